package io.bidmachine.media3.exoplayer.drm;

import android.media.MediaDrm;

/**
 * Adapts the platform expiration callback to the ExoMediaDrm listener. Both stored references are
 * passed along on every update.
 */
public final class A_2 implements MediaDrm.OnExpirationUpdateListener {
    public final FrameworkMediaDrm a;
    public final ExoMediaDrm.OnExpirationUpdateListener b;

    public A_2(FrameworkMediaDrm mediaDrm, ExoMediaDrm.OnExpirationUpdateListener onExpirationUpdateListener) {
        this.a = mediaDrm;
        this.b = onExpirationUpdateListener;
    }

    @Override
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTime) {
        FrameworkMediaDrm.c(this.a, this.b, mediaDrm, sessionId, expirationTime);
    }
}
