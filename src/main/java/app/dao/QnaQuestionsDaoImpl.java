/*
 * Persists Q&A question responses in the getQnaQuestion table through Room, including a question
 * list stored as JSON text. The insertion adapter converts the list with JsonConverter and the
 * isAnonymous flag to 1/0 before binding. findAll reverses both, parsing the list with Gson.
 * insert, deleteAll and findAll each wrap their work in a callable, so the database is touched
 * only when the returned reactive object runs it. insert and deleteAll each run inside their own
 * transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

@SuppressWarnings("unchecked")
public final class QnaQuestionsDaoImpl implements QnaQuestionsDao {
    public final RoomDatabase database;

    public final y0.m_2<GetQnAQuestionsResponse> insertionAdapter;

    /**
     * Holds the DELETE statement used by deleteAll; its SQL comes from the c() override in the
     * constructor.
     */
    public final y0.x_2 clearAllStatement;

    public QnaQuestionsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new y0.m_2<GetQnAQuestionsResponse>(database) {
            @Override
            public String c() {
                // Placeholders 1 to 5 follow this column list, and e() binds by those positions; a
                // conflicting row is replaced.
                return "INSERT OR REPLACE INTO `getQnaQuestion` (`id`,`count`,`totalPages`,`list`,`isAnonymous`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, GetQnAQuestionsResponse value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }

                if (value.getCount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getCount());
                }

                if (value.getTotalPages() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getTotalPages());
                }

                final String _tmp;
                // The list is stored as the text returned by JsonConverter; a null result from it
                // is bound as SQL NULL.
                _tmp = JsonConverter.toJson(value.getList());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }

                // true is stored as 1 and false as 0, while a null flag stays NULL.
                final Integer _tmp_1;
                if (value.isAnonymous() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isAnonymous() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
            }
        };
        this.clearAllStatement = new y0.x_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM getQnaQuestion";
                return _query;
            }
        };
    }

    /**
     * On subscription, runs one adapter f() call inside a transaction and emits its long result.
     */
    @Override
    public Maybe<Long> insert(final GetQnAQuestionsResponse qna) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() {
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    long _result = insertionAdapter.f(qna);
                    // Without this call endTransaction rolls back, so an exception from f() leaves
                    // the table unchanged.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Returns a deferred delete of every row; the callable yields the number of rows removed,
     * which is 0 for an empty table.
     */
    @Override
    public ch.k_2<Integer> deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is obtained before the transaction starts and is passed to d() in
                // finally after endTransaction, so that step runs whether the delete commits or
                // fails.
                final SupportSQLiteStatement _stmt = clearAllStatement.a();
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    clearAllStatement.d(_stmt);
                }
            }
        });
    }

    /**
     * The query is built once, at call time; the Maybe emits the first row, or completes empty
     * when the table has no rows.
     */
    @Override
    public Maybe<GetQnAQuestionsResponse> findAll() {
        final String _sql = "Select * From getQnaQuestion";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<GetQnAQuestionsResponse>() {
            // The pooled query is released only when this callable is finalized, so every
            // subscription reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public GetQnAQuestionsResponse call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
                    int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
                    int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
                    GetQnAQuestionsResponse _result = null;
                    // Only the first row is mapped; any other rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
                        final List _tmpList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfList);
                        }
                        // The JSON text is turned back into a list using the element type from
                        // PeopleDetailFragment; a NULL column is passed to Gson as null.
                        _tmpList = (List) new Gson().fromJson(_tmp, new PeopleDetailFragment().getType());
                        final Boolean _tmpIsAnonymous;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsAnonymous = null;
                        } else {
                            // Any non-zero stored value reads back as true, matching the 1/0
                            // encoding on insert.
                            _tmpIsAnonymous = _tmp_1 != 0;
                        }
                        _result = new GetQnAQuestionsResponse(_tmpId, _tmpCount, _tmpTotalPages, _tmpList, _tmpIsAnonymous);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
