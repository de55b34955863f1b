/*
 * Persists CreatePollResponse objects in the poll table through Room and reads one back,
 * flattening the nested User and its ProfilePicturesPoll into five prefixed columns. The
 * constructor prepares an INSERT OR REPLACE object whose e binds all 22 placeholders and a DELETE
 * of every row, both tied to the shared RoomDatabase. insertPoll and deleteAllPolls run their
 * statement inside a transaction within a callable. getAllPolls rebuilds the first row of a
 * full-table query, decoding the option list with Gson and rebuilding the user only when some user
 * column holds a value. The Maybe-returning methods do no database work until subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.ProfilePicturesPoll;
import com.torritra.models.dorteRex.User;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class PollDaoImpl implements PollDao {
    /**
     * The database that every callable here uses for its transactions and queries, shared with
     * both statement objects built below.
     */
    public final RoomDatabase __db;

    /**
     * Its c gives the 22-column insert SQL and its e binds one poll; insertPoll calls its f inside
     * a transaction.
     */
    public final y0.m_2<CreatePollResponse> __insertionAdapterOfCreatePollResponse;

    /**
     * Its c gives the statement that empties the poll table; deleteAllPolls takes a statement from
     * a and returns it through d.
     */
    public final y0.x_2 __preparedStmtOfDeleteAllPolls;

    public PollDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCreatePollResponse = new y0.m_2<CreatePollResponse>(__db) {
            @Override
            public String c() {
                // The column list fixes the placeholder numbers used in e: 1 to 17 are the poll's
                // own fields, 18 to 20 the user's first name, last name and id, and 21 and 22 the
                // profile picture's thumb and orignal. OR REPLACE overwrites a row that conflicts
                // on a unique or primary key.
                return "INSERT OR REPLACE INTO `poll` (`id`,`eventId`,`localCreatedAt`,`moduleType`,`pollType`,`isActive`,`isShowPollReuslt`,`pollStatus`,`isLive`,`organiserId`,`pollStartMilli`,`sessionPollStatusType`,`pollId`,`pollQuestion`,`moduleId`,`option`,`pollEndMilli`,`userfirstName`,`userlastName`,`userid`,`userprofilePicturesthumb`,`userprofilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement stmt, CreatePollResponse value) {
                // Each nullable field is tested first, because unboxing a null for bindLong would
                // throw; an absent value is bound as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getEventId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getEventId());
                }
                if (value.getLocalCreatedAt() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getLocalCreatedAt());
                }
                if (value.getModuleType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getModuleType());
                }
                if (value.getPollType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPollType());
                }
                // isActive and isShowPollReuslt are bound as text and read back with getString,
                // while isLive is bound as a long and read back as an Integer.
                if (value.isActive() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.isActive());
                }
                if (value.isShowPollReuslt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.isShowPollReuslt());
                }
                if (value.getPollStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPollStatus());
                }
                if (value.isLive() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.isLive());
                }
                if (value.getOrganiserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getOrganiserId());
                }
                if (value.getPollStartMilli() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getPollStartMilli());
                }
                if (value.getSessionPollStatusType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSessionPollStatusType());
                }
                if (value.getPollId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPollId());
                }
                if (value.getPollQuestion() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPollQuestion());
                }
                if (value.getModuleId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getModuleId());
                }
                // The option list is stored as one JSON text column via JsonConverter.toJson;
                // getAllPolls decodes it with Gson and OptionItemListToken. A null result binds
                // NULL.
                final String _tmp = JsonConverter.toJson(value.getOption());
                if (_tmp == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp);
                }
                if (value.getPollEndMilli() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getPollEndMilli());
                }
                // The user is read once and flattened into columns 18 to 22; every branch below
                // binds all five of them, with NULL for any part that is missing.
                final User _tmpUser = value.getUser();
                if (_tmpUser != null) {
                    if (_tmpUser.getFirstName() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpUser.getFirstName());
                    }
                    if (_tmpUser.getLastName() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpUser.getLastName());
                    }
                    if (_tmpUser.getId() == null) {
                        stmt.bindNull(20);
                    } else {
                        // The user id is stored and read as text, unlike the poll's own integer
                        // id.
                        stmt.bindString(20, _tmpUser.getId());
                    }
                    final ProfilePicturesPoll _tmpProfilePictures = _tmpUser.getProfilePictures();
                    if (_tmpProfilePictures != null) {
                        if (_tmpProfilePictures.getThumb() == null) {
                            stmt.bindNull(21);
                        } else {
                            stmt.bindString(21, _tmpProfilePictures.getThumb());
                        }
                        if (_tmpProfilePictures.getOrignal() == null) {
                            stmt.bindNull(22);
                        } else {
                            stmt.bindString(22, _tmpProfilePictures.getOrignal());
                        }
                    } else {
                        // A user without profile pictures leaves thumb and orignal NULL;
                        // getAllPolls reads that back as a null ProfilePicturesPoll.
                        stmt.bindNull(21);
                        stmt.bindNull(22);
                    }
                } else {
                    // With no user, all five user columns are NULL, which getAllPolls reads back
                    // as a null user.
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
            }
        };
        this.__preparedStmtOfDeleteAllPolls = new y0.x_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM poll";
                return _query;
            }
        };
    }

    @Override
    public Maybe<CreatePollResponse> getAllPolls() {
        final String _sql = "Select * From poll";
        // The query is acquired with zero bind arguments when getAllPolls is called, not on
        // subscription, so every subscription to the returned Maybe shares this statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<CreatePollResponse>() {
            @Override
            public CreatePollResponse call() {
                // The cursor is not copied and no cancellation signal is used; the finally block
                // closes it even if a lookup or a Gson decode throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All 22 columns are found by name before any row is touched, so table column
                    // order does not matter, and a missing column throws IllegalArgumentException
                    // at once.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                    final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
                    final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
                    final int _cursorIndexOfPollType = CursorUtil.getColumnIndexOrThrow(_cursor, "pollType");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfIsShowPollReuslt = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPollReuslt");
                    final int _cursorIndexOfPollStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pollStatus");
                    final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
                    final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserId");
                    final int _cursorIndexOfPollStartMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "pollStartMilli");
                    final int _cursorIndexOfSessionPollStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionPollStatusType");
                    final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
                    final int _cursorIndexOfPollQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "pollQuestion");
                    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
                    final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
                    final int _cursorIndexOfPollEndMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "pollEndMilli");
                    // The embedded user's columns keep the user and userprofilePictures prefixes
                    // used in the insert SQL, so these names must change together with it.
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "userfirstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userlastName");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
                    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "userprofilePicturesthumb");
                    final int _cursorIndexOfOrignal = CursorUtil.getColumnIndexOrThrow(_cursor, "userprofilePicturesorignal");
                    final CreatePollResponse _result;
                    // Only the first row is mapped; an empty table gives null, and the Maybe then
                    // completes without emitting.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            // getInt fills the Integer id and eventId, while localCreatedAt and
                            // the two milli columns use getLong so that millisecond times keep
                            // their full range.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpEventId;
                        if (_cursor.isNull(_cursorIndexOfEventId)) {
                            _tmpEventId = null;
                        } else {
                            _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                        }
                        final Long _tmpLocalCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfLocalCreatedAt)) {
                            _tmpLocalCreatedAt = null;
                        } else {
                            _tmpLocalCreatedAt = _cursor.getLong(_cursorIndexOfLocalCreatedAt);
                        }
                        final String _tmpModuleType;
                        if (_cursor.isNull(_cursorIndexOfModuleType)) {
                            _tmpModuleType = null;
                        } else {
                            _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
                        }
                        final String _tmpPollType;
                        if (_cursor.isNull(_cursorIndexOfPollType)) {
                            _tmpPollType = null;
                        } else {
                            _tmpPollType = _cursor.getString(_cursorIndexOfPollType);
                        }
                        final String _tmpIsActive;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmpIsActive = null;
                        } else {
                            _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
                        }
                        final String _tmpIsShowPollReuslt;
                        if (_cursor.isNull(_cursorIndexOfIsShowPollReuslt)) {
                            _tmpIsShowPollReuslt = null;
                        } else {
                            _tmpIsShowPollReuslt = _cursor.getString(_cursorIndexOfIsShowPollReuslt);
                        }
                        final String _tmpPollStatus;
                        if (_cursor.isNull(_cursorIndexOfPollStatus)) {
                            _tmpPollStatus = null;
                        } else {
                            _tmpPollStatus = _cursor.getString(_cursorIndexOfPollStatus);
                        }
                        // isLive comes back as an Integer, the counterpart of the bindLong used
                        // for it on insert.
                        final Integer _tmpIsLive;
                        if (_cursor.isNull(_cursorIndexOfIsLive)) {
                            _tmpIsLive = null;
                        } else {
                            _tmpIsLive = _cursor.getInt(_cursorIndexOfIsLive);
                        }
                        final Integer _tmpOrganiserId;
                        if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                            _tmpOrganiserId = null;
                        } else {
                            _tmpOrganiserId = _cursor.getInt(_cursorIndexOfOrganiserId);
                        }
                        final Long _tmpPollStartMilli;
                        if (_cursor.isNull(_cursorIndexOfPollStartMilli)) {
                            _tmpPollStartMilli = null;
                        } else {
                            _tmpPollStartMilli = _cursor.getLong(_cursorIndexOfPollStartMilli);
                        }
                        final String _tmpSessionPollStatusType;
                        if (_cursor.isNull(_cursorIndexOfSessionPollStatusType)) {
                            _tmpSessionPollStatusType = null;
                        } else {
                            _tmpSessionPollStatusType = _cursor.getString(_cursorIndexOfSessionPollStatusType);
                        }
                        final String _tmpPollId;
                        if (_cursor.isNull(_cursorIndexOfPollId)) {
                            _tmpPollId = null;
                        } else {
                            _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
                        }
                        final String _tmpPollQuestion;
                        if (_cursor.isNull(_cursorIndexOfPollQuestion)) {
                            _tmpPollQuestion = null;
                        } else {
                            _tmpPollQuestion = _cursor.getString(_cursorIndexOfPollQuestion);
                        }
                        final String _tmpModuleId;
                        if (_cursor.isNull(_cursorIndexOfModuleId)) {
                            _tmpModuleId = null;
                        } else {
                            _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
                        }
                        // Declared as a raw List, so the element type comes only from the token's
                        // runtime type.
                        final List _tmpOption;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOption)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOption);
                        }
                        final OptionItemListToken _listType = new OptionItemListToken();
                        // Gson needs the token's Type to rebuild the generic list; a NULL option
                        // column gives null, because Gson returns null for null input.
                        _tmpOption = new Gson().fromJson(_tmp, _listType.getType());
                        final Long _tmpPollEndMilli;
                        if (_cursor.isNull(_cursorIndexOfPollEndMilli)) {
                            _tmpPollEndMilli = null;
                        } else {
                            _tmpPollEndMilli = _cursor.getLong(_cursorIndexOfPollEndMilli);
                        }
                        final User _tmpUser;
                        // The user is rebuilt only if at least one of its five columns is
                        // non-NULL. For example, firstName "x" with the other four NULL gives
                        // User("x", null, null, null), while five NULLs give a null user even if a
                        // User with all fields null was stored.
                        if (!(_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfOrignal))) {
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
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfUserId);
                            }
                            final ProfilePicturesPoll _tmpProfilePictures;
                            // Profile pictures follow the same rule over thumb and orignal alone,
                            // so a user with only names and id still gets a null
                            // ProfilePicturesPoll.
                            if (!(_cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfOrignal))) {
                                final String _tmpThumb;
                                if (_cursor.isNull(_cursorIndexOfThumb)) {
                                    _tmpThumb = null;
                                } else {
                                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                                }
                                final String _tmpOrignal;
                                if (_cursor.isNull(_cursorIndexOfOrignal)) {
                                    _tmpOrignal = null;
                                } else {
                                    _tmpOrignal = _cursor.getString(_cursorIndexOfOrignal);
                                }
                                _tmpProfilePictures = new ProfilePicturesPoll(_tmpThumb,_tmpOrignal);
                            } else {
                                _tmpProfilePictures = null;
                            }
                            // User's constructor takes the profile pictures before the id, which
                            // differs from the column order.
                            _tmpUser = new User(_tmpFirstName,_tmpLastName,_tmpProfilePictures,_tmpId_1);
                        } else {
                            _tmpUser = null;
                        }
                        // Arguments follow CreatePollResponse's constructor, which takes the user
                        // before the option list and pollEndMilli last, not the column order;
                        // adjacent String arguments such as moduleType and pollType would swap
                        // silently if reordered.
                        _result = new CreatePollResponse(_tmpId,_tmpEventId,_tmpLocalCreatedAt,_tmpModuleType,_tmpPollType,_tmpIsActive,_tmpIsShowPollReuslt,_tmpPollStatus,_tmpIsLive,_tmpOrganiserId,_tmpPollStartMilli,_tmpSessionPollStatusType,_tmpPollId,_tmpPollQuestion,_tmpModuleId,_tmpUser,_tmpOption,_tmpPollEndMilli);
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
    public Maybe<Long> insertPoll(CreatePollResponse createPollResponse) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() {
                // the insert runs inside a database transaction
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The Long returned by f for this poll becomes the Maybe's item; a null return
                    // would complete the Maybe empty.
                    final Long _result = __insertionAdapterOfCreatePollResponse.f(createPollResponse);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public ch.k_2<Integer> deleteAllPolls() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is taken from a before the transaction opens and is handed back to
                // d in finally, whatever the outcome.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPolls.a();
                // the delete runs inside a database transaction
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows were removed, e.g. 2 if two polls
                    // were stored and 0 for an empty table.
                    final Integer _result = _stmt.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete; if the delete
                    // throws, this is skipped and endTransaction rolls it back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllPolls.d(_stmt);
                }
            }
        });
    }
}
