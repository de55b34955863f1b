/*
 * Computes a value once, on first read, using double-checked locking. The volatile read serves the
 * fast path, and the locked re-check makes the initializer run at most once, even with concurrent
 * readers.
 */
package core.types

import java.io.Serializable

internal class SynchronizedLazy<out T>(initializer: () -> T) : ViewModelLazy<T>, Serializable {
  private var initializer: (() -> T)? = initializer
  @Volatile private var cachedValue: Any? = UninitializedMarker
  private val lock = this

  override val value: T
    get() {
      val v1 = cachedValue
      if (v1 !== UninitializedMarker) {
        @Suppress("UNCHECKED_CAST")
        return v1 as T
      }
      return synchronized(lock) {
        val v2 = cachedValue
        if (v2 !== UninitializedMarker) {
          @Suppress("UNCHECKED_CAST")
          v2 as T
        } else {
          // If the initializer throws, cachedValue stays the marker and the next read tries again.
          val typedValue = initializer!!()
          cachedValue = typedValue
          // Dropping the initializer releases whatever it captured once the value is cached.
          initializer = null
          typedValue
        }
      }
    }

  /**
   * Serializes as a ConstantValue, which forces initialization first.
   */
  private fun writeReplace(): Any = ConstantValue(value)

  override fun toString(): String =
      if (cachedValue !== UninitializedMarker) value.toString() else "Lazy value not initialized yet."
}
