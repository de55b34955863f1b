/*
 * Declares the float and int source; the companion DEFAULT forwards both calls to implementation,
 * which is set once when the class is initialized, and serializes as a proxy.
 */
package random2

import java.io.Serializable

abstract class RandomSource {
    abstract fun nextFloat2() : Float
    abstract fun nextInt2() : Int

    companion object DEFAULT : RandomSource(), Serializable {
        val implementation = ii.b_2.a.b()

        // Serialized as a proxy that resolves back to this instance
        private fun writeReplace(): Any = SerializationProxy

        override fun nextFloat2() = RandomSource.implementation.nextFloat2()
        override fun nextInt2() = RandomSource.implementation.nextInt2()

        private object SerializationProxy : Serializable {
            // Returning the singleton means deserializing never creates a second DEFAULT.
            private fun readResolve(): Any = RandomSource.DEFAULT
        }
    }

}
