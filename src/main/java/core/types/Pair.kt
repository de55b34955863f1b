/*
 * Immutable two-value holder with value-based equality. Either slot may be null and hashes as 0.
 */
package core.types

import java.io.Serializable

class Pair<A, B>(val first: A, val second: B) : Serializable {
  override fun toString() = "($first, $second)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Pair<*, *>) return false

    if (first != other.first) return false
    if (second != other.second) return false

    return true
  }

  override fun hashCode(): Int {
    var result = first?.hashCode() ?: 0
    // The 31 multiplier makes order matter: (1, 2) hashes to 33 but (2, 1) hashes to 63.
    result = 31 * result + (second?.hashCode() ?: 0)
    return result
  }
}
