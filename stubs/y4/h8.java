// Stand-in for the layout library's transition selector (outside code).
package y4;

import kotlin.jvm.functions.Function1;

public enum h8 {
    NONE, DATA_CHANGE, STATE_CHANGE, ANY_CHANGE;

    /** From the JSON name, e.g. "data_change"; null when unknown. */
    public static final Function1<String, h8> o_2 = s -> {
        for (h8 v : values()) if (v.name().equalsIgnoreCase(s)) return v;
        return null;
    };
}
