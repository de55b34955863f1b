/*
 * Particle size in dp with a mass defaulting to 5; construction rejects zero mass.
 */
package confetti2

data class Size(
    val sizeInDp: Int,
    val mass: Float = 5f
) {
    init {
        if (mass == 0f) {
            throw IllegalArgumentException("mass=$mass must be != 0")
        }
    }
}
