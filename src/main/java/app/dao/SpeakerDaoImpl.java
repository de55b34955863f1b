/*
 * Stores and restores SpeakerResponse pages in the Speaker table of a Room database. The
 * constructor prepares an insertion adapter and a shared DELETE statement. The adapter binds the
 * response's five Integer fields and writes its speaker list as JSON text. insert and deleteAll
 * each run their statement inside a transaction, while getAll reads the first row back and turns
 * the JSON column into a List<SpeakersItem> with Gson. The two private helpers keep SQL NULL and
 * Java null matched in both directions.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.google.gson.Gson;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.speakers.SpeakersItem;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the Speaker table: the last speaker page, one row, its speakers as one JSON text
 * column.
 */
@SuppressWarnings("unchecked")
public final class SpeakerDaoImpl implements SpeakerDao {
    public final RoomDatabase __db;

    public final InsertionAdapter<SpeakerResponse> __insertionAdapterOfSpeakerResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SpeakerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpeakerResponse = new InsertionAdapter<SpeakerResponse>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a clashing row instead of failing the insert; limit is
                // back-quoted because LIMIT is an SQL keyword.
                return "INSERT OR REPLACE INTO `Speaker` (`id`,`speakers`,`totalPages`,`currentPage`,`total`,`limit`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SpeakerResponse value) {
                // Placeholder indexes start at 1 and must follow the column order in createQuery:
                // 1 id, 2 speakers, 3 totalPages, 4 currentPage, 5 total, 6 limit.
                bindInteger(stmt, 1, value.getId());
                // The whole speaker list goes into one text column; a null from JsonConverter is
                // bound as SQL NULL.
                final String _tmp = JsonConverter.toJson(value.getSpeakers());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                bindInteger(stmt, 3, value.getTotalPages());
                bindInteger(stmt, 4, value.getCurrentPage());
                bindInteger(stmt, 5, value.getTotal());
                bindInteger(stmt, 6, value.getLimit());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Speaker";
            }
        };
    }

    /**
     * Binds a nullable Integer: null becomes SQL NULL, and any other value is widened to long, so
     * 12 binds as 12L; calling bindLong directly on a null Integer would throw during unboxing.
     */
    private static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    @Override
    public Maybe<Long> insert(final SpeakerResponse response) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Throws on the main thread unless the database allows main-thread queries, so
                // subscribers must run this Maybe on another thread.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The adapter returns the new row id; the insert commits only when
                    // setTransactionSuccessful is reached, and a failed insert is rolled back in
                    // endTransaction.
                    long _result = __insertionAdapterOfSpeakerResponse.insert(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public ch.k_2<Integer> deleteAll() {
        final Callable<Integer> _callable = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired before the try block so the release in the outer finally always pairs
                // with it, even when the thread check or the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.assertNotMainThread();
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of removed rows, for example 0 on
                        // an empty table.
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
        };
        return new io.reactivex.internal.operators.single.b_2<>(_callable);
    }

    @Override
    public Maybe<SpeakerResponse> getAll() {
        final String _sql = "Select * From Speaker";
        // Acquired once per getAll call and reused by every run of the callable; it is released in
        // finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<SpeakerResponse>() {
            @Override
            public SpeakerResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An empty table yields null, which MaybeFromCallable turns into completion
                    // with no value; when there are several rows, only the first is read.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    // The index is looked up twice, once for the null test and once for the read;
                    // a NULL speakers column leaves _tmp null.
                    final String _tmp = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "speakers"))
                            ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "speakers"));
                    Type listType = new SpeakersListType().getType();
                    // Gson returns null for null input, so a NULL column gives a null speakers
                    // list, not an empty one.
                    List<SpeakersItem> speakers = new Gson().fromJson(_tmp, listType);
                    // Every other field goes through integer, so a NULL in any Integer column
                    // comes back as null.
                    return new SpeakerResponse(integer(_cursor, "id"), speakers, integer(_cursor, "totalPages"),
                            integer(_cursor, "currentPage"), integer(_cursor, "total"), integer(_cursor, "limit"));
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query object to Room's pool only when the callable is
                // garbage-collected, because the callable can run again on each subscription.
                _statement.release();
            }
        });
    }

    /**
     * Looks the column up by name on every call and returns null for SQL NULL: a NULL totalPages
     * gives null rather than a number.
     */
    private static Integer integer(Cursor cursor, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
