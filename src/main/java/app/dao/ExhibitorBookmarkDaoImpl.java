/*
 * Stores and reads exhibitor bookmarks in the exhibitorAddBookmark table through Room. The
 * constructor builds an insertion adapter whose SQL and column binding are defined here. insert
 * wraps one adapter call in a transaction, and findAll maps the first row of a query back into an
 * ExhibitorBookmarkResponse. Both return RxJava Maybes built from callables, so no database work
 * happens until a subscriber runs them. insert checks that it is off the main thread; findAll has
 * no such check.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

@SuppressWarnings("unchecked")
public final class ExhibitorBookmarkDaoImpl implements ExhibitorBookmarkDao {
    /**
     * Room database shared by the adapter and both methods; transactions and cursor queries all go
     * through it.
     */
    public final RoomDatabase database;

    /**
     * Adapter for ExhibitorBookmarkResponse rows; its c() and e() overrides below supply the SQL
     * and the per-column binding that insert relies on.
     */
    public final y0.m_2<ExhibitorBookmarkResponse> insertionAdapter;

    public ExhibitorBookmarkDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new y0.m_2<ExhibitorBookmarkResponse>(database) {
            @Override
            public String c() {
                // INSERT OR REPLACE means a row that conflicts on a unique key is overwritten
                // instead of failing. Placeholders 1 to 3 map to id, isActive and _id in that
                // order, and e() binds by the same positions.
                return "INSERT OR REPLACE INTO `exhibitorAddBookmark` (`id`,`isActive`,`_id`) VALUES (?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, ExhibitorBookmarkResponse value) {
                // Each nullable field is bound as SQL NULL when absent, because the bind methods
                // take primitive or non-null values.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }

                // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null
                // stays NULL, so all three states survive a round trip.
                final Integer _tmp;
                if (value.isActive() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isActive() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }

                if (value.get_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.get_id());
                }

            }
        };
    }

    /**
     * Returns a Maybe that, on subscription, runs one adapter f() call inside a transaction and
     * emits the long it returns; nothing is written before then.
     */
    @Override
    public Maybe<Long> insert(final ExhibitorBookmarkResponse bookmarkResponse) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() {
                // Room's main-thread check runs before the transaction opens, so a disallowed
                // main-thread subscription fails without touching the database.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    long _result = insertionAdapter.f(bookmarkResponse);
                    // Marking success before endTransaction is what commits; if f() throws, this
                    // line is skipped and endTransaction rolls the write back.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * The query is built once, at call time. The Maybe emits the first row as an
     * ExhibitorBookmarkResponse, or completes empty when the table has no rows, because
     * MaybeFromCallable treats a null result as no value.
     */
    @Override
    public Maybe<ExhibitorBookmarkResponse> findAll() {
        final String _sql = "Select * From exhibitorAddBookmark";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<ExhibitorBookmarkResponse>() {
            // The pooled query is released only when this callable is finalized, so it stays
            // available to every subscription to the returned Maybe.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public ExhibitorBookmarkResponse call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so the column order can vary, but a
                    // missing column throws before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    ExhibitorBookmarkResponse _result = null;
                    // Only the first row is read even though the query selects every row; any
                    // later rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Boolean _tmpIsActive;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        if (_tmp == null) {
                            _tmpIsActive = null;
                        } else {
                            // Any non-zero stored integer reads back as true, mirroring the 1/0
                            // encoding used on insert.
                            _tmpIsActive = _tmp != 0;
                        }
                        final String _tmp_id;
                        if (_cursor.isNull(_cursorIndexOf_id)) {
                            _tmp_id = null;
                        } else {
                            _tmp_id = _cursor.getString(_cursorIndexOf_id);
                        }
                        _result = new ExhibitorBookmarkResponse(_tmpId, _tmpIsActive, _tmp_id);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is freed even when a column lookup or
                    // conversion throws.
                    _cursor.close();
                }
            }
        });
    }
}
