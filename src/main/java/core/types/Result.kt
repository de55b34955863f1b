package core.types

import java.io.Serializable

/**
 * Represents the result of computation that can either yield some value or throw an exception.
 */
class Result<out T> : Serializable {
  /**
   * Any argument other than a Failure, including null, yields null.
   */
  companion object {
    /**
     * Extracts exception instance from a [Result.Failure] instance, or `null` if callee is not failed.
     */
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = when (value) {
      is Result.Failure -> value.exception
      else -> null
    }
  }

  /**
   * Represents failed computation that has resulted in an exception being thrown.
   */
  class Failure(val exception: Throwable) : Serializable {
    /**
     * Two failures are equal only when their exceptions compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure(${exception})"
  }
}
