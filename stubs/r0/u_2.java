// Stand-in for the media player's seek map (outside code).
package r0;

public interface u_2 {
}
