/*
 * Caches two lounge payloads in a Room SQLite database and reads them back: a LoungeResponse row
 * in the Lounge table, and a LoungePeopleResponse row in LoungePeople. In LoungePeople, the nested
 * LoungeTable and LoungeSettings are flattened into columns prefixed loungeTable and
 * loungeSettings. The constructor builds reusable insert and delete statements on the shared
 * RoomDatabase. Each public method returns an RxJava source whose Callable touches the database
 * only when subscribed. Writes run inside a transaction that commits only if the statement
 * completes, and reads map just the first cursor row back into model objects, with list fields
 * kept as JSON text. Bind positions in the insert adapters must stay in step with the column lists
 * in their queries and with the column names the read methods look up.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.lounge.LoungeSettings;
import com.torritra.models.lounge.LoungeTable;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Every method returns a lazily run RxJava source, so nothing reaches SQLite until a subscriber
 * arrives, and the work runs on whichever thread subscribes unless the caller moves it with a
 * scheduler.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoungeDaoImpl implements LoungeDao {
  // Every transaction, statement and query in this class runs against this database, and the
  // adapters and the shared delete statement are created from it as well.
  public final RoomDatabase database;

  // Writes a whole LoungeResponse as one Lounge row; insertLounge uses it for every insert.
  public final EntityInsertionAdapter<LoungeResponse> insertionAdapterOfLoungeResponse;

  // Writes a LoungePeopleResponse as one LoungePeople row of 29 columns, flattening its nested
  // table and settings objects into that single row.
  public final EntityInsertionAdapter<LoungePeopleResponse> insertionAdapterOfLoungePeopleResponse;

  // Pooled DELETE statement shared by deleteAll calls; it must be acquired before use and released
  // afterwards so that a later call can reuse it.
  public final SharedSQLiteStatement deleteLoungeStatement;

  // Only builds the statement templates; no SQL is executed while constructing this object.
  public LoungeDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds a LoungeResponse's five fields into the placeholders of the insert below; being a
    // shared statement, one compiled statement is reused across inserts.
    this.insertionAdapterOfLoungeResponse = new EntityInsertionAdapter<LoungeResponse>(database) {

      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a new row that collides with an existing one on a uniqueness
        // constraint replace it instead of failing; the five columns map to bind positions 1 to 5
        // in this order.
        return "INSERT OR REPLACE INTO `Lounge` (`id`,`apiCurrentMilli`,`loungeTables`,`loungeTablesCount`,`totalPages`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoungeResponse value) {
        // Each nullable number is bound either as NULL or as a long, so a missing id, time or
        // count is stored as SQL NULL rather than as zero.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getApiCurrentMilli() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getApiCurrentMilli());
        }
        // The table list is stored as one text column; getLounge parses it back with Gson using
        // LoungeTablesListToken, so this text must be JSON that Gson accepts for that list type.
        final String tmp = JsonConverter.toJson(value.getLoungeTables());
        // A null from the converter is stored as NULL, which getLounge turns back into a null
        // list.
        if (tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, tmp);
        }
        if (value.getLoungeTablesCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLoungeTablesCount());
        }
        if (value.getTotalPages() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotalPages());
        }
      }
    };
    // Flattens a LoungePeopleResponse into one wide row, keeping its nested objects in the same
    // row instead of separate tables.
    this.insertionAdapterOfLoungePeopleResponse = new EntityInsertionAdapter<LoungePeopleResponse>(database) {

      @Override
      public String createQuery() {
        // Column order fixes the bind positions: 1 is id, 2 is apiCurrentMilli, 3 to 23 are the 21
        // loungeTable-prefixed fields, and 24 to 29 are the six loungeSettings-prefixed fields.
        // Adding a field means changing this list, the binds below and the name lookups in
        // getLoungePeople together.
        return "INSERT OR REPLACE INTO `LoungePeople` (`id`,`apiCurrentMilli`,`loungeTablesourceId`,`loungeTablechannelStartMilli`,`loungeTableisAudioAllowed`,`loungeTablemeetingLimit`,`loungeTableloungeChannelId`,`loungeTablepriority`,`loungeTableisActive`,`loungeTabletableName`,`loungeTablecapacity`,`loungeTableloungeImage`,`loungeTableisVideoAllowed`,`loungeTabletableType`,`loungeTableupdatedAtMilli`,`loungeTableuserCount`,`loungeTableisScreenAllowed`,`loungeTablechannelExipryMilli`,`loungeTabletopic`,`loungeTablechannelUsers`,`loungeTableid`,`loungeTablecreatedAtMilli`,`loungeTablestatus`,`loungeSettingsslotDuration`,`loungeSettingsisExhibitorLoungeOn`,`loungeSettingsadminLoungeVideoProvider`,`loungeSettingsexhibitorMeetingsLimit`,`loungeSettingsid`,`loungeSettingsisLoungeOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoungePeopleResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getApiCurrentMilli() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getApiCurrentMilli());
        }
        // The embedded table is read once into a local so that every field getter below runs on
        // the same object.
        final LoungeTable _tmpLoungeTable = value.getLoungeTable();
        if (_tmpLoungeTable != null) {
          if (_tmpLoungeTable.getSourceId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmpLoungeTable.getSourceId());
          }
          if (_tmpLoungeTable.getChannelStartMilli() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpLoungeTable.getChannelStartMilli());
          }
          // Nullable Booleans are stored as integers: true becomes 1, false becomes 0 and null
          // stays NULL; getLoungePeople reads any non-zero value back as true.
          final Integer _tmp;
          if (_tmpLoungeTable.isAudioAllowed() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpLoungeTable.isAudioAllowed() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp);
          }
          if (_tmpLoungeTable.getMeetingLimit() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpLoungeTable.getMeetingLimit());
          }
          if (_tmpLoungeTable.getLoungeChannelId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLoungeTable.getLoungeChannelId());
          }
          if (_tmpLoungeTable.getPriority() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpLoungeTable.getPriority());
          }
          // isActive is a string in the model and is bound as text, not converted to 0 or 1 like
          // isAudioAllowed, so the exact string is stored and returned.
          if (_tmpLoungeTable.isActive() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLoungeTable.isActive());
          }
          if (_tmpLoungeTable.getTableName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLoungeTable.getTableName());
          }
          if (_tmpLoungeTable.getCapacity() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpLoungeTable.getCapacity());
          }
          if (_tmpLoungeTable.getLoungeImage() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLoungeTable.getLoungeImage());
          }
          final Integer _tmp_1;
          if (_tmpLoungeTable.isVideoAllowed() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpLoungeTable.isVideoAllowed() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_1);
          }
          if (_tmpLoungeTable.getTableType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLoungeTable.getTableType());
          }
          if (_tmpLoungeTable.getUpdatedAtMilli() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpLoungeTable.getUpdatedAtMilli());
          }
          if (_tmpLoungeTable.getUserCount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpLoungeTable.getUserCount());
          }
          final Integer _tmp_2;
          if (_tmpLoungeTable.isScreenAllowed() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpLoungeTable.isScreenAllowed() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_2);
          }
          // The expiry value is a String in the model, so it is bound as text even though the
          // start time at position 4 is bound as a long.
          if (_tmpLoungeTable.getChannelExipryMilli() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLoungeTable.getChannelExipryMilli());
          }
          if (_tmpLoungeTable.getTopic() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLoungeTable.getTopic());
          }
          // Channel users are serialized into one JSON text column, which getLoungePeople parses
          // with Gson using ChannelUsersListType.
          final String _tmp_3 = JsonConverter.toJson(_tmpLoungeTable.getChannelUsers());
          if (_tmp_3 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_3);
          }
          // The nested table's own id is a string at position 21, separate from the integer
          // response id at position 1.
          if (_tmpLoungeTable.getId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpLoungeTable.getId());
          }
          if (_tmpLoungeTable.getCreatedAtMilli() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpLoungeTable.getCreatedAtMilli());
          }
          if (_tmpLoungeTable.getStatus() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpLoungeTable.getStatus());
          }
        } else {
          // With no embedded table, all 21 of its positions are bound to NULL; getLoungePeople
          // treats a row whose 21 table columns are all NULL as having no table, so a null table
          // reads back as null.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Settings follow the same pattern as the table and fill positions 24 to 29.
        final LoungeSettings _tmpLoungeSettings = value.getLoungeSettings();
        if (_tmpLoungeSettings != null) {
          if (_tmpLoungeSettings.getSlotDuration() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpLoungeSettings.getSlotDuration());
          }
          // isExhibitorLoungeOn and isLoungeOn are strings in the model and are stored as text,
          // unlike the 0/1 Boolean columns of the table.
          if (_tmpLoungeSettings.isExhibitorLoungeOn() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpLoungeSettings.isExhibitorLoungeOn());
          }
          if (_tmpLoungeSettings.getAdminLoungeVideoProvider() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLoungeSettings.getAdminLoungeVideoProvider());
          }
          if (_tmpLoungeSettings.getExhibitorMeetingsLimit() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpLoungeSettings.getExhibitorMeetingsLimit());
          }
          if (_tmpLoungeSettings.getId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpLoungeSettings.getId());
          }
          if (_tmpLoungeSettings.isLoungeOn() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpLoungeSettings.isLoungeOn());
          }
        } else {
          // Without a settings object, all six settings positions are bound to NULL, which
          // getLoungePeople reads back as a null LoungeSettings.
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Shared statement with no parameters; each execution removes every row of Lounge and leaves
    // LoungePeople untouched.
    this.deleteLoungeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Lounge";
      }
    };
  }

  private final AtomicBoolean lock = new AtomicBoolean(false);

  // Returns a Maybe that, on each subscription, inserts the response in its own transaction and
  // emits the rowid of the written row; an exception from the insert reaches the subscriber as
  // onError.
  @Override
  public Maybe<Long> insertLounge(final LoungeResponse response) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      public Long call() throws Exception {
        // Room throws here if the thread is already inside a suspending transaction, so the check
        // must come before beginTransaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // insertAndReturnId acquires the adapter's shared statement, binds the response,
          // executes the insert and returns the SQLite rowid.
          long _result = insertionAdapterOfLoungeResponse.insertAndReturnId(response);
          // Marking success before the finally block is what lets endTransaction commit; if the
          // insert throws, this line is skipped and endTransaction rolls the write back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Same transaction pattern as insertLounge, applied to the flattened LoungePeople row; for
  // example, a response with null settings still inserts, with NULL in positions 24 to 29.
  @Override
  public Maybe<Long> insertLoungePeople(final LoungePeopleResponse response) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      public Long call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          long _result = insertionAdapterOfLoungePeopleResponse.insertAndReturnId(response);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Deletes every Lounge row when subscribed and emits how many rows were removed, so an already
  // empty table yields 0.
  @Override
  public ch.k_2<Integer> deleteAll() {
    return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the pool even if the check, beginTransaction or the delete throws.
        final SupportSQLiteStatement stmt = deleteLoungeStatement.acquire();
        try {
          database.assertNotSuspendingTransaction();
          database.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows; with three cached rows it
            // returns 3, and that boxed count is what the callable emits.
            final Integer _total = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _total;
          } finally {
            // endTransaction commits only when setTransactionSuccessful ran; otherwise the delete
            // is rolled back.
            database.endTransaction();
          }
        } finally {
          deleteLoungeStatement.release(stmt);
        }
      }
    });
  }

  // Reads the cached LoungeResponse. The Maybe emits it when Lounge has a row and completes with
  // no value when the table is empty, because a null returned from the callable ends a Maybe
  // without emitting.
  @Override
  public Maybe<LoungeResponse> getLounge() {
    final String _sql = "Select * From Lounge";
    // The pooled query is acquired with zero bind arguments at the moment getLounge is called, not
    // when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<LoungeResponse>() {
      // The pooled query is returned only when this callable object is finalized, so it stays held
      // until the garbage collector reclaims the Maybe and its callable.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public LoungeResponse call() throws Exception {
        // Each subscription runs the query afresh, so resubscribing sees the table as it is at
        // that time.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name once per query; if a column is missing from the
          // result, getColumnIndexOrThrow throws and the Maybe signals an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiCurrentMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCurrentMilli");
          final int _cursorIndexOfLoungeTables = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTables");
          final int _cursorIndexOfLoungeTablesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablesCount");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final LoungeResponse _result;
          // Only the first row is mapped; with no ORDER BY, which row comes first when Lounge
          // holds several is up to SQLite, and the rest are ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Each column is tested with isNull before reading, because reading a NULL with getInt
            // would otherwise produce a number such as 0 and hide that the id was missing.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Long _tmpApiCurrentMilli;
            if (_cursor.isNull(_cursorIndexOfApiCurrentMilli)) {
              _tmpApiCurrentMilli = null;
            } else {
              _tmpApiCurrentMilli = _cursor.getLong(_cursorIndexOfApiCurrentMilli);
            }
            final List _tmpLoungeTables;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLoungeTables)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLoungeTables);
            }
            // A NULL column leaves _tmp null, and Gson returns null for null input, so the list
            // comes back null rather than empty; stored text of [] gives an empty list.
            _tmpLoungeTables = new Gson().fromJson(_tmp, new LoungeTablesListToken().getType());
            final Integer _tmpLoungeTablesCount;
            if (_cursor.isNull(_cursorIndexOfLoungeTablesCount)) {
              _tmpLoungeTablesCount = null;
            } else {
              _tmpLoungeTablesCount = _cursor.getInt(_cursorIndexOfLoungeTablesCount);
            }
            final Integer _tmpTotalPages;
            if (_cursor.isNull(_cursorIndexOfTotalPages)) {
              _tmpTotalPages = null;
            } else {
              _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
            }
            // Constructor arguments follow the column order id, apiCurrentMilli, loungeTables,
            // loungeTablesCount, totalPages.
            _result = new LoungeResponse(_tmpId,_tmpApiCurrentMilli,_tmpLoungeTables,_tmpLoungeTablesCount,_tmpTotalPages);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor whether mapping succeeds or throws, for example
          // on a JSON parse error.
          _cursor.close();
        }
      }
    });
  }

  // Reads the cached LoungePeopleResponse and rebuilds the nested table and settings from their
  // prefixed columns; like getLounge, it maps only the first row and completes empty when
  // LoungePeople has no rows.
  @Override
  public Maybe<LoungePeopleResponse> getLoungePeople() {
    final String _sql = "Select * From LoungePeople";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<LoungePeopleResponse>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public LoungePeopleResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // All 29 column indexes are looked up before the cursor moves, so a schema mismatch
          // fails before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiCurrentMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCurrentMilli");
          final int _cursorIndexOfLoungeTablesourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablesourceId");
          final int _cursorIndexOfLoungeTablechannelStartMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablechannelStartMilli");
          final int _cursorIndexOfLoungeTableisAudioAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableisAudioAllowed");
          final int _cursorIndexOfLoungeTablemeetingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablemeetingLimit");
          final int _cursorIndexOfLoungeTableloungeChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableloungeChannelId");
          final int _cursorIndexOfLoungeTablepriority = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablepriority");
          final int _cursorIndexOfLoungeTableisActive = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableisActive");
          final int _cursorIndexOfLoungeTabletableName = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTabletableName");
          final int _cursorIndexOfLoungeTablecapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablecapacity");
          final int _cursorIndexOfLoungeTableloungeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableloungeImage");
          final int _cursorIndexOfLoungeTableisVideoAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableisVideoAllowed");
          final int _cursorIndexOfLoungeTabletableType = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTabletableType");
          final int _cursorIndexOfLoungeTableupdatedAtMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableupdatedAtMilli");
          final int _cursorIndexOfLoungeTableuserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableuserCount");
          final int _cursorIndexOfLoungeTableisScreenAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableisScreenAllowed");
          final int _cursorIndexOfLoungeTablechannelExipryMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablechannelExipryMilli");
          final int _cursorIndexOfLoungeTabletopic = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTabletopic");
          final int _cursorIndexOfLoungeTablechannelUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablechannelUsers");
          final int _cursorIndexOfLoungeTableid = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTableid");
          final int _cursorIndexOfLoungeTablecreatedAtMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablecreatedAtMilli");
          final int _cursorIndexOfLoungeTablestatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeTablestatus");
          final int _cursorIndexOfLoungeSettingsslotDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeSettingsslotDuration");
          final int _cursorIndexOfLoungeSettingsisExhibitorLoungeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeSettingsisExhibitorLoungeOn");
          final int _cursorIndexOfLoungeSettingsadminLoungeVideoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeSettingsadminLoungeVideoProvider");
          final int _cursorIndexOfLoungeSettingsexhibitorMeetingsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeSettingsexhibitorMeetingsLimit");
          final int _cursorIndexOfLoungeSettingsid = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeSettingsid");
          final int _cursorIndexOfLoungeSettingsisLoungeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "loungeSettingsisLoungeOn");
          final LoungePeopleResponse _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Long _tmpApiCurrentMilli;
            if (_cursor.isNull(_cursorIndexOfApiCurrentMilli)) {
              _tmpApiCurrentMilli = null;
            } else {
              _tmpApiCurrentMilli = _cursor.getLong(_cursorIndexOfApiCurrentMilli);
            }
            final LoungeTable _tmpLoungeTable;
            // The table object is null only when all 21 loungeTable columns are NULL. A single
            // non-NULL column, such as just a tableName, produces a LoungeTable whose other fields
            // are null. A table saved with every field null therefore reads back as null.
            if (_cursor.isNull(_cursorIndexOfLoungeTablesourceId) && _cursor.isNull(_cursorIndexOfLoungeTablechannelStartMilli) && _cursor.isNull(_cursorIndexOfLoungeTableisAudioAllowed) && _cursor.isNull(_cursorIndexOfLoungeTablemeetingLimit) && _cursor.isNull(_cursorIndexOfLoungeTableloungeChannelId) && _cursor.isNull(_cursorIndexOfLoungeTablepriority) && _cursor.isNull(_cursorIndexOfLoungeTableisActive) && _cursor.isNull(_cursorIndexOfLoungeTabletableName) && _cursor.isNull(_cursorIndexOfLoungeTablecapacity) && _cursor.isNull(_cursorIndexOfLoungeTableloungeImage) && _cursor.isNull(_cursorIndexOfLoungeTableisVideoAllowed) && _cursor.isNull(_cursorIndexOfLoungeTabletableType) && _cursor.isNull(_cursorIndexOfLoungeTableupdatedAtMilli) && _cursor.isNull(_cursorIndexOfLoungeTableuserCount) && _cursor.isNull(_cursorIndexOfLoungeTableisScreenAllowed) && _cursor.isNull(_cursorIndexOfLoungeTablechannelExipryMilli) && _cursor.isNull(_cursorIndexOfLoungeTabletopic) && _cursor.isNull(_cursorIndexOfLoungeTablechannelUsers) && _cursor.isNull(_cursorIndexOfLoungeTableid) && _cursor.isNull(_cursorIndexOfLoungeTablecreatedAtMilli) && _cursor.isNull(_cursorIndexOfLoungeTablestatus)) {
              _tmpLoungeTable = null;
            } else {
              final Integer _tmpSourceId;
              if (_cursor.isNull(_cursorIndexOfLoungeTablesourceId)) {
                _tmpSourceId = null;
              } else {
                _tmpSourceId = _cursor.getInt(_cursorIndexOfLoungeTablesourceId);
              }
              final Long _tmpChannelStartMilli;
              if (_cursor.isNull(_cursorIndexOfLoungeTablechannelStartMilli)) {
                _tmpChannelStartMilli = null;
              } else {
                _tmpChannelStartMilli = _cursor.getLong(_cursorIndexOfLoungeTablechannelStartMilli);
              }
              // Stored 1 gives true, 0 gives false and NULL gives null; any other non-zero integer
              // also reads as true.
              final Boolean _tmpIsAudioAllowed;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfLoungeTableisAudioAllowed)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfLoungeTableisAudioAllowed);
              }
              if(_tmp == null) {
                _tmpIsAudioAllowed = null;
              } else {
                _tmpIsAudioAllowed = _tmp != 0;
              }
              final Integer _tmpMeetingLimit;
              if (_cursor.isNull(_cursorIndexOfLoungeTablemeetingLimit)) {
                _tmpMeetingLimit = null;
              } else {
                _tmpMeetingLimit = _cursor.getInt(_cursorIndexOfLoungeTablemeetingLimit);
              }
              final String _tmpLoungeChannelId;
              if (_cursor.isNull(_cursorIndexOfLoungeTableloungeChannelId)) {
                _tmpLoungeChannelId = null;
              } else {
                _tmpLoungeChannelId = _cursor.getString(_cursorIndexOfLoungeTableloungeChannelId);
              }
              final Integer _tmpPriority;
              if (_cursor.isNull(_cursorIndexOfLoungeTablepriority)) {
                _tmpPriority = null;
              } else {
                _tmpPriority = _cursor.getInt(_cursorIndexOfLoungeTablepriority);
              }
              // isActive is read back as a string, matching how the insert binds it.
              final String _tmpIsActive;
              if (_cursor.isNull(_cursorIndexOfLoungeTableisActive)) {
                _tmpIsActive = null;
              } else {
                _tmpIsActive = _cursor.getString(_cursorIndexOfLoungeTableisActive);
              }
              final String _tmpTableName;
              if (_cursor.isNull(_cursorIndexOfLoungeTabletableName)) {
                _tmpTableName = null;
              } else {
                _tmpTableName = _cursor.getString(_cursorIndexOfLoungeTabletableName);
              }
              final Integer _tmpCapacity;
              if (_cursor.isNull(_cursorIndexOfLoungeTablecapacity)) {
                _tmpCapacity = null;
              } else {
                _tmpCapacity = _cursor.getInt(_cursorIndexOfLoungeTablecapacity);
              }
              final String _tmpLoungeImage;
              if (_cursor.isNull(_cursorIndexOfLoungeTableloungeImage)) {
                _tmpLoungeImage = null;
              } else {
                _tmpLoungeImage = _cursor.getString(_cursorIndexOfLoungeTableloungeImage);
              }
              final Boolean _tmpIsVideoAllowed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLoungeTableisVideoAllowed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfLoungeTableisVideoAllowed);
              }
              if(_tmp_1 == null) {
                _tmpIsVideoAllowed = null;
              } else {
                _tmpIsVideoAllowed = _tmp_1 != 0;
              }
              final String _tmpTableType;
              if (_cursor.isNull(_cursorIndexOfLoungeTabletableType)) {
                _tmpTableType = null;
              } else {
                _tmpTableType = _cursor.getString(_cursorIndexOfLoungeTabletableType);
              }
              final Long _tmpUpdatedAtMilli;
              if (_cursor.isNull(_cursorIndexOfLoungeTableupdatedAtMilli)) {
                _tmpUpdatedAtMilli = null;
              } else {
                _tmpUpdatedAtMilli = _cursor.getLong(_cursorIndexOfLoungeTableupdatedAtMilli);
              }
              final Integer _tmpUserCount;
              if (_cursor.isNull(_cursorIndexOfLoungeTableuserCount)) {
                _tmpUserCount = null;
              } else {
                _tmpUserCount = _cursor.getInt(_cursorIndexOfLoungeTableuserCount);
              }
              final Boolean _tmpIsScreenAllowed;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLoungeTableisScreenAllowed)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfLoungeTableisScreenAllowed);
              }
              if(_tmp_2 == null) {
                _tmpIsScreenAllowed = null;
              } else {
                _tmpIsScreenAllowed = _tmp_2 != 0;
              }
              // Expiry is read as text, matching the string bind at position 18.
              final String _tmpChannelExipryMilli;
              if (_cursor.isNull(_cursorIndexOfLoungeTablechannelExipryMilli)) {
                _tmpChannelExipryMilli = null;
              } else {
                _tmpChannelExipryMilli = _cursor.getString(_cursorIndexOfLoungeTablechannelExipryMilli);
              }
              final String _tmpTopic;
              if (_cursor.isNull(_cursorIndexOfLoungeTabletopic)) {
                _tmpTopic = null;
              } else {
                _tmpTopic = _cursor.getString(_cursorIndexOfLoungeTabletopic);
              }
              final List _tmpChannelUsers;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLoungeTablechannelUsers)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLoungeTablechannelUsers);
              }
              // Channel users are parsed from JSON with Gson and ChannelUsersListType; a NULL
              // column yields a null list.
              _tmpChannelUsers = new Gson().fromJson(_tmp_3, new ChannelUsersListType().getType());
              // The nested table id is a string, distinct from the integer response id already
              // read into _tmpId.
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfLoungeTableid)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfLoungeTableid);
              }
              final Long _tmpCreatedAtMilli;
              if (_cursor.isNull(_cursorIndexOfLoungeTablecreatedAtMilli)) {
                _tmpCreatedAtMilli = null;
              } else {
                _tmpCreatedAtMilli = _cursor.getLong(_cursorIndexOfLoungeTablecreatedAtMilli);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfLoungeTablestatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfLoungeTablestatus);
              }
              // The arguments are passed in the same order as the loungeTable columns of the
              // insert query, sourceId first and status last.
              _tmpLoungeTable = new LoungeTable(_tmpSourceId,_tmpChannelStartMilli,_tmpIsAudioAllowed,_tmpMeetingLimit,_tmpLoungeChannelId,_tmpPriority,_tmpIsActive,_tmpTableName,_tmpCapacity,_tmpLoungeImage,_tmpIsVideoAllowed,_tmpTableType,_tmpUpdatedAtMilli,_tmpUserCount,_tmpIsScreenAllowed,_tmpChannelExipryMilli,_tmpTopic,_tmpChannelUsers,_tmpId_1,_tmpCreatedAtMilli,_tmpStatus);
            }
            final LoungeSettings _tmpLoungeSettings;
            // The same rule applies to settings: if all six loungeSettings columns are NULL, the
            // result is a null LoungeSettings; otherwise one is built, with NULL columns becoming
            // null fields.
            if (_cursor.isNull(_cursorIndexOfLoungeSettingsslotDuration) && _cursor.isNull(_cursorIndexOfLoungeSettingsisExhibitorLoungeOn) && _cursor.isNull(_cursorIndexOfLoungeSettingsadminLoungeVideoProvider) && _cursor.isNull(_cursorIndexOfLoungeSettingsexhibitorMeetingsLimit) && _cursor.isNull(_cursorIndexOfLoungeSettingsid) && _cursor.isNull(_cursorIndexOfLoungeSettingsisLoungeOn)) {
              _tmpLoungeSettings = null;
            } else {
              final Integer _tmpSlotDuration;
              if (_cursor.isNull(_cursorIndexOfLoungeSettingsslotDuration)) {
                _tmpSlotDuration = null;
              } else {
                _tmpSlotDuration = _cursor.getInt(_cursorIndexOfLoungeSettingsslotDuration);
              }
              // The two lounge-on flags are kept as strings, matching the text binds at positions
              // 25 and 29.
              final String _tmpIsExhibitorLoungeOn;
              if (_cursor.isNull(_cursorIndexOfLoungeSettingsisExhibitorLoungeOn)) {
                _tmpIsExhibitorLoungeOn = null;
              } else {
                _tmpIsExhibitorLoungeOn = _cursor.getString(_cursorIndexOfLoungeSettingsisExhibitorLoungeOn);
              }
              final String _tmpAdminLoungeVideoProvider;
              if (_cursor.isNull(_cursorIndexOfLoungeSettingsadminLoungeVideoProvider)) {
                _tmpAdminLoungeVideoProvider = null;
              } else {
                _tmpAdminLoungeVideoProvider = _cursor.getString(_cursorIndexOfLoungeSettingsadminLoungeVideoProvider);
              }
              final Integer _tmpExhibitorMeetingsLimit;
              if (_cursor.isNull(_cursorIndexOfLoungeSettingsexhibitorMeetingsLimit)) {
                _tmpExhibitorMeetingsLimit = null;
              } else {
                _tmpExhibitorMeetingsLimit = _cursor.getInt(_cursorIndexOfLoungeSettingsexhibitorMeetingsLimit);
              }
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfLoungeSettingsid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfLoungeSettingsid);
              }
              final String _tmpIsLoungeOn;
              if (_cursor.isNull(_cursorIndexOfLoungeSettingsisLoungeOn)) {
                _tmpIsLoungeOn = null;
              } else {
                _tmpIsLoungeOn = _cursor.getString(_cursorIndexOfLoungeSettingsisLoungeOn);
              }
              _tmpLoungeSettings = new LoungeSettings(_tmpSlotDuration,_tmpIsExhibitorLoungeOn,_tmpAdminLoungeVideoProvider,_tmpExhibitorMeetingsLimit,_tmpId_2,_tmpIsLoungeOn);
            }
            // The argument order here is id, table, apiCurrentMilli, settings, which differs from
            // the column order of the insert query.
            _result = new LoungePeopleResponse(_tmpId,_tmpLoungeTable,_tmpApiCurrentMilli,_tmpLoungeSettings);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a Gson parse of the channel users
          // throws.
          _cursor.close();
        }
      }
    });
  }
}
