// Stand-in for the layout library's data state (outside code).
package y4;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public class a2_2 {
    public final long stateId;

    a2_2(long stateId) {
        this.stateId = stateId;
    }

    /** Reads "state_id". */
    public static final Function2<l4.c_2, JSONObject, a2_2> m = (env, json) -> new a2_2(json.optLong("state_id"));
}
