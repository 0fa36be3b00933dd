/*
 * Contract for objects that write themselves into a JSONObject, possibly throwing JSONException.
 */
package app.template;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {

  JSONObject toJson() throws JSONException;
}
