/*
 * Presents the first size slots of an array as a read-only random-access list. AbstractList
 * supplies iteration, equality and mutators that throw UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The immutable list over the first size slots of an array the caller hands over. */
public class FrozenList extends AbstractList<Object> implements ReadOnlyList, RandomAccess {
    /**
     * The one shared empty instance; fromArray returns it whenever size is 0.
     */
    public static final FrozenList EMPTY = new FrozenList(new Object[0], 0);

    private final Object[] items;
    private final int size;

    /**
     * The array is kept, not copied, and slots at or past size are never read.
     */
    FrozenList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static FrozenList fromArray(int size, Object[] items) {
        return size == 0 ? EMPTY : new FrozenList(items, size);
    }

    @Override
    public Object get(int index) {
        Checks.index(index, size);
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public FrozenListIterator listIterator(int index) {
        // Using size + 1 lets an iterator start at the end, for example listIterator(3) on a
        // three-item list, so it can walk backwards.
        Checks.index(index, size + 1);
        return new FrozenListIterator(this, index);
    }
}
