package core.types

/**
 * Represents a value that is calculated on first access.
 */
interface ViewModelLazy<out T> {
  /**
   * Returns the value, initializing it on first access; later accesses return the same value.
   */
  val value: T

}
