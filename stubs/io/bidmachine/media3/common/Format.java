// Stand-in for the bundled media player's Format (outside code).
package io.bidmachine.media3.common;

public final class Format {
}
