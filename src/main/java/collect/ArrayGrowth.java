package collect;

/** How far a full backing array grows. */
public final class ArrayGrowth {
    private ArrayGrowth() {
    }

    /** About one and a half times the old capacity, at least minCapacity, capped at Integer.MAX_VALUE. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
