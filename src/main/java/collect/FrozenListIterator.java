/*
 * Walks any List forward and backward by index with one cursor. It reads elements through get and
 * throws on every change.
 */
package collect;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a list both ways; set, add and remove throw. */
public class FrozenListIterator implements ListIterator<Object> {
    private final List<Object> list;
    /**
     * next is the index that the next call to next() returns, and previous() returns index next -
     * 1. Starting at 0, two calls to next() leave it at 2.
     */
    private int next;

    public FrozenListIterator(List<Object> list, int start) {
        this.list = list;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        // The list's size is read on each call rather than cached.
        return next < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Returns the current element, then advances.
        return list.get(next++);
    }

    @Override
    public boolean hasPrevious() {
        return next > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // Steps back before reading, so next() followed by previous() returns the same element.
        return list.get(--next);
    }

    @Override
    public int nextIndex() {
        return next;
    }

    @Override
    public int previousIndex() {
        return next - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
