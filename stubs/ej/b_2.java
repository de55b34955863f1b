/*
 * Stand-in for konfetti's Shape (nl.dionsegijn.konfetti.models.Shape 1.3.2) under the shrunk name
 * the app's build gave it: c_2.a is the square, a_2.b the circle.
 */
package ej;

import nl.dionsegijn.konfetti.models.Shape;

public final class b_2 {

    private b_2() {
    }

    public static final class c_2 {
        public static final Shape a = Shape.Square.INSTANCE;
    }

    public static final class a_2 {
        public static final Shape b = Shape.Circle.INSTANCE;
    }
}
