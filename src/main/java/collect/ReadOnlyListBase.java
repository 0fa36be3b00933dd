package collect;

/** Points at FrozenList's shared empty iterator. */
public final class ReadOnlyListBase {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = FrozenList.EMPTY_ITERATOR;

    private ReadOnlyListBase() {
    }
}
