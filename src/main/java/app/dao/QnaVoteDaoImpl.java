/*
 * Caches a GetQnAVoteListResponse in the qnaVote table, storing its id and counts as integers and
 * its two lists as JSON text. insert binds the five columns through the adapter built in the
 * constructor, and getAll rebuilds the first row the cursor yields, parsing both lists with Gson.
 * deleteAll empties the table. insert and getAll return a Maybe whose callable runs on
 * subscription, and insert and deleteAll work inside a transaction on the shared __db, with
 * deleteAll reusing one clear statement across calls.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class QnaVoteDaoImpl implements QnaVoteDao {
  public final RoomDatabase __db;

  /**
   * Built once and reused by every insert; its e method binds positions 1 to 5 in the column order
   * of the SQL that c returns.
   */
  public final y0.m_2<GetQnAVoteListResponse> __insertionAdapterOfGetQnAVoteListResponse;

  public final y0.x_2 __preparedStmtOfClearQnaVote;

  public QnaVoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGetQnAVoteListResponse = new y0.m_2<GetQnAVoteListResponse>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the old
        // one instead of failing.
        return "INSERT OR REPLACE INTO `qnaVote` (`id`,`total`,`totalPages`,`list`,`sessionQnAVoteList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(SupportSQLiteStatement stmt, GetQnAVoteListResponse value) {
        // bindLong takes a primitive, so null boxed values are bound as NULL rather than unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotal());
        }
        if (value.getTotalPages() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTotalPages());
        }
        final String _tmp;
        // The list is stored as text. getAll decodes this column and sessionQnAVoteList with the
        // same QnaVoteListTypeToken.
        _tmp = JsonConverter.toJson(value.getList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = JsonConverter.toJson(value.getSessionQnAVoteList());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearQnaVote = new y0.x_2(__db) {
      @Override
      public String c() {
        // There is no WHERE clause, so every execution clears the whole table.
        final String _query = "DELETE FROM qnaVote";
        return _query;
      }
    };
  }

  @Override
  public Maybe<GetQnAVoteListResponse> getAll() {
    final String _sql = "Select * From qnaVote";
    // The query is acquired once per getAll call rather than per subscription, and it is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<GetQnAVoteListResponse>() {
      @Override
      public GetQnAVoteListResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final int _cursorIndexOfSessionQnAVoteList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionQnAVoteList");
          final GetQnAVoteListResponse _result;
          // Only the first row is mapped. An empty table yields null and the Maybe completes
          // empty.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            }
            final Integer _tmpTotalPages;
            if (_cursor.isNull(_cursorIndexOfTotalPages)) {
              _tmpTotalPages = null;
            } else {
              _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfList);
            }
            final List _tmpList;
            // A NULL column reaches Gson as null and comes back as a null list, not an empty one.
            _tmpList = new Gson().fromJson(_tmp,new QnaVoteListTypeToken().getType());
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSessionQnAVoteList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSessionQnAVoteList);
            }
            final List _tmpSessionQnAVoteList;
            _tmpSessionQnAVoteList = new Gson().fromJson(_tmp_1,new QnaVoteListTypeToken().getType());
            _result = new GetQnAVoteListResponse(_tmpId,_tmpTotal,_tmpTotalPages,_tmpList,_tmpSessionQnAVoteList);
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
    });
  }

  @Override
  public ch.k_2<Integer> deleteAll() {
    return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearQnaVote.a();
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          // Gives the number of rows removed, for example 0 on an empty table.
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          // The transaction was not marked successful, so this rolls the delete back before the
          // error is rethrown.
          __db.endTransaction();
          __preparedStmtOfClearQnaVote.d(_stmt);
          throw e;
        }
        __db.endTransaction();
        // frees the shared statement when it is the cached one
        if (_stmt == __preparedStmtOfClearQnaVote.c) {
          __preparedStmtOfClearQnaVote.a.set(false);
        }
        return _result;
      }
    });
  }

  @Override
  public Maybe<Long> insert(final GetQnAVoteListResponse qnAVoteList) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Throws on the main thread unless the database allows main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Commits only if the adapter returns without throwing; otherwise finally ends the
          // transaction unmarked and it rolls back.
          final Long _result = __insertionAdapterOfGetQnAVoteListResponse.f(qnAVoteList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
