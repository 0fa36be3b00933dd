// Stand-in for the bundled media player's Bundleable (outside code).
package io.bidmachine.media3.common;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle_2(Bundle bundle);
    }
}
