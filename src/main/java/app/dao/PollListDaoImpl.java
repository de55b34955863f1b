/*
 * Caches one poll-list response in the Room table getPollList and reads it back. Each database
 * operation is wrapped in a Callable and handed to an RxJava source, so it runs only when
 * subscribed. Writes use an INSERT OR REPLACE adapter that stores the poll list as a JSON string,
 * and reads rebuild that list with Gson from the first row. Insert and delete each run in their
 * own transaction on the shared RoomDatabase and refuse the main thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.InsertionAdapter;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.GetPollResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class PollListDaoImpl implements PollListDao {
    public final RoomDatabase database;
    /**
     * Binds the four columns in the order the query lists them. Because of OR REPLACE, a response
     * whose id matches an existing row overwrites that row instead of failing.
     */
    public final InsertionAdapter<GetPollResponse> insertAdapter;
    public final y0.x_2 deleteStatement;

    public PollListDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter<GetPollResponse>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GetPollResponse getPollResponse) {
                // Null wrapper values are bound as SQL NULL; unboxing them with intValue would
                // throw a NullPointerException.
                if (getPollResponse.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, getPollResponse.getId().intValue());
                }
                // The list is serialized before binding, and a null result is stored as NULL, so
                // the read side finds a null column.
                String pollListJson = JsonConverter.toJson(getPollResponse.getPollList());
                if (pollListJson == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, pollListJson);
                }
                if (getPollResponse.getCount() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, getPollResponse.getCount().intValue());
                }
                if (getPollResponse.getTotalPages() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, getPollResponse.getTotalPages().intValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `getPollList` (`id`,`pollList`,`count`,`totalPages`) VALUES (?,?,?,?)";
            }
        };
        this.deleteStatement = new y0.x_2(database) {
            @Override
            public String c() {
                return "DELETE FROM getPollList";
            }
        };
    }

    @Override
    public ch.k_2<Integer> deleteAllPolls() {
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement statement = PollListDaoImpl.this.deleteStatement.a();
                // Throws if the callable runs on the main thread, so subscribers must schedule
                // this work on a background thread.
                PollListDaoImpl.this.database.assertNotMainThread();
                PollListDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, so a table holding
                    // three cached responses yields 3, and an empty table yields 0.
                    Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
                    // Without this call, endTransaction in the finally block rolls the delete
                    // back.
                    PollListDaoImpl.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    PollListDaoImpl.this.database.endTransaction();
                    PollListDaoImpl.this.deleteStatement.d(statement);
                }
            }
        };
        return new io.reactivex.internal.operators.single.b_2<>(callable);
    }

    @Override
    public Maybe<GetPollResponse> getPolls() {
        // The argument count is 0 because the query has no placeholders to bind.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From getPollList", 0);
        Callable<GetPollResponse> callable = new Callable<GetPollResponse>() {
            // Releases the query once the callable is no longer reachable
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public GetPollResponse call() {
                List list;
                Integer count;
                GetPollResponse getPollResponse = null;
                Integer totalPages = null;
                Cursor cursor = DBUtil.query(PollListDaoImpl.this.database, query, false, null);
                try {
                    // Each lookup throws if the result set lacks that column, so a schema mismatch
                    // fails here rather than returning wrong fields.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pollListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollList");
                    int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    int totalPagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
                    // Only the first row is read. On an empty table getPollResponse stays null,
                    // and MaybeFromCallable then completes empty instead of emitting.
                    if (cursor.moveToFirst()) {
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String pollListJson = cursor.isNull(pollListIndex) ? null : cursor.getString(pollListIndex);
                        Type type = new OptionItemListType().getType();
                        // Turns the stored JSON back into a list of the element type that
                        // OptionItemListType describes; the raw List cast drops the generic check.
                        list = (List) new Gson().fromJson(pollListJson, type);
                        if (cursor.isNull(countIndex)) {
                            count = null;
                        } else {
                            count = Integer.valueOf(cursor.getInt(countIndex));
                        }
                        if (!cursor.isNull(totalPagesIndex)) {
                            totalPages = Integer.valueOf(cursor.getInt(totalPagesIndex));
                        }
                        getPollResponse = new GetPollResponse(id, list, count, totalPages);
                    }
                    return getPollResponse;
                } finally {
                    // Runs even when a column lookup or the Gson parse throws, so the cursor is
                    // never left open.
                    cursor.close();
                }
            }
        };
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public Maybe<Long> insertPoll(final GetPollResponse getPollResponse) {
        Callable<Long> callable = new Callable<Long>() {
            @Override
            public Long call() {
                PollListDaoImpl.this.database.assertNotMainThread();
                PollListDaoImpl.this.database.beginTransaction();
                try {
                    // The returned long is the rowid of the inserted or replacing row, and it is
                    // emitted as the Maybe's value.
                    long insert = PollListDaoImpl.this.insertAdapter.insert(getPollResponse);
                    PollListDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(insert);
                } finally {
                    // A failed insert skips setTransactionSuccessful, so ending here rolls it back
                    // before the exception reaches the subscriber.
                    PollListDaoImpl.this.database.endTransaction();
                }
            }
        };
        return new MaybeFromCallable<>(callable);
    }
}
