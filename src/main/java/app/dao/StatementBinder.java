/*
 * Binds SQL NULL to four given placeholder positions of one statement, in the order passed.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementBinder {

    public static void bindNulls(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }
}
