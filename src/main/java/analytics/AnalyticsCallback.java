package analytics;

// Receives analytics events from the player (CallbackDispatcher.invoke kinds 15 to 17).
public interface AnalyticsCallback {
}
