/*
 * Immutable key made of two IntPoint values and an RssPair, compared by value with null allowed in
 * each slot, so it behaves correctly in hash-based collections and in Snapshot's item list.
 */
package session.model;

import rss.IntPoint;
import rss.RssPair;

public final class SessionKey {

    public final IntPoint first;

    public final IntPoint second;

    public final RssPair third;

    public SessionKey(IntPoint f, IntPoint s, RssPair t, boolean keyStrength) {
        this.first = f;
        this.second = s;
        this.third = t;
    }
    
    /**
     * Two nulls are equal; otherwise the result comes from x.equals, so whether a non-null x
     * equals a null y is up to x's class.
     */
    public static boolean equalsNullSafe(Object x, Object y) {
        if (x == null)
            return y == null;
        else
            return x.equals(y);
    }
    
    public static int hashCodeNullSafe(Object x) {
        if (x == null)
            return 0;
        else
            return x.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionKey)) {
            return false;
        }
        SessionKey p = (SessionKey) o;
        return equalsNullSafe(this.first, p.first) &&
                equalsNullSafe(this.second, p.second) &&
                equalsNullSafe(this.third, p.third);
    }

    @Override
    public int hashCode() {
        // Null slots add 0. XOR makes equal first and second cancel out, leaving only third's
        // hash, and swapping first and second keeps the hash even though equals then differs.
        return hashCodeNullSafe(first) ^ hashCodeNullSafe(second) ^ hashCodeNullSafe(third);
    }

    @Override
    public String toString() {
        // Reads third's value field only when third is non-null, printing "null" otherwise.
        return "[ " + first + " , " + second + " : " + ((third == null) ? "null" : third.value) + " ]";
    }
}
