package konfetti.builder

import android.graphics.Color
import confetti2.ConfettiConfig
import confetti2.Shape
import confetti2.Size
import confetti2.Vector
import java.util.Random
import nl.dionsegijn.konfetti.KonfettiView
import random.RandomFloatRange
import random.RandomJitter
import render.ParticleTemplate
import render.RenderSystem

class EmitterBuilder(val konfettiView: KonfettiView) {

    private var angleRange: RandomFloatRange
    private var speedRange: RandomJitter

    // both ranges draw from one shared generator
    init {
        val random = Random()
        angleRange = RandomFloatRange(random)
        speedRange = RandomJitter(random)
    }

    /**
     * These defaults apply until the matching with/set call replaces them.
     */
    private var colors = intArrayOf(Color.RED)
    private var sizes = arrayOf(Size(16))
    private var shapes = arrayOf<Shape>(Shape.SquareShape)
    private var emitterOptions = ConfettiConfig()
    private var acceleration = Vector(0f, .01f)

    /**
     * This is only assigned in emit, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var renderSystem: RenderSystem

    /**
     * Start emitting particles and hand this system to the view
     * @param totalParticles its reciprocal is used as the spawn rate
     * @param particlesPerSecond how long the emitter keeps running
     */
    fun emit(totalParticles: Int, particlesPerSecond: Long) {
        // The spawn rate is the reciprocal of totalParticles: 50 gives 0.02. A zero gives Infinity
        // through float division rather than an exception.
        val particleTemplate = ParticleTemplate().apply {
            maxAmount = -1
            timeToLive = particlesPerSecond
            spawnRate = 1f / totalParticles
        }
        // The render system is built before the view receives this builder through start.
        renderSystem = RenderSystem(
            angleRange,
            speedRange,
            acceleration,
            sizes,
            shapes,
            colors,
            emitterOptions,
            particleTemplate
        )

        konfettiView.start(this)
    }

    /**
     * Set the shapes
     *
     * @param shapes to use during rendering
     * @return builder
     */
    fun withShapes(vararg shapes: Shape): EmitterBuilder {
        // Each call replaces the previous shapes. Passing no arguments leaves an empty array.
        val shapesList = mutableListOf<Shape>()
        shapes.forEach {
            if (it is Shape) {
                shapesList.add(it)
            }
        }
        this.shapes = shapesList.toTypedArray()
        return this
    }

    /**
     * Set the sizes
     *
     * @param sizes to use during rendering
     * @return builder
     */
    fun withSizes(vararg sizes: Size): EmitterBuilder {
        // Each call replaces the previous sizes. Passing no arguments leaves an empty array.
        val sizeList = mutableListOf<Size>()
        sizes.forEach {
            if (it is Size) {
                sizeList.add(it)
            }
        }
        this.sizes = sizeList.toTypedArray()
        return this
    }

    /**
     * Set the angles at which particles get spawned, in degrees
     *
     * @param from angle
     * @param to angle
     * @return builder
     */
    fun setAngleRange(from: Double, to: Double): EmitterBuilder {
        // Degrees are converted to radians, so 0 to 180 becomes 0 to about 3.1416.
        speedRange.scale = Math.toRadians(from)
        speedRange.scaleOverride = Math.toRadians(to)
        return this
    }

    /**
     * Set the speeds at which particles get spawned
     *
     * @param from speed
     * @param to speed
     * @return builder
     */
    fun setSpeedRange(from: Float, to: Float): EmitterBuilder {
        // Negative speeds are clamped to 0, so (-2, 5) becomes (0, 5). The order of from and to is
        // not checked.
        speedRange.offset = if (from < 0) 0f else from
        speedRange.offsetOverride = if (to < 0f) 0f else to
        return this
    }
}
