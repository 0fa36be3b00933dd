// Stand-in for the bundled media player's Extractor (outside code).
package io.bidmachine.media3.extractor;

public interface Extractor {
}
