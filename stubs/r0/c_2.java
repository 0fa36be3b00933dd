// Stand-in for the media player's extractor output (outside code).
package r0;

public interface c_2 {
    x_2 track(int id, int type);

    void endTracks();

    void h(u_2 seekMap);
}
