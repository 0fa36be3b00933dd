// Stand-in for the media player's codec info (outside code): the codec name.
package D0;

public class o {
    public final String a;

    public o(String name) {
        a = name;
    }
}
