package io.bidmachine.media3.exoplayer.drm;

import androidx.annotation.Nullable;

import io.bidmachine.media3.exoplayer.source.MediaSource;

/**
 * Keys loaded, removed or restored, and manager errors, all open drmListenerConditionVariable, so
 * a blocked wait ends on success or failure alike.
 */
public final class F_2 implements DrmSessionEventListener {
    final OfflineLicenseHelper this$0;

    public F_2(OfflineLicenseHelper offlineLicenseHelper) {
        this.this$0 = offlineLicenseHelper;
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        this.this$0.drmListenerConditionVariable.open();
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        this.this$0.drmListenerConditionVariable.open();
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        this.this$0.drmListenerConditionVariable.open();
    }

    @Override
    @Deprecated
    public void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        // Acquire and release events go to o and never open the condition variable.
        o.d(this, windowIndex, mediaPeriodId);
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        // Without this, a failed request would leave the waiter blocked.
        this.this$0.drmListenerConditionVariable.open();
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        o.g(this, windowIndex, mediaPeriodId);
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state) {
        o.e(this, windowIndex, mediaPeriodId, state);
    }
}
