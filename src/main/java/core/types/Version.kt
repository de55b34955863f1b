package core.types

/**
 * Models a version of the form `major.minor.patch`.
 *
 * @param major The major revision
 * @param minor The minor revision
 * @param patch The patch revision
 */
class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

  /**
   * Packed values stay below 2^24, so this subtraction cannot overflow.
   */
  override fun compareTo(other: Version): Int {
    return packed - other.packed
  }

  /**
   * Init caps each part at 255, giving eight bits each; 1.6.0 packs to 65536 + 1536 = 67072.
   */
  private val packed = (major shl 16) + (minor shl 8) + patch

  init {
    require(major in 0..255 && minor in 0..255 && patch in 0..255) {
      "Version components are out of range: $major.$minor.$patch"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Version) return false
    return packed == other.packed
  }

  override fun hashCode(): Int {
    return packed
  }

  override fun toString(): String = "$major.$minor.$patch"

  companion object {
    @JvmField
    val DEFAULT = Version(1, 6, 0)
  }
}
