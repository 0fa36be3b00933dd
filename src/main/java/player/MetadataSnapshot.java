package player;

// The media metadata at one time.
public final class MetadataSnapshot {
}
