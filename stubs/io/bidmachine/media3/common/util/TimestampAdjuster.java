// Stand-in for the bundled media player's TimestampAdjuster (outside code).
package io.bidmachine.media3.common.util;

public final class TimestampAdjuster {
}
