/*
 * Stores and reads exhibitor analytics on active users in the exhibitorAnalyticsActiveUser table
 * through Room. On write, the top-user list is turned into JSON text, and on read Gson turns it
 * back into a list. The constructor builds two reusable statements tied to the given database: an
 * insert-or-replace adapter and a shared delete-all statement. Each public method puts its SQL in
 * a Callable inside the returned stream object instead of running it directly. Both writes run
 * inside a Room transaction that is committed only after the statement returns normally, and
 * getActiveUsers maps only the first row.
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
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for an exhibitor's most active users, one row whose top users are kept as a JSON
 * string.
 */
public final class ExhibitorAnalyticsActiveUserDao implements ActiveUserRepository {
    /**
     * Database that every statement here is compiled against and every transaction is opened on.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert; it holds the INSERT OR REPLACE
     * text and binds an entity's three fields to it.
     */
    public final EntityInsertionAdapter<ExhibitorAnalyticsActiveUserResponse> __insertionAdapterOfExhibitorAnalyticsActiveUserResponse;

    /**
     * Shared delete-all statement; each acquire() must be matched by a release(), which the outer
     * finally in getActiveUserCount guarantees.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ExhibitorAnalyticsActiveUserDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorAnalyticsActiveUserResponse = new EntityInsertionAdapter<ExhibitorAnalyticsActiveUserResponse>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a constraint conflict such as a duplicate key makes SQLite
                // delete the conflicting row and insert this one instead of failing.
                return "INSERT OR REPLACE INTO `exhibitorAnalyticsActiveUser` (`id`,`totalUsers`,`topUsers`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExhibitorAnalyticsActiveUserResponse entity) {
                // Nullable boxed fields become SQL NULL; a present value is unboxed and widened,
                // so an id of 7 is bound as 7L.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getTotalUsers() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getTotalUsers());
                }
                // Whatever JsonConverter.toJson returns for the list is stored as text in column
                // 3.
                final String _tmpTopUsers = JsonConverter.toJson(entity.getTopUsers());
                if (_tmpTopUsers == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpTopUsers);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM exhibitorAnalyticsActiveUser";
            }
        };
    }

    @Override
    public Maybe<Long> insertActiveUsers(final ExhibitorAnalyticsActiveUserResponse response) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Room check that this blocking call is not made while a suspending transaction is
                // active.
                __db.assertNotSuspendingTransaction();
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction in the finally rolls the insert back.
                __db.beginTransaction();
                try {
                    // The SQLite row id of the written row becomes the value the Maybe emits.
                    final Long _result = __insertionAdapterOfExhibitorAnalyticsActiveUserResponse.insertAndReturnId(response);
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
    public ch.k_2<Integer> getActiveUserCount() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired before the transaction begins, so the outer finally releases it even
                // when beginning or committing the transaction fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.assertNotSuspendingTransaction();
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete counts removed rows, e.g. 1 when one response was
                        // stored and 0 on an empty table.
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
    public Maybe<ExhibitorAnalyticsActiveUserResponse> getActiveUsers() {
        final String _sql = "Select * From exhibitorAnalyticsActiveUser";
        // Acquired once per getActiveUsers call, not per subscription, so every subscription to
        // the returned Maybe reuses this query until finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<ExhibitorAnalyticsActiveUserResponse>() {
            @Override
            public ExhibitorAnalyticsActiveUserResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so a missing column throws here before any
                    // row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
                    final int _cursorIndexOfTopUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "topUsers");
                    final ExhibitorAnalyticsActiveUserResponse _result;
                    // Rows after the first are ignored.
                    if (_cursor.moveToFirst()) {
                        // Values bound with bindLong are read back with getInt, so they are
                        // narrowed to int.
                        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpTotalUsers = _cursor.isNull(_cursorIndexOfTotalUsers) ? null : _cursor.getInt(_cursorIndexOfTotalUsers);
                        final String _jsonTopUsers = _cursor.isNull(_cursorIndexOfTopUsers) ? null : _cursor.getString(_cursorIndexOfTopUsers);
                        // Gson returns null for a null JSON string, so a NULL topUsers column
                        // gives a null list, not an empty one.
                        final List _tmpTopUsers = new Gson().fromJson(_jsonTopUsers, new TopUsersListTypeToken().getType());
                        _result = new ExhibitorAnalyticsActiveUserResponse(_tmpId, _tmpTotalUsers, _tmpTopUsers);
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
                // Hands the query acquired in getActiveUsers back to Room once this Callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }
}
