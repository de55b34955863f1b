/*
 * Persists ExhibitorTeamMemberResponse objects in the exhibitorTeamMember SQLite table through
 * Room and reads one back. The constructor prepares two objects that share the RoomDatabase: an
 * INSERT OR REPLACE whose e binds the four fields, with the members list turned into JSON text,
 * and a DELETE of every row. insertMembers and deleteAllMembers run their statement inside a
 * transaction within a callable. getAllMembers maps the first row of a full-table query back into
 * a response, decoding the members with Gson and MembersListToken. The Maybe-returning methods do
 * no database work until subscribed, and subscribing on the main thread throws unless the database
 * allows main-thread queries.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;
import com.torritra.models.dorteRex.MembersItem;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ExhibitorTeamMemberDaoImpl implements ExhibitorTeamMemberDao {
    /**
     * The one database that every callable here uses for its transactions and queries, shared with
     * the two statement objects built in the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor: its c supplies the insert SQL and its e fills the
     * placeholders from a response, and insertMembers calls its f.
     */
    public final y0.m_2<ExhibitorTeamMemberResponse> __insertionAdapterOfExhibitorTeamMemberResponse;

    /**
     * Its c supplies the statement that empties the table; deleteAllMembers takes a statement from
     * a and hands it back with d.
     */
    public final y0.x_2 __preparedStmtOfDeleteAllMembers;

    public ExhibitorTeamMemberDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorTeamMemberResponse = new y0.m_2<ExhibitorTeamMemberResponse>(__db) {
            @Override
            public String c() {
                // OR REPLACE makes a conflict on a unique or primary key overwrite the stored row
                // instead of failing; placeholders 1 to 4 follow the order of the column list.
                return "INSERT OR REPLACE INTO `exhibitorTeamMember` (`id`,`members`,`totalPages`,`currentPage`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement stmt, ExhibitorTeamMemberResponse value) {
                // Each nullable field is checked first, because unboxing a null Integer for
                // bindLong would throw NullPointerException; an absent value becomes SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // The members list is stored in one text column; if JsonConverter.toJson gives
                // null, the column is bound as NULL.
                final String _tmp = JsonConverter.toJson(value.getMembers());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getTotalPages() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTotalPages());
                }
                if (value.getCurrentPage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCurrentPage());
                }
            }
        };
        this.__preparedStmtOfDeleteAllMembers = new y0.x_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM exhibitorTeamMember";
                return _query;
            }
        };
    }

    @Override
    public ch.k_2<Integer> deleteAllMembers() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is fetched before the transaction starts and is passed back to d
                // in the finally block, whether the delete succeeds or throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMembers.a();
                // the delete runs inside a database transaction
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, so a table holding
                    // three rows yields 3 and an empty table yields 0.
                    final Integer _result = _stmt.executeUpdateDelete();
                    // Marking the transaction successful before endTransaction is what commits it;
                    // if executeUpdateDelete throws, this step is skipped and endTransaction rolls
                    // the delete back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllMembers.d(_stmt);
                }
            }
        });
    }

    @Override
    public Maybe<Long> insertMembers(ExhibitorTeamMemberResponse response) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() {
                // the insert runs inside a database transaction
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The Long that f returns for the response becomes the Maybe's item; a null
                    // return would make the Maybe complete with no item.
                    final Long _result = __insertionAdapterOfExhibitorTeamMemberResponse.f(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<ExhibitorTeamMemberResponse> getAllMembers() {
        final String _sql = "Select * From exhibitorTeamMember";
        // The pooled query takes zero bind arguments and is acquired when getAllMembers is called,
        // not on subscription, so every subscription to the returned Maybe reuses this one
        // statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<ExhibitorTeamMemberResponse>() {
            @Override
            public ExhibitorTeamMemberResponse call() {
                // The cursor is not copied and no cancellation signal is passed; the finally block
                // closes it even when a column lookup throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
                    final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
                    final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
                    final ExhibitorTeamMemberResponse _result;
                    // Only the first row is mapped. With no rows the result is null, and the Maybe
                    // then completes empty instead of emitting.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final List<MembersItem> _tmpMembers;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMembers)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMembers);
                        }
                        final MembersListToken _listType = new MembersListToken();
                        // Gson returns null for a null string, so a NULL members column gives a
                        // null list, not an empty one.
                        _tmpMembers = new Gson().fromJson(_tmp, _listType.getType());
                        final Integer _tmpTotalPages;
                        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                            _tmpTotalPages = null;
                        } else {
                            _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                        }
                        final Integer _tmpCurrentPage;
                        if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
                            _tmpCurrentPage = null;
                        } else {
                            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                        }
                        _result = new ExhibitorTeamMemberResponse(_tmpId,_tmpMembers,_tmpTotalPages,_tmpCurrentPage);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // frees the query once this callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
