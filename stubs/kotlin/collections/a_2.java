// Stand-in for Kotlin runtime helpers (outside code).
package kotlin.collections;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    /** Template provider's default lookup: the template, or an error when it is missing. */
    public static l4.b_2 a(n4.a_2 provider, String name, JSONObject raw) throws JSONException {
        l4.b_2 t = provider.get(name);
        if (t == null) throw new JSONException("Template '" + name + "' is missing");
        return t;
    }
}
