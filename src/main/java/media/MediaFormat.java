package media;

/** One format of a track group; -1 marks an unknown side. */
public final class MediaFormat implements BundleValue {
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final BundleCreator CREATOR = bundle -> new MediaFormat(bundle.getInt(KEY_WIDTH, -1), bundle.getInt(KEY_HEIGHT, -1));

    public final int width;
    public final int height;

    public MediaFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** width * height, or -1 when either side is unknown. */
    public int pixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
