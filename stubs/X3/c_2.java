// Stand-in for the layout library's JSON reading helpers (outside code).
package X3;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    /** Accepts every value. */
    public static final Predicate<Object> a = v -> true;
    /** Accepts strings. */
    public static final Predicate<Object> d = v -> v instanceof String;

    /** Reads a required value. */
    public static Object b(JSONObject json, String key, Predicate<Object> validator) throws JSONException {
        Object v = json.opt(key);
        if (v == null) throw new JSONException("Value for key '" + key + "' is missing");
        if (!validator.test(v)) throw new JSONException("Value '" + v + "' for key '" + key + "' is not valid");
        return v;
    }

    /** A required string field. */
    public static String s(JSONObject json, String key) {
        String v = json.optString(key, null);
        if (v == null) throw new IllegalArgumentException("Value for key '" + key + "' is missing");
        return v;
    }

    /** Reads a required list; items that fail to read are logged and left out. */
    public static <T> List<T> h(JSONObject json, String key, Function2<l4.c_2, JSONObject, T> reader, Predicate<List<?>> validator, B4.b_2 logger, l4.c_2 env) throws JSONException {
        List<T> list = p(json, key, reader, logger, env);
        if (list == null) throw new JSONException("Value for key '" + key + "' is missing");
        if (!validator.test(list)) throw new JSONException("Value for key '" + key + "' is not valid");
        return list;
    }

    /** Reads an optional list: null when absent. */
    public static <T> List<T> p(JSONObject json, String key, Function2<l4.c_2, JSONObject, T> reader, B4.b_2 logger, l4.c_2 env) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) return null;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                list.add(reader.invoke(env, array.getJSONObject(i)));
            } catch (Exception e) {
                logger.a(e);
            }
        }
        return list;
    }

    /** Reads an optional value through a converter: null when absent, the fallback when not valid. */
    public static Object l(JSONObject json, String key, Function1<String, ?> reader, Predicate<Object> validator, B4.b_2 logger, Object fallback, Predicate<Object> typeHelper) {
        Object raw = json.opt(key);
        if (raw == null) return null;
        Object v = reader.invoke(raw.toString());
        if (v != null && validator.test(v) && typeHelper.test(v)) return v;
        logger.a(new JSONException("Value '" + raw + "' for key '" + key + "' is not valid"));
        return fallback;
    }
}
