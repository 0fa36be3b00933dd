// Stand-in for the bundled media player's TrackGroupArray (outside code).
package io.bidmachine.media3.exoplayer.source;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

public final class TrackGroupArray implements Bundleable {
    public final Bundle bundle;

    TrackGroupArray(Bundle bundle) {
        this.bundle = bundle;
    }

    // Restores a track group array from its bundle.
    public static TrackGroupArray a(Bundle bundle) {
        return new TrackGroupArray(bundle);
    }
}
