// Stand-in for media3's ListenerSet (outside code): only its two callback types are used.
package androidx.media3.common.util

import androidx.media3.common.FlagSet

class ListenerSet {
    fun interface Event<T> {
        fun invoke(listener: T)
    }

    fun interface IterationFinishedEvent<T> {
        fun a(listener: T, flags: FlagSet)
    }
}
