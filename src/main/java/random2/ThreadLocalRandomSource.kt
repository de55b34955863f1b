/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call, so
 * threads never share one generator.
 */
package random2

import java.util.Random

internal class ThreadLocalRandomSource : JavaRandomSource() {
    private val implStorage = ThreadLocalRandomHolder();

    override fun getRandom() = this.implStorage.get()

    private class ThreadLocalRandomHolder : ThreadLocal<Random>()  {
        override fun initialValue() = Random()
    }
}
