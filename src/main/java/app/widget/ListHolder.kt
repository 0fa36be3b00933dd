/*
 * Wraps a list with an integer kind so one object can act as an event for two listener-set types
 * and as a list source. provideList hands back the same list for every kind. invoke uses kind to
 * decide how the listener it receives is cast and called, and only kinds 3 and 4 pass the list on
 * to it.
 */
package app.widget

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

import analytics.PlaybackListener

import app.core.ListSource

import io.bidmachine.media3.common.Player
import io.bidmachine.media3.exoplayer.y

import media.CueListener

class ListHolder(val list: List<Any?>, val kind: Int) : ListenerSet.Event<Any?>, io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, ListSource {

    constructor(owner: Any?, list: List<Any?>, kind: Int) : this(list, kind)

    override fun provideList(): List<Any?> {
        when (kind) {
            0 -> {
                return list
            }
            else -> {
                return list
            }
        }
    }

    override fun invoke(listener: Any?) {
        when(kind){
            2->(listener as AnalyticsListener)::class.java
            3->y.g(list, listener as Player.Listener?)
            4->(listener as CueListener).onCues(list)
            else->(listener as PlaybackListener)::class.java
        }
    }
}
