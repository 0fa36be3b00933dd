package eventstore

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import metrics.DropReason
import transport.TransportContextImpl

/** Event store over the events and log_event_dropped tables of storage.StorageDatabase. */
class SqlEventStore(private val helper: SQLiteOpenHelper, val config: EventStoreConfig) {
    fun getDatabase(): SQLiteDatabase = helper.writableDatabase

    /** Oldest first, at most limit events of exactly the context's backend, extras and priority. */
    fun loadEvents(db: SQLiteDatabase, context: TransportContextImpl, limit: Int): ArrayList<StoredEvent> {
        val extras = context.extras?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        val where = "backend_name = ? AND priority = ? AND extras " + if (extras == null) "IS NULL" else "= ?"
        val args = arrayOf(context.backendName, context.priority.ordinal.toString()) + listOfNotNull(extras)
        val events = ArrayList<StoredEvent>()
        db.query("events", arrayOf("_id", "transport_name", "timestamp_ms", "payload"), where, args,
            null, null, "_id", limit.toString()).use {
            while (it.moveToNext()) {
                events.add(StoredEvent(it.getLong(0), context, EventRecord(it.getString(1), it.getLong(2), it.getBlob(3), emptyMap())))
            }
        }
        return events
    }

    /** Adds count to the number of events dropped for source and reason. */
    fun recordDroppedEvent(count: Long, reason: DropReason, source: String?) {
        val db = getDatabase()
        val key = arrayOf<Any?>(source, reason.name)
        db.beginTransaction()
        try {
            db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key)
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", arrayOf(count, source, reason.name))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** The ids as an SQL list, e.g. "(4,7)". */
        @JvmStatic
        fun toInClause(ids: Iterable<*>) = ids.joinToString(",", "(", ")")
    }
}
