/*
 * Every take allocates a new zeroed byte array, never reusing one.
 */
package jsonio;

public final class ByteBufferPool {
    public static byte[] take(int size) {
        return new byte[size];
    }
}
