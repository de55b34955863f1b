/** Stand-in for Room's CursorUtil (androidx.room.util.CursorUtil) under the shrunk name the app's build gave it. */
package a1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    /** getColumnIndexOrThrow(Cursor, String) */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
