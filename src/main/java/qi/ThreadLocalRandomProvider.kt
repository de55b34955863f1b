/*
 * Overrides c to return the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator.
 */
package qi

import random2.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomProvider : a_2() {
    override fun c(): Random {
        return ThreadLocalRandom.current()
    }
}
