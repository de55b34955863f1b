/** Stand-in for Room's EntityInsertionAdapter (androidx.room.EntityInsertionAdapter) under the shrunk name the app's build gave it. */
package y0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class m_2<T> extends EntityInsertionAdapter<T> {
    public m_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery(): the INSERT statement. */
    public abstract String c();

    /** bind(SupportSQLiteStatement, T): binds the entity's fields to the statement. */
    public abstract void e(SupportSQLiteStatement statement, T entity);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(statement, entity);
    }

    /** acquire() */
    public SupportSQLiteStatement a() {
        return acquire();
    }

    /** release(SupportSQLiteStatement) */
    public void d(SupportSQLiteStatement statement) {
        release(statement);
    }

    /** insertAndReturnId(T) */
    public long f(T entity) {
        return insertAndReturnId(entity);
    }
}
