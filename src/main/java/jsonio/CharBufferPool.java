/*
 * take returns a fresh char array each call; negative sizes throw.
 */
package jsonio;

public final class CharBufferPool {
    public static char[] take(int size) {
        return new char[size];
    }
}
