/*
 * Stores and reads blocked-user rows in the BlockedUsers table of a Room database. The insert,
 * list and delete operations are returned as deferred RxJava Maybe objects, so their work runs
 * only when subscribed. The constructor builds two pieces that the methods share: an insertion
 * adapter that maps the six BlockedUsers getters onto the six insert placeholders, and a reusable
 * delete-by-userID statement. Writes run inside a transaction that is committed only if the
 * statement completes. Reads look columns up by name and rebuild each row through the six-argument
 * BlockedUsers constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import room.CallableWrapper;
import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.block.user.BlockedUsers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class BlockedUsersDao implements BlockedUsersDataAccess {
    /**
     * Every callable below runs against this database, using its transactions and its main-thread
     * check.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insertBlockedUser call; it supplies the
     * insert SQL and binds one BlockedUsers into it.
     */
    public final InsertionAdapter<BlockedUsers> insertionAdapter;

    /**
     * Compiled DELETE shared across deleteBlockedUser calls; each call acquires it and must
     * release it afterwards so the next call can reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Only prepares the insert adapter and the delete statement against the given database; no SQL
     * is executed here.
     */
    public BlockedUsersDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter<BlockedUsers>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that collides with an existing key or unique column
                // replaces the stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `BlockedUsers` (`userID`,`profileURL`,`firstName`,`lastName`,`designation`,`organization`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlockedUsers value) {
                // Placeholder indexes are 1-based and must follow the column order in createQuery,
                // from 1 for userID to 6 for organization; a null field is stored as SQL NULL.
                if (value.getUserID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserID());
                }
                if (value.getProfileURL() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProfileURL());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLastName());
                }
                if (value.getDesignation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDesignation());
                }
                if (value.getOrganization() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOrganization());
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is bound with the caller's userId inside
                // deleteBlockedUser.
                return "DELETE FROM BlockedUsers where userID =?";
            }
        };
    }

    /**
     * Nothing touches the database until the returned Maybe is subscribed; the callable then runs
     * on the subscribing thread and emits the Long that insertionAdapter.insert returns.
     */
    @Override
    public Maybe<Long> insertBlockedUser(final BlockedUsers blockedUsers) {
        final Callable<Long> call = new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Room throws here when this runs on the main thread, unless the database was
                // built to allow main-thread queries.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // If insert throws, setTransactionSuccessful is skipped, so endTransaction
                    // rolls the insert back and the exception reaches the subscriber as an error.
                    final Long _result = insertionAdapter.insert(blockedUsers);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        };
      // MaybeFromCallable calls the callable on subscription: a non-null result is emitted, a null
      // result completes empty, and an exception is signalled as an error.
      return new MaybeFromCallable<>(call);
    }

    /**
     * Returns every row as a list. An empty table gives an empty list, which the Maybe emits as a
     * value rather than completing empty.
     */
    @Override
    public Maybe<List<BlockedUsers>> getBlockedUsers() {
        final String _sql = "Select * From BlockedUsers";
        // The query is acquired once here, outside the callable, so every subscription to the
        // returned Maybe reuses this same statement until finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<BlockedUsers>> call = new Callable<List<BlockedUsers>>() {
            @Override
            public List<BlockedUsers> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by column name, so the column order that SELECT *
                    // returns does not matter to the mapping below.
                    final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
                    final int _cursorIndexOfProfileURL = CursorUtil.getColumnIndex(_cursor, "profileURL");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
                    final int _cursorIndexOfDesignation = CursorUtil.getColumnIndex(_cursor, "designation");
                    final int _cursorIndexOfOrganization = CursorUtil.getColumnIndex(_cursor, "organization");
                    // Presized to the row count, so 3 blocked users give a list with capacity 3
                    // and no regrowth.
                    final List<BlockedUsers> _result = new ArrayList<BlockedUsers>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BlockedUsers _item;
                        final String _tmpUserID;
                        // Each column is checked with isNull first so that a NULL column becomes a
                        // null field.
                        if (_cursor.isNull(_cursorIndexOfUserID)) {
                            _tmpUserID = null;
                        } else {
                            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                        }
                        final String _tmpProfileURL;
                        if (_cursor.isNull(_cursorIndexOfProfileURL)) {
                            _tmpProfileURL = null;
                        } else {
                            _tmpProfileURL = _cursor.getString(_cursorIndexOfProfileURL);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpDesignation;
                        if (_cursor.isNull(_cursorIndexOfDesignation)) {
                            _tmpDesignation = null;
                        } else {
                            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                        }
                        final String _tmpOrganization;
                        if (_cursor.isNull(_cursorIndexOfOrganization)) {
                            _tmpOrganization = null;
                        } else {
                            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
                        }
                        // Arguments are passed in the same order as the insert columns: userID,
                        // profileURL, firstName, lastName, designation, organization.
                        _item = new BlockedUsers(_tmpUserID,_tmpProfileURL,_tmpFirstName,_tmpLastName,_tmpDesignation,_tmpOrganization);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when mapping a row throws.
                    _cursor.close();
                }
            }

            // Hands the acquired query back to Room's pool; this runs only when the callable
            // object is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
       return new MaybeFromCallable<>(call);
    }

    /**
     * Emits the number of rows removed, for example 0 when no row has that userID. A null userId
     * binds NULL, and since userID = NULL is never true in SQL it deletes 0 rows.
     */
    @Override
    public Maybe<Integer> deleteBlockedUser(final String userId) {
        final Callable<Integer> call = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // This acquire is paired with the release in the outer finally, which hands the
                // shared statement back for the next call.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, userId);
                }
                try {
                    // The transaction sits inside the acquire/release try, so the statement is
                    // released whether the delete commits or throws.
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        // executeUpdateDelete returns how many rows the DELETE affected.
                        final Integer _result = _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(_stmt);
                }
            }
        };
       return new MaybeFromCallable<>(call);
    }

    /**
     * Looks up one user by userID. When no row matches, the callable throws
     * EmptyResultSetException, with the SQL in its message, instead of returning null.
     */
    @Override
    public ch.k_2<BlockedUsers> getBlockedUser(final String userId) {
        final String _sql = "Select * from BlockedUsers where userID =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound once when this method is called, so every run of the callable looks up
        // this same userId.
        _statement.bindString(1, userId);
        final Callable<BlockedUsers> call = new Callable<BlockedUsers>() {
            @Override
            public BlockedUsers call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
                    final int _cursorIndexOfProfileURL = CursorUtil.getColumnIndex(_cursor, "profileURL");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
                    final int _cursorIndexOfDesignation = CursorUtil.getColumnIndex(_cursor, "designation");
                    final int _cursorIndexOfOrganization = CursorUtil.getColumnIndex(_cursor, "organization");
                    final BlockedUsers _result;
                    // Only the first matching row is read; any further matches are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpUserID;
                        if (_cursor.isNull(_cursorIndexOfUserID)) {
                            _tmpUserID = null;
                        } else {
                            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                        }
                        final String _tmpProfileURL;
                        if (_cursor.isNull(_cursorIndexOfProfileURL)) {
                            _tmpProfileURL = null;
                        } else {
                            _tmpProfileURL = _cursor.getString(_cursorIndexOfProfileURL);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpDesignation;
                        if (_cursor.isNull(_cursorIndexOfDesignation)) {
                            _tmpDesignation = null;
                        } else {
                            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                        }
                        final String _tmpOrganization;
                        if (_cursor.isNull(_cursorIndexOfOrganization)) {
                            _tmpOrganization = null;
                        } else {
                            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
                        }
                        _result = new BlockedUsers(_tmpUserID,_tmpProfileURL,_tmpFirstName,_tmpLastName,_tmpDesignation,_tmpOrganization);
                    } else {
                        _result = null;
                    }
                    // No matching row leaves _result null, and it is turned into the exception
                    // here; for example, an unknown userID ends in this throw.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query to Room's pool once the callable is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
    return new io.reactivex.internal.operators.single.a_2<>(new CallableWrapper(call));
    }
}
