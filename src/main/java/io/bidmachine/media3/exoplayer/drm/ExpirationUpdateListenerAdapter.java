/*
 * Adapts the platform MediaDrm expiration callback by forwarding each call, with the owning
 * FrameworkMediaDrm and the stored listener, to the static FrameworkMediaDrm.c.
 */
package io.bidmachine.media3.exoplayer.drm;

import android.media.MediaDrm;

public final class ExpirationUpdateListenerAdapter implements MediaDrm.OnExpirationUpdateListener {
    public final FrameworkMediaDrm frameworkMediaDrm;
    public final ExoMediaDrm.OnExpirationUpdateListener listener;

    public ExpirationUpdateListenerAdapter(FrameworkMediaDrm mediaDrm, ExoMediaDrm.OnExpirationUpdateListener onExpirationUpdateListener) {
        this.frameworkMediaDrm = mediaDrm;
        this.listener = onExpirationUpdateListener;
    }

    @Override
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTime) {
        // The session id, expiration time and the calling MediaDrm are passed through unchanged.
        FrameworkMediaDrm.c(this.frameworkMediaDrm, this.listener, mediaDrm, sessionId, expirationTime);
    }
}
