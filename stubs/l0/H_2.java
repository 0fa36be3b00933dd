// Stand-in for the media player's Format (outside code): MIME type and DRM data.
package l0;

public class H_2 {
    public final String n;
    public final Object q;

    public H_2(String sampleMimeType, Object drmInitData) {
        n = sampleMimeType;
        q = drmInitData;
    }
}
