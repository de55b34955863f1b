/*
 * Immutable integer point whose equality and hash depend only on x and y, and which cannot be
 * overridden by subclasses.
 */
package rss;

public class IntPoint {
  public final int x,y;
    public IntPoint(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof IntPoint)) {
            return false;
        }
        IntPoint t = (IntPoint) other;
        return this.x == t.x && this.y == t.y;
    }

    @Override
    public final int hashCode() {
        // XOR hash: equal points always hash alike, but mirrored points collide, since (3,5) and
        // (5,3) both give 6.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        // Prints x, then y in parentheses; for example (3,5) prints as 3(5).
        return this.x + "("+this.y+')';
    }
}
