// Stand-in helper for the ad SDK stand-ins (outside code): keeps and logs each call handed to them.
package io.bidmachine;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Calls {
    public static final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public static String rec(String cls, String method, Object... args) {
        String s = cls + "." + method + Arrays.toString(args);
        log.add(s);
        Log.d(cls, s);
        return s;
    }
}
