// Stand-in for a library's null check (outside code).
package M1;

public class b_2 {
    public static <T> T b(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
