/*
 * Keeps a page of exhibitors in the exhibitorList table through Room, together with a count and
 * total page number. insert turns the exhibitor list into JSON and writes it with the other three
 * fields. count empties the table and reports how many rows went. getAll rebuilds an
 * ExhibitorListResponse from the first row. The insert adapter and delete statement are made once
 * in the constructor and shared, and each write runs in a Room transaction committed only after
 * the statement succeeds.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorListResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the cached exhibitor list, one row whose exhibitors are kept as a JSON string.
 */
public final class ExhibitorListDaoImpl implements ExhibitorListDao {
    public final RoomDatabase __db;

    /**
     * Shared by every insert; binds id, JSON exhibitors, count and totalPages to the four
     * placeholders in that order.
     */
    public final EntityInsertionAdapter<ExhibitorListResponse> __insertionAdapterOfExhibitorListResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ExhibitorListDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorListResponse = new EntityInsertionAdapter<ExhibitorListResponse>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite remove a row that conflicts on a constraint, such as a
                // matching key, and store the new one.
                return "INSERT OR REPLACE INTO `exhibitorList` (`id`,`exhibitors`,`count`,`totalPages`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExhibitorListResponse entity) {
                // Each nullable number is bound as NULL when absent, otherwise widened to long.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // The exhibitor list is kept as the text JsonConverter.toJson returns for it.
                final String _tmpExhibitors = JsonConverter.toJson(entity.getExhibitors());
                if (_tmpExhibitors == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmpExhibitors);
                }
                if (entity.getCount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getCount());
                }
                if (entity.getTotalPages() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getTotalPages());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM exhibitorList";
            }
        };
    }

    @Override
    public Maybe<Long> insert(final ExhibitorListResponse response) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // If this throws, the transaction is left unmarked and endTransaction rolls it
                    // back; otherwise the Maybe emits the new row id.
                    final Long _result = __insertionAdapterOfExhibitorListResponse.insertAndReturnId(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Empties the table; the Single emits how many rows were removed.
     */
    @Override
    public ch.k_2<Integer> count() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired before the transaction so the outer finally always releases it, even if
                // beginTransaction fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.assertNotSuspendingTransaction();
                    __db.beginTransaction();
                    try {
                        // Rows removed, e.g. 1 after a single insert and 0 when the table was
                        // empty.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * Emits the first stored row, or completes empty when the table has none.
     */
    @Override
    public Maybe<ExhibitorListResponse> getAll() {
        final String _sql = "Select * From exhibitorList";
        // Built when getAll is called and reused by every subscription to the Maybe, until
        // finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<ExhibitorListResponse>() {
            @Override
            public ExhibitorListResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Indexes come from column names, so a missing column throws before any row is
                    // read.
                    final int _cursorIndexOfExhibitors = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
                    final ExhibitorListResponse _result;
                    // Later rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                        final String _jsonExhibitors = _cursor.isNull(_cursorIndexOfExhibitors) ? null : _cursor.getString(_cursorIndexOfExhibitors);
                        // A NULL exhibitors column gives a null list, since Gson returns null for
                        // a null string.
                        final List _tmpExhibitors = new Gson().fromJson(_jsonExhibitors, new ExhibitorsListTypeToken().getType());
                        // count and totalPages are read with getInt, so stored values are narrowed
                        // to int.
                        final Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : _cursor.getInt(_cursorIndexOfCount);
                        final Integer _tmpTotalPages = _cursor.isNull(_cursorIndexOfTotalPages) ? null : _cursor.getInt(_cursorIndexOfTotalPages);
                        // The raw List is cast to ArrayList; a null list passes the cast
                        // unchanged.
                        _result = new ExhibitorListResponse(_tmpId, (java.util.ArrayList) _tmpExhibitors, _tmpCount, _tmpTotalPages);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Gives the query back to Room once this Callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
