// Stand-in for the bundled media player's ExoMediaDrm (outside code).
package io.bidmachine.media3.exoplayer.drm;

import java.util.List;

public interface ExoMediaDrm {
    interface OnExpirationUpdateListener {
        void onExpirationUpdate(ExoMediaDrm mediaDrm, byte[] sessionId, long expirationTimeMs);
    }

    interface OnKeyStatusChangeListener {
        void onKeyStatusChange(ExoMediaDrm mediaDrm, byte[] sessionId, List keyInformation, boolean hasNewUsableKey);
    }
}
