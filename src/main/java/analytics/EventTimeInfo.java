package analytics;

// The time of a player event; CallbackDispatcher receives it but does not keep it.
public final class EventTimeInfo {
}
