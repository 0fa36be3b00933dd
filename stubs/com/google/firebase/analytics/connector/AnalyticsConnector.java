// Stand-in for the analytics connector (outside code): keeps the container it was built from.
package com.google.firebase.analytics.connector;

public class AnalyticsConnector {
    public final com.google.firebase.messaging.q_2 container;

    public AnalyticsConnector(com.google.firebase.messaging.q_2 container) {
        this.container = container;
    }
}
