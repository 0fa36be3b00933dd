// Stand-in for the bundled media player's CacheWriter (outside code).
package io.bidmachine.media3.datasource.cache;

public final class CacheWriter {
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
