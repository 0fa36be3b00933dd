// Stand-in for the div kit's image load reference (outside code).
package k3;

public interface d_2 {
    void cancel();
}
