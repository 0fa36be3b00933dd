package storage

import android.graphics.Color
import android.net.Uri
import org.json.JSONException
import org.json.JSONObject
import rawjson.CachingRawJsonStore
import types.StoredValueType
import values.StoredValue

/** Stored values, kept as raw json items "stored_value_<name>" in the repository. */
class StoredValueStore(val repositoryLazy: Lazy<CachingRawJsonStore>) {
    companion object {
        /** Reads data's "value" as type; a missing or malformed value throws JSONException. */
        @JvmStatic
        fun parseValue(data: JSONObject, type: StoredValueType, name: String) = StoredValue(name, type, when (type) {
            StoredValueType.STRING -> data.getString("value")
            StoredValueType.INTEGER -> data.getLong("value")
            StoredValueType.BOOLEAN -> data.getBoolean("value")
            StoredValueType.NUMBER -> data.getDouble("value")
            StoredValueType.COLOR -> data.getString("value").let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    throw JSONException("Bad color '$it'")
                }
            }
            StoredValueType.URL -> Uri.parse(data.getString("value"))
        })
    }
}
