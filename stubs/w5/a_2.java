// Stand-in for a random-number base (outside code): draws come from g().
package w5;

import java.util.Random;

public abstract class a_2 {
    public a_2(int unused) {
    }

    public abstract Random g();

    /** 0 to upperExclusive - 1. */
    public int d(int upperExclusive) {
        return g().nextInt(upperExclusive);
    }

    /** start to endExclusive - 1. */
    public long f(long start, long endExclusive) {
        return g().longs(1, start, endExclusive).findFirst().getAsLong();
    }
}
