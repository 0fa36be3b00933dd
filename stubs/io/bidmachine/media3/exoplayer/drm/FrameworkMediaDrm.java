// Stand-in for the bundled media player's FrameworkMediaDrm (outside code).
package io.bidmachine.media3.exoplayer.drm;

import android.media.MediaDrm;

import java.util.List;

public final class FrameworkMediaDrm implements ExoMediaDrm {
    // Hands a platform expiration update to the listener, with this drm as the source.
    public static void c(FrameworkMediaDrm drm, OnExpirationUpdateListener listener, MediaDrm mediaDrm, byte[] sessionId, long expirationTime) {
        listener.onExpirationUpdate(drm, sessionId, expirationTime);
    }

    public static void d(FrameworkMediaDrm drm, OnKeyStatusChangeListener listener, MediaDrm mediaDrm, byte[] sessionId, List keys, boolean hasNewUsableKey) {
        listener.onKeyStatusChange(drm, sessionId, keys, hasNewUsableKey);
    }
}
