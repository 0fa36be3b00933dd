/*
 * Wraps MediaDrm calls added in Android API level 31 as static methods, with @DoNotInline keeping
 * each call in its own method so the newer API references stay inside this class.
 */
package io.bidmachine.media3.exoplayer.drm;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;

import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;

public final class MediaDrmApi31 {
    private MediaDrmApi31() {
    }

    @DoNotInline
    public static boolean requiresSecureDecoder(MediaDrm mediaDrm, String mimeType) {
        return mediaDrm.requiresSecureDecoder(mimeType);
    }

    @DoNotInline
    public static void setLogSessionIdOnMediaDrmSession(MediaDrm mediaDrm, byte[] sessionId, PlayerId playerId) {
        LogSessionId logSessionId = playerId.getLogSessionId();
        // When the player has no real log session ID, the DRM session is left untouched.
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        // checkNotNull throws if MediaDrm returns no playback component for this session ID.
        Assertions.checkNotNull(mediaDrm.getPlaybackComponent(sessionId)).setLogSessionId(logSessionId);
    }
}
