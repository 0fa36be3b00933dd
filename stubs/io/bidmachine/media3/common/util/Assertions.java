// Stand-in for the bundled media player's Assertions (outside code).
package io.bidmachine.media3.common.util;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
