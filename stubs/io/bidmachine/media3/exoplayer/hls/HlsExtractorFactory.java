// Stand-in for the bundled media player's HlsExtractorFactory (outside code).
package io.bidmachine.media3.exoplayer.hls;

import android.net.Uri;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

public interface HlsExtractorFactory {
    /**
     * Unlike the media player's method, this declares no IOException.
     */
    HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId);
}
