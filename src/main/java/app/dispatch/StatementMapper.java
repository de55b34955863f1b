/*
 * Gives access to the SupportSQLiteOpenHelper that an implementation delegates to.
 */
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface StatementMapper {
    SupportSQLiteOpenHelper getDelegate();
}
