// Stand-in for the bundled media player's ProgressiveDownloader (outside code).
package io.bidmachine.media3.exoplayer.offline;

public final class ProgressiveDownloader {
    public long contentLength;
    public long bytesDownloaded;

    // Cache progress callback: keeps the request length and the bytes cached so far.
    public static void a(ProgressiveDownloader downloader, long requestLength, long bytesCached, long newBytesCached) {
        downloader.contentLength = requestLength;
        downloader.bytesDownloaded = bytesCached;
    }
}
