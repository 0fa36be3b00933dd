// Stand-in for the layout library's variable trigger (outside code).
package y4;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public class s8 {
    public final String condition;

    s8(String condition) {
        this.condition = condition;
    }

    /** Reads the required "condition". */
    public static final Function2<l4.c_2, JSONObject, s8> h = (env, json) -> new s8(X3.c_2.s(json, "condition"));
}
