package bundling;

import android.content.Context;

/** Reads one runtime value (an SDK level, device type or installer) from the context. */
public interface ValueSource {
    String getRuntimeInfo(Context context);
}
