// Stand-in for the media player's trace and log helpers (outside code).
package f1;

import android.os.Trace;
import android.util.Log;

public class b_2 {
    public static void b(String section) {
        Trace.beginSection(section);
    }

    public static void o() {
        Trace.endSection();
    }

    public static void s(String tag, String message) {
        Log.i(tag, message);
    }
}
