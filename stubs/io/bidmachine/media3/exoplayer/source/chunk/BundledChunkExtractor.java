// Stand-in for the bundled media player's BundledChunkExtractor (outside code).
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.TrackOutput;

import java.util.List;

public final class BundledChunkExtractor implements ChunkExtractor {
    public final int primaryTrackType;
    public final Format format;

    BundledChunkExtractor(int primaryTrackType, Format format) {
        this.primaryTrackType = primaryTrackType;
        this.format = format;
    }

    public static ChunkExtractor a(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Picks no extractor by container type, unlike the media player's factory, and ignores the
        // other arguments.
        return new BundledChunkExtractor(primaryTrackType, format);
    }
}
