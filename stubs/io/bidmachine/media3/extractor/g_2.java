// Stand-in for the bundled media player's ExtractorsFactory lambdas (outside code).
package io.bidmachine.media3.extractor;

import android.net.Uri;

import java.util.Map;

public final class g_2 {
    // The uri and headers do not change the choice: the factory's own extractors.
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    // The empty factory's extractors.
    public static Extractor[] b() {
        return new Extractor[0];
    }
}
