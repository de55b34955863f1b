/*
 * Stores and reads one cached tag-list response in the exhibitorTag table of a Room database. Each
 * operation is wrapped in a deferred callable, so nothing touches the database until the returned
 * reactive value is subscribed. The constructor prepares an insert adapter and a shared delete
 * statement on the RoomDatabase passed in. insert and deleteAll each run in their own transaction,
 * while getAll queries without one and rebuilds the object from the first row only. The list
 * property is kept as a JSON string column and turned back into a list with Gson on read.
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

import com.torritra.models.dorteRex.ExhibitorTagListResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ExhibitorTagDaoImpl implements ExhibitorTagDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ExhibitorTagListResponse> __insertionAdapterOfExhibitorTagListResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ExhibitorTagDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorTagListResponse = new EntityInsertionAdapter<ExhibitorTagListResponse>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes on a key constraint is deleted and
                // the new one written, so inserting again with the same key overwrites it instead
                // of failing.
                return "INSERT OR REPLACE INTO `exhibitorTag` (`id`,`list`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExhibitorTagListResponse entity) {
                // A null id is bound as SQL NULL rather than unboxed, which would throw a
                // NullPointerException.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // The list is turned into text before binding, and a null result from the
                // converter is stored as a NULL column.
                final String _tmp = JsonConverter.toJson(entity.getList());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        // SharedSQLiteStatement compiles the delete once and hands out the same statement, so
        // every caller has to pair acquire with release, as deleteAll does.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM exhibitorTag";
            }
        };
    }

    @Override
    public ch.k_2<Integer> deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back even if the delete or the commit throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.assertNotSuspendingTransaction();
                    __db.beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        // Marking success before endTransaction is what commits. If
                        // executeUpdateDelete throws, this is skipped and endTransaction rolls the
                        // delete back. The result is the number of rows removed: 1 when one cached
                        // row existed, 0 on an empty table.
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

    @Override
    public Maybe<Long> insert(final ExhibitorTagListResponse response) {
        // The body runs only on subscription, on whatever thread subscribes.
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // The result is the SQLite row id of the row just written.
                    final Long _result = __insertionAdapterOfExhibitorTagListResponse.insertAndReturnId(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<ExhibitorTagListResponse> getAll() {
        final String _sql = "Select * From exhibitorTag";
        // The query is taken from Room's pool with zero bind arguments and is only released in
        // finalize, so it stays held until this callable object is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<ExhibitorTagListResponse>() {
            @Override
            public ExhibitorTagListResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
                    final ExhibitorTagListResponse _result;
                    // Only the first row is read and any further rows are ignored. An empty table
                    // yields null, which makes the Maybe complete without emitting.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfList);
                        }
                        ExhibitorTagListResponse _tmpExhibitorTagListResponse;
                        // Gson needs the full generic type to build the list elements. For a null
                        // column string, fromJson returns null, so the response is built with a
                        // null list.
                        final Type _type = new UsersTypeToken().getType();
                        final List _tmpList = new com.google.gson.Gson().fromJson(_tmp, _type);
                        _tmpExhibitorTagListResponse = new ExhibitorTagListResponse(_tmpId, _tmpList);
                        _result = _tmpExhibitorTagListResponse;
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
                _statement.release();
            }
        });
    }
}
