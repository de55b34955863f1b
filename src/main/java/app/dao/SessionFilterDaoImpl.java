/*
 * Caches a SessionFilterResponse in the SessionFilter table as an id, a total and the tags list
 * stored as JSON text. insert writes through the adapter created in the constructor, getAll maps
 * the first row back and parses tags with Gson and TagsListTypeToken, and deleteAll removes all
 * rows. insert and getAll return a Maybe that does nothing until subscribed, and insert and
 * deleteAll run in a transaction on the shared __db.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.session.SessionFilterResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class SessionFilterDaoImpl implements SessionFilterDao {
  public final RoomDatabase __db;

  /**
   * Built once and reused by every insert; c supplies the three-column INSERT OR REPLACE and e
   * binds positions 1 to 3 in that order.
   */
  public final y0.m_2<SessionFilterResponse> __insertionAdapterOfSessionFilterResponse;

  public final y0.x_2 __preparedStmtOfClearSessionFilternterest;

  public SessionFilterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionFilterResponse = new y0.m_2<SessionFilterResponse>(__db) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `SessionFilter` (`id`,`total`,`tags`) VALUES (?,?,?)";
      }

      @Override
      public void e(SupportSQLiteStatement stmt, SessionFilterResponse value) {
        // bindLong takes a primitive, so a null id or total is bound as NULL rather than unboxed.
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
        final String _tmp;
        // getAll parses this text back with TagsListTypeToken.
        _tmp = JsonConverter.toJson(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearSessionFilternterest = new y0.x_2(__db) {
      @Override
      public String c() {
        // There is no WHERE clause, so each run empties the whole table.
        final String _query = "DELETE FROM SessionFilter";
        return _query;
      }
    };
  }

  @Override
  public Maybe<SessionFilterResponse> getAll() {
    final String _sql = "Select * From SessionFilter";
    // Acquired once per getAll call rather than per subscription, and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<SessionFilterResponse>() {
      @Override
      public SessionFilterResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final SessionFilterResponse _result;
          // Only the first row is mapped. An empty table yields null and the Maybe completes
          // without a value.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List _tmpTags;
            // Gson returns null for a null string, so a NULL tags column gives a null list.
            _tmpTags = new Gson().fromJson(_tmp,new TagsListTypeToken().getType());
            _result = new SessionFilterResponse(_tmpId,_tmpTotal,_tmpTags);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSessionFilternterest.a();
        // Throws on the main thread unless the database allows main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          // Gives the count of deleted rows, for example 2 when two rows were cached.
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          // The transaction was not marked successful, so ending it rolls the delete back before
          // the error is rethrown.
          __db.endTransaction();
          __preparedStmtOfClearSessionFilternterest.d(_stmt);
          throw e;
        }
        __db.endTransaction();
        // frees the shared statement when it is the cached one
        if (_stmt == __preparedStmtOfClearSessionFilternterest.c) {
          __preparedStmtOfClearSessionFilternterest.a.set(false);
        }
        return _result;
      }
    });
  }

  @Override
  public Maybe<Long> insert(final SessionFilterResponse sessionFilterList) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Commits only if the adapter returns without throwing; otherwise finally ends the
          // unmarked transaction and it rolls back.
          final Long _result = __insertionAdapterOfSessionFilterResponse.f(sessionFilterList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
