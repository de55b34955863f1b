/*
 * Stand-in for konfetti's ParticleSystem (nl.dionsegijn.konfetti 1.3.2) under the shrunk name the
 * app's build gave it: the fields and calls the survey screen's completion confetti makes (colors
 * c, config f with fade-out a and time to live b, location a with minX a, maxX b, minY c, maxY d;
 * d direction, e speed, a shapes, b sizes) are kept and handed on to the real ParticleSystem when
 * f(particlesPerSecond, emittingTime) starts the stream.
 */
package bj;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public final class b_2 {

    /** ConfettiConfig: fade out, time to live. */
    public static final class Config {
        public boolean a;
        public long b = 2000L;
    }

    /** LocationModule: minX, maxX, minY, maxY. */
    public static final class Location {
        public float a;
        public Float b;
        public float c;
        public Float d;
    }

    private final ParticleSystem system;
    private final List<Shape> shapes = new ArrayList<>();
    private final List<Size> sizes = new ArrayList<>();
    private double minDegrees;
    private double maxDegrees;
    private float minSpeed;
    private float maxSpeed;

    public int[] c = new int[0];
    public final Config f = new Config();
    public final Location a = new Location();

    public b_2(KonfettiView view) {
        this.system = new ParticleSystem(view);
    }

    /** setDirection(minDegrees, maxDegrees). */
    public void d(double minDegrees, double maxDegrees) {
        this.minDegrees = minDegrees;
        this.maxDegrees = maxDegrees;
    }

    /** setSpeed(minSpeed, maxSpeed). */
    public void e(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }

    /** addShapes. */
    public void a(Shape... shapes) {
        this.shapes.addAll(java.util.Arrays.asList(shapes));
    }

    /** addSizes. */
    public void b(ej.c_2... sizes) {
        for (ej.c_2 size : sizes) {
            this.sizes.add(size.size);
        }
    }

    /** streamFor(particlesPerSecond, emittingTime). */
    public void f(int particlesPerSecond, long emittingTime) {
        system.addColors(c)
                .setDirection(minDegrees, maxDegrees)
                .setSpeed(minSpeed, maxSpeed)
                .setFadeOutEnabled(f.a)
                .setTimeToLive(f.b)
                .addShapes(shapes.toArray(new Shape[0]))
                .addSizes(sizes.toArray(new Size[0]))
                .setPosition(a.a, a.b, a.c, a.d)
                .streamFor(particlesPerSecond, emittingTime);
    }
}
