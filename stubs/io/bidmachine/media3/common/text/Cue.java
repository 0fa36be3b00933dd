// Stand-in for the bundled media player's Cue (outside code).
package io.bidmachine.media3.common.text;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

public final class Cue implements Bundleable {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }

    // Restores a cue from its bundle.
    public static Cue a(Bundle bundle) {
        return new Cue(bundle.getCharSequence("text"));
    }
}
