/*
 * One object serves as both a lazy value and an executable, so a single constructor call can be
 * passed to either kind of consumer. The kind field picks which static call receives the error.
 */
package io.bidmachine;

import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

/**
 * Defers a call on the given error, chosen by kind, until get() or execute() is called.
 */
public final class ErrorDispatcher implements LazyValue, Executable {

    public final int kind;
    public final BMError error;

    public ErrorDispatcher(int kind, BMError error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public Object get() {
        // Kind 2 has no case here and falls to the default. Likewise, kinds 0, 1 and 3 fall to the
        // default in execute.
        switch (kind) {
            case 0: return AdRequest.b(error);
            case 1: return o.h(error);
            case 3: return o.e(error);
            default: return v0_2.b(error);
        }
    }

    @Override
    public void execute(Object processCallback) {
        switch (kind) {
            // processCallback is cast to AdProcessCallback; an argument of any other type throws
            // ClassCastException.
            case 2: o.k(error, (AdProcessCallback) processCallback);
                return;
            default: o.i(error, (AdProcessCallback) processCallback);
                return;
        }
    }
}
