package app.video;

/**
 * Information about video resolution.
 *
 * @param width The video width in pixels.
 * @param height The video height in pixels.
 */
public final class VideoResolution {
    public final int width;
    public final int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two resolutions are equal exactly when both width and height match.
        if (this == obj) return true;
        if (!(obj instanceof VideoResolution)) return false;
        VideoResolution videoResolution = (VideoResolution) obj;
        return this.width == videoResolution.width && this.height == videoResolution.height;
    }

    @Override
    public final int hashCode() {
        // For example, 1920x1080 hashes to 1920 * 31 + 1080 = 60600. Large values wrap silently.
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return "DivVideoResolution(width=" + this.width + ", height=" + this.height + ')';
    }
}
