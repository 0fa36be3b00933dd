// Stand-in for the bundled media player's DefaultTrackSelector (outside code).
package io.bidmachine.media3.exoplayer.trackselection;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

public final class DefaultTrackSelector extends TrackSelector {
    public static final class Parameters implements Bundleable {
        public final Bundle bundle;

        Parameters(Bundle bundle) {
            this.bundle = bundle;
        }

        // Restores the parameters from their bundle.
        public static Parameters a(Bundle bundle) {
            return new Parameters(bundle);
        }
    }

    public static final class SelectionOverride implements Bundleable {
        public final Bundle bundle;

        SelectionOverride(Bundle bundle) {
            this.bundle = bundle;
        }

        // Restores the override from its bundle.
        public static SelectionOverride a(Bundle bundle) {
            return new SelectionOverride(bundle);
        }
    }
}
