// Stand-in for the bundled media player's DrmSessionEventListener (outside code).
package io.bidmachine.media3.exoplayer.drm;

import io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmSessionEventListener {
    @Deprecated
    default void onDrmSessionAcquired(int windowIndex, MediaPeriodId id) {
        o.d(this, windowIndex, id);
    }

    default void onDrmSessionAcquired(int windowIndex, MediaPeriodId id, int state) {
        o.e(this, windowIndex, id, state);
    }

    default void onDrmKeysLoaded(int windowIndex, MediaPeriodId id) {
    }

    default void onDrmSessionManagerError(int windowIndex, MediaPeriodId id, Exception error) {
    }

    default void onDrmKeysRestored(int windowIndex, MediaPeriodId id) {
    }

    default void onDrmKeysRemoved(int windowIndex, MediaPeriodId id) {
    }

    default void onDrmSessionReleased(int windowIndex, MediaPeriodId id) {
        o.g(this, windowIndex, id);
    }

    // Calls every added listener with its window index and period id.
    final class EventDispatcher {
        public int windowIndex;
        public MediaPeriodId mediaPeriodId;
        public final List<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        /**
         * Each listener is called at once on the calling thread. The media player's dispatcher
         * instead posts each call to the Handler the listener was added with.
         */
        public void drmKeysLoaded() {
            for (DrmSessionEventListener l : listeners) l.onDrmKeysLoaded(windowIndex, mediaPeriodId);
        }

        public void drmKeysRemoved() {
            for (DrmSessionEventListener l : listeners) l.onDrmKeysRemoved(windowIndex, mediaPeriodId);
        }

        public void drmKeysRestored() {
            for (DrmSessionEventListener l : listeners) l.onDrmKeysRestored(windowIndex, mediaPeriodId);
        }

        public void drmSessionManagerError(Exception error) {
            for (DrmSessionEventListener l : listeners) l.onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
        }
    }
}
