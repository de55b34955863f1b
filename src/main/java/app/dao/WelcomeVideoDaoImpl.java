/*
 * Persists WelcomeModel rows, each an integer id and a welcomeVideoId string, in the WelcomeVideo
 * table through Room, and looks them up by welcomeVideoId. The constructor prepares an INSERT OR
 * REPLACE object whose e binds both fields. insertWelcomeVideo runs it in a transaction inside a
 * Maybe's callable. findByWelcomeVideoId queries at once on the calling thread and returns every
 * matching row as a list.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.welcomevideo.WelcomeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class WelcomeVideoDaoImpl implements WelcomeVideoDao {
    /**
     * The database shared by the insert object and the synchronous lookup.
     */
    public final RoomDatabase __db;

    /**
     * Its c gives the insert SQL and its e binds one model; insertWelcomeVideo calls its f inside
     * a transaction.
     */
    public final y0.m_2<WelcomeModel> __insertionAdapterOfWelcomeModel;

    public WelcomeVideoDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWelcomeModel = new y0.m_2<WelcomeModel>(__db) {
            @Override
            public String c() {
                // A row conflicting on a unique or primary key is overwritten rather than
                // rejected.
                return "INSERT OR REPLACE INTO `WelcomeVideo` (`id`,`welcomeVideoId`) VALUES (?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement stmt, WelcomeModel value) {
                // A null id is bound as SQL NULL, because unboxing it for bindLong would throw; a
                // null welcomeVideoId is handled the same way.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getWelcomeVideoId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWelcomeVideoId());
                }
            }
        };
    }

    @Override
    public Maybe<Long> insertWelcomeVideo(WelcomeModel welcomeModel) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() {
                // the insert runs inside a database transaction
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The Long from f becomes the Maybe's item; a null return would complete the
                    // Maybe empty.
                    final Long _result = __insertionAdapterOfWelcomeModel.f(welcomeModel);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Unlike the insert, this lookup runs as soon as it is called, on the caller's thread, and
     * returns a plain list instead of a reactive wrapper.
     */
    @Override
    public List<WelcomeModel> findByWelcomeVideoId(String welcomeVideoId) {
        final String _sql = "Select * From WelcomeVideo where welcomeVideoId = ?";
        // One bind argument, filled next by bindString for the single ? in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, welcomeVideoId);
        // Room rejects the call here when it is made from within a suspending transaction's
        // context.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWelcomeVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeVideoId");
            // Presized to the number of matching rows; with no matches the method returns an empty
            // list, never null.
            final List<WelcomeModel> _result = new ArrayList<WelcomeModel>(_cursor.getCount());
            // Rows are added in cursor order; e.g. two stored rows whose welcomeVideoId is "v1"
            // give a list of two WelcomeModel objects.
            while (_cursor.moveToNext()) {
                final WelcomeModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpWelcomeVideoId;
                if (_cursor.isNull(_cursorIndexOfWelcomeVideoId)) {
                    _tmpWelcomeVideoId = null;
                } else {
                    _tmpWelcomeVideoId = _cursor.getString(_cursorIndexOfWelcomeVideoId);
                }
                _item = new WelcomeModel(_tmpId, _tmpWelcomeVideoId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both freed as soon as the query ends, even
            // if mapping throws, unlike the Maybe-returning queries, which release their statement
            // in finalize.
            _cursor.close();
            _statement.release();
        }
    }
}
