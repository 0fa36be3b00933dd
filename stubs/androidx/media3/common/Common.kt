// Stand-ins for media3's common value types (outside code).
package androidx.media3.common

class FlagSet
class Metadata
open class PlaybackException(message: String?) : Exception(message)
class PlaybackParameters
interface Player
class Tracks
class VideoSize(val b: Int)
