// Stand-in for the bundled media player's ProgressiveMediaSource (outside code).
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.ExtractorsFactory;

public final class ProgressiveMediaSource {
    public static final class Factory {
        // Makes an extractor over the factory's extractors.
        public static ProgressiveMediaExtractor a(ExtractorsFactory extractorsFactory, PlayerId playerId) {
            return new ExtractorsAdapter(extractorsFactory);
        }
    }

    public static final class ExtractorsAdapter implements ProgressiveMediaExtractor {
        public final ExtractorsFactory extractorsFactory;

        ExtractorsAdapter(ExtractorsFactory extractorsFactory) {
            this.extractorsFactory = extractorsFactory;
        }
    }
}
