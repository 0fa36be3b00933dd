// Stand-in for Firebase's TransportRegistrar (outside code): makes a transport factory over a container.
package com.google.firebase.datatransport;

import android.util.Log;

import com.google.firebase.messaging.q_2;

public final class TransportRegistrar {
    public final q_2 container;
    public final String variant;

    private TransportRegistrar(q_2 container, String variant) {
        this.container = container;
        this.variant = variant;
        Log.d("TransportRegistrar", "transport factory " + variant);
    }

    /**
     * Returns this holder where Firebase's registrar returns a TransportFactory.
     */
    public static Object a(q_2 container) {
        return new TransportRegistrar(container, "a");
    }

    public static Object b(q_2 container) {
        return new TransportRegistrar(container, "b");
    }

    public static Object c(q_2 container) {
        return new TransportRegistrar(container, "c");
    }
}
