// Stand-in for media3's DefaultAnalyticsCollector (outside code): g holds the event times by event id.
package androidx.media3.exoplayer.analytics

import android.util.SparseArray

class DefaultAnalyticsCollector {
    val g = SparseArray<AnalyticsListener.EventTime>()
}
