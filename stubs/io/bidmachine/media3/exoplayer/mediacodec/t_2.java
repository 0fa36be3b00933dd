// Stand-in for the bundled media player's codec scorer t (outside code).
package io.bidmachine.media3.exoplayer.mediacodec;

public interface t_2 {
    int getScore(Object obj);
}
