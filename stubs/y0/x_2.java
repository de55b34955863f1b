/**
 * Stand-in for Room's SharedSQLiteStatement (androidx.room.SharedSQLiteStatement) under the shrunk
 * name the app's build gave it.
 *
 * Some DAOs have release() inlined: they compare the statement with the field c (the cached
 * statement) and clear the field a (its lock) themselves, which Room's own fields are private for.
 * So a and c mirror Room's state here: a() records the cached statement Room hands out in c and sets
 * a; when a caller has cleared a that way, the next a() gives the statement back to Room first.
 */
package y0;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class x_2 extends SharedSQLiteStatement {
    /** The lock of the cached statement c: set while c is handed out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The cached statement while it is handed out, else null. */
    public volatile SupportSQLiteStatement c;

    public x_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery(): the SQL of the shared statement. */
    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    /** acquire() */
    public synchronized SupportSQLiteStatement a() {
        SupportSQLiteStatement cached = c;
        if (cached != null && !a.get()) {
            // Released inline by the caller: hand it back to Room as well.
            c = null;
            release(cached);
        }
        SupportSQLiteStatement statement = acquire();
        if (c == null) {
            // Room hands out its cached statement whenever no other caller holds it.
            c = statement;
            a.set(true);
        }
        return statement;
    }

    /** release(SupportSQLiteStatement) */
    public synchronized void d(SupportSQLiteStatement statement) {
        if (statement == c) {
            c = null;
            a.set(false);
        }
        release(statement);
    }
}
