// Stand-in for the layout library's variable (outside code).
package y4;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public class Y7 {
    public final String name;

    Y7(String name) {
        this.name = name;
    }

    /** Reads the required "name". */
    public static final Function2<l4.c_2, JSONObject, Y7> v = (env, json) -> new Y7(X3.c_2.s(json, "name"));
}
