/*
 * Stand-in for ExoPlayer's ExoDatabaseProvider (served as ExoPlayer 2.14.2) under the name the
 * app's build gave it: the database that the video cache keeps its index in. The real class is
 * final, so this provider hands on to one.
 */
package t4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;

public final class b_2 implements DatabaseProvider {

    private final ExoDatabaseProvider provider;

    public b_2(Context context) {
        this.provider = new ExoDatabaseProvider(context);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return provider.getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return provider.getReadableDatabase();
    }
}
