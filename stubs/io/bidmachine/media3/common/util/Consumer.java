// Stand-in for the bundled media player's Consumer (outside code).
package io.bidmachine.media3.common.util;

public interface Consumer {
    void accept(Object obj);
}
