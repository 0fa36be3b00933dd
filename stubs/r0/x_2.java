// Stand-in for the media player's track output (outside code).
package r0;

public interface x_2 {
}
