/** Stand-in for Room's DBUtil (androidx.room.util.DBUtil) under the shrunk name the app's build gave it. */
package a1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class c_2 {
    private c_2() {
    }

    /** query(RoomDatabase, SupportSQLiteQuery, boolean maybeCopy, CancellationSignal) */
    public static Cursor a(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
