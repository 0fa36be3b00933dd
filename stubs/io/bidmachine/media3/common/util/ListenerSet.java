// Stand-in for the bundled media player's ListenerSet (outside code).
package io.bidmachine.media3.common.util;

public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
