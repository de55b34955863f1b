/*
 * Stores a vote result in the submitVote table as an integer id, a text pollId and a voted flag,
 * and reads the first stored row back. The Boolean flag is mapped to SQLite integers on write and
 * back to a Boolean on read, and null is kept as SQL NULL both ways. An insertion adapter built in
 * the constructor is reused by insertVote. Both methods defer their database work until the
 * returned Maybe is subscribed, and the insert is committed only if it succeeds.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.dorteRex.SubmitVoteResponse;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class SubmitVoteDao implements SubmitVoteDataAccess {
   public final RoomDatabase database;

   /**
    * Reused for each insertVote; it binds id, pollId and voted to placeholders 1 to 3.
    */
   public final InsertionAdapter<SubmitVoteResponse> insertionAdapter;

   public SubmitVoteDao(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new InsertionAdapter<SubmitVoteResponse>(database) {
         @Override
         public String createQuery() {
            // Rows that conflict on a key or unique column are replaced rather than making the
            // insert fail.
            return "INSERT OR REPLACE INTO `submitVote` (`id`,`pollId`,`voted`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, SubmitVoteResponse value) {
            if (value.getId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindLong(1, value.getId());
            }
            if (value.getPollId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getPollId());
            }
            // SQLite has no boolean type, so true is stored as 1, false as 0, and null as NULL.
            final Integer _tmp;
            if (value.getVoted() == null) {
               _tmp = null;
            } else {
               _tmp = value.getVoted() ? 1 : 0;
            }
            if (_tmp == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindLong(3, _tmp);
            }
         }
      };
   }

   /**
    * Inserts in a transaction on subscription; if the insert throws, endTransaction rolls it back
    * and the Maybe signals the error.
    */
   @Override
   public Maybe<Long> insertVote(final SubmitVoteResponse response) {
      final Callable<Long> callable = new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
               final Long _result = insertionAdapter.insert(response);
               database.setTransactionSuccessful();
               return _result;
            } finally {
               database.endTransaction();
            }
         }
      };
      return new MaybeFromCallable<>(callable);
   }

   /**
    * Reads only the first row. With an empty table the callable returns null and the Maybe
    * completes without a value.
    */
   @Override
   public Maybe<SubmitVoteResponse> getVote() {
      final String _sql = "Select * From submitVote";
      // Acquired once outside the callable, so every subscription reuses it until finalize
      // releases it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Callable<SubmitVoteResponse> callable = new Callable<SubmitVoteResponse>() {
         @Override
         public SubmitVoteResponse call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
               final int _cursorIndexOfPollId = CursorUtil.getColumnIndex(_cursor, "pollId");
               final int _cursorIndexOfVoted = CursorUtil.getColumnIndex(_cursor, "voted");
               final SubmitVoteResponse _result;
               if (_cursor.moveToFirst()) {
                  final Integer _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }
                  final String _tmpPollId;
                  if (_cursor.isNull(_cursorIndexOfPollId)) {
                     _tmpPollId = null;
                  } else {
                     _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
                  }
                  final Boolean _tmpVoted;
                  final Integer _tmp;
                  // isNull is checked first because getInt would turn NULL into 0, which would
                  // then read back as false.
                  if (_cursor.isNull(_cursorIndexOfVoted)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfVoted);
                  }
                  if (_tmp == null) {
                     _tmpVoted = null;
                  } else {
                     // Any nonzero value counts as voted: 1 or 5 give true, and 0 gives false.
                     _tmpVoted = _tmp != 0;
                  }
                  _result = new SubmitVoteResponse(_tmpId, _tmpPollId, _tmpVoted);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }

         // Returns the acquired query to Room's pool when the callable is garbage-collected.
         @Override
         public void finalize() {
            _statement.release();
         }
      };
      return new MaybeFromCallable<>(callable);
   }
}
