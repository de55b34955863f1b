/*
 * Adapts a java.util.Random, which subclasses supply through getRandom, to RandomSource's two
 * methods.
 */
package random2

import java.util.Random

internal abstract class JavaRandomSource : RandomSource() {
    override fun nextFloat2() = this.getRandom().nextFloat()
    override fun nextInt2() = this.getRandom().nextInt()

    internal abstract fun getRandom() : Random
}
