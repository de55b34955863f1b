/*
 * Mutable 2D float vector; addScaled adds v times factor into this vector in place.
 */
package confetti2

data class Vector(
    var x: Float = 0f,
    var y: Float = 0f
) {

    fun addScaled(v: Vector, factor: Float) {
        x += v.x * factor
        y += v.y * factor
    }

}
