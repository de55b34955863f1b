/*
 * Stores and reads one RecommendationResponse in the Recommendation table through Room, with each
 * operation wrapped in an RxJava source that runs only when subscribed. The constructor builds two
 * shared statements from the given database: an insert-or-replace adapter, which binds the id, the
 * green-dot flag and the list serialised to JSON, and a delete-all statement. Insert and delete
 * each run inside their own transaction and check that they are off the main thread. getAll
 * acquires its query as soon as it is called but runs it only on subscription, where Gson turns
 * the JSON column back into a list.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.google.gson.Gson;
import com.torritra.models.people.RecommendationItem;
import com.torritra.models.people.RecommendationResponse;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

@SuppressWarnings("unchecked")
public final class RecommendationDaoImpl implements RecommendationDao {
  /**
   * Database that every statement and transaction below runs against.
   */
  public final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  public final InsertionAdapter<RecommendationResponse> __insertionAdapterOfRecommendationResponse;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecommendationDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Because of OR REPLACE, a row whose id already exists is overwritten instead of raising a
    // conflict.
    this.__insertionAdapterOfRecommendationResponse = new InsertionAdapter<RecommendationResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Recommendation` (`id`,`showGreenDot`,`recommendation`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendationResponse value) {
        // Parameter indexes start at 1; a null id is bound as SQL NULL instead of being unboxed,
        // which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShowGreenDot() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShowGreenDot());
        }
        final String _tmp;
        // The list is kept as a single JSON text column, so getAll must parse it back with a
        // matching list type.
        _tmp = JsonConverter.toJson(value.getRecommendation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Each call acquires this shared statement and must release it afterwards so the instance can
    // be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Recommendation";
      }
    };
  }

  @Override
  public Maybe<Long> insert(final RecommendationResponse response) {
    return new MaybeFromCallable<>(
        new Callable<Long>() {
          @Override
          public Long call() throws Exception {
            // Nothing runs until subscription; this check throws if the subscriber runs the
            // callable on the main thread.
            db.assertNotMainThread();
            db.beginTransaction();
            try {
              long _result = __insertionAdapterOfRecommendationResponse.insert(response);
              // Marking success before endTransaction is what commits; if insert throws, this line
              // is skipped and the transaction rolls back.
              db.setTransactionSuccessful();
              return _result;
            }finally {
              db.endTransaction();
            }
          }
        });
  }

  @Override
  public ch.k_2<Integer> deleteAll() {
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired outside the transaction so that the outer finally releases it even when the
        // transaction code throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.assertNotMainThread();
          db.beginTransaction();
          try {
            // The number of rows removed, which is zero when the table is already empty.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    };
    return new io.reactivex.internal.operators.single.b_2<>(_callable);
  }

  @Override
  public Maybe<RecommendationResponse> getAll() {
    final String _sql = "Select * From Recommendation";
    // The query takes no bind arguments, hence the count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<RecommendationResponse>() {
      @Override
      public RecommendationResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter, and a
          // missing column throws at once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowGreenDot = CursorUtil.getColumnIndexOrThrow(_cursor, "showGreenDot");
          final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation");
          final RecommendationResponse _result;
          // Only the first row is read; an empty table yields null, which completes the Maybe with
          // no value rather than an error.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpShowGreenDot;
            if (_cursor.isNull(_cursorIndexOfShowGreenDot)) {
              _tmpShowGreenDot = null;
            } else {
              _tmpShowGreenDot = _cursor.getString(_cursorIndexOfShowGreenDot);
            }
            final List<RecommendationItem> _tmpRecommendation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecommendation);
            }
            Type listType= new RecommendationListType().getType();
            // Gson returns null for a null JSON string, so a NULL column gives a null list instead
            // of failing.
            List<RecommendationItem> postList=new Gson().fromJson(_tmp,listType);
            _tmpRecommendation =postList;
            _result = new RecommendationResponse(_tmpId,_tmpShowGreenDot,_tmpRecommendation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or the parse throws.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
