// Stand-in for the bundled media player's ExtractorInput (outside code).
package io.bidmachine.media3.extractor;

public interface ExtractorInput {
}
