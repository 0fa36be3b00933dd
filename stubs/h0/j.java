// Stand-in for a library's shared instance (outside code).
package h0;

public class j {
    public static final j f = new j();
}
