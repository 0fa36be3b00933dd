/*
 * Adapts the platform MediaDrm key-status callback by forwarding each call, with the owning
 * FrameworkMediaDrm and the stored listener, to the static FrameworkMediaDrm.d.
 */
package io.bidmachine.media3.exoplayer.drm;

import android.media.MediaDrm;

import java.util.List;

public final class KeyStatusChangeListenerAdapter implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm frameworkMediaDrm;
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;

    public KeyStatusChangeListenerAdapter(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        this.frameworkMediaDrm = frameworkMediaDrm;
        this.listener = onKeyStatusChangeListener;
    }

    /**
     * The raw key information list and the new-usable-key flag are handed on as received, without
     * copying or checking.
     */
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List keyInformation, boolean hasNewUsableKey) {
        FrameworkMediaDrm.d(this.frameworkMediaDrm, this.listener, mediaDrm, sessionId, keyInformation, hasNewUsableKey);
    }
}
