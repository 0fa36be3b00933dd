/*
 * Implements many single-method callback interfaces in one class, keeping an integer kind and two
 * untyped values, target and arg, that each callback casts to the types it needs. Methods that
 * serve several cases branch on kind: ad loading, building track infos, event deletion or drop
 * recording, lazy values and analytics listener events. apply, lookup, onComplete and then ignore
 * kind and depend only on target and arg. A caller must pair each kind with target and arg of the
 * types that branch expects, because a wrong type throws ClassCastException when the callback
 * runs.
 */
package app.widget

import android.content.Intent
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point

import androidx.collection.ArrayMap
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.MediaLoadData

import com.explorestack.protobuf.MessageOrBuilder
import com.five_corp.ad.AdLoader
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.yandex.div.core.expression.storedvalues.StoredValueDeclarationException
import com.yandex.div.storage.RawJsonRepositoryException

import app.core.Numbers

import collect.ArrayGrowth
import collect.Checks
import collect.FrozenCollection
import collect.FrozenList

import common.MathUtils

import eventstore.MetadataEntry
import eventstore.SqlEventStore
import eventstore.StoreFunction
import eventstore.StoredEvent

import expression.ErrorCollector
import expression.StoredValuesController

import io.bidmachine.AdRequest
import io.bidmachine.ApiRequest
import io.bidmachine.B1_2
import io.bidmachine.BidMachine
import io.bidmachine.BidMachineAd
import io.bidmachine.NetworkConfig
import io.bidmachine.utils.lazy.LazyValue

import java.net.URLConnection
import java.util.Arrays

import json.RawJsonItem

import metrics.DropReason

import predicate.IdPredicate

import priority.EventPriority

import rawjson.CachingRawJsonStore
import rawjson.ErrorPolicy
import rawjson.RawJsonDatabase
import rawjson.RawJsonLoadResult

import scheduling.WorkUploader

import selection.SelectorParameters
import selection.TextTrackInfo
import selection.TrackInfoFactory
import selection.VideoTrackInfo

import source.TrackGroupData

import statement.IndexedStatement
import statement.Statement

import storage.StoredValueStore

import sync.GuardedSection

import transport.TransportContextImpl

import types.StoredValueType

import ui.NamedLookup

import values.StoredValue

import org.json.JSONException
import org.json.JSONObject

class TaskDispatcher : NamedLookup, com.five_corp.ad.g_2, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, TrackInfoFactory, OnCompleteListener<Any?>, Continuation<Any?, Any?>, GuardedSection, StoreFunction, LazyValue<Any?> {
    /**
     * Branch selector. The switches use 1–3 for ad loading, 5–12 for analytics events, 15 for
     * video tracks, 20 for event deletion and 23–28 for lazy values, and every switch sends any
     * other value to its else branch.
     */
    val kind: Int
    /**
     * Receiver or first argument of the chosen callback, cast again inside each branch.
     */
    val target: Any?
    val arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * Forwards the context to the ad loader in target, with arg cast to the callback type for the
     * kind: 1 banner, 2 interstitial, 3 reward, and any other value native.
     */
    override fun a(context: com.five_corp.ad.internal.context.i?) {
        when (kind) {
            1-> (target as AdLoader).a(arg as AdLoader.LoadBannerAdCallback?, context)
            2-> (target as AdLoader).a(
                arg as AdLoader.LoadInterstitialAdCallback?,
                context
            )
            3-> (target as AdLoader).a(
                arg as AdLoader.LoadRewardAdCallback?,
                context
            )
            else-> (target as AdLoader).a(
                arg as AdLoader.LoadNativeAdCallback?,
                context
            )
        }
    }

    /**
     * Loads one batch of events for the transport context in arg. Free batch space is then filled
     * with events of the other priorities under the same backend and extras. Last, the rows read
     * from event_metadata are attached to each event's record. The list keeps load order: first
     * the context's own priority, then the others in EventPriority declaration order.
     */
    override fun apply(o: Any?): Any {
        val database = o as SQLiteDatabase
        val eventStore = target as SqlEventStore
        val config = eventStore.config
        // The configured batch size caps both the first load and the total across all priorities.
        val limit: Int = config.loadBatchSize
        val transportContext = arg as TransportContextImpl
        val events: ArrayList<StoredEvent> = eventStore.loadEvents(database, transportContext, limit)
        // Fill the remaining batch with events of the other priorities
        for (priority in EventPriority.values()) {
            if (priority != transportContext.priority) {
                // Recomputed on each pass because the list grows. For example, with a batch size
                // of 100 and 70 events loaded, 30 are requested for the next priority. Once the
                // batch is full the loop stops.
                val remaining: Int = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                val backendName: String? = transportContext.backendName
                // A null backendName throws NullPointerException before a new context is built.
                if (backendName == null) {
                    throw NullPointerException("Null backendName")
                }
                // The new context copies backend and extras and changes only the priority.
                events.addAll(eventStore.loadEvents(database, TransportContextImpl(backendName, transportContext.extras, priority), remaining))
            }
        }
        val metadataByEventId = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds a comma-separated IN clause of event ids. For example, ids 4, 9 and 12 give
        // event_id IN (4,9,12), and with no events the clause is event_id IN ().
        val sb = StringBuilder("event_id IN (")
        for (index in events.indices) {
            sb.append(events[index].id)
            if (index < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        // The ids are numbers written straight into the selection, so no selection arguments are
        // passed.
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            sb.toString(),
            null,
            null,
            null,
            null
        )
        // The cursor is closed in finally, so it is released even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId: Long = cursor.getLong(0)
                // The set for an event id is created on the first row seen for that id, and later
                // rows for the same id are added to it.
                var entries = metadataByEventId[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadataByEventId[eventId] = entries
                }
                entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Events that have metadata are replaced in place through the list iterator. Events
        // without metadata stay exactly as loaded.
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val storedEvent = listIterator.next()
            if (!metadataByEventId.containsKey(storedEvent.id)) {
                continue
            }
            // The stored record is copied through its builder, the entries are added, and a new
            // StoredEvent with the same id and context takes the old one's slot.
            val builder = storedEvent.record.toBuilder()
            val eventId = storedEvent.id
            for (entry in metadataByEventId[eventId]!!) {
                builder.addMetadata(entry.key, entry.value)
            }
            val record = builder.build()
            listIterator.set(StoredEvent(eventId, storedEvent.transportContext, record))
        }
        return events
    }

    /**
     * Builds one track info per format of the group, in format order. The infos go into an array
     * that starts with capacity 4, and the array becomes a list of exactly that many items. Kind
     * 15 builds video infos and first works out a pixel cap from the viewport. Any other kind
     * builds text infos, with arg passed as the language.
     */
    override fun createTrackInfos(
        rendererIndex: Int,
        trackGroup: TrackGroupData,
        formatSupports: IntArray,
    ): FrozenCollection {
        when (kind) {
            15 -> {
                // arg holds one adaptation support value per renderer, indexed by rendererIndex.
                val adaptationSupport: Int = (arg as IntArray)[rendererIndex]
                val parameters = target as SelectorParameters
                val viewportWidth: Int = parameters.viewportWidth
                // Smallest pixel count among formats that still fill the viewport
                var maxPixels = Int.MAX_VALUE
                // If either viewport side is Int.MAX_VALUE, the cap stays Int.MAX_VALUE and every
                // format is later treated as within it.
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight: Int = parameters.viewportHeight
                    if (viewportHeight != Int.MAX_VALUE) {
                        for (formatIndex in 0 until trackGroup.length) {
                            val format = trackGroup.formats[formatIndex]
                            val width: Int = format.width
                            // Formats whose width or height is not above 0 are skipped and never
                            // set the cap.
                            if (width > 0) {
                                val height: Int = format.height
                                if (height > 0) {
                                    val effectiveHeight: Int
                                    val effectiveWidth: Int
                                    // When the orientation may change and the format's shape
                                    // differs from the viewport's, the viewport sides are swapped.
                                    // For example, a 1080x1920 format against a 1920x1080 viewport
                                    // is measured against 1080 wide by 1920 high.
                                    if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        effectiveHeight = viewportWidth
                                        effectiveWidth = viewportHeight
                                    } else {
                                        effectiveWidth = viewportWidth
                                        effectiveHeight = viewportHeight
                                    }
                                    // Cross-multiplying compares aspect ratios to find the largest
                                    // box of the format's shape that fits the viewport. A
                                    // relatively wider format fills the width and its height is
                                    // rounded up, otherwise it fills the height. For example, a
                                    // 640x480 format in a 1920x1080 viewport gives 691200 against
                                    // 921600, so the box is ceil(691200/480)=1440 by 1080.
                                    val scaledWidth = width * effectiveHeight
                                    val scaledHeight = height * effectiveWidth
                                    val point: Point
                                    if (scaledWidth >= scaledHeight) {
                                        point = Point(effectiveWidth, Numbers.ceilDivide(scaledHeight, width))
                                    } else {
                                        point = Point(Numbers.ceilDivide(scaledWidth, height), effectiveHeight)
                                    }
                                    val formatWidth: Int = format.width
                                    val pixels = formatWidth * height
                                    // A format qualifies when each side reaches 98% of the box,
                                    // truncated to an int, and the smallest qualifying pixel count
                                    // becomes the cap. For a 1440x1080 box the thresholds are 1411
                                    // and 1058, so a 1440x1080 format qualifies with 1555200
                                    // pixels.
                                    if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < maxPixels) {
                                        maxPixels = pixels
                                    }
                                }
                            }
                        }
                    }
                }
                // Both branches start the item array at capacity 4 after checking that the
                // capacity is not negative.
                Checks.nonNegative(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var formatIndex = 0
                var size = 0
                while (formatIndex < trackGroup.length) {
                    val pixelCount: Int = trackGroup.formats[formatIndex].pixelCount()
                    // When a cap is set, a pixel count of -1 counts as over it. Any other count is
                    // within the cap when it is at most the cap.
                    val isWithinMaxPixels = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val formatSupport = formatSupports[formatIndex]
                    val trackInfo = VideoTrackInfo(rendererIndex, trackGroup, formatIndex, parameters, formatSupport, adaptationSupport, isWithinMaxPixels)
                    // When the array is full, ArrayGrowth.expandedCapacity picks a larger size
                    // from the old capacity and the needed size, and the items are copied over.
                    val newSize = size + 1
                    if (items.size < newSize) {
                        items = Arrays.copyOf(items, ArrayGrowth.expandedCapacity(items.size, newSize))
                    }
                    items[size] = trackInfo
                    formatIndex++
                    size = newSize
                }
                // The list is built from only the first size slots, so unused array capacity is
                // left out.
                return FrozenList.fromArray(size, items)
            }
            else -> {
                Checks.nonNegative(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var formatIndex = 0
                var size = 0
                while (formatIndex < trackGroup.length) {
                    val formatSupport = formatSupports[formatIndex]
                    // target and arg are cast again for each format, and arg may be null.
                    val parameters = target as SelectorParameters
                    val language = arg as String?
                    val trackInfo = TextTrackInfo(rendererIndex, trackGroup, formatIndex, parameters, formatSupport, language)
                    val newSize = size + 1
                    if (items.size < newSize) {
                        items = Arrays.copyOf(items, ArrayGrowth.expandedCapacity(items.size, newSize))
                    }
                    items[size] = trackInfo
                    formatIndex++
                    size = newSize
                }
                return FrozenList.fromArray(size, items)
            }
        }
    }

    /**
     * Resolves a stored value by name. The raw JSON item with id stored_value_<name> is read from
     * the repository cache, or from its database on a miss, and whatever the database returns is
     * cached. Load errors go to the error collector when one is given. An item past its
     * expiration_time is deleted and null is returned. Otherwise the type field picks a
     * StoredValueType and the extracted value is returned. The result is null when there is no
     * item, no data, an unknown type or a JSON error.
     */
    override fun lookup(storedValueName: String): Any? {
        val controller = target as StoredValuesController
        val errorCollector = arg as ErrorCollector?
        val valueStore = controller.valueStore
        // For example, the name counter is looked up under the id stored_value_counter.
        val storedKey = "stored_value_$storedValueName"
        val repositoryLazy = valueStore.repositoryLazy
        val repository = repositoryLazy.value
        val ids = listOf(storedKey)

        val loadResult: RawJsonLoadResult
        if (ids.isNotEmpty()) {
            // Ids found in the cache are removed from this set, so only the missing ones are read
            // from the database.
            val missingIds = ids.toMutableSet()
            val cached = ArrayList<RawJsonItem>(ids.size)
            for (id in ids) {
                val item = repository.cache.get(id)
                if (item != null) {
                    cached.add(item)
                    missingIds.remove(id)
                }
            }
            if (missingIds.isNotEmpty()) {
                val errors = ArrayList<RawJsonRepositoryException>()
                val database = repository.database
                val message = "Read raw jsons with ids: $missingIds"
                val exceptions = ArrayList<Exception>()
                var restored: List<RawJsonItem> = emptyList()
                // SQLException and IllegalStateException from the read are wrapped and collected
                // instead of thrown. In that case the lookup goes on with an empty restored list.
                try {
                    restored = database.readByIds(missingIds)
                } catch (e: SQLException) {
                    exceptions.add(RawJsonDatabase.wrapError(database, e, message))
                } catch (e: IllegalStateException) {
                    exceptions.add(RawJsonDatabase.wrapError(database, e, message))
                }
                errors.addAll(CachingRawJsonStore.toRepositoryErrors(exceptions))
                val restoredResult = RawJsonLoadResult(restored, errors)
                for (item in restored) {
                    repository.cache.put(item.id, item)
                }
                // Items read from the database come before cached ones, and firstOrNull below
                // takes the first of them.
                loadResult = RawJsonLoadResult(restoredResult.data + cached, restoredResult.errors)
            } else {
                loadResult = RawJsonLoadResult(cached, emptyList<RawJsonRepositoryException>())
            }
        } else {
            loadResult = RawJsonLoadResult.EMPTY
        }

        // Load errors are reported one by one and do not stop the lookup.
        if (errorCollector != null) {
            for (e in loadResult.errors) {
                errorCollector.report(e)
            }
        }
        val item: RawJsonItem? = loadResult.data.firstOrNull()
        var storedValue: StoredValue? = null
        if (item != null) {
            val data: JSONObject? = item.data
            if (data != null) {
                // expiration_time is compared with System.currentTimeMillis, so it is read as
                // epoch milliseconds. The value counts as expired from that instant on.
                if (data.has("expiration_time")) {
                    val expirationTime = data.getLong("expiration_time")
                    // An expired value is deleted from the database and the cache
                    if (System.currentTimeMillis() >= expirationTime) {
                        val expiredRepository = repositoryLazy.value
                        val predicate = IdPredicate(storedKey, 0)
                        val database = expiredRepository.database
                        val removedIds = LinkedHashSet<String>()
                        val reader = StatementCompiler(database, predicate, removedIds, 6)
                        val statements = arrayOf<Statement>(IndexedStatement(1, reader))
                        val executor = database.executor
                        executor.k(ErrorPolicy.ABORT_TRANSACTION, *statements)
                        val deleteResult = executor.k(ErrorPolicy.SKIP_ELEMENT, IndexedStatement(0, removedIds))
                        CachingRawJsonStore.toRepositoryErrors(deleteResult.errors)
                        // Ids left in removedIds after both executor calls are dropped from the
                        // cache, and the lookup returns null for the expired value.
                        for (id in removedIds) {
                            expiredRepository.cache.remove(id)
                        }
                        return null
                    }
                }
                try {
                    // getString throws JSONException when type is missing, and the catch below
                    // reports that as a declaration error.
                    val typeStrValue = data.getString("type")
                    // Type names must match one of the six lowercase strings exactly. Any other
                    // string gives null and is reported as an unknown type.
                    val type: StoredValueType? = when (typeStrValue) {
                        "string" -> StoredValueType.STRING
                        "integer" -> StoredValueType.INTEGER
                        "boolean" -> StoredValueType.BOOLEAN
                        "number" -> StoredValueType.NUMBER
                        "color" -> StoredValueType.COLOR
                        "url" -> StoredValueType.URL
                        else -> null
                    }
                    if (type != null) {
                        storedValue = StoredValueStore.parseValue(data, type, storedValueName)
                    } else {
                        val declarationException = StoredValueDeclarationException("Stored value '$storedValueName' declaration failed because of unknown type '$typeStrValue'")
                        if (errorCollector != null) {
                            errorCollector.report(declarationException)
                        }
                        storedValue = null
                    }
                } catch (e: JSONException) {
                    // The message is "Stored value '<name>' declaration failed: " followed by the
                    // JSON error's message, and the JSONException is kept as the cause.
                    val declarationException = StoredValueDeclarationException(
                        MathUtils.builderOf("Stored value '", storedValueName, "' declaration failed: ").append(e.message).toString(),
                        e
                    )
                    if (errorCollector != null) {
                        errorCollector.report(declarationException)
                    }
                    storedValue = null
                }
            }
        }
        // A null storedValue gives null without calling extractValue.
        return storedValue?.extractValue()
    }

    /**
     * Kind 20 deletes the rows of the events table whose _id is in the iterable arg. Any other
     * kind records a dropped-event count, with reason INVALID_PAYLOD, for each entry of the map in
     * arg. Both paths return null.
     */
    override fun execute(): Any? {
        when (kind) {
            20 -> {
                val eventStore = (target as WorkUploader).eventStore as SqlEventStore
                val ids = arg as Iterable<*>
                // An empty id iterable skips the statement entirely, so no DELETE runs.
                if (ids.iterator().hasNext()) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("DELETE FROM ")
                    stringBuilder.append("events")
                    stringBuilder.append(" WHERE _id in ")
                    // SqlEventStore.toInClause renders the ids, and the finished SQL is compiled
                    // and executed on the store's database.
                    stringBuilder.append(SqlEventStore.toInClause(ids))
                    eventStore.getDatabase().compileStatement(stringBuilder.toString()).execute()
                }
                return null
            }
            else -> {
                val uploader = target as WorkUploader
                for (entry in (arg as Map<String?, Int>).entries) {
                    // Each map value is widened to Long and stored under the entry's key. For
                    // example, an entry with value 3 records a count of 3.
                    val count: Long = entry.value.toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key
                    (uploader.metricsStore as SqlEventStore).recordDroppedEvent(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Each kind from 23 to 28 forwards target and arg, cast to that branch's types, to its own
     * static call. Any other kind uses the last call. The call's result is returned unchanged.
     */
    override fun get(): Any? {
        when (kind) {
            23 -> return AdRequest.a(target as String?, arg as Double?)
            24 -> return AdRequest.d(target as NetworkConfig?, arg as String?)
            25 -> return io.bidmachine.o.g(target as io.bidmachine.o?, arg as io.bidmachine.q_2?)
            26 -> return ApiRequest.a(target as Throwable?, arg as URLConnection?)
            27 -> return BidMachine.b(target as String?, arg as List<String>?)
            28 -> return BidMachineAd.a(target as BidMachineAd?, arg as String?)
            else -> return B1_2.a(target as String?, arg as MessageOrBuilder?)
        }
    }

    /**
     * Delivers one analytics event to the listener passed by the listener set. In every branch
     * target is cast to the event time, and arg is the payload, whose type depends on kind 5 to
     * 12. Any other kind passes arg uncast, and instances built by the three-argument constructor
     * land in that branch.
     */
    override fun invoke(obj: Any?) {
        val listener = obj as AnalyticsListener
        when (kind) {
            5 -> listener.f(
                target as AnalyticsListener.EventTime?,
                arg as Exception?
            )
            6 -> listener.k(
                target as AnalyticsListener.EventTime?,
                arg as PlaybackParameters?
            )
            7 -> listener.q(
                target as AnalyticsListener.EventTime?,
                arg as Tracks?
            )
            8 -> listener.t(
                target as AnalyticsListener.EventTime?,
                arg as MediaLoadData?
            )
            9 -> listener.C(
                target as AnalyticsListener.EventTime?,
                arg as DecoderCounters?
            )
            10 -> listener.z(
                target as AnalyticsListener.EventTime?,
                arg as Metadata?
            )
            11 -> listener.B(
                target as AnalyticsListener.EventTime?,
                arg as PlaybackException?
            )
            // For kind 12, arg must not be null: the !! throws NullPointerException after the
            // listener has already been called.
            12 -> {
                val eventTime = target as AnalyticsListener.EventTime?
                val videoSize = arg as VideoSize?
                listener.r(eventTime, videoSize)
                val dimension = videoSize!!.b
            }
            else -> listener.x(
                target as AnalyticsListener.EventTime?,
                arg
            )
        }
    }

    /**
     * The completed task is not read. Only target and arg, cast to their types, decide the call
     * made.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as com.google.firebase.messaging.h).a(arg as Intent?)
    }

    /**
     * Inside a lock on target, removes the entry keyed by arg from the map reached through target.
     * It then returns the incoming task itself, so the continuation's result is that same task.
     */
    override fun then(task: Task<Any?>): Any? {
        val pending: com.google.firebase.messaging.i = target as com.google.firebase.messaging.i
        val str: String? = arg as String?
        synchronized(pending) {
            (pending.b as ArrayMap<Any?, Any?>).remove(str)
            return task
        }
    }

    /**
     * Fixes kind at 13 with the event time as target and the metadata as arg, so invoke sends
     * these instances to its else branch.
     */
    constructor(
        eventTime: AnalyticsListener.EventTime?,
        metadata: Any?,
        time: Long,
    ) {
        kind = 13
        target = eventTime
        arg = metadata
    }

    /**
     * Iteration-finished callback. Wraps the flags gathered for this iteration in
     * AnalyticsListener.Events, together with a value read from the collector in target. Both are
     * handed, with the player in arg, to the listener.
     */
    override fun a(obj: Any?, flagSet: FlagSet) {
        val listener = obj as AnalyticsListener
        val events = AnalyticsListener.Events(
            flagSet,
            (target as DefaultAnalyticsCollector).g
        )
        listener.u(
            arg as Player?,
            events
        )
    }
}
