/*
 * Caches a leaderboard page in the Leaderboard table by flattening a LeaderBoardResponse, with its
 * nested CurrentUser, User and ProfilePictures, into seventeen columns, and rebuilds it on read.
 * insert binds through the adapter built in the constructor: the two user lists become JSON text
 * via JsonConverter, and the nested objects spread over prefixed columns. getAll reverses this
 * with Gson type tokens and null checks per nesting level. insert and deleteAll run their work in
 * a transaction on the shared __db, and the adapter and clear statement are created once and
 * shared by every call.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.leaderboard.CurrentUser;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.leaderboard.ProfilePictures;
import com.torritra.models.leaderboard.User;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class LeaderboardDaoImpl implements LeaderboardDao {
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE SQL and the binding code in e; it is built once and reused by
   * every insert.
   */
  public final y0.m_2<LeaderBoardResponse> __insertionAdapterOfLeaderBoardResponse;

  public final y0.x_2 __preparedStmtOfClearLeaderBoard;

  public LeaderboardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaderBoardResponse = new y0.m_2<LeaderBoardResponse>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the old
        // one instead of failing. Placeholders 1 to 17 follow this column list and must stay in
        // step with the bind indexes in e and the column names read in getAll.
        return "INSERT OR REPLACE INTO `Leaderboard` (`id`,`leaderBoardUsers`,`totalPages`,`total`,`currentPage`,`topLeaderBoardUsers`,`currentUsercurrentUserScore`,`currentUserid`,`currentUsercurrentUserRank`,`currentUseruserfirstName`,`currentUseruserlastName`,`currentUseruserdesignation`,`currentUseruserorganisationName`,`currentUseruserdominantColor`,`currentUseruseruserId`,`currentUseruserprofilePicturesthumb`,`currentUseruserprofilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(SupportSQLiteStatement stmt, LeaderBoardResponse value) {
        // bindLong takes a primitive and unboxing a null would throw, so each boxed number is
        // checked and NULL is bound in its place.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // The list is stored as one text column; getAll parses it back with Gson and
        // LeaderBoardUsersListType, so the written and read formats must agree.
        _tmp = JsonConverter.toJson(value.getLeaderBoardUsers());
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
        if (value.getTotal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTotal());
        }
        if (value.getCurrentPage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCurrentPage());
        }
        final String _tmp_1;
        // This column is read back with LeaderBoardListType, a different token from the one used
        // for leaderBoardUsers.
        _tmp_1 = JsonConverter.toJson(value.getTopLeaderBoardUsers());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Nested objects are flattened with one null check per level. A missing level binds NULL
        // to all of its columns, so a null CurrentUser nulls positions 7 through 17.
        final CurrentUser _tmpCurrentUser = value.getCurrentUser();
        if (_tmpCurrentUser != null) {
          if (_tmpCurrentUser.getCurrentUserScore() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCurrentUser.getCurrentUserScore());
          }
          final Integer _tmp_2;
          if (_tmpCurrentUser.getId() == null) {
            _tmp_2 = null;
          } else {
            // getId here is a Boolean, stored as 1 for true and 0 for false; getAll maps any
            // non-zero value back to true.
            _tmp_2 = _tmpCurrentUser.getId() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_2);
          }
          if (_tmpCurrentUser.getCurrentUserRank() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCurrentUser.getCurrentUserRank());
          }
          final User _tmpCurrentUserUser = _tmpCurrentUser.getUser();
          // User covers positions 10 to 17, and its ProfilePictures fills the last two of those.
          if (_tmpCurrentUserUser != null) {
            if (_tmpCurrentUserUser.getFirstName() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpCurrentUserUser.getFirstName());
            }
            if (_tmpCurrentUserUser.getLastName() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpCurrentUserUser.getLastName());
            }
            if (_tmpCurrentUserUser.getDesignation() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpCurrentUserUser.getDesignation());
            }
            if (_tmpCurrentUserUser.getOrganisationName() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpCurrentUserUser.getOrganisationName());
            }
            if (_tmpCurrentUserUser.getDominantColor() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpCurrentUserUser.getDominantColor());
            }
            if (_tmpCurrentUserUser.getUserId() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpCurrentUserUser.getUserId());
            }
            final ProfilePictures _tmpCurrentUserUserProfilePictures = _tmpCurrentUserUser.getProfilePictures();
            if (_tmpCurrentUserUserProfilePictures != null) {
              if (_tmpCurrentUserUserProfilePictures.getThumb() == null) {
                stmt.bindNull(16);
              } else {
                stmt.bindString(16, _tmpCurrentUserUserProfilePictures.getThumb());
              }
              if (_tmpCurrentUserUserProfilePictures.getOrignal() == null) {
                stmt.bindNull(17);
              } else {
                stmt.bindString(17, _tmpCurrentUserUserProfilePictures.getOrignal());
              }
            } else {
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
          } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
        } else {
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
        }
      }
    };
    // There is no WHERE clause, so every run empties the Leaderboard table.
    this.__preparedStmtOfClearLeaderBoard = new y0.x_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM Leaderboard";
        return _query;
      }
    };
  }

  @Override
  public Maybe<Long> insert(final LeaderBoardResponse leaderBoardList) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Throws on the main thread unless the database allows main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // The Long from the adapter is passed through unchanged. The transaction commits only if
          // this line returns without throwing; otherwise endTransaction in finally ends it
          // unmarked and it rolls back.
          final Long _result = __insertionAdapterOfLeaderBoardResponse.f(leaderBoardList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ch.k_2<Integer> deleteAll() {
    return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _stmt comes from the clear statement shared by every deleteAll call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLeaderBoard.a();
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          // Gives the number of rows removed, for example 1 when a single cached page exists and 0
          // when the table is empty.
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          // The transaction is not marked successful here, so ending it rolls the delete back
          // before d receives the statement and the error is rethrown.
          __db.endTransaction();
          __preparedStmtOfClearLeaderBoard.d(_stmt);
          throw e;
        }
        // Commits, because setTransactionSuccessful has already run.
        __db.endTransaction();
        // frees the shared statement when it is the cached one
        if (_stmt == __preparedStmtOfClearLeaderBoard.c) {
          __preparedStmtOfClearLeaderBoard.a.set(false);
        }
        return _result;
      }
    });
  }

  @Override
  public Maybe<LeaderBoardResponse> getAll() {
    final String _sql = "Select * From Leaderboard";
    // A pooled query with no bind arguments. It is acquired once per getAll call rather than per
    // subscription and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<LeaderBoardResponse>() {
      @Override
      public LeaderBoardResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, and a missing column throws rather than giving
          // -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeaderBoardUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderBoardUsers");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfTopLeaderBoardUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "topLeaderBoardUsers");
          final int _cursorIndexOfCurrentUserCurrentUserScore = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUsercurrentUserScore");
          final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserid");
          final int _cursorIndexOfCurrentUserCurrentUserRank = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUsercurrentUserRank");
          final int _cursorIndexOfCurrentUserUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUseruserfirstName");
          final int _cursorIndexOfCurrentUserUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUseruserlastName");
          final int _cursorIndexOfCurrentUserUserDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUseruserdesignation");
          final int _cursorIndexOfCurrentUserUserOrganisationName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUseruserorganisationName");
          final int _cursorIndexOfCurrentUserUserDominantColor = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUseruserdominantColor");
          final int _cursorIndexOfCurrentUserUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUseruseruserId");
          final int _cursorIndexOfCurrentUserUserProfilePicturesThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUseruserprofilePicturesthumb");
          final int _cursorIndexOfCurrentUserUserProfilePicturesOrignal = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUseruserprofilePicturesorignal");
          final LeaderBoardResponse _result;
          // Only the first row is mapped. An empty table yields null, which makes the Maybe
          // complete without a value.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLeaderBoardUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLeaderBoardUsers);
            }
            final List _tmpLeaderBoardUsers;
            // Gson returns null for a null JSON string, so a NULL column gives a null list rather
            // than an empty one. The raw List drops the element type for the compiler, and the
            // token supplies it to Gson at runtime.
            _tmpLeaderBoardUsers = new Gson().fromJson(_tmp,new LeaderBoardUsersListType().getType());
            final Integer _tmpTotalPages;
            if (_cursor.isNull(_cursorIndexOfTotalPages)) {
              _tmpTotalPages = null;
            } else {
              _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
            }
            final Integer _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            }
            final Integer _tmpCurrentPage;
            if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
              _tmpCurrentPage = null;
            } else {
              _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTopLeaderBoardUsers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTopLeaderBoardUsers);
            }
            final List _tmpTopLeaderBoardUsers;
            // Parsed with LeaderBoardListType, unlike leaderBoardUsers above, which uses
            // LeaderBoardUsersListType.
            _tmpTopLeaderBoardUsers = new Gson().fromJson(_tmp_1,new LeaderBoardListType().getType());
            final CurrentUser _tmpCurrentUser;
            // A CurrentUser is built only when at least one of its eleven columns is non-NULL. If
            // insert stored a CurrentUser whose fields were all null, every one of those columns
            // is NULL and this read returns null for currentUser.
            if (!(_cursor.isNull(_cursorIndexOfCurrentUserCurrentUserScore) && _cursor.isNull(_cursorIndexOfCurrentUserId) && _cursor.isNull(_cursorIndexOfCurrentUserCurrentUserRank) && _cursor.isNull(_cursorIndexOfCurrentUserUserFirstName) && _cursor.isNull(_cursorIndexOfCurrentUserUserLastName) && _cursor.isNull(_cursorIndexOfCurrentUserUserDesignation) && _cursor.isNull(_cursorIndexOfCurrentUserUserOrganisationName) && _cursor.isNull(_cursorIndexOfCurrentUserUserDominantColor) && _cursor.isNull(_cursorIndexOfCurrentUserUserUserId) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesThumb) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesOrignal))) {
              final String _tmpCurrentUserScore;
              if (_cursor.isNull(_cursorIndexOfCurrentUserCurrentUserScore)) {
                _tmpCurrentUserScore = null;
              } else {
                _tmpCurrentUserScore = _cursor.getString(_cursorIndexOfCurrentUserCurrentUserScore);
              }
              final Boolean _tmpId_1;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCurrentUserId)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentUserId);
              }
              if (_tmp_2 == null) {
                _tmpId_1 = null;
              } else {
                // Any non-zero value becomes true, so 1 gives true and 0 gives false, while NULL
                // stays null.
                _tmpId_1 = _tmp_2 != 0;
              }
              final String _tmpCurrentUserRank;
              if (_cursor.isNull(_cursorIndexOfCurrentUserCurrentUserRank)) {
                _tmpCurrentUserRank = null;
              } else {
                _tmpCurrentUserRank = _cursor.getString(_cursorIndexOfCurrentUserCurrentUserRank);
              }
              final User _tmpUser;
              // The same rule applies one level down over the eight User columns. If only
              // currentUsercurrentUserScore is set, for example, the CurrentUser is built but its
              // User is null.
              if (!(_cursor.isNull(_cursorIndexOfCurrentUserUserFirstName) && _cursor.isNull(_cursorIndexOfCurrentUserUserLastName) && _cursor.isNull(_cursorIndexOfCurrentUserUserDesignation) && _cursor.isNull(_cursorIndexOfCurrentUserUserOrganisationName) && _cursor.isNull(_cursorIndexOfCurrentUserUserDominantColor) && _cursor.isNull(_cursorIndexOfCurrentUserUserUserId) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesThumb) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesOrignal))) {
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfCurrentUserUserFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = _cursor.getString(_cursorIndexOfCurrentUserUserFirstName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfCurrentUserUserLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = _cursor.getString(_cursorIndexOfCurrentUserUserLastName);
                }
                final String _tmpDesignation;
                if (_cursor.isNull(_cursorIndexOfCurrentUserUserDesignation)) {
                  _tmpDesignation = null;
                } else {
                  _tmpDesignation = _cursor.getString(_cursorIndexOfCurrentUserUserDesignation);
                }
                final String _tmpOrganisationName;
                if (_cursor.isNull(_cursorIndexOfCurrentUserUserOrganisationName)) {
                  _tmpOrganisationName = null;
                } else {
                  _tmpOrganisationName = _cursor.getString(_cursorIndexOfCurrentUserUserOrganisationName);
                }
                final String _tmpDominantColor;
                if (_cursor.isNull(_cursorIndexOfCurrentUserUserDominantColor)) {
                  _tmpDominantColor = null;
                } else {
                  _tmpDominantColor = _cursor.getString(_cursorIndexOfCurrentUserUserDominantColor);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfCurrentUserUserUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfCurrentUserUserUserId);
                }
                final ProfilePictures _tmpProfilePictures;
                // ProfilePictures exists only if thumb or orignal is non-NULL.
                if (!(_cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesThumb) && _cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesOrignal))) {
                  final String _tmpThumb;
                  if (_cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesThumb)) {
                    _tmpThumb = null;
                  } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfCurrentUserUserProfilePicturesThumb);
                  }
                  final String _tmpOrignal;
                  if (_cursor.isNull(_cursorIndexOfCurrentUserUserProfilePicturesOrignal)) {
                    _tmpOrignal = null;
                  } else {
                    _tmpOrignal = _cursor.getString(_cursorIndexOfCurrentUserUserProfilePicturesOrignal);
                  }
                  _tmpProfilePictures = new ProfilePictures(_tmpThumb,_tmpOrignal);
                }  else  {
                  _tmpProfilePictures = null;
                }
                // User's constructor takes the profile pictures third, ahead of designation, so
                // the argument order differs from the column order.
                _tmpUser = new User(_tmpFirstName,_tmpLastName,_tmpProfilePictures,_tmpDesignation,_tmpOrganisationName,_tmpDominantColor,_tmpUserId);
              } else {
                _tmpUser = null;
              }
              // CurrentUser takes the score, the Boolean id, the user and the rank, in that order.
              _tmpCurrentUser = new CurrentUser(_tmpCurrentUserScore,_tmpId_1,_tmpUser,_tmpCurrentUserRank);
            } else {
              _tmpCurrentUser = null;
            }
            // LeaderBoardResponse takes currentUser second, before the lists and page counts,
            // unlike the column order insert writes.
            _result = new LeaderBoardResponse(_tmpId,_tmpCurrentUser,_tmpLeaderBoardUsers,_tmpTotalPages,_tmpTotal,_tmpCurrentPage,_tmpTopLeaderBoardUsers);
          } else {
            _result = null;
          }
          return _result;
        }finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
