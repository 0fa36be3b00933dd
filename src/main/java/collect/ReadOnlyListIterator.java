package collect;

import java.util.ListIterator;

/** A list iterator that cannot change its list; FrozenListIterator implements it. */
public interface ReadOnlyListIterator extends ListIterator<Object> {
}
