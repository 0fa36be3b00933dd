// Stand-in for media3's MediaLoadData (outside code).
package androidx.media3.exoplayer.source

class MediaLoadData
