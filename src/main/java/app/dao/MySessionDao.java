/*
 * Caches a MySessionResponse in the MySession table and stores its scheduleAgenda list as one JSON
 * text column. On insert, the list is serialized with JsonConverter and the other fields are bound
 * directly. On read, Gson parses the JSON back using the Type from ScheduleAgendaListType, so that
 * type decides which element class Gson builds. The constructor builds an insertion adapter and a
 * delete-all statement that the methods reuse. Each method defers its work until subscription and
 * runs writes in a transaction that commits only if the statement succeeds.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.torritra.models.mysession.MySessionResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class MySessionDao implements MySessionDataAccess {
    public final RoomDatabase database;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Reused by every insertSession call; it maps id, the scheduleAgenda JSON, totalPages and
     * currentPage to placeholders 1 to 4.
     */
    public final InsertionAdapter<MySessionResponse> insertionAdapter;

    public MySessionDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter<MySessionResponse>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a row that collides on a key or unique column overwrite the
                // stored session instead of failing.
                return "INSERT OR REPLACE INTO `MySession` (`id`,`scheduleAgenda`,`totalPages`,`currentPage`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MySessionResponse value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                final String _tmp;
                // The whole agenda list becomes one JSON string, so a two-item agenda is stored as
                // a JSON array of two objects in a single column.
                _tmp = JsonConverter.toJson(value.getScheduleAgenda());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getTotalPages() == null) {
                    stmt.bindNull(3);
                } else {
                    // The page numbers are Integer values unboxed to long, and a null page is kept
                    // as SQL NULL.
                    stmt.bindLong(3, value.getTotalPages());
                }
                if (value.getCurrentPage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCurrentPage());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MySession";
            }
        };
    }

    /**
     * On subscription, inserts the response in a transaction and emits the Long from the insertion
     * adapter; if the insert fails, it rolls back and the subscriber receives the error.
     */
    @Override
    public Maybe<Long> insertSession(final MySessionResponse response) {
        final Callable<Long> call = new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    final Long _result = insertionAdapter.insert(response);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return new MaybeFromCallable<>(call);
    }

    /**
     * Returns only the first MySession row. An empty table makes the callable return null, so the
     * Maybe completes empty.
     */
    @Override
    public Maybe<MySessionResponse> getSession() {
        final String _sql = "Select * From MySession";
        // Acquired once outside the callable, so every subscription reuses this query until
        // finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<MySessionResponse> call = new Callable<MySessionResponse>() {
            @Override
            public MySessionResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfScheduleAgenda = CursorUtil.getColumnIndex(_cursor, "scheduleAgenda");
                    final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndex(_cursor, "totalPages");
                    final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndex(_cursor, "currentPage");
                    final MySessionResponse _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        // Declared as a raw List because the element type comes from the runtime
                        // Type below, not from this declaration.
                        final List _tmpScheduleAgenda;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfScheduleAgenda)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfScheduleAgenda);
                        }
                        // ScheduleAgendaListType supplies the full generic Type; a plain List type
                        // would leave Gson without the element class to build.
                        final Type _type = new ScheduleAgendaListType().getType();
                        // A NULL column gives a null string, and Gson returns null for it, so the
                        // agenda comes back as null rather than as an empty list.
                        _tmpScheduleAgenda = new Gson().fromJson(_tmp, _type);
                        final Integer _tmpTotalPages;
                        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                            _tmpTotalPages = null;
                        } else {
                            _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                        }
                        final Integer _tmpCurrentPage;
                        if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
                            _tmpCurrentPage = null;
                        } else {
                            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                        }
                        // The parsed list and the two page numbers go into the four-argument
                        // constructor in the same order as the columns.
                        _result = new MySessionResponse(_tmpId, _tmpScheduleAgenda, _tmpTotalPages, _tmpCurrentPage);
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
        };
        return new MaybeFromCallable<>(call);
    }

    /**
     * Clears the table and yields the number of rows removed, for example 0 when it is already
     * empty.
     */
    @Override
    public ch.k_2<Integer> deleteAllSessions() {
        final Callable<Integer> call = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquire is paired with the release in the outer finally, so the shared statement
                // is handed back whether or not the delete commits.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        };
        return new io.reactivex.internal.operators.single.b_2<>(call);
    }
}
