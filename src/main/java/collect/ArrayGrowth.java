package collect;

/** How far a full backing array grows. */
public final class ArrayGrowth {
    private ArrayGrowth() {
    }

    /** About one and a half times the old capacity, at least minCapacity. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return Math.max(oldCapacity + (oldCapacity >> 1) + 1, minCapacity);
    }
}
