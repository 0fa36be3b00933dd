package json

import org.json.JSONObject

/** A row of the raw_json table: id and its parsed JSON. */
class RawJsonItem(val id: String, val data: JSONObject?)
