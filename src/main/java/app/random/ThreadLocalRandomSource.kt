// AbstractPlatformRandom is internal to the Kotlin stdlib, whose own thread-local source subclasses it too.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Every call goes to the calling thread's ThreadLocalRandom, so this object holds no generator
 * state of its own.
 */
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    /**
     * ThreadLocalRandom checks the bounds and throws IllegalArgumentException unless fromInclusive
     * is below untilExclusive.
     */
    override fun nextInt(fromInclusive: Int, untilExclusive: Int): Int {
        return ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(fromInclusive: Long, untilExclusive: Long): Long {
        return ThreadLocalRandom.current().nextLong(fromInclusive, untilExclusive)
    }

    /**
     * The generator is fetched afresh on each access instead of being cached, so the result
     * belongs to whichever thread asks.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
