/*
 * Reads and clears the exhibitorRemoveBookmark table through Room. getAll returns a Maybe whose
 * callable runs only on subscription; it maps the first row the cursor yields into an
 * ExhibitorRemoveBookmarkResponse and turns the stored isActive integer back into a Boolean.
 * deleteAll removes every row inside a transaction on the shared __db and reports how many went.
 * The clear statement object is built once in the constructor and reused by every deleteAll call.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ExhibitorRemoveBookmarkDaoImpl implements ExhibitorRemoveBookmarkDao {
  /**
   * Database handle shared by both methods for queries and transactions.
   */
  public final RoomDatabase __db;

  /**
   * Built once here and reused by every deleteAll call.
   */
  public final y0.x_2 __preparedStmtOfClearExhibitorRemoveBookmark;

  public ExhibitorRemoveBookmarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearExhibitorRemoveBookmark = new y0.x_2(__db) {
      @Override
      public String c() {
        // There is no WHERE clause, so each execution empties the whole table.
        final String _query = "DELETE FROM exhibitorRemoveBookmark";
        return _query;
      }
    };
  }

  @Override
  public ch.k_2<Integer> deleteAll() {
    return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExhibitorRemoveBookmark.a();
        // Throws on the main thread unless the database was configured to allow main-thread
        // queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          // Gives the count of deleted rows, for example 3 for a table holding three bookmarks and
          // 0 for an empty one.
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          // The transaction was never marked successful on this path, so ending it rolls the
          // delete back before the error is rethrown.
          __db.endTransaction();
          __preparedStmtOfClearExhibitorRemoveBookmark.d(_stmt);
          throw e;
        }
        // setTransactionSuccessful has run, so this commits the delete before the count is
        // returned.
        __db.endTransaction();
        // frees the shared statement when it is the cached one
        if (_stmt == __preparedStmtOfClearExhibitorRemoveBookmark.c) {
          __preparedStmtOfClearExhibitorRemoveBookmark.a.set(false);
        }
        return _result;
      }
    });
  }

  @Override
  public Maybe<ExhibitorRemoveBookmarkResponse> getAll() {
    final String _sql = "Select * From exhibitorRemoveBookmark";
    // The query is acquired once per getAll call rather than once per subscription, and it is
    // given back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<ExhibitorRemoveBookmarkResponse>() {
      @Override
      public ExhibitorRemoveBookmarkResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent, so the table's column names must match
          // these strings exactly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final ExhibitorRemoveBookmarkResponse _result;
          // Only the first row is mapped. An empty table yields null, which MaybeFromCallable
          // turns into an empty completion rather than an error.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp == null) {
              _tmpIsActive = null;
            } else {
              // Any non-zero stored value becomes true, so 1 or 5 gives true and 0 gives false,
              // while NULL stays null.
              _tmpIsActive = _tmp != 0;
            }
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOf_id);
            }
            final String _tmpModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _tmpModuleId = null;
            } else {
              _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            _result = new ExhibitorRemoveBookmarkResponse(_tmpId,_tmpIsActive,_tmp_id,_tmpModuleId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and returns the pooled query; until then every
      // subscription re-runs the same _statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
