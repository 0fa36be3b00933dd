// Stand-in for the media player's MIME type helpers (outside code).
package f1;

public class o {
    /** Track type of a MIME type: 1 audio, 2 video, 3 text, 4 image, -1 unknown. */
    public static int e(String mime) {
        if (mime == null) return -1;
        if (mime.startsWith("audio/")) return 1;
        if (mime.startsWith("video/")) return 2;
        if (mime.startsWith("text/")) return 3;
        return mime.startsWith("image/") ? 4 : -1;
    }
}
