/*
 * Persists PeopleFilterResponse objects in the PeopleFilter table through Room and reads one back.
 * The constructor prepares an INSERT OR REPLACE object whose e binds four fields, with the string
 * list serialized by JsonParsers, and a DELETE of every row; both are tied to the shared
 * RoomDatabase. insertPeopleFilter and deleteAllPeopleFilters run their statement inside a
 * transaction within a callable. getAllPeopleFilters rebuilds the first row of a full-table query,
 * parsing the list back with JsonParsers. The Maybe-returning methods do no database work until
 * subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.people.PeopleFilterResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class PeopleFilterDaoImpl implements PeopleFilterDao {
    /**
     * The database that every callable here uses for its transactions and queries, shared with
     * both statement objects.
     */
    public final RoomDatabase __db;

    /**
     * Its c gives the insert SQL and its e binds a response; insertPeopleFilter calls its f inside
     * a transaction.
     */
    public final y0.m_2<PeopleFilterResponse> __insertionAdapterOfPeopleFilterResponse;

    /**
     * Its c gives the statement that clears the table; deleteAllPeopleFilters takes a statement
     * from a and returns it through d.
     */
    public final y0.x_2 __preparedStmtOfDeleteAllPeopleFilters;

    public PeopleFilterDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPeopleFilterResponse = new y0.m_2<PeopleFilterResponse>(__db) {
            @Override
            public String c() {
                // A conflict on a unique or primary key replaces the stored row rather than
                // failing; placeholder numbers follow the column list.
                return "INSERT OR REPLACE INTO `PeopleFilter` (`id`,`listFilter`,`totalPages`,`currentPage`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement stmt, PeopleFilterResponse value) {
                // Nullable fields are checked before binding, because unboxing a null Integer for
                // bindLong would throw; an absent value is stored as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // The filter strings are stored together in one text column; a null result from
                // serializeStrings binds NULL.
                final String _tmp = JsonParsers.serializeStrings(value.getListFilter());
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
        this.__preparedStmtOfDeleteAllPeopleFilters = new y0.x_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM PeopleFilter";
                return _query;
            }
        };
    }

    @Override
    public Maybe<Long> insertPeopleFilter(PeopleFilterResponse response) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() {
                // the insert runs inside a database transaction
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The Long from f becomes the Maybe's item; a null return would complete the
                    // Maybe empty.
                    final Long _result = __insertionAdapterOfPeopleFilterResponse.f(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<PeopleFilterResponse> getAllPeopleFilters() {
        final String _sql = "Select * From PeopleFilter";
        // The query is acquired with no bind arguments when the method is called, so every
        // subscription to the returned Maybe shares this statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<PeopleFilterResponse>() {
            @Override
            public PeopleFilterResponse call() {
                // The cursor is not copied and no cancellation signal is given; finally closes it
                // even if a column lookup fails.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Lookup by name makes column order irrelevant; a missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfListFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "listFilter");
                    final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
                    final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
                    final PeopleFilterResponse _result;
                    // Only the first row is read; an empty table yields null, which the Maybe
                    // turns into completion with no item.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final List<String> _tmpListFilter;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfListFilter)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfListFilter);
                        }
                        // The stored text, null for a NULL column, goes to
                        // JsonParsers.parseStringList, from the same class the insert binder uses
                        // to serialize the list.
                        _tmpListFilter = JsonParsers.parseStringList(_tmp);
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
                        _result = new PeopleFilterResponse(_tmpId,_tmpListFilter,_tmpTotalPages,_tmpCurrentPage);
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

    @Override
    public ch.k_2<Integer> deleteAllPeopleFilters() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement comes from a before the transaction opens and goes back to d in
                // finally on every outcome.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPeopleFilters.a();
                // the delete runs inside a database transaction
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The count of deleted rows, e.g. 0 for an already empty table or 5 when five
                    // filter rows were stored.
                    final Integer _result = _stmt.executeUpdateDelete();
                    // Setting success before endTransaction commits the delete; an exception skips
                    // this line, so endTransaction rolls it back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllPeopleFilters.d(_stmt);
                }
            }
        });
    }
}
