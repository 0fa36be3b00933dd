package player;

// Playback device information handed to PlayerListener.onDeviceInfoChanged.
public final class DeviceDetails {
}
