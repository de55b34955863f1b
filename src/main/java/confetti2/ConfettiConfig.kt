/*
 * Mutable settings bundle with defaults: 2000 ms lifetime, rotation and acceleration enabled, no
 * fade-out or delay.
 */
package confetti2

data class ConfettiConfig(
    var fadeOut: Boolean = false,
    var timeToLive: Long = 2000,
    var rotate: Boolean = true,
    var accelerate: Boolean = true,
    var delay: Long = 0,
    var speedDensityIndependent: Boolean = true
)
