/*
 * Caches one notification response in the Notification table of a Room database and reads it back.
 * Each operation is a deferred callable that runs only on subscription. Six numeric fields are
 * stored as integer columns with NULL for missing values, and the notification list is stored as a
 * JSON string. insert and deleteAll each commit in their own transaction. getAll reads without one
 * and rebuilds the response from the first row alone, decoding the list with Gson. The column
 * names getAll looks up must match those written by the insert adapter.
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

import com.torritra.models.notification.NotificationResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class NotificationDaoImpl implements NotificationDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<NotificationResponse> __insertionAdapterOfNotificationResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NotificationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationResponse = new EntityInsertionAdapter<NotificationResponse>(__db) {
            @Override
            public String createQuery() {
                // Bind slots follow this column order, with slot 6 for the JSON list between
                // totalPages and orgNotCount. INSERT OR REPLACE overwrites a row that clashes on a
                // key constraint rather than failing.
                return "INSERT OR REPLACE INTO `Notification` (`id`,`userNotCount`,`unread`,`count`,`totalPages`,`list`,`orgNotCount`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationResponse entity) {
                // Each numeric field binds NULL when missing and otherwise binds its number as a
                // long. For example, an unread value of 5 is bound as 5 in slot 3.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getUserNotCount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getUserNotCount());
                }
                if (entity.getUnread() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getUnread());
                }
                if (entity.getCount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getCount());
                }
                if (entity.getTotalPages() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getTotalPages());
                }
                // The list is turned into text first, and a null result from the converter is
                // stored as a NULL column.
                final String _tmp = JsonConverter.toJson(entity.getList());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (entity.getOrgNotCount() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getOrgNotCount());
                }
            }
        };
        // The delete is compiled once and shared, so each use must acquire it and release it
        // again.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Notification";
            }
        };
    }

    @Override
    public ch.k_2<Integer> deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Released in the outer finally, so the statement returns even when the delete or
                // the commit throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.assertNotSuspendingTransaction();
                    __db.beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        // Committing depends on this call coming before endTransaction. An
                        // exception skips it and the delete is rolled back. The result is the
                        // number of rows removed, 0 when the table was empty.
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
    public Maybe<Long> insert(final NotificationResponse response) {
        // The insert runs only on subscription, on the subscribing thread.
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // The result is the row id of the written row, returned after the transaction
                    // is marked successful.
                    final Long _result = __insertionAdapterOfNotificationResponse.insertAndReturnId(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<NotificationResponse> getAll() {
        final String _sql = "Select * From Notification";
        // The query is pooled with no bind arguments and released only in finalize, once the
        // callable is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<NotificationResponse>() {
            @Override
            public NotificationResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the read does not depend on column order in
                    // the table; a missing column makes CursorUtil throw.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserNotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotCount");
                    final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
                    final int _cursorIndexOfOrgNotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orgNotCount");
                    final NotificationResponse _result;
                    // Only the first row is used. An empty table gives null, and the Maybe then
                    // completes without a value.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        // Each integer column is checked for NULL first because getInt cannot
                        // report a NULL, and a missing count must stay null rather than become a
                        // number.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpUserNotCount;
                        if (_cursor.isNull(_cursorIndexOfUserNotCount)) {
                            _tmpUserNotCount = null;
                        } else {
                            _tmpUserNotCount = _cursor.getInt(_cursorIndexOfUserNotCount);
                        }
                        final Integer _tmpUnread;
                        if (_cursor.isNull(_cursorIndexOfUnread)) {
                            _tmpUnread = null;
                        } else {
                            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                        }
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        final Integer _tmpTotalPages;
                        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                            _tmpTotalPages = null;
                        } else {
                            _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfList);
                        }
                        List _tmpList;
                        // Gson needs the full generic list type to build the elements. A null
                        // column string makes fromJson return null, so the response then holds a
                        // null list.
                        final Type _type = new NotificationListType().getType();
                        _tmpList = new com.google.gson.Gson().fromJson(_tmp, _type);
                        final Integer _tmpOrgNotCount;
                        if (_cursor.isNull(_cursorIndexOfOrgNotCount)) {
                            _tmpOrgNotCount = null;
                        } else {
                            _tmpOrgNotCount = _cursor.getInt(_cursorIndexOfOrgNotCount);
                        }
                        // The arguments follow the constructor's order, with the list sixth, just
                        // as it is stored.
                        _result = new NotificationResponse(_tmpId, _tmpUserNotCount, _tmpUnread, _tmpCount, _tmpTotalPages, _tmpList, _tmpOrgNotCount);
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
                // Returns the pooled query to Room once this callable is finalized.
                _statement.release();
            }
        });
    }
}
