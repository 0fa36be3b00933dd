package seek;

// Maps a stream time in microseconds to a target position (CallbackDispatcher; PlatformHelper's
// r0.m_2).
public interface TimestampConverter {
    long timeUsToTargetTime(long timeUs);
}
