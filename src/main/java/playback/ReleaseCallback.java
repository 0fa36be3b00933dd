package playback;

/** Releases what it is handed. */
public interface ReleaseCallback {
    void accept(Object obj);
}
