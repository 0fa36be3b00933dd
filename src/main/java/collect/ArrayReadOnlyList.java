package collect;

/** Points at FrozenList's shared empty list. */
public final class ArrayReadOnlyList {
    public static final ReadOnlyList EMPTY = FrozenList.EMPTY;

    private ArrayReadOnlyList() {
    }
}
