/*
 * Keeps exhibitor categories in the exhibitorCategory table via Room. insert writes the id and the
 * category list as JSON, count empties the table, and getAll maps the first row back into an
 * ExhibitorCategoryListResponse with Gson. The insert adapter and delete statement are created
 * once in the constructor and shared by every call. getAll builds its query when the method itself
 * is called. Both writes commit their transaction only when the statement returns without
 * throwing.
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
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the cached exhibitor categories, one row whose list is kept as a JSON string.
 */
public final class ExhibitorCategoryDaoImpl implements ExhibitorCategoryDao {
    public final RoomDatabase __db;

    /**
     * Reused across inserts; binds the id and the JSON form of the list to the two placeholders.
     */
    public final EntityInsertionAdapter<ExhibitorCategoryListResponse> __insertionAdapterOfExhibitorCategoryListResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ExhibitorCategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorCategoryListResponse = new EntityInsertionAdapter<ExhibitorCategoryListResponse>(__db) {
            @Override
            public String createQuery() {
                // A conflict on a constraint, such as an existing row with the same key, makes
                // SQLite drop that row and store this one.
                return "INSERT OR REPLACE INTO `exhibitorCategory` (`id`,`list`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExhibitorCategoryListResponse entity) {
                // A null id is stored as NULL; otherwise the Integer is widened to long for
                // binding.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // The list goes through JsonConverter and is stored as text.
                final String _tmpList = JsonConverter.toJson(entity.getList());
                if (_tmpList == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmpList);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM exhibitorCategory";
            }
        };
    }

    @Override
    public Maybe<Long> insert(final ExhibitorCategoryListResponse response) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Runs inside the transaction, so a failed insert is rolled back by
                    // endTransaction and the Maybe gets the exception instead of a row id.
                    final Long _result = __insertionAdapterOfExhibitorCategoryListResponse.insertAndReturnId(response);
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
                // The statement is held from here until the outer finally, so it goes back to the
                // shared statement even if the transaction fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.assertNotSuspendingTransaction();
                    __db.beginTransaction();
                    try {
                        // Number of rows deleted, for example 0 on an already empty table.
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
    public Maybe<ExhibitorCategoryListResponse> getAll() {
        final String _sql = "Select * From exhibitorCategory";
        // Acquired at call time and reused by every subscription; released only when the Callable
        // below is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<ExhibitorCategoryListResponse>() {
            @Override
            public ExhibitorCategoryListResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // A schema without a list column throws here, before any row is read.
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
                    final ExhibitorCategoryListResponse _result;
                    // Only the first row is mapped.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                        final String _jsonList = _cursor.isNull(_cursorIndexOfList) ? null : _cursor.getString(_cursorIndexOfList);
                        // A NULL list column gives a null list because Gson returns null for null
                        // input; ListCategoryTypeToken supplies the target Type.
                        final List _tmpList = new Gson().fromJson(_jsonList, new ListCategoryTypeToken().getType());
                        _result = new ExhibitorCategoryListResponse(_tmpId, _tmpList);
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
                // Returns the shared query to Room once the Callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
