// Stand-in for the bundled media player's MediaParserHlsMediaChunkExtractor (outside code).
package io.bidmachine.media3.exoplayer.hls;

import android.net.Uri;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

public final class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    public final Uri uri;
    public final Format format;

    MediaParserHlsMediaChunkExtractor(Uri uri, Format format) {
        this.uri = uri;
        this.format = format;
    }

    // Makes an extractor for the chunk at uri.
    public static HlsMediaChunkExtractor a(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // Always makes an extractor and sniffs nothing. The media player's factory returns null
        // for a WebVTT format.
        return new MediaParserHlsMediaChunkExtractor(uri, format);
    }
}
