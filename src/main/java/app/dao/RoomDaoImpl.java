/*
 * Caches one RoomResponse in the Rooms table and one JoinRoomResponse in the RoomData table of a
 * Room database, and reads them back. The constructor builds, once per DAO, an insert helper per
 * table whose binder fills an INSERT OR REPLACE statement in column order, and a helper per table
 * holding a DELETE statement. The write methods wrap the helper calls in a transaction inside a
 * callable, so no SQL runs when the method is called, only when its result is subscribed. The two
 * getters query a whole table, map only its first row back into a model, and release their pooled
 * query when the callable is finalized.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.roomresponse.RoomsItem;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class RoomDaoImpl implements RoomDao {
    /**
     * Shared by all four helpers and all six methods. The insert and delete callables assert they
     * are off the main thread. The two getters do not: they go straight to DBUtil.query.
     */
    public final RoomDatabase __db;

    /**
     * Insert helper for Rooms: its c() supplies the SQL, its e() binds one RoomResponse, and
     * insertRooms passes the response to its f().
     */
    public final y0.m_2<RoomResponse> __insertionAdapterOfRoomResponse;

    /**
     * Insert helper for RoomData: its c() supplies the SQL, its e() binds one JoinRoomResponse,
     * and insertRoomData passes the response to its f().
     */
    public final y0.m_2<JoinRoomResponse> __insertionAdapterOfJoinRoomResponse;

    /**
     * Holds the statement that empties Rooms; deleteRooms takes it with a() and gives it back with
     * d() once the transaction ends.
     */
    public final y0.x_2 __preparedStmtOfDeleteRooms;

    /**
     * Holds the statement that empties RoomData, used by deleteAllRoomData in the same a()/d()
     * pattern as deleteRooms.
     */
    public final y0.x_2 __preparedStmtOfDeleteAllRoomData;

    /**
     * The SQL text and binders are defined here once per DAO instance and reused by every later
     * insert and delete, all against the single database passed in.
     */
    public RoomDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomResponse = new y0.m_2<RoomResponse>(__db) {
            @Override
            public String c() {
                // With OR REPLACE, a row that conflicts with an existing one on a unique or
                // primary key replaces it instead of failing. The 22 names fix the placeholder
                // indices used in e(), so adding, removing or reordering a column means changing
                // both. Names prefixed with room hold the fields of the embedded RoomsItem: for
                // example, roomname comes from getName().
                return "INSERT OR REPLACE INTO `Rooms` (`id`,`rooms`,`totalPages`,`roomroomStartMilli`,`roomisModerator`,`roombanner`,`roomdescription`,`roompriority`,`roomshareAVPermission`,`roomisLive`,`roomuserCount`,`roomname`,`roomroomExipryMilli`,`roomid`,`roomroomId`,`roompartnerId`,`roomspectatingCount`,`roomroomType`,`roommoderatorData`,`roomexhibitorLogo`,`roomisCoded`,`roomdominantColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement stmt, RoomResponse value) {
                // Placeholder 1 is the outer numeric id, bound with bindLong; a null id is stored
                // as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // The rooms list is stored as a JSON string in column 2. getRooms decodes it with
                // Gson and RoomsListType, so the format written here must be one that Gson can
                // read back into that list type.
                final String _tmp = JsonConverter.toJson(value.getRooms());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // totalPages is kept as text, not a number, and getRooms reads it back with
                // getString.
                if (value.getTotalPages() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTotalPages());
                }
                // The embedded room fills placeholders 4 to 22. When it is null, the else branch
                // puts NULL in that same range, so getRooms later finds all nineteen room columns
                // null and rebuilds the room as null.
                final RoomsItem _tmpRoom = value.getRoom();
                if (_tmpRoom != null) {
                    // From here on, each placeholder follows the column list: 4 is
                    // roomroomStartMilli, 5 is roomisModerator, and so on up to 22,
                    // roomdominantColor.
                    if (_tmpRoom.getRoomStartMilli() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, _tmpRoom.getRoomStartMilli());
                    }
                    if (_tmpRoom.isModerator() == null) {
                        stmt.bindNull(5);
                    } else {
                        // isModerator() yields text here, so the flag is stored with bindString
                        // and read back with getString rather than as an integer.
                        stmt.bindString(5, _tmpRoom.isModerator());
                    }
                    if (_tmpRoom.getBanner() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpRoom.getBanner());
                    }
                    if (_tmpRoom.getDescription() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpRoom.getDescription());
                    }
                    if (_tmpRoom.getPriority() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpRoom.getPriority());
                    }
                    if (_tmpRoom.getShareAVPermission() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpRoom.getShareAVPermission());
                    }
                    if (_tmpRoom.isLive() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpRoom.isLive());
                    }
                    if (_tmpRoom.getUserCount() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpRoom.getUserCount());
                    }
                    if (_tmpRoom.getName() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpRoom.getName());
                    }
                    if (_tmpRoom.getRoomExipryMilli() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpRoom.getRoomExipryMilli());
                    }
                    // Placeholder 14, roomid, holds the room's own text id from getId(). It is
                    // distinct from placeholder 15, roomroomId from getRoomId(), and from the
                    // outer numeric id at placeholder 1.
                    if (_tmpRoom.getId() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpRoom.getId());
                    }
                    if (_tmpRoom.getRoomId() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpRoom.getRoomId());
                    }
                    if (_tmpRoom.getPartnerId() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpRoom.getPartnerId());
                    }
                    if (_tmpRoom.getSpectatingCount() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpRoom.getSpectatingCount());
                    }
                    if (_tmpRoom.getRoomType() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpRoom.getRoomType());
                    }
                    // moderatorData is the second JSON column, at index 19; getRooms decodes it
                    // with ModeratorDataListType.
                    final String _tmp_1 = JsonConverter.toJson(_tmpRoom.getModeratorData());
                    if (_tmp_1 == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmp_1);
                    }
                    if (_tmpRoom.getExhibitorLogo() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpRoom.getExhibitorLogo());
                    }
                    if (_tmpRoom.isCoded() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpRoom.isCoded());
                    }
                    if (_tmpRoom.getDominantColor() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpRoom.getDominantColor());
                    }
                } else {
                    // The four StatementBinder calls pass indices 4 to 19 in groups of four, and
                    // 20 to 22 are nulled one by one below. Together they cover exactly the
                    // nineteen room columns bound in the branch above.
                    StatementBinder.bindNulls(stmt, 4, 5, 6, 7);
                    StatementBinder.bindNulls(stmt, 8, 9, 10, 11);
                    StatementBinder.bindNulls(stmt, 12, 13, 14, 15);
                    StatementBinder.bindNulls(stmt, 16, 17, 18, 19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
            }
        };
        this.__insertionAdapterOfJoinRoomResponse = new y0.m_2<JoinRoomResponse>(__db) {
            @Override
            public String c() {
                // RoomData has 25 columns and no embedded object. Placeholder i in e() binds the
                // i-th name listed here: for example, 9 is agoraJoinId and 25 is totalPages. As
                // with Rooms, a conflicting row is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `RoomData` (`id`,`activeAVCount`,`isModerator`,`isRecodingAllow`,`joinPermission`,`channel`,`liveUserData`,`maximumVideo`,`agoraJoinId`,`type`,`roomName`,`token`,`uid`,`apiCurrentMilli`,`shareAVPermission`,`recordingStatus`,`channelUserTokenExpiryMilli`,`isChat`,`isModerateQandA`,`isParticipant`,`isPolls`,`isFeatured`,`isQandA`,`isRoomInfo`,`totalPages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement stmt, JoinRoomResponse value) {
                // The three numeric fields, id, activeAVCount and maximumVideo (placeholders 1, 2
                // and 8), go through bindLong; every other field is bound as text.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getActiveAVCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getActiveAVCount());
                }
                // Flags such as isModerator are strings on JoinRoomResponse and are stored as
                // text, so whatever text the response held comes back unchanged.
                if (value.isModerator() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.isModerator());
                }
                if (value.isRecodingAllow() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.isRecodingAllow());
                }
                if (value.getJoinPermission() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJoinPermission());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChannel());
                }
                // liveUserData is the only JSON column in this table; getRoomData decodes it with
                // LiveUserListToken.
                final String _tmp = JsonConverter.toJson(value.getLiveUserData());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (value.getMaximumVideo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getMaximumVideo());
                }
                if (value.getAgoraJoinId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAgoraJoinId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getType());
                }
                if (value.getRoomName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRoomName());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getToken());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUid());
                }
                // The milli fields at 14 and 17 are stored as text, not numbers, so SQL
                // comparisons on them would compare strings.
                if (value.getApiCurrentMilli() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getApiCurrentMilli());
                }
                if (value.getShareAVPermission() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getShareAVPermission());
                }
                if (value.getRecordingStatus() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRecordingStatus());
                }
                // For placeholders 17 to 24, a null getter result stores NULL, which getRoomData
                // maps back to null. Nulls therefore survive a round trip as null, not as empty
                // strings.
                if (value.getChannelUserTokenExpiryMilli() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getChannelUserTokenExpiryMilli());
                }
                if (value.isChat() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.isChat());
                }
                if (value.isModerateQandA() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.isModerateQandA());
                }
                if (value.isParticipant() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.isParticipant());
                }
                if (value.isPolls() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.isPolls());
                }
                if (value.isFeatured() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.isFeatured());
                }
                if (value.isQandA() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.isQandA());
                }
                if (value.isRoomInfo() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.isRoomInfo());
                }
                // totalPages is the last of the 25 columns. Dropping or moving it in the column
                // list without changing this index would shift the binding by one.
                if (value.getTotalPages() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTotalPages());
                }
            }
        };
        this.__preparedStmtOfDeleteRooms = new y0.x_2(__db) {
            @Override
            public String c() {
                // The DELETE has no WHERE clause, so it removes every row of Rooms.
                final String _query = "DELETE FROM Rooms";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllRoomData = new y0.x_2(__db) {
            @Override
            public String c() {
                // The DELETE has no WHERE clause, so it removes every row of RoomData without
                // touching Rooms.
                final String _query = "DELETE FROM RoomData";
                return _query;
            }
        };
    }

    /**
     * MaybeFromCallable runs the body on subscription, on the subscribing thread, once per
     * subscription, and emits the long result as the Maybe's value.
     */
    @Override
    public Maybe<Long> insertRooms(final RoomResponse roomResponse) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // This throws when run on the main thread unless the database allows main-thread
                // queries, so subscribers have to schedule this Maybe on another thread.
                __db.assertNotMainThread();
                // Each insert gets its own transaction, which commits only if
                // setTransactionSuccessful is reached. An exception from the binder or from f()
                // skips that line, so the insert is rolled back.
                __db.beginTransaction();
                try {
                    // _result is whatever long f() returns for this response; it is boxed and
                    // emitted as the Maybe's success value.
                    long _result = __insertionAdapterOfRoomResponse.f(roomResponse);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Ending the transaction in finally closes it on success and failure alike.
                    // Without this, a failed insert would leave the transaction open on the shared
                    // database.
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Works like insertRooms but for RoomData: lazy, off the main thread, and one transaction per
     * insert.
     */
    @Override
    public Maybe<Long> insertRoomData(final JoinRoomResponse joinRoomResponse) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // Because of OR REPLACE, inserting a response whose key matches an existing
                    // row replaces that row rather than throwing.
                    long _result = __insertionAdapterOfJoinRoomResponse.f(joinRoomResponse);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Builds a callable that empties Rooms and returns the count of removed rows, and hands that
     * callable to b_2.
     */
    @Override
    public ch.k_2<Integer> deleteRooms() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement comes from a() before the transaction begins. d() in the finally
                // block gives it back after the transaction ends, whether the delete succeeded or
                // threw.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRooms.a();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows the DELETE removed: for
                    // example 3 when Rooms held three rows, or 0 when it was already empty. The
                    // int is boxed into the Integer result.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // The transaction is ended before the statement is given back, so d() never
                    // runs while the delete's transaction is still open.
                    __db.endTransaction();
                    __preparedStmtOfDeleteRooms.d(_stmt);
                }
            }
        });
    }

    /**
     * Works like deleteRooms for RoomData but has its own statement helper, so clearing one table
     * never affects the other.
     */
    @Override
    public ch.k_2<Integer> deleteAllRoomData() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoomData.a();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // Example: if RoomData held a single row, _result is 1; after that,
                    // getRoomData finds no row and completes empty.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllRoomData.d(_stmt);
                }
            }
        });
    }

    /**
     * Reads the Rooms table but keeps only its first row. An empty table makes call() return null,
     * and MaybeFromCallable treats that as an empty completion, not an error.
     */
    @Override
    public Maybe<RoomResponse> getRooms() {
        final String _sql = "Select * From Rooms";
        // The query is acquired once, when getRooms is called, with 0 bind arguments. Every
        // subscription to the returned Maybe reuses that same object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<RoomResponse>() {
            @Override
            public RoomResponse call() throws Exception {
                // The query runs directly, with no cursor copy and no cancellation signal. Unlike
                // the write methods, there is no thread assertion and no transaction here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name, so the order of columns in the table does not
                    // matter. A renamed or missing column, however, makes getColumnIndexOrThrow
                    // throw, which fails the Maybe before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "rooms");
                    final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
                    final int _cursorIndexOfRoomRoomStartMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "roomroomStartMilli");
                    final int _cursorIndexOfRoomIsModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "roomisModerator");
                    final int _cursorIndexOfRoomBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "roombanner");
                    final int _cursorIndexOfRoomDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "roomdescription");
                    final int _cursorIndexOfRoomPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "roompriority");
                    final int _cursorIndexOfRoomShareAVPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "roomshareAVPermission");
                    final int _cursorIndexOfRoomIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "roomisLive");
                    final int _cursorIndexOfRoomUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "roomuserCount");
                    final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomname");
                    final int _cursorIndexOfRoomRoomExipryMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "roomroomExipryMilli");
                    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomid");
                    final int _cursorIndexOfRoomRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomroomId");
                    final int _cursorIndexOfRoomPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "roompartnerId");
                    final int _cursorIndexOfRoomSpectatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "roomspectatingCount");
                    final int _cursorIndexOfRoomRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomroomType");
                    final int _cursorIndexOfRoomModeratorData = CursorUtil.getColumnIndexOrThrow(_cursor, "roommoderatorData");
                    final int _cursorIndexOfRoomExhibitorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "roomexhibitorLogo");
                    final int _cursorIndexOfRoomIsCoded = CursorUtil.getColumnIndexOrThrow(_cursor, "roomisCoded");
                    final int _cursorIndexOfRoomDominantColor = CursorUtil.getColumnIndexOrThrow(_cursor, "roomdominantColor");
                    final RoomResponse _result;
                    // Only the first row is mapped and any further rows are ignored; with no rows,
                    // _result stays null.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            // A NULL id becomes a null Integer rather than 0, which mirrors the
                            // null-to-NULL binding in insertRooms.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final List _tmpRooms;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRooms)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRooms);
                        }
                        // RoomsListType supplies the generic list type that Gson needs. For a NULL
                        // rooms column, _tmp is null and Gson.fromJson returns null, so rooms
                        // comes back null rather than as an empty list.
                        final Type _type = new RoomsListType().getType();
                        _tmpRooms = new com.google.gson.Gson().fromJson(_tmp, _type);
                        final String _tmpTotalPages;
                        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                            _tmpTotalPages = null;
                        } else {
                            _tmpTotalPages = _cursor.getString(_cursorIndexOfTotalPages);
                        }
                        // Example: a row saved with a null room has columns 4 to 22 all NULL, so
                        // the check below fails and _tmpRoom stays null. A room whose only
                        // non-null field is its name is still built, with every other field null.
                        final RoomsItem _tmpRoom;
                        // The embedded room is left null only when all of its columns are null
                        if (! (_cursor.isNull(_cursorIndexOfRoomRoomStartMilli) && _cursor.isNull(_cursorIndexOfRoomIsModerator) && _cursor.isNull(_cursorIndexOfRoomBanner) && _cursor.isNull(_cursorIndexOfRoomDescription) && _cursor.isNull(_cursorIndexOfRoomPriority) && _cursor.isNull(_cursorIndexOfRoomShareAVPermission) && _cursor.isNull(_cursorIndexOfRoomIsLive) && _cursor.isNull(_cursorIndexOfRoomUserCount) && _cursor.isNull(_cursorIndexOfRoomName) && _cursor.isNull(_cursorIndexOfRoomRoomExipryMilli) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomRoomId) && _cursor.isNull(_cursorIndexOfRoomPartnerId) && _cursor.isNull(_cursorIndexOfRoomSpectatingCount) && _cursor.isNull(_cursorIndexOfRoomRoomType) && _cursor.isNull(_cursorIndexOfRoomModeratorData) && _cursor.isNull(_cursorIndexOfRoomExhibitorLogo) && _cursor.isNull(_cursorIndexOfRoomIsCoded) && _cursor.isNull(_cursorIndexOfRoomDominantColor))) {
                            // Each room field is read as text, mirroring the bindString calls in
                            // the Rooms binder.
                            final String _tmpRoomStartMilli;
                            if (_cursor.isNull(_cursorIndexOfRoomRoomStartMilli)) {
                                _tmpRoomStartMilli = null;
                            } else {
                                _tmpRoomStartMilli = _cursor.getString(_cursorIndexOfRoomRoomStartMilli);
                            }
                            final String _tmpIsModerator;
                            if (_cursor.isNull(_cursorIndexOfRoomIsModerator)) {
                                _tmpIsModerator = null;
                            } else {
                                _tmpIsModerator = _cursor.getString(_cursorIndexOfRoomIsModerator);
                            }
                            final String _tmpBanner;
                            if (_cursor.isNull(_cursorIndexOfRoomBanner)) {
                                _tmpBanner = null;
                            } else {
                                _tmpBanner = _cursor.getString(_cursorIndexOfRoomBanner);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfRoomDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfRoomDescription);
                            }
                            final String _tmpPriority;
                            if (_cursor.isNull(_cursorIndexOfRoomPriority)) {
                                _tmpPriority = null;
                            } else {
                                _tmpPriority = _cursor.getString(_cursorIndexOfRoomPriority);
                            }
                            final String _tmpShareAVPermission;
                            if (_cursor.isNull(_cursorIndexOfRoomShareAVPermission)) {
                                _tmpShareAVPermission = null;
                            } else {
                                _tmpShareAVPermission = _cursor.getString(_cursorIndexOfRoomShareAVPermission);
                            }
                            final String _tmpIsLive;
                            if (_cursor.isNull(_cursorIndexOfRoomIsLive)) {
                                _tmpIsLive = null;
                            } else {
                                _tmpIsLive = _cursor.getString(_cursorIndexOfRoomIsLive);
                            }
                            final String _tmpUserCount;
                            if (_cursor.isNull(_cursorIndexOfRoomUserCount)) {
                                _tmpUserCount = null;
                            } else {
                                _tmpUserCount = _cursor.getString(_cursorIndexOfRoomUserCount);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfRoomName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfRoomName);
                            }
                            final String _tmpRoomExipryMilli;
                            if (_cursor.isNull(_cursorIndexOfRoomRoomExipryMilli)) {
                                _tmpRoomExipryMilli = null;
                            } else {
                                _tmpRoomExipryMilli = _cursor.getString(_cursorIndexOfRoomRoomExipryMilli);
                            }
                            // _tmpId_1 is the room's own text id from roomid, kept separate from
                            // the outer Integer _tmpId.
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfRoomId)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfRoomId);
                            }
                            final String _tmpRoomId;
                            if (_cursor.isNull(_cursorIndexOfRoomRoomId)) {
                                _tmpRoomId = null;
                            } else {
                                _tmpRoomId = _cursor.getString(_cursorIndexOfRoomRoomId);
                            }
                            final String _tmpPartnerId;
                            if (_cursor.isNull(_cursorIndexOfRoomPartnerId)) {
                                _tmpPartnerId = null;
                            } else {
                                _tmpPartnerId = _cursor.getString(_cursorIndexOfRoomPartnerId);
                            }
                            final String _tmpSpectatingCount;
                            if (_cursor.isNull(_cursorIndexOfRoomSpectatingCount)) {
                                _tmpSpectatingCount = null;
                            } else {
                                _tmpSpectatingCount = _cursor.getString(_cursorIndexOfRoomSpectatingCount);
                            }
                            final String _tmpRoomType;
                            if (_cursor.isNull(_cursorIndexOfRoomRoomType)) {
                                _tmpRoomType = null;
                            } else {
                                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomRoomType);
                            }
                            final List _tmpModeratorData;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfRoomModeratorData)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfRoomModeratorData);
                            }
                            // moderatorData is decoded like rooms, so a NULL column yields a null
                            // list inside an otherwise populated room.
                            final Type _type_1 = new ModeratorDataListType().getType();
                            _tmpModeratorData = new com.google.gson.Gson().fromJson(_tmp_1, _type_1);
                            final String _tmpExhibitorLogo;
                            if (_cursor.isNull(_cursorIndexOfRoomExhibitorLogo)) {
                                _tmpExhibitorLogo = null;
                            } else {
                                _tmpExhibitorLogo = _cursor.getString(_cursorIndexOfRoomExhibitorLogo);
                            }
                            final String _tmpIsCoded;
                            if (_cursor.isNull(_cursorIndexOfRoomIsCoded)) {
                                _tmpIsCoded = null;
                            } else {
                                _tmpIsCoded = _cursor.getString(_cursorIndexOfRoomIsCoded);
                            }
                            final String _tmpDominantColor;
                            if (_cursor.isNull(_cursorIndexOfRoomDominantColor)) {
                                _tmpDominantColor = null;
                            } else {
                                _tmpDominantColor = _cursor.getString(_cursorIndexOfRoomDominantColor);
                            }
                            // All nineteen arguments are positional and almost all are String, so
                            // the compiler would accept two swapped fields. Their order must match
                            // RoomsItem's constructor.
                            _tmpRoom = new RoomsItem(_tmpRoomStartMilli,_tmpIsModerator,_tmpBanner,_tmpDescription,_tmpPriority,_tmpShareAVPermission,_tmpIsLive,_tmpUserCount,_tmpName,_tmpRoomExipryMilli,_tmpId_1,_tmpRoomId,_tmpPartnerId,_tmpSpectatingCount,_tmpRoomType,_tmpModeratorData,_tmpExhibitorLogo,_tmpIsCoded,_tmpDominantColor);
                        }  else  {
                            _tmpRoom = null;
                        }
                        // RoomResponse takes id, rooms, room and totalPages in that order, which
                        // is not the table's column order of id, rooms, totalPages.
                        _result = new RoomResponse(_tmpId,_tmpRooms,_tmpRoom,_tmpTotalPages);
                    }  else  {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so an exception during mapping, such as a
                    // Gson parse error, does not leave it open.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when this callable is garbage-collected, not
                // after each call, because every subscription to the same Maybe runs against it.
                _statement.release();
            }
        });
    }

    /**
     * Follows the same flow as getRooms for RoomData: only the first row is mapped, and call()
     * returns null, so the Maybe completes empty, when the table has no rows.
     */
    @Override
    public Maybe<JoinRoomResponse> getRoomData() {
        final String _sql = "Select * From RoomData";
        // Acquired once per getRoomData call with no arguments, shared by all subscriptions, and
        // released in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<JoinRoomResponse>() {
            @Override
            public JoinRoomResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All 25 names must exist in the RoomData table; one missing name throws here
                    // and the Maybe emits an error instead of a value.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActiveAVCount = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAVCount");
                    final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "isModerator");
                    final int _cursorIndexOfIsRecodingAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecodingAllow");
                    final int _cursorIndexOfJoinPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "joinPermission");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    final int _cursorIndexOfLiveUserData = CursorUtil.getColumnIndexOrThrow(_cursor, "liveUserData");
                    final int _cursorIndexOfMaximumVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumVideo");
                    final int _cursorIndexOfAgoraJoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "agoraJoinId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfApiCurrentMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCurrentMilli");
                    final int _cursorIndexOfShareAVPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAVPermission");
                    final int _cursorIndexOfRecordingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStatus");
                    final int _cursorIndexOfChannelUserTokenExpiryMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUserTokenExpiryMilli");
                    final int _cursorIndexOfIsChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isChat");
                    final int _cursorIndexOfIsModerateQandA = CursorUtil.getColumnIndexOrThrow(_cursor, "isModerateQandA");
                    final int _cursorIndexOfIsParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "isParticipant");
                    final int _cursorIndexOfIsPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "isPolls");
                    final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
                    final int _cursorIndexOfIsQandA = CursorUtil.getColumnIndexOrThrow(_cursor, "isQandA");
                    final int _cursorIndexOfIsRoomInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoomInfo");
                    final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
                    final JoinRoomResponse _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpActiveAVCount;
                        if (_cursor.isNull(_cursorIndexOfActiveAVCount)) {
                            _tmpActiveAVCount = null;
                        } else {
                            // activeAVCount, like id and maximumVideo, is read with getInt to
                            // match its bindLong write; a NULL value stays null instead of
                            // becoming 0.
                            _tmpActiveAVCount = _cursor.getInt(_cursorIndexOfActiveAVCount);
                        }
                        final String _tmpIsModerator;
                        if (_cursor.isNull(_cursorIndexOfIsModerator)) {
                            _tmpIsModerator = null;
                        } else {
                            _tmpIsModerator = _cursor.getString(_cursorIndexOfIsModerator);
                        }
                        final String _tmpIsRecodingAllow;
                        if (_cursor.isNull(_cursorIndexOfIsRecodingAllow)) {
                            _tmpIsRecodingAllow = null;
                        } else {
                            _tmpIsRecodingAllow = _cursor.getString(_cursorIndexOfIsRecodingAllow);
                        }
                        final String _tmpJoinPermission;
                        if (_cursor.isNull(_cursorIndexOfJoinPermission)) {
                            _tmpJoinPermission = null;
                        } else {
                            _tmpJoinPermission = _cursor.getString(_cursorIndexOfJoinPermission);
                        }
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        final List _tmpLiveUserData;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLiveUserData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfLiveUserData);
                        }
                        // LiveUserListToken gives Gson the list type for liveUserData. A NULL
                        // column yields a null list rather than an empty one.
                        final Type _type = new LiveUserListToken().getType();
                        _tmpLiveUserData = new com.google.gson.Gson().fromJson(_tmp, _type);
                        final Integer _tmpMaximumVideo;
                        if (_cursor.isNull(_cursorIndexOfMaximumVideo)) {
                            _tmpMaximumVideo = null;
                        } else {
                            _tmpMaximumVideo = _cursor.getInt(_cursorIndexOfMaximumVideo);
                        }
                        final String _tmpAgoraJoinId;
                        if (_cursor.isNull(_cursorIndexOfAgoraJoinId)) {
                            _tmpAgoraJoinId = null;
                        } else {
                            _tmpAgoraJoinId = _cursor.getString(_cursorIndexOfAgoraJoinId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpRoomName;
                        if (_cursor.isNull(_cursorIndexOfRoomName)) {
                            _tmpRoomName = null;
                        } else {
                            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                        }
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        final String _tmpApiCurrentMilli;
                        if (_cursor.isNull(_cursorIndexOfApiCurrentMilli)) {
                            _tmpApiCurrentMilli = null;
                        } else {
                            _tmpApiCurrentMilli = _cursor.getString(_cursorIndexOfApiCurrentMilli);
                        }
                        final String _tmpShareAVPermission;
                        if (_cursor.isNull(_cursorIndexOfShareAVPermission)) {
                            _tmpShareAVPermission = null;
                        } else {
                            _tmpShareAVPermission = _cursor.getString(_cursorIndexOfShareAVPermission);
                        }
                        final String _tmpRecordingStatus;
                        if (_cursor.isNull(_cursorIndexOfRecordingStatus)) {
                            _tmpRecordingStatus = null;
                        } else {
                            _tmpRecordingStatus = _cursor.getString(_cursorIndexOfRecordingStatus);
                        }
                        final String _tmpChannelUserTokenExpiryMilli;
                        if (_cursor.isNull(_cursorIndexOfChannelUserTokenExpiryMilli)) {
                            _tmpChannelUserTokenExpiryMilli = null;
                        } else {
                            _tmpChannelUserTokenExpiryMilli = _cursor.getString(_cursorIndexOfChannelUserTokenExpiryMilli);
                        }
                        final String _tmpIsChat;
                        if (_cursor.isNull(_cursorIndexOfIsChat)) {
                            _tmpIsChat = null;
                        } else {
                            _tmpIsChat = _cursor.getString(_cursorIndexOfIsChat);
                        }
                        final String _tmpIsModerateQandA;
                        if (_cursor.isNull(_cursorIndexOfIsModerateQandA)) {
                            _tmpIsModerateQandA = null;
                        } else {
                            _tmpIsModerateQandA = _cursor.getString(_cursorIndexOfIsModerateQandA);
                        }
                        final String _tmpIsParticipant;
                        if (_cursor.isNull(_cursorIndexOfIsParticipant)) {
                            _tmpIsParticipant = null;
                        } else {
                            _tmpIsParticipant = _cursor.getString(_cursorIndexOfIsParticipant);
                        }
                        final String _tmpIsPolls;
                        if (_cursor.isNull(_cursorIndexOfIsPolls)) {
                            _tmpIsPolls = null;
                        } else {
                            _tmpIsPolls = _cursor.getString(_cursorIndexOfIsPolls);
                        }
                        final String _tmpIsFeatured;
                        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                            _tmpIsFeatured = null;
                        } else {
                            _tmpIsFeatured = _cursor.getString(_cursorIndexOfIsFeatured);
                        }
                        final String _tmpIsQandA;
                        if (_cursor.isNull(_cursorIndexOfIsQandA)) {
                            _tmpIsQandA = null;
                        } else {
                            _tmpIsQandA = _cursor.getString(_cursorIndexOfIsQandA);
                        }
                        final String _tmpIsRoomInfo;
                        if (_cursor.isNull(_cursorIndexOfIsRoomInfo)) {
                            _tmpIsRoomInfo = null;
                        } else {
                            _tmpIsRoomInfo = _cursor.getString(_cursorIndexOfIsRoomInfo);
                        }
                        final String _tmpTotalPages;
                        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                            _tmpTotalPages = null;
                        } else {
                            _tmpTotalPages = _cursor.getString(_cursorIndexOfTotalPages);
                        }
                        // The 25 positional arguments follow the column order, so
                        // JoinRoomResponse's constructor parameters must stay in that same order.
                        _result = new JoinRoomResponse(_tmpId,_tmpActiveAVCount,_tmpIsModerator,_tmpIsRecodingAllow,_tmpJoinPermission,_tmpChannel,_tmpLiveUserData,_tmpMaximumVideo,_tmpAgoraJoinId,_tmpType,_tmpRoomName,_tmpToken,_tmpUid,_tmpApiCurrentMilli,_tmpShareAVPermission,_tmpRecordingStatus,_tmpChannelUserTokenExpiryMilli,_tmpIsChat,_tmpIsModerateQandA,_tmpIsParticipant,_tmpIsPolls,_tmpIsFeatured,_tmpIsQandA,_tmpIsRoomInfo,_tmpTotalPages);
                    }  else  {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally so a failure anywhere in the mapping still releases the
                    // cursor.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is released when this callable is finalized, mirroring getRooms, so it
                // outlives every subscription to the returned Maybe.
                _statement.release();
            }
        });
    }
}
