/*
 * Holds a copied list of SessionKey items, a count and an active flag. Equality and hashing use
 * only the items and the flag, so snapshots that differ only in count are equal.
 */
package session.model;

import java.util.ArrayList;
import java.util.List;

public final class Snapshot {

    public final List<SessionKey> items;
    public final int count;
    public final boolean active;

    public Snapshot(List<SessionKey> ss, int count, boolean active) {
        // The copy means later changes to the caller's list do not reach this snapshot; a null
        // list throws here.
        this.items = new ArrayList<>(ss);
        this.count = count;
        this.active = active;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof Snapshot))
            return false;
        Snapshot _p = (Snapshot) o;
        // List.equals compares position by position, so the same keys in a different order are not
        // equal.
        return this.items.equals(_p.items) && this.active == _p.active;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.active).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
