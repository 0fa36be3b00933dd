package analytics;

// Receives analytics events from the player (c_2.invoke kinds 15 to 17).
public interface AnalyticsCallback {
}
