/*
 * Calls request() on an i1_2 held through a weak reference, so a pending run does not keep that
 * object reachable. Once the object has been collected, run() does nothing.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class WeakInitRequestRunnable implements Runnable {

    @NonNull
    private final WeakReference<i1_2> weakInitialRequest;

    public WeakInitRequestRunnable(@NonNull i1_2 initRequest) {
        this.weakInitialRequest = new WeakReference<>(initRequest);
    }

    @Override
    public void run() {
        i1_2 initialRequest = weakInitialRequest.get();
        if (initialRequest != null) {
            initialRequest.request();
        }
    }
}
