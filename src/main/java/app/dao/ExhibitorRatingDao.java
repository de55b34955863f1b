/*
 * Keeps exhibitor ratings in the exhibitorRating table, where each row holds a nullable integer id
 * and a nullable integer rating. An insertion adapter and a delete-all statement are built once in
 * the constructor and shared by every call. Each public method wraps its database work in a
 * callable that runs only when the returned Rx object is subscribed. Writes run in a transaction
 * that is committed only when the statement finishes. The read maps just the first cursor row back
 * into an ExhibitorRatingResponse.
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

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ExhibitorRatingDao implements ExhibitorRatingDataAccess {
    public final RoomDatabase database;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Built once and reused by insertRating; it binds id to placeholder 1 and rating to
     * placeholder 2.
     */
    public final InsertionAdapter<ExhibitorRatingResponse> insertionAdapter;

    public ExhibitorRatingDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter<ExhibitorRatingResponse>(database) {
            @Override
            public String createQuery() {
                // A row that collides on a key or unique column replaces the stored one rather
                // than failing the insert.
                return "INSERT OR REPLACE INTO `exhibitorRating` (`id`,`rating`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExhibitorRatingResponse value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer getters are unboxed to long for bindLong, while null values are
                    // stored as SQL NULL.
                    stmt.bindLong(1, value.getId());
                }
                if (value.getRating() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRating());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM exhibitorRating";
            }
        };
    }

    /**
     * Runs the insert in a transaction on subscription. If the insert throws, the transaction ends
     * without being marked successful, so the insert is rolled back and the subscriber gets the
     * error.
     */
    @Override
    public Maybe<Long> insertRating(final ExhibitorRatingResponse ratingResponse) {
        final Callable<Long> call = new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    final Long _result = insertionAdapter.insert(ratingResponse);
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
     * Reads only the first row of the table. With no rows the callable returns null, so the Maybe
     * completes without a value. With several rows, which one comes first is not fixed, because
     * the query has no ORDER BY.
     */
    @Override
    public Maybe<ExhibitorRatingResponse> getRating() {
        final String _sql = "Select * From exhibitorRating";
        // Acquired once outside the callable, so repeated subscriptions reuse it until finalize
        // releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<ExhibitorRatingResponse> call = new Callable<ExhibitorRatingResponse>() {
            @Override
            public ExhibitorRatingResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
                    final ExhibitorRatingResponse _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        // isNull is checked first because getInt turns a NULL column into 0, which
                        // would be indistinguishable from a real id or rating of 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        _result = new ExhibitorRatingResponse(_tmpId, _tmpRating);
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
     * Deletes every rating row and yields the count removed, for example 2 if two ratings were
     * stored or 0 for an empty table.
     */
    @Override
    public ch.k_2<Integer> deleteAllRatings() {
        final Callable<Integer> call = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is released in the outer finally whether the transaction
                // commits or throws.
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
