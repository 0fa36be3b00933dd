// Stand-in for the media player's DRM session reference (outside code).
package q0;

public interface k {
    /** Holds nothing, so release does nothing. */
    k e8 = () -> {
    };

    void release();
}
