// Stand-in for the layout library's timer (outside code).
package y4;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public class j8 {
    public final String id;

    j8(String id) {
        this.id = id;
    }

    /** Reads the required "id". */
    public static final Function2<l4.c_2, JSONObject, j8> j = (env, json) -> new j8(X3.c_2.s(json, "id"));
}
