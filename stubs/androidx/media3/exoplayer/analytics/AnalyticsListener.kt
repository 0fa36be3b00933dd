// Stand-in for media3's AnalyticsListener (outside code): callbacks do nothing unless overridden.
package androidx.media3.exoplayer.analytics

import android.util.SparseArray
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.source.MediaLoadData

interface AnalyticsListener {
    /**
     * Carries no data here, unlike media3's EventTime, which records the realtime, timeline,
     * window and media period of an event.
     */
    class EventTime

    class Events(val flags: FlagSet, val eventTimes: SparseArray<EventTime>)

    fun f(eventTime: EventTime?, error: Exception?) {}
    fun k(eventTime: EventTime?, parameters: PlaybackParameters?) {}
    fun q(eventTime: EventTime?, tracks: Tracks?) {}
    fun t(eventTime: EventTime?, loadData: MediaLoadData?) {}
    fun C(eventTime: EventTime?, counters: DecoderCounters?) {}
    fun z(eventTime: EventTime?, metadata: Metadata?) {}
    fun B(eventTime: EventTime?, error: PlaybackException?) {}
    fun r(eventTime: EventTime?, videoSize: VideoSize?) {}
    fun x(eventTime: EventTime?, output: Any?) {}
    fun u(player: Player?, events: Events) {}
}
