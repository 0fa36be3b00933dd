// Stand-in for the media player's DRM event dispatcher (outside code).
package q0;

public class i {
}
