/**
 * Stand-in for Room's EmptyResultSetException (androidx.room.EmptyResultSetException, from
 * room-rxjava2, which no registry here serves): the error a Room Single gives when its query
 * finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
