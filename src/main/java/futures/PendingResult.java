package futures;

import java.util.concurrent.CompletableFuture;

/** A result that one thread sets and others wait for with get(). */
public class PendingResult<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }
}
