/*
 * Draws every value from the calling thread's ThreadLocalRandom, so threads never share one
 * generator.
 */
package randomsource

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource() : w5.a_2(0) {

    constructor(ignored: Int) : this()

    override fun g(): Random {
        return ThreadLocalRandom.current()
    }

    /**
     * Throws IllegalArgumentException unless upperExclusive is positive.
     */
    override fun d(upperExclusive: Int): Int {
        return ThreadLocalRandom.current().nextInt(0, upperExclusive)
    }

    override fun f(start: Long, endExclusive: Long): Long {
        return ThreadLocalRandom.current().nextLong(start, endExclusive)
    }
}
