// Stand-in for the bundled media player's ExtractorsFactory (outside code).
package io.bidmachine.media3.extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    default Extractor[] createExtractors(Uri uri, Map map) {
        return g_2.a(this, uri, map);
    }
}
