/*
 * Argument guards for the immutable list; each check either returns or throws with the bad value
 * in its message.
 */
package collect;

/** Argument checks for the immutable list. */
public final class Checks {
    private Checks() {
    }

    public static int nonNegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }

    /**
     * Callers pass size + 1 to let index equal size, as listIterator does.
     */
    static void index(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    }
}
