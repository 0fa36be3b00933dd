// Stand-in for the bundled media player's CueGroup (outside code).
package io.bidmachine.media3.common.text;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

import java.util.ArrayList;
import java.util.List;

public final class CueGroup implements Bundleable {
    public final List<Cue> cues = new ArrayList<>();

    // Restores the group's cues, in order, from the bundle's "cues" list.
    public static CueGroup a(Bundle bundle) {
        CueGroup group = new CueGroup();
        ArrayList<Bundle> list = bundle.getParcelableArrayList("cues");
        if (list != null) for (Bundle b : list) group.cues.add(Cue.a(b));
        return group;
    }
}
