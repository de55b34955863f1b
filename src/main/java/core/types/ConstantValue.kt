package core.types

import java.io.Serializable

/**
 * A [ViewModelLazy] implementation that encapsulates a value which is known upfront, meaning that
 * it is not really lazy and acts only as a wrapper.
 */
internal class ConstantValue<out T>(override val value: T ) : ViewModelLazy<T>,
    Serializable {
    /**
     * A null value prints as "null" through Kotlin's toString extension.
     */
    override fun toString(): String = value.toString()
}
