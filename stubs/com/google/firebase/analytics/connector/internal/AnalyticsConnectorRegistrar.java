// Stand-in for the analytics connector's component registrar (outside code).
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsConnectorRegistrar {
    /** The component factory: builds the connector over the container. */
    public static Object _lambda$getComponents$0(com.google.firebase.messaging.q_2 container) {
        return new AnalyticsConnector(container);
    }
}
