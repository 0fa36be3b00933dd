// Stand-in for media3's DecoderCounters (outside code).
package androidx.media3.exoplayer

class DecoderCounters
