/*
 * Keeps meeting join data in the MeetingsJoin table. insert writes one MeetingJoinResponse through
 * an INSERT OR REPLACE adapter, getAll reads the first stored row back into a new
 * MeetingJoinResponse, and deleteAll clears the table. insert and deleteAll each wrap their single
 * statement in a transaction on the shared RoomDatabase. insert and getAll return a
 * MaybeFromCallable whose Callable runs on subscription, while deleteAll hands its Callable to
 * b_2. Of the six columns, only timerEndTimeMilli is bound and read as a number; the rest,
 * including channelUserTokenExpiryMilli, are stored as text.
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

import com.torritra.models.meeting.MeetingJoinResponse;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class MeetingJoinDaoImpl implements MeetingJoinDao {
    public final RoomDatabase database;

    public final InsertionAdapter<MeetingJoinResponse> insertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public MeetingJoinDaoImpl(RoomDatabase _db) {
        this.database = _db;
        // The column names and placeholders line up by position with the indexes used in bind
        // below: id is index 1 and slotDuration is index 6.
        this.insertionAdapter = new InsertionAdapter<MeetingJoinResponse>(_db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with a stored row on a unique or primary
                // key replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `MeetingsJoin` (`id`,`channelUserScreenShareToken`,`channelUserToken`,`channelUserTokenExpiryMilli`,`timerEndTimeMilli`,`slotDuration`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MeetingJoinResponse value) {
                // Every value is either a String or a boxed Long and may be null. Each null is
                // written as SQL NULL through bindNull.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getChannelUserScreenShareToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChannelUserScreenShareToken());
                }
                if (value.getChannelUserToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannelUserToken());
                }
                if (value.getChannelUserTokenExpiryMilli() == null) {
                    stmt.bindNull(4);
                } else {
                    // The expiry value is bound with bindString and stored as text, unlike
                    // timerEndTimeMilli.
                    stmt.bindString(4, value.getChannelUserTokenExpiryMilli());
                }
                if (value.getTimerEndTimeMilli() == null) {
                    stmt.bindNull(5);
                } else {
                    // The null check above must come first, because bindLong takes a primitive and
                    // unboxing a null Long would throw.
                    stmt.bindLong(5, value.getTimerEndTimeMilli());
                }
                if (value.getSlotDuration() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSlotDuration());
                }
            }
        };
        // The delete takes no arguments, so one compiled statement is reused across deleteAll
        // calls.
        this.deleteAllStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this removes every row in the table.
                return "DELETE FROM MeetingsJoin";
            }
        };
    }

    /**
     * Emits the long from insertionAdapter.insert once the row has been written and the
     * transaction marked successful. If the write fails, it is rolled back and the exception
     * reaches the subscriber as an error.
     */
    @Override
    public Maybe<Long> insert(MeetingJoinResponse meetingJoinResponse) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    long _result = insertionAdapter.insert(meetingJoinResponse);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Yields the number of rows removed, for example 2 after two joins were stored, or 0 when the
     * table was already empty.
     */
    @Override
    public ch.k_2<Integer> deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Released in the outer finally, after endTransaction has run, whatever the
                // outcome of the delete.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    // Checked before the transaction opens, so a failure here leaves nothing to
                    // roll back.
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped and endTransaction
                        // rolls the delete back.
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
        });
    }

    /**
     * Completes empty when the table has no rows, because the Callable then returns null. When
     * there are several rows, only the first one from this unordered query is used.
     */
    @Override
    public Maybe<MeetingJoinResponse> getAll() {
        final String _sql = "Select * From MeetingsJoin";
        // Acquired when getAll is called and released only in finalize, so every subscription to
        // the returned Maybe reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<MeetingJoinResponse>() {
            @Override
            public MeetingJoinResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are found by column name, so the read does not depend on the column
                    // order of SELECT *.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfChannelUserScreenShareToken = CursorUtil.getColumnIndex(_cursor, "channelUserScreenShareToken");
                    final int _cursorIndexOfChannelUserToken = CursorUtil.getColumnIndex(_cursor, "channelUserToken");
                    final int _cursorIndexOfChannelUserTokenExpiryMilli = CursorUtil.getColumnIndex(_cursor, "channelUserTokenExpiryMilli");
                    final int _cursorIndexOfTimerEndTimeMilli = CursorUtil.getColumnIndex(_cursor, "timerEndTimeMilli");
                    final int _cursorIndexOfSlotDuration = CursorUtil.getColumnIndex(_cursor, "slotDuration");
                    final MeetingJoinResponse _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpChannelUserScreenShareToken;
                        if (_cursor.isNull(_cursorIndexOfChannelUserScreenShareToken)) {
                            _tmpChannelUserScreenShareToken = null;
                        } else {
                            _tmpChannelUserScreenShareToken = _cursor.getString(_cursorIndexOfChannelUserScreenShareToken);
                        }
                        final String _tmpChannelUserToken;
                        if (_cursor.isNull(_cursorIndexOfChannelUserToken)) {
                            _tmpChannelUserToken = null;
                        } else {
                            _tmpChannelUserToken = _cursor.getString(_cursorIndexOfChannelUserToken);
                        }
                        final String _tmpChannelUserTokenExpiryMilli;
                        if (_cursor.isNull(_cursorIndexOfChannelUserTokenExpiryMilli)) {
                            _tmpChannelUserTokenExpiryMilli = null;
                        } else {
                            _tmpChannelUserTokenExpiryMilli = _cursor.getString(_cursorIndexOfChannelUserTokenExpiryMilli);
                        }
                        final Long _tmpTimerEndTimeMilli;
                        // Checking isNull first keeps a stored NULL as a null Long instead of
                        // reading the column with getLong.
                        if (_cursor.isNull(_cursorIndexOfTimerEndTimeMilli)) {
                            _tmpTimerEndTimeMilli = null;
                        } else {
                            _tmpTimerEndTimeMilli = _cursor.getLong(_cursorIndexOfTimerEndTimeMilli);
                        }
                        final String _tmpSlotDuration;
                        if (_cursor.isNull(_cursorIndexOfSlotDuration)) {
                            _tmpSlotDuration = null;
                        } else {
                            _tmpSlotDuration = _cursor.getString(_cursorIndexOfSlotDuration);
                        }
                        // The arguments follow the insert column order: four Strings, then the
                        // Long, then the slotDuration String.
                        _result = new MeetingJoinResponse(_tmpId,_tmpChannelUserScreenShareToken,_tmpChannelUserToken,_tmpChannelUserTokenExpiryMilli,_tmpTimerEndTimeMilli,_tmpSlotDuration);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when one of the reads above throws.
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
