// Stand-in for a library value built from a kind (outside code).
package j0;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
