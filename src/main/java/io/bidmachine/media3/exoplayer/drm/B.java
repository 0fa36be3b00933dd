package io.bidmachine.media3.exoplayer.drm;

import android.media.MediaDrm;

import java.util.List;

/**
 * Adapts the platform key-status callback to the ExoMediaDrm listener. The raw key list and the
 * new-usable-key flag pass through unchanged.
 */
public final class B implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm a;
    public final ExoMediaDrm.OnKeyStatusChangeListener b;

    public B(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        this.a = frameworkMediaDrm;
        this.b = onKeyStatusChangeListener;
    }

    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List keyInformation, boolean hasNewUsableKey) {
        FrameworkMediaDrm.d(this.a, this.b, mediaDrm, sessionId, keyInformation, hasNewUsableKey);
    }
}
