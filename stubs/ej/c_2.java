/*
 * Stand-in for konfetti's Size (nl.dionsegijn.konfetti.models.Size 1.3.2) under the shrunk name the
 * app's build gave it, with Kotlin's default-argument constructor (size in dp, mass, the mask of
 * arguments left at their default: bit 2, the mass of 5).
 */
package ej;

import nl.dionsegijn.konfetti.models.Size;

public final class c_2 {

    public final Size size;

    public c_2(int sizeInDp, float mass, int defaults) {
        this.size = new Size(sizeInDp, (defaults & 2) != 0 ? 5f : mass);
    }
}
