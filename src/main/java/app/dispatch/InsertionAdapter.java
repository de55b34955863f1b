/*
 * Runs one insert through a shared compiled statement: insert acquires it, lets the subclass bind
 * the entity, executes it and returns the row id. The statement is released even when binding or
 * execution throws.
 */
package app.dispatch;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertionAdapter<T> extends SharedSQLiteStatement {
    public InsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public abstract void bind(SupportSQLiteStatement supportSQLiteStatement, T t);

    public final long insert(T t) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, t);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
