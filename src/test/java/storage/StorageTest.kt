/*
 * Exercises the event store, upload tasks and stored-value reading against one Robolectric SQLite
 * database opened through StorageDatabase. Helpers insert rows straight into events,
 * event_metadata and raw_json so that each test sets up exact data. Each test then drives the code
 * under test through TaskDispatcher, where the first argument together with the target chooses the
 * action: 0 loads or looks up, 20 deletes events, and 21 adds dropped counts. Stored values are
 * read through CachingRawJsonStore, so a lookup can be answered from its cache after the rows are
 * gone. Failures are gathered in the shared ErrorCollector.
 */
package storage

import android.content.ContentValues
import android.database.DatabaseUtils
import android.graphics.Color
import app.widget.TaskDispatcher
import com.yandex.div.core.expression.storedvalues.StoredValueDeclarationException
import com.yandex.div.storage.RawJsonRepositoryException
import eventstore.EventStoreConfig
import eventstore.SqlEventStore
import eventstore.StoredEvent
import expression.ErrorCollector
import expression.StoredValuesController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priority.EventPriority
import priority.EventPriority.DEFAULT
import priority.EventPriority.HIGHEST
import priority.EventPriority.VERY_LOW
import rawjson.CachingRawJsonStore
import rawjson.RawJsonDatabase
import scheduling.WorkUploader
import transport.TransportContextImpl

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    /**
     * JUnit builds a new StorageTest for each test method, so these fields are created afresh each
     * time.
     */
    private val helper = StorageDatabase(RuntimeEnvironment.getApplication(), null)
    private val db = helper.writableDatabase
    /**
     * The 4 here matches the four events that a load returns in the first test.
     */
    private val store = SqlEventStore(helper, EventStoreConfig(4))
    private val uploader = WorkUploader(store, store)
    private val errors = ErrorCollector()
    private val repo = CachingRawJsonStore(RawJsonDatabase(helper))
    private val values = TaskDispatcher(0, StoredValuesController(StoredValueStore(lazyOf(repo))), errors)

    /**
     * Returns the new row id from insert. Priority is stored as the enum ordinal, and every other
     * column gets a fixed value.
     */
    private fun event(p: EventPriority) = db.insert("events", null, ContentValues().apply {
        put("backend_name", "b"); put("priority", p.ordinal); put("transport_name", "t"); put("timestamp_ms", 1L); put("payload", byteArrayOf(1))
    })

    private fun meta(id: Long, k: String, v: String) = db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (?, ?, ?)", arrayOf(id, k, v))

    /**
     * Rows are keyed with the stored_value_ prefix, while lookups below pass only the bare name.
     */
    private fun json(name: String, json: String) = db.execSQL("INSERT INTO raw_json VALUES (?, ?)", arrayOf("stored_value_$name", json))

    private fun count(sql: String, vararg args: String) = DatabaseUtils.longForQuery(db, sql, args)

    @Test
    fun loadTopsUpFromOtherPrioritiesUntilFullAndKeepsOrderWithMetadata() {
        // Three DEFAULT, one VERY_LOW and two HIGHEST events are inserted. Loading for HIGHEST
        // gives both HIGHEST events, then d[0] and d[1], and stops at four, so d[2] and the
        // VERY_LOW event are left out.
        val d = listOf(event(DEFAULT), event(DEFAULT), event(DEFAULT))
        event(VERY_LOW)
        val h = listOf(event(HIGHEST), event(HIGHEST))
        meta(h[1], "k", "v"); meta(d[0], "a", "x"); meta(d[0], "b", "y")
        @Suppress("UNCHECKED_CAST")
        val events = TaskDispatcher(0, store, TransportContextImpl("b", null, HIGHEST)).apply(db) as List<StoredEvent>
        assertEquals(listOf(h[0], h[1], d[0], d[1]), events.map { it.id })
        // An event with no metadata rows comes back with an empty map, and d[0]'s two rows merge
        // into one map.
        assertEquals(listOf(mapOf(), mapOf("k" to "v"), mapOf("a" to "x", "b" to "y"), mapOf()), events.map { it.record.metadata })
    }

    @Test
    fun deletesGivenEventsOnly() {
        val ids = listOf(event(DEFAULT), event(DEFAULT), event(HIGHEST))
        meta(ids[0], "k", "v")
        // An empty id list deletes nothing. The next call removes the first two events along with
        // ids[0]'s metadata row.
        TaskDispatcher(20, uploader, emptyList<Long>()).execute()
        assertEquals(3, count("SELECT COUNT(*) FROM events"))
        TaskDispatcher(20, uploader, ids.take(2)).execute()
        // With one row left, group_concat yields just its id, which longForQuery reads back as a
        // long.
        assertEquals(ids[2], count("SELECT group_concat(_id) FROM events"))
        assertEquals(0, count("SELECT COUNT(*) FROM event_metadata"))
    }

    @Test
    fun droppedCountsAddUp() {
        // Counts for the same source add up across calls, so src has 2 + 3 = 5 and other has 1.
        TaskDispatcher(21, uploader, mapOf("src" to 2, "other" to 1)).execute()
        TaskDispatcher(21, uploader, mapOf("src" to 3)).execute()
        val sql = "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = 'INVALID_PAYLOD'"
        assertEquals(5, count(sql, "src"))
        assertEquals(1, count(sql, "other"))
    }

    @Test
    fun readsStoredValuesDropsExpiredReportsBadTypesAndCaches() {
        json("s", """{"type":"string","value":"hi"}""")
        json("n", """{"type":"integer","value":7}""")
        json("c", """{"type":"color","value":"#FF0000"}""")
        // An expiration_time of 1 is in the past for any current clock, so e reads as null and
        // both its row and its cache entry go away.
        json("e", """{"type":"string","value":"x","expiration_time":1}""")
        // The date-typed value and the value with no type both read as null, giving the two
        // StoredValueDeclarationExceptions asserted below.
        json("u", """{"type":"date","value":1}""")
        json("m", """{"value":1}""")
        assertEquals("hi", values.lookup("s"))
        assertEquals(7L, values.lookup("n"))
        // The "#FF0000" string comes back as the Android color int Color.RED, and the integer
        // comes back as a Long.
        assertEquals(Color.RED, values.lookup("c"))
        assertNull(values.lookup("e"))
        assertEquals(0, count("SELECT COUNT(*) FROM raw_json WHERE id = ?", "stored_value_e"))
        assertFalse(repo.cache.containsKey("stored_value_e"))
        assertNull(values.lookup("u"))
        assertNull(values.lookup("m"))
        assertEquals(listOf(StoredValueDeclarationException::class, StoredValueDeclarationException::class), errors.errors.map { it::class })
        // After the table is emptied, "s" still reads "hi", so it is served from the cache filled
        // by the first lookup.
        db.delete("raw_json", null, null)
        assertEquals("hi", values.lookup("s"))
    }

    @Test
    fun sqlErrorsBecomeLoadErrors() {
        // With the table dropped, the lookup gives null and exactly one RawJsonRepositoryException
        // is collected.
        db.execSQL("DROP TABLE raw_json")
        assertNull(values.lookup("s"))
        assertEquals(RawJsonRepositoryException::class, errors.errors.single()::class)
    }
}
