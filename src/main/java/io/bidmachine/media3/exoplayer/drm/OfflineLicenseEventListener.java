/*
 * Relays DRM session events to an OfflineLicenseHelper by opening its shared condition variable
 * whenever keys are loaded, removed or restored, or when the session manager reports an error.
 * Session acquired and released events leave the variable alone and are forwarded to static
 * methods of o, with this listener as the first argument.
 */
package io.bidmachine.media3.exoplayer.drm;

import androidx.annotation.Nullable;

import io.bidmachine.media3.exoplayer.source.MediaSource;

public final class OfflineLicenseEventListener implements DrmSessionEventListener {
    /**
     * Used only to reach drmListenerConditionVariable, so it must be non-null before any event
     * arrives, because every opening handler dereferences it.
     */
    final OfflineLicenseHelper helper;

    public OfflineLicenseEventListener(OfflineLicenseHelper offlineLicenseHelper) {
        this.helper = offlineLicenseHelper;
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        this.helper.drmListenerConditionVariable.open();
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        this.helper.drmListenerConditionVariable.open();
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        this.helper.drmListenerConditionVariable.open();
    }

    @Override
    @Deprecated
    public void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        o.d(this, windowIndex, mediaPeriodId);
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        // The error is neither stored nor rethrown, so a failure opens the variable exactly as a
        // successful key event does.
        this.helper.drmListenerConditionVariable.open();
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        o.g(this, windowIndex, mediaPeriodId);
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state) {
        // Like the deprecated overload, this state-carrying version is forwarded and does not open
        // the condition variable.
        o.e(this, windowIndex, mediaPeriodId, state);
    }
}
