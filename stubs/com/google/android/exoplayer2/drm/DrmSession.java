// Stand-in for the media player's DrmSession (outside code).
package com.google.android.exoplayer2.drm;

import java.io.IOException;

public interface DrmSession {
    class DrmSessionException extends IOException {
        public final int errorCode;

        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
