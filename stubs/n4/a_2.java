// Stand-in for the layout library's template provider (outside code).
package n4;

import org.json.JSONException;
import org.json.JSONObject;

public interface a_2 {
    l4.b_2 get(String templateId);

    default l4.b_2 e(String name, JSONObject raw) throws JSONException {
        return kotlin.collections.a_2.a(this, name, raw);
    }
}
