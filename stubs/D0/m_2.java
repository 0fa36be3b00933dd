// Stand-in for the media player's codec adapter (outside code).
package D0;

public interface m_2 {
}
