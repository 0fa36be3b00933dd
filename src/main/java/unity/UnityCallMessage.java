/*
 * Serialises the fields in a fixed key order; Android's JSONObject drops a key put with null, so
 * type 0, name RewardedAd and count 1 give {"type":0,"name":"RewardedAd","count":1}.
 */
package unity;

import org.json.JSONException;
import org.json.JSONObject;

/** A message to the engine; unset (null) fields are left out of the JSON. */
public final class UnityCallMessage {
    public Integer type;
    public String methodName;
    public Float value;
    public String name;
    public Integer count;
    public String first;
    public String second;

    public String toJson() {
        try {
            return new JSONObject().put("type", type).put("methodName", methodName).put("value", value)
                    .put("name", name).put("count", count).put("first", first).put("second", second).toString();
        } catch (JSONException e) {
            // put rejects a NaN or infinite value, which is rethrown here as an unchecked
            // exception.
            throw new IllegalArgumentException(e);
        }
    }

    public String toMessage() {
        return toJson();
    }
}
