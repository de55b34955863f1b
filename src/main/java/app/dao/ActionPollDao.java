/*
 * Stores poll-action records in the actionPoll table through Room and hands each operation back as
 * a deferred RxJava Maybe. The constructor builds an insertion adapter that maps a response's id,
 * pollId and updated fields to the three INSERT placeholders. insert runs that adapter inside a
 * transaction, and getAll maps the first row back into a response object. Neither method touches
 * the database until its Maybe is subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ActionPollResponse;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ActionPollDao implements ActionPollRepository {
    public final RoomDatabase database;
    /**
     * Built once per DAO and reused by every insert, so the SQL text and the binding rules below
     * are defined in one place.
     */
    public final InsertionAdapter<ActionPollResponse> insertAdapter;

    public ActionPollDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter<ActionPollResponse>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a key or unique constraint replaces the
                // existing one instead of raising an error.
                return "INSERT OR REPLACE INTO `actionPoll` (`id`,`pollId`,`updated`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final ActionPollResponse actionPollResponse) {
                // Placeholders are 1-based and follow the column list above: 1 is id, 2 is pollId
                // and 3 is updated. A null field is bound as SQL NULL.
                if (actionPollResponse.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, actionPollResponse.getId());
                }
                if (actionPollResponse.getPollId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, actionPollResponse.getPollId());
                }
                // The Boolean updated field is stored as an integer: true becomes 1, false becomes
                // 0, and null stays NULL.
                Integer value;
                if (actionPollResponse.getUpdated() == null) {
                    value = null;
                } else {
                    int n;
                    if (actionPollResponse.getUpdated()) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    value = n;
                }
                if (value == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, value);
                }
            }
        };
    }

    @Override
    public Maybe<Long> insert(final ActionPollResponse item) {
        Callable<Long> callable = new Callable<Long>() {
            @Override
            public Long call() {
                // This runs only on subscription. The insert is wrapped in a transaction, so a
                // throw before setTransactionSuccessful lets endTransaction roll it back.
                ActionPollDao.this.database.assertNotSuspendingTransaction();
                ActionPollDao.this.database.beginTransaction();
                try {
                    final long insert = ActionPollDao.this.insertAdapter.insert(item);
                    ActionPollDao.this.database.setTransactionSuccessful();
                    return insert;
                } finally {
                    ActionPollDao.this.database.endTransaction();
                }
            }
        };
        // Each subscription calls the callable again and repeats the insert, then emits the long
        // from the adapter.
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public Maybe<ActionPollResponse> getAll() {
        // The query is taken from Room's pool when getAll is called. It goes back to the pool only
        // in the callable's finalize below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From actionPoll", 0);
        final Callable<ActionPollResponse> callable = new Callable<ActionPollResponse>() {
            @Override
            public ActionPollResponse call() {
                ActionPollResponse actionPollResponse = null;
                // A fixed null that serves as the default for updated when that column is NULL.
                final Boolean value = null;
                final Cursor query = DBUtil.query(ActionPollDao.this.database, acquire, false, null);
                try {
                    final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "pollId");
                    final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "updated");
                    // Only the first row is read. With an empty table the result stays null, and
                    // the Maybe completes empty with no value.
                    if (query.moveToFirst()) {
                        Integer id;
                        if (query.isNull(columnIndex)) {
                            id = null;
                        } else {
                            id = query.getInt(columnIndex);
                        }
                        String string;
                        if (query.isNull(columnIndex2)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndex2);
                        }
                        Integer value2;
                        if (query.isNull(columnIndex3)) {
                            value2 = null;
                        } else {
                            value2 = query.getInt(columnIndex3);
                        }
                        // Any non-zero stored value counts as true: 1 or 2 gives true, 0 gives
                        // false, and NULL keeps null.
                        Boolean value3 = value;
                        if (value2 != null) {
                            boolean b;
                            if (value2 != 0) {
                                b = true;
                            } else {
                                b = false;
                            }
                            value3 = b;
                        }
                        actionPollResponse = new ActionPollResponse(id, string, value3);
                    }
                    return actionPollResponse;
                } finally {
                    // The cursor is closed even when a column lookup throws for a missing column.
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled query back when the callable is garbage-collected, so it stays
                // held across repeated subscriptions.
                acquire.release();
            }
        };
        return new MaybeFromCallable<>(callable);
    }
}
