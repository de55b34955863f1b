/*
 * Persists an exhibitor analytics snapshot in the exhibitorAnalytics table through Room. The
 * insertion adapter flattens seventeen fields into the INSERT placeholders: integer counters are
 * bound as numbers, and the filter-field and analytics lists are stored as JSON text. getAll
 * reverses that mapping for the first row, and a shared DELETE statement clears the table. insert
 * and getAll run only when their Maybe is subscribed, and both writes, insert and deleteAll,
 * happen inside a transaction on the shared database.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.weldetec.AnalyticsItem;
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ExhibitorAnalyticsDao implements AnalyticsRepository {
    public final RoomDatabase database;
    /**
     * Holds the INSERT OR REPLACE mapping built in the constructor; every insert call reuses it.
     */
    public final InsertionAdapter<ExhibitorAnalyticsResponse> insertAdapter;
    /**
     * Room compiles this shared statement once and hands it out through acquire and release, so
     * deleteAll has to release whatever it acquires.
     */
    public final SharedSQLiteStatement deleteStatement;

    public ExhibitorAnalyticsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter<ExhibitorAnalyticsResponse>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind. limit is
                // back-quoted because it is an SQL keyword; getAll selects * and so needs no
                // quoting.
                return "INSERT OR REPLACE INTO `exhibitorAnalytics` (`id`,`isShowAnalytics`,`profileDownloadCount`,`loungeMeetingCount`,`filterFields`,`ctaCount`,`businessCount`,`analytics`,`chatCount`,`limit`,`totalPages`,`profileViewCount`,`currentPage`,`videoViewCount`,`meetingCount`,`imageViewCount`,`leadsScanned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExhibitorAnalyticsResponse value) {
                ExhibitorAnalyticsResponse exhibitorAnalyticsResponse = value;
                // Each nullable Integer field is bound as NULL when it is absent and otherwise
                // widened to a long. For example, a ctaCount of 7 binds 7L at position 6.
                if (exhibitorAnalyticsResponse.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, exhibitorAnalyticsResponse.getId().intValue());
                }
                if (exhibitorAnalyticsResponse.isShowAnalytics() == null) {
                    stmt.bindNull(2);
                } else {
                    // isShowAnalytics is an Integer rather than a Boolean, so whatever number it
                    // holds is stored unchanged instead of being forced to 0 or 1.
                    stmt.bindLong(2, exhibitorAnalyticsResponse.isShowAnalytics().intValue());
                }
                if (exhibitorAnalyticsResponse.getProfileDownloadCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, exhibitorAnalyticsResponse.getProfileDownloadCount().intValue());
                }
                if (exhibitorAnalyticsResponse.getLoungeMeetingCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, exhibitorAnalyticsResponse.getLoungeMeetingCount().intValue());
                }
                // Filter fields are written through JsonConverter, while analytics below go
                // through Gson directly. getAll decodes both with Gson, so this text has to stay
                // readable by Gson as the FilterFieldsListType list.
                String _tmp = JsonConverter.toJson(exhibitorAnalyticsResponse.getFilterFields());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (exhibitorAnalyticsResponse.getCtaCount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, exhibitorAnalyticsResponse.getCtaCount().intValue());
                }
                if (exhibitorAnalyticsResponse.getBusinessCount() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, exhibitorAnalyticsResponse.getBusinessCount().intValue());
                }
                ArrayList<AnalyticsItem> analytics = exhibitorAnalyticsResponse.getAnalytics();
                // Gson writes a null list as the text null, and getAll's fromJson turns that back
                // into a null list.
                String _tmp2 = new Gson().toJson(analytics);
                if (_tmp2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp2);
                }
                if (exhibitorAnalyticsResponse.getChatCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, exhibitorAnalyticsResponse.getChatCount().intValue());
                }
                if (exhibitorAnalyticsResponse.getLimit() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, exhibitorAnalyticsResponse.getLimit().intValue());
                }
                if (exhibitorAnalyticsResponse.getTotalPages() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, exhibitorAnalyticsResponse.getTotalPages().intValue());
                }
                if (exhibitorAnalyticsResponse.getProfileViewCount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, exhibitorAnalyticsResponse.getProfileViewCount().intValue());
                }
                if (exhibitorAnalyticsResponse.getCurrentPage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, exhibitorAnalyticsResponse.getCurrentPage().intValue());
                }
                if (exhibitorAnalyticsResponse.getVideoViewCount() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, exhibitorAnalyticsResponse.getVideoViewCount().intValue());
                }
                if (exhibitorAnalyticsResponse.getMeetingCount() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, exhibitorAnalyticsResponse.getMeetingCount().intValue());
                }
                if (exhibitorAnalyticsResponse.getImageViewCount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, exhibitorAnalyticsResponse.getImageViewCount().intValue());
                }
                if (exhibitorAnalyticsResponse.getLeadsScanned() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, exhibitorAnalyticsResponse.getLeadsScanned().intValue());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every row in the table.
                return "DELETE FROM exhibitorAnalytics";
            }
        };
    }

    @Override
    public Maybe<Long> insert(final ExhibitorAnalyticsResponse item) {
        Callable<Long> callable = new Callable<Long>() {
            @Override
            public Long call() {
                // The insert is committed only if setTransactionSuccessful runs. An exception from
                // the adapter makes endTransaction roll it back.
                ExhibitorAnalyticsDao.this.database.assertNotSuspendingTransaction();
                ExhibitorAnalyticsDao.this.database.beginTransaction();
                try {
                    long insertionId = ExhibitorAnalyticsDao.this.insertAdapter.insert(item);
                    ExhibitorAnalyticsDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(insertionId);
                } finally {
                    ExhibitorAnalyticsDao.this.database.endTransaction();
                }
            }
        };
        // Each subscription reruns the callable and emits the long that the adapter returned.
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public ch.k_2<Integer> deleteAll() {
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is acquired before the transaction and released in the outer
                // finally. That way it goes back to the shared holder even if the delete or the
                // transaction fails.
                SupportSQLiteStatement stmt = ExhibitorAnalyticsDao.this.deleteStatement.acquire();
                try {
                    ExhibitorAnalyticsDao.this.database.assertNotSuspendingTransaction();
                    ExhibitorAnalyticsDao.this.database.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed, which is 0 when
                        // the table is already empty.
                        Integer result = Integer.valueOf(stmt.executeUpdateDelete());
                        ExhibitorAnalyticsDao.this.database.setTransactionSuccessful();
                        return result;
                    } finally {
                        ExhibitorAnalyticsDao.this.database.endTransaction();
                    }
                } finally {
                    ExhibitorAnalyticsDao.this.deleteStatement.release(stmt);
                }
            }
        };
        return new io.reactivex.internal.operators.single.b_2<>(callable);
    }

    @Override
    public Maybe<ExhibitorAnalyticsResponse> getAll() {
        // The pooled query is taken when getAll is called and released in finalize rather than
        // after each run, so repeated subscriptions reuse it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From exhibitorAnalytics", 0);
        final Callable<ExhibitorAnalyticsResponse> callable = new Callable<ExhibitorAnalyticsResponse>() {
            @Override
            public void finalize() {
                // Runs when the callable is garbage-collected and hands the query back to Room's
                // pool.
                acquire.release();
            }

            @Override
            public ExhibitorAnalyticsResponse call() {
                Integer valueOf;
                Cursor _cursor = DBUtil.query(ExhibitorAnalyticsDao.this.database, acquire, false, null);
                try {
                    // Column indexes are looked up by name once per run. A missing column throws
                    // before any row is read, and the finally block still closes the cursor.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfIsShowAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAnalytics");
                    int _cursorIndexOfProfileDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "profileDownloadCount");
                    int _cursorIndexOfLoungeMeetingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeMeetingCount");
                    int _cursorIndexOfFilterFields = CursorUtil.getColumnIndexOrThrow(_cursor, "filterFields");
                    int _cursorIndexOfCtaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaCount");
                    int _cursorIndexOfBusinessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCount");
                    int _cursorIndexOfAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics");
                    int _cursorIndexOfChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatCount");
                    int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
                    int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
                    int _cursorIndexOfProfileViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "profileViewCount");
                    int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
                    int _cursorIndexOfVideoViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoViewCount");
                    int _cursorIndexOfMeetingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingCount");
                    int _cursorIndexOfImageViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageViewCount");
                    int _cursorIndexOfLeadsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "leadsScanned");
                    ExhibitorAnalyticsResponse _result = null;
                    // Only the first row is mapped. With no rows the result stays null, and the
                    // Maybe completes empty.
                    if (_cursor.moveToFirst()) {
                        Integer id = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        Integer isShowAnalytics = _cursor.isNull(_cursorIndexOfIsShowAnalytics) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsShowAnalytics));
                        Integer profileDownloadCount = _cursor.isNull(_cursorIndexOfProfileDownloadCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProfileDownloadCount));
                        Integer loungeMeetingCount = _cursor.isNull(_cursorIndexOfLoungeMeetingCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLoungeMeetingCount));
                        // A NULL column passes null to fromJson, which yields a null list rather
                        // than an empty one.
                        List filterFields = (List) new Gson().fromJson(_cursor.isNull(_cursorIndexOfFilterFields) ? null : _cursor.getString(_cursorIndexOfFilterFields), new FilterFieldsListType().getType());
                        Integer ctaCount = _cursor.isNull(_cursorIndexOfCtaCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCtaCount));
                        Integer businessCount = _cursor.isNull(_cursorIndexOfBusinessCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBusinessCount));
                        ArrayList<AnalyticsItem> analytics = (ArrayList) new Gson().fromJson(_cursor.isNull(_cursorIndexOfAnalytics) ? null : _cursor.getString(_cursorIndexOfAnalytics), new AnalyticsListType().getType());
                        Integer chatCount = _cursor.isNull(_cursorIndexOfChatCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfChatCount));
                        Integer limit = _cursor.isNull(_cursorIndexOfLimit) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLimit));
                        Integer totalPages = _cursor.isNull(_cursorIndexOfTotalPages) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalPages));
                        Integer profileViewCount = _cursor.isNull(_cursorIndexOfProfileViewCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProfileViewCount));
                        Integer currentPage = _cursor.isNull(_cursorIndexOfCurrentPage) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCurrentPage));
                        Integer videoViewCount = _cursor.isNull(_cursorIndexOfVideoViewCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfVideoViewCount));
                        Integer meetingCount = _cursor.isNull(_cursorIndexOfMeetingCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMeetingCount));
                        Integer imageViewCount = _cursor.isNull(_cursorIndexOfImageViewCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageViewCount));
                        // leadsScanned is read in the same null-or-int way as the fields above,
                        // just written out longhand.
                        if (_cursor.isNull(_cursorIndexOfLeadsScanned)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(_cursor.getInt(_cursorIndexOfLeadsScanned));
                        }
                        // The arguments are positional and mostly Integer, so a reordered
                        // constructor or a swapped argument would compile and silently mix up
                        // counters. Keep this order in step with the constructor.
                        _result = new ExhibitorAnalyticsResponse(id, isShowAnalytics, profileDownloadCount, loungeMeetingCount, filterFields, ctaCount, businessCount, analytics, chatCount, limit, totalPages, profileViewCount, currentPage, videoViewCount, meetingCount, imageViewCount, valueOf);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        };
        return new MaybeFromCallable<>(callable);
    }
}
