/*
 * Reads raw_json rows as RawJsonItems; readByIds binds one placeholder per id and queries the
 * readable database, and wrapError adds the database name to a failure's message.
 */
package rawjson

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.firebase.messaging.s
import json.RawJsonItem
import org.json.JSONObject

/** The raw_json table of storage.StorageDatabase; executor runs statements on it. */
class RawJsonDatabase(val helper: SQLiteOpenHelper) {
    val executor = s(helper)

    fun read(db: SQLiteDatabase, where: String?, args: Array<String>?): List<RawJsonItem> {
        val items = ArrayList<RawJsonItem>()
        // use closes the cursor even when a row's data fails to parse as JSON.
        db.query("raw_json", arrayOf("id", "data"), where, args, null, null, null).use {
            while (it.moveToNext()) items.add(RawJsonItem(it.getString(0), JSONObject(it.getString(1))))
        }
        return items
    }

    /**
     * Ids {a, b} give "id IN (?,?)" bound to [a, b].
     */
    fun readByIds(ids: Set<String>) = read(helper.readableDatabase, "id IN (" + ids.joinToString(",") { "?" } + ")", ids.toTypedArray())

    companion object {
        @JvmStatic
        fun wrapError(database: RawJsonDatabase, e: Exception, message: String): Exception =
            SQLException("$message failed in ${database.helper.databaseName}: ${e.message}", e)
    }
}
