package analytics;

// The time of a player event; c_2 receives it but does not keep it.
public final class EventTimeInfo {
}
