/*
 * Reads and clears the leaderboard points rules kept in the Leaderboardpoint table of a Room
 * database. The constructor prepares one shared DELETE statement. getCount acquires that
 * statement, runs it inside a transaction and releases it; its callable returns the number of
 * deleted rows. observePoints builds a query over the whole table and wraps the cursor read in a
 * MaybeFromCallable, so that read runs only when the Maybe is subscribed. Both methods work on the
 * single RoomDatabase passed to the constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the leaderboard points rules (the Leaderboardpoint table).
 */
public final class LeaderboardPointsDaoImpl implements LeaderboardPointsDao {
    public final RoomDatabase __db;

    /**
     * Each acquire of this shared statement must be paired with a release, which is why getCount
     * releases it in a finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LeaderboardPointsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Leaderboardpoint";
            }
        };
    }

    /**
     * Empties the table; the Single emits how many rows were removed.
     */
    @Override
    public ch.k_2<Integer> getCount() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    // Checked before beginTransaction, so a disallowed caller fails without
                    // opening a transaction.
                    __db.assertNotSuspendingTransaction();
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of affected rows: three stored
                        // rules give 3, an empty table gives 0.
                        final Integer _result = _stmt.executeUpdateDelete();
                        // Marking success before endTransaction is what commits the delete; if
                        // executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // The release runs even when the assertion or the delete throws, so the
                    // statement never stays checked out.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * Emits the first stored row, or completes empty when the table has none.
     */
    @Override
    public Maybe<LeaderBoardPointsResponse> observePoints() {
        final String _sql = "Select * From Leaderboardpoint";
        // Zero arguments because the SQL has no placeholders; the query object is acquired once
        // per observePoints call, not once per subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<LeaderBoardPointsResponse>() {
            @Override
            public LeaderBoardPointsResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so a table without id, rule or score fails
                    // here with an exception instead of reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final LeaderBoardPointsResponse _result;
                    if (_cursor.moveToFirst()) {
                        // Each column is tested for SQL NULL first, so a NULL stays null in the
                        // response rather than becoming whatever getInt or getString would return.
                        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                        final String _tmpRule = _cursor.isNull(_cursorIndexOfRule) ? null : _cursor.getString(_cursorIndexOfRule);
                        // score is read as text: a stored 10 arrives as the String "10".
                        final String _tmpScore = _cursor.isNull(_cursorIndexOfScore) ? null : _cursor.getString(_cursorIndexOfScore);
                        _result = new LeaderBoardPointsResponse(_tmpId, _tmpRule, _tmpScore);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws.
                    _cursor.close();
                }
            }

            // Releasing here rather than after the read lets every subscription rerun the callable
            // with the same query object; it returns to Room's pool only when the callable is
            // garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
