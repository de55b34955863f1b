/*
 * Caches a meeting response in the Meetings table through Room: a row holds an id string and the
 * whole Meetings object as Gson JSON. insert writes through the constructor's insertion adapter
 * inside a transaction, getAll decodes the first row back, and deleteAll clears the table with a
 * shared DELETE statement. updateStatus uses a second shared statement that changes meetingStatus
 * in the ListSchedule table rather than in Meetings. insert, updateStatus and getAll return a
 * Maybe whose callable runs on subscription.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.meeting.Meetings;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class MeetingsDao implements MeetingsRepository {
    public final RoomDatabase database;
    /**
     * Holds the two-column INSERT OR REPLACE mapping and is reused by every insert.
     */
    public final InsertionAdapter<MeetingResponse> insertAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * A shared statement with two placeholders: 1 is the new status and 2 is the row id.
     */
    public final SharedSQLiteStatement updateStatusStatement;

    public MeetingsDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter<MeetingResponse>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a key, so writing the same response
                // again replaces it instead of failing.
                return "INSERT OR REPLACE INTO `Meetings` (`id`,`meetings`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final MeetingResponse meetingResponse) {
                if (meetingResponse.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, meetingResponse.getId());
                }
                // The Meetings object is stored as JSON. A null object is written as the text
                // null, which getAll reads back as null.
                final String json = new Gson().toJson(meetingResponse.getMeetings());
                if (json == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, json);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Meetings";
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ListSchedule SET meetingStatus = ? Where id = ?";
            }
        };
    }

    @Override
    public Maybe<Long> insert(final MeetingResponse item) {
        Callable<Long> callable = new Callable<Long>() {
            @Override
            public Long call() {
                MeetingsDao.this.database.assertNotSuspendingTransaction();
                MeetingsDao.this.database.beginTransaction();
                try {
                    final long insert = MeetingsDao.this.insertAdapter.insert(item);
                    MeetingsDao.this.database.setTransactionSuccessful();
                    // Returned only after setTransactionSuccessful. If the adapter throws,
                    // endTransaction rolls the insert back.
                    return insert;
                } finally {
                    MeetingsDao.this.database.endTransaction();
                }
            }
        };
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public ch.k_2<Integer> deleteAll() {
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it returns to its holder even if the delete fails.
                final SupportSQLiteStatement acquire = MeetingsDao.this.deleteAllStatement.acquire();
                try {
                    MeetingsDao.this.database.assertNotSuspendingTransaction();
                    MeetingsDao.this.database.beginTransaction();
                    try {
                        // The number of rows deleted, which is 0 for an empty table.
                        final int executeUpdateDelete = acquire.executeUpdateDelete();
                        MeetingsDao.this.database.setTransactionSuccessful();
                        return executeUpdateDelete;
                    } finally {
                        MeetingsDao.this.database.endTransaction();
                    }
                } finally {
                    MeetingsDao.this.deleteAllStatement.release(acquire);
                }
            }
        };
        return new io.reactivex.internal.operators.single.b_2<>(callable);
    }

    @Override
    public Maybe<Integer> updateStatus(final String id, final String meetingStatus) {
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement acquire = MeetingsDao.this.updateStatusStatement.acquire();
                // Binding happens before the transaction, and a null status or id binds NULL. An
                // id bound as NULL matches no row, because NULL never equals anything in SQL.
                final String status = meetingStatus;
                if (status == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, status);
                }
                final String itemId = id;
                if (itemId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, itemId);
                }
                try {
                    MeetingsDao.this.database.assertNotSuspendingTransaction();
                    MeetingsDao.this.database.beginTransaction();
                    try {
                        // The number of updated rows. It is 0 when no ListSchedule row has that
                        // id, and the Maybe still emits 0 as a value.
                        final int executeUpdateDelete = acquire.executeUpdateDelete();
                        MeetingsDao.this.database.setTransactionSuccessful();
                        return executeUpdateDelete;
                    } finally {
                        MeetingsDao.this.database.endTransaction();
                    }
                } finally {
                    MeetingsDao.this.updateStatusStatement.release(acquire);
                }
            }
        };
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public Maybe<MeetingResponse> getAll() {
        // The pooled query is taken when getAll is called and is released only in finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From Meetings", 0);
        final Callable<MeetingResponse> callable = new Callable<MeetingResponse>() {
            @Override
            public MeetingResponse call() {
                MeetingResponse meetingResponse = null;
                final Cursor query = DBUtil.query(MeetingsDao.this.database, acquire, false, null);
                try {
                    final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "meetings");
                    // Only the first row is used. An empty table gives null, and the Maybe
                    // completes empty.
                    if (query.moveToFirst()) {
                        String id;
                        if (query.isNull(columnIndex)) {
                            id = null;
                        } else {
                            id = query.getString(columnIndex);
                        }
                        String string;
                        if (query.isNull(columnIndex2)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndex2);
                        }
                        // Gson returns null for a NULL column or for the JSON text null, so the
                        // response can carry a null Meetings.
                        meetingResponse = new MeetingResponse(id, (Meetings) new Gson().fromJson(string, new MeetingsType().getType()));
                    }
                    return meetingResponse;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled query back once the callable is garbage-collected.
                acquire.release();
            }
        };
        return new MaybeFromCallable<>(callable);
    }
}
