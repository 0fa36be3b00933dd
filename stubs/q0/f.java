// Stand-in for the media player's DRM session (outside code).
package q0;

public interface f {
}
