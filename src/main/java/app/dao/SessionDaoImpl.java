/*
 * Caches a session response in the Session table through Room, flattening its lists into text
 * columns. The insertion adapter writes the id and the plain string fields directly, including the
 * isSendLiveAgenda, isStudioHost and isZoomSdk strings. It writes the selectable dates through
 * JsonParsers, and the live agenda, agenda and results through JsonConverter. findAll reads the
 * first row back, parsing the dates with JsonParsers and the other three lists with Gson and their
 * type tokens. insert, deleteAll and findAll defer their work to callables, and insert and
 * deleteAll each run in a transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.session.SessionResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

@SuppressWarnings("unchecked")
public final class SessionDaoImpl implements SessionDao {
    public final RoomDatabase database;

    /**
     * Adapter whose c() and e() overrides supply the eleven-column insert that insert runs.
     */
    public final y0.m_2<SessionResponse> insertionAdapter;

    /**
     * DELETE statement for deleteAll, created once per DAO instance.
     */
    public final y0.x_2 clearAllStatement;

    public SessionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new y0.m_2<SessionResponse>(database) {
            @Override
            public String c() {
                // The eleven placeholders follow this column order, which e() keeps when binding;
                // a row that conflicts on a unique key is replaced.
                return "INSERT OR REPLACE INTO `Session` (`id`,`selectableDates`,`userHostId`,`isSendLiveAgenda`,`isStudioHost`,`liveAgenda`,`selectedDate`,`agenda`,`userSpeakerId`,`isZoomSdk`,`results`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, SessionResponse value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }

                final String _tmp;
                // Selectable dates are stored as one text value from JsonParsers.serializeStrings;
                // a null result is bound as NULL.
                _tmp = JsonParsers.serializeStrings(value.getSelectableDates());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                if (value.getUserHostId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserHostId());
                }

                // isSendLiveAgenda, isStudioHost and isZoomSdk hold strings, so they are bound
                // as-is with bindString rather than converted to 1/0.
                if (value.isSendLiveAgenda() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.isSendLiveAgenda());
                }

                if (value.isStudioHost() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.isStudioHost());
                }

                final String _tmp_1;
                // liveAgenda, agenda and results each go through JsonConverter.toJson into their
                // own text column, and a null result is bound as NULL.
                _tmp_1 = JsonConverter.toJson(value.getLiveAgenda());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }

                if (value.getSelectedDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSelectedDate());
                }

                final String _tmp_2;
                _tmp_2 = JsonConverter.toJson(value.getAgenda());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_2);
                }

                if (value.getUserSpeakerId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUserSpeakerId());
                }

                if (value.isZoomSdk() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.isZoomSdk());
                }

                final String _tmp_3;
                _tmp_3 = JsonConverter.toJson(value.getResults());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }

            }
        };
        this.clearAllStatement = new y0.x_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM Session";
                return _query;
            }
        };
    }

    /**
     * On subscription, runs one adapter f() call inside a transaction and emits its long result;
     * nothing is written before then.
     */
    @Override
    public Maybe<Long> insert(final SessionResponse response) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() {
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    long _result = insertionAdapter.f(response);
                    // Skipped when f() throws, so endTransaction then rolls the insert back.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Deferred delete of every Session row, yielding how many rows were removed.
     */
    @Override
    public ch.k_2<Integer> deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                // Obtained before the transaction and passed to d() in finally after
                // endTransaction, so that call also runs when the delete throws.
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
     * The query is built at call time; the Maybe emits the first stored session, or completes
     * empty if the table is empty, since a null result means no value.
     */
    @Override
    public Maybe<SessionResponse> findAll() {
        final String _sql = "Select * From Session";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<SessionResponse>() {
            // The pooled query is released only when this callable is finalized, so it stays
            // reusable by later subscriptions.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public SessionResponse call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSelectableDates = CursorUtil.getColumnIndexOrThrow(_cursor, "selectableDates");
                    int _cursorIndexOfUserHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHostId");
                    int _cursorIndexOfIsSendLiveAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendLiveAgenda");
                    int _cursorIndexOfIsStudioHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudioHost");
                    int _cursorIndexOfLiveAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "liveAgenda");
                    int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate");
                    int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
                    int _cursorIndexOfUserSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userSpeakerId");
                    int _cursorIndexOfIsZoomSdk = CursorUtil.getColumnIndexOrThrow(_cursor, "isZoomSdk");
                    int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
                    SessionResponse _result = null;
                    // Only the first row is read; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final List<String> _tmpSelectableDates;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSelectableDates)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSelectableDates);
                        }
                        // Dates come back through JsonParsers.parseStringList, the counterpart of
                        // the serializer used on insert; a NULL column is passed in as null.
                        _tmpSelectableDates = JsonParsers.parseStringList(_tmp);
                        final String _tmpUserHostId;
                        if (_cursor.isNull(_cursorIndexOfUserHostId)) {
                            _tmpUserHostId = null;
                        } else {
                            _tmpUserHostId = _cursor.getString(_cursorIndexOfUserHostId);
                        }
                        // These string columns are read back as text, matching the bindString
                        // calls used on insert.
                        final String _tmpIsSendLiveAgenda;
                        if (_cursor.isNull(_cursorIndexOfIsSendLiveAgenda)) {
                            _tmpIsSendLiveAgenda = null;
                        } else {
                            _tmpIsSendLiveAgenda = _cursor.getString(_cursorIndexOfIsSendLiveAgenda);
                        }
                        final String _tmpIsStudioHost;
                        if (_cursor.isNull(_cursorIndexOfIsStudioHost)) {
                            _tmpIsStudioHost = null;
                        } else {
                            _tmpIsStudioHost = _cursor.getString(_cursorIndexOfIsStudioHost);
                        }
                        final List _tmpLiveAgenda;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLiveAgenda)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLiveAgenda);
                        }
                        // Gson builds the list with the element type from AgendaItemListTypeToken
                        // and returns null for a null string, so a NULL column gives a null list.
                        _tmpLiveAgenda = (List) new Gson().fromJson(_tmp_1, new AgendaItemListTypeToken().getType());
                        final String _tmpSelectedDate;
                        if (_cursor.isNull(_cursorIndexOfSelectedDate)) {
                            _tmpSelectedDate = null;
                        } else {
                            _tmpSelectedDate = _cursor.getString(_cursorIndexOfSelectedDate);
                        }
                        final List _tmpAgenda;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAgenda)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfAgenda);
                        }
                        // agenda uses the same token as liveAgenda, so both columns decode to the
                        // same element type.
                        _tmpAgenda = (List) new Gson().fromJson(_tmp_2, new AgendaItemListTypeToken().getType());
                        final String _tmpUserSpeakerId;
                        if (_cursor.isNull(_cursorIndexOfUserSpeakerId)) {
                            _tmpUserSpeakerId = null;
                        } else {
                            _tmpUserSpeakerId = _cursor.getString(_cursorIndexOfUserSpeakerId);
                        }
                        final String _tmpIsZoomSdk;
                        if (_cursor.isNull(_cursorIndexOfIsZoomSdk)) {
                            _tmpIsZoomSdk = null;
                        } else {
                            _tmpIsZoomSdk = _cursor.getString(_cursorIndexOfIsZoomSdk);
                        }
                        final List _tmpResults;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfResults)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfResults);
                        }
                        // results decode with SessionResultsListType, which gives a different
                        // element type from the two agenda lists.
                        _tmpResults = (List) new Gson().fromJson(_tmp_3, new SessionResultsListType().getType());
                        // Constructor arguments follow the same column order as the insert SQL.
                        _result = new SessionResponse(_tmpId, _tmpSelectableDates, _tmpUserHostId, _tmpIsSendLiveAgenda, _tmpIsStudioHost, _tmpLiveAgenda, _tmpSelectedDate, _tmpAgenda, _tmpUserSpeakerId, _tmpIsZoomSdk, _tmpResults);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
