/*
 * Keeps exhibitor detail records in the SQLite table exhibitorDetails through Room, and exposes
 * each operation as a reactive source. The constructor prepares two reusable statements: an upsert
 * that binds fifty fields of an ExhibitorDetailResponse to positional parameters, and a delete of
 * every row. insert and deleteAll run their statement inside a transaction opened in a Callable.
 * getExhibitorDetail binds its id when called and maps the first matching row back into a response
 * object. Boolean fields are stored as 0/1 integers and the room list as a JSON string; the write
 * path and the read path must agree on both.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;


/**
 * The suppression covers the raw List built from Gson in getExhibitorDetail, which is passed to a
 * constructor that expects a typed list.
 */
@SuppressWarnings("unchecked")
public final class ExhibitorDetailDao_Impl implements ExhibitorDetailDao {
  /**
   * The database shared by all three operations. Its transactions wrap insert and deleteAll, and
   * queries in getExhibitorDetail run against it.
   */
  public final RoomDatabase __db;

  /**
   * Caches the INSERT OR REPLACE statement, so a row that conflicts with an existing key replaces
   * that row instead of failing the insert.
   */
  public final EntityInsertionAdapter<ExhibitorDetailResponse> __insertionAdapterOfExhibitorDetailResponse;

  /**
   * A reusable delete statement. Every use must pair acquire with release so the single compiled
   * statement can be handed out again.
   */
  public final SharedSQLiteStatement __deleteAdapter;

  /**
   * Only builds the two statement holders here. Their SQL comes from createQuery when a statement
   * is acquired, so constructing the DAO runs nothing against the database.
   */
  public ExhibitorDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorDetailResponse = new EntityInsertionAdapter<ExhibitorDetailResponse>(__db) {
      public String createQuery() {
        // The column list and the fifty placeholders are positional: the Nth column takes the
        // value bound at index N in bind. Adding or moving a column means changing this list, the
        // placeholder count, the bind indices and the cursor reads in getExhibitorDetail together.
        return "INSERT OR REPLACE INTO `exhibitorDetails` (`isDetailsShared`,`spotlightBannerType`,`twitterUrl`,`rating`,`description`,`eventCount`,`productVideos`,`createdAt`,`nextId`,`isLive`,`multipleFile`,`websiteUrl`,`ctaTitle`,`fbUrl`,`ctaButtonLabel`,`phoneCode`,`exhibitorProfileDetailId`,`profileImg`,`ctaLink`,`assignId`,`ctaDescription`,`updatedAt`,`eventId`,`spotlightBanner`,`isRatingExhibitorRating`,`stallNo`,`linkedUrl`,`brochureFileName`,`whatsappNo`,`tags`,`updateTimeMilli`,`productImages`,`productLabel`,`attendeeEmails`,`organiserId`,`phone`,`name`,`location`,`instagramUrl`,`position`,`category`,`createTimeMilli`,`venueLocation`,`roomList`,`isBookmark`,`email`,`liveChat`,`qna`,`qnaModeration`,`livePolls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 50 from the entity in the same order as the column list. A null
      // getter result becomes SQL NULL. Strings go through bindString, and Integer and Boolean
      // values go through bindLong. The room list is first turned into JSON.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorDetailResponse value) {
        // Boolean flags become integers: true binds 1, false binds 0, and null binds NULL, so the
        // read path can restore all three states.
        final Integer _tmp;
        if (value.isDetailsShared() == null) {
          stmt.bindNull(1);
        } else {
          _tmp = value.isDetailsShared() ? 1 : 0;
          if (_tmp == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindLong(1, _tmp);
          }
        }
        // Each text field follows the same pattern: a null getter result binds NULL, anything else
        // binds the string unchanged, including an empty string.
        if (value.getSpotlightBannerType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpotlightBannerType());
        }
        if (value.getTwitterUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTwitterUrl());
        }
        // rating is stored as text, not as a number. Numeric comparisons in SQL would see the
        // string form.
        if (value.getRating() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRating());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // eventCount is also bound as a string, even though it reads like a count.
        if (value.getEventCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventCount());
        }
        if (value.getProductVideos() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductVideos());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getNextId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNextId());
        }
        final Integer _tmp_1;
        // isLive uses the same true to 1, false to 0, null to NULL mapping as isDetailsShared, at
        // placeholder 10.
        if (value.isLive() == null) {
          stmt.bindNull(10);
        } else {
          _tmp_1 = value.isLive() ? 1 : 0;
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_1);
          }
        }
        if (value.getMultipleFile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMultipleFile());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWebsiteUrl());
        }
        if (value.getCtaTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCtaTitle());
        }
        if (value.getFbUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFbUrl());
        }
        if (value.getCtaButtonLabel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCtaButtonLabel());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneCode());
        }
        // This id is the value getExhibitorDetail filters on. It is bound as a long here but read
        // back with getInt, so only values within int range round-trip unchanged.
        if (value.getExhibitorProfileDetailId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getExhibitorProfileDetailId());
        }
        if (value.getProfileImg() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProfileImg());
        }
        if (value.getCtaLink() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCtaLink());
        }
        if (value.getAssignId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAssignId());
        }
        if (value.getCtaDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCtaDescription());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedAt());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEventId());
        }
        if (value.getSpotlightBanner() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSpotlightBanner());
        }
        // Despite its is-prefix, this getter yields a string and is stored as text, not as a 0/1
        // flag like the Boolean fields.
        if (value.isRatingExhibitorRating() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isRatingExhibitorRating());
        }
        if (value.getStallNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStallNo());
        }
        if (value.getLinkedUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLinkedUrl());
        }
        if (value.getBrochureFileName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBrochureFileName());
        }
        if (value.getWhatsappNo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWhatsappNo());
        }
        if (value.getTags() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTags());
        }
        // updateTimeMilli and createTimeMilli are bound as strings, so the stored values keep
        // whatever text form the entity holds.
        if (value.getUpdateTimeMilli() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdateTimeMilli());
        }
        if (value.getProductImages() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProductImages());
        }
        if (value.getProductLabel() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProductLabel());
        }
        if (value.getAttendeeEmails() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAttendeeEmails());
        }
        if (value.getOrganiserId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOrganiserId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPhone());
        }
        if (value.getName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLocation());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getInstagramUrl());
        }
        // position is an Integer widened to long for binding. On the read side it comes back as an
        // Integer via getInt.
        if (value.getPosition() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getPosition());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCategory());
        }
        if (value.getCreateTimeMilli() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCreateTimeMilli());
        }
        if (value.getVenueLocation() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVenueLocation());
        }
        // The room list is serialized through JsonConverter before binding. If the conversion
        // yields null, the column is stored as NULL; the read path parses this column with Gson.
        final String _tmp_2 = JsonConverter.toJson(value.getRoomList());
        if (_tmp_2 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_2);
        }
        // isBookmark is first reduced to a nullable Integer (1, 0 or null) and then bound. This
        // gives the same three-state encoding as the other Boolean fields.
        final Integer _tmp_3;
        if (value.isBookmark() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isBookmark() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_3);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getEmail());
        }
        // The four trailing Integer settings (liveChat, qna, qnaModeration, livePolls) are stored
        // as plain integers with no Boolean conversion. A value such as 2 is kept as 2.
        if (value.getLiveChat() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getLiveChat());
        }
        if (value.getQna() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getQna());
        }
        if (value.getQnaModeration() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getQnaModeration());
        }
        if (value.getLivePolls() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getLivePolls());
        }
      }
    };
    // Has no WHERE clause, so executing it removes every row in exhibitorDetails.
    this.__deleteAdapter = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM exhibitorDetails";
      }
    };
  }

  /**
   * Returns a Maybe that emits the row id from insertAndReturnId. MaybeFromCallable runs the
   * callable on each subscription, so subscribing twice performs two inserts. Under REPLACE, the
   * second insert overwrites the first row when the key matches.
   */
  @Override
  public Maybe<Long> insert(final ExhibitorDetailResponse exhibitorDetailResponse) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room throws here when called on the main thread, unless the database allows it.
        // Subscribers must therefore run this on a background scheduler.
        __db.assertNotMainThread();
        // The insert runs in a transaction. If insertAndReturnId throws, setTransactionSuccessful
        // is skipped, endTransaction rolls back, and the exception reaches the subscriber as an
        // error.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfExhibitorDetailResponse.insertAndReturnId(exhibitorDetailResponse);
          // Marking success must come after the insert and before endTransaction in finally.
          // Otherwise the write would be rolled back even though a row id was returned.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Builds a source whose callable deletes every row and yields how many rows were removed. For
   * example, a table holding three exhibitors yields 3, and an empty table yields 0.
   */
  @Override
  public ch.k_2<Integer> deleteAll() {
    return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquiring the shared statement comes before the transaction. The outer finally releases
        // it even if the thread check or the delete throws, so the statement is never left checked
        // out.
        final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        try {
          // Same main-thread guard as insert: the deletion has to run off the main thread.
          __db.assertNotMainThread();
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports the number of rows the DELETE changed, and that count is
            // boxed as the result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Commits only when setTransactionSuccessful was reached; otherwise it rolls back and
            // the deletion leaves the table intact.
            __db.endTransaction();
          }
        } finally {
          __deleteAdapter.release(_stmt);
        }
      }
    });
  }

  /**
   * The SQL and its argument are bound once, when this method is called, not at subscription.
   * Every subscription to the returned Maybe re-runs that same bound query against current data.
   */
  @Override
  public Maybe<ExhibitorDetailResponse> getExhibitorDetail(final int exhibitorProfileDetailId) {
    final String _sql = "Select * From exhibitorDetails Where exhibitorProfileDetailId = ?";
    // Takes a pooled query object sized for one argument, matching the single placeholder in the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 receives the requested id as a long, matching how exhibitorProfileDetailId is
    // bound on insert.
    _statement.bindLong(_argIndex, exhibitorProfileDetailId);
    return new MaybeFromCallable<>(new Callable<ExhibitorDetailResponse>() {
      @Override
      public ExhibitorDetailResponse call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal. The cursor
        // is read directly and then closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks columns up by name, so the mapping does not depend on the column order of SELECT
          // *. A missing column makes getColumnIndexOrThrow throw, and the Maybe fails instead of
          // returning a partial object.
          final int _cursorIndexOfIsDetailsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailsShared");
          final int _cursorIndexOfSpotlightBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlightBannerType");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCount");
          final int _cursorIndexOfProductVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "productVideos");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfMultipleFile = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleFile");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCtaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaTitle");
          final int _cursorIndexOfFbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fbUrl");
          final int _cursorIndexOfCtaButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaButtonLabel");
          final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
          final int _cursorIndexOfExhibitorProfileDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorProfileDetailId");
          final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImg");
          final int _cursorIndexOfCtaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLink");
          final int _cursorIndexOfAssignId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignId");
          final int _cursorIndexOfCtaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaDescription");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSpotlightBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlightBanner");
          final int _cursorIndexOfIsRatingExhibitorRating = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingExhibitorRating");
          final int _cursorIndexOfStallNo = CursorUtil.getColumnIndexOrThrow(_cursor, "stallNo");
          final int _cursorIndexOfLinkedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedUrl");
          final int _cursorIndexOfBrochureFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "brochureFileName");
          final int _cursorIndexOfWhatsappNo = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappNo");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfUpdateTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeMilli");
          final int _cursorIndexOfProductImages = CursorUtil.getColumnIndexOrThrow(_cursor, "productImages");
          final int _cursorIndexOfProductLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "productLabel");
          final int _cursorIndexOfAttendeeEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeEmails");
          final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCreateTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeMilli");
          final int _cursorIndexOfVenueLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "venueLocation");
          final int _cursorIndexOfRoomList = CursorUtil.getColumnIndexOrThrow(_cursor, "roomList");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLiveChat = CursorUtil.getColumnIndexOrThrow(_cursor, "liveChat");
          final int _cursorIndexOfQna = CursorUtil.getColumnIndexOrThrow(_cursor, "qna");
          final int _cursorIndexOfQnaModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "qnaModeration");
          final int _cursorIndexOfLivePolls = CursorUtil.getColumnIndexOrThrow(_cursor, "livePolls");
          final ExhibitorDetailResponse _result;
          // Only the first row is used. If several rows share the id, the rest are ignored. With
          // no row, the result is null, and MaybeFromCallable then completes the Maybe without a
          // value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Boolean columns are read in two steps: first a nullable Integer, so that SQL NULL is
            // kept apart from 0.
            if (_cursor.isNull(_cursorIndexOfIsDetailsShared)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDetailsShared);
            }
            // Any nonzero integer becomes true. Stored 1 gives true, 0 gives false, and NULL stays
            // null, which reverses the encoding in bind.
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            final String _tmp_2;
            // Each text column is read as null when SQL NULL and as the stored string otherwise,
            // mirroring the bindNull/bindString pairs.
            if (_cursor.isNull(_cursorIndexOfSpotlightBannerType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSpotlightBannerType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTwitterUrl);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEventCount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEventCount);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProductVideos)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProductVideos);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNextId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfNextId);
            }
            // isLive gets the same NULL, 0, nonzero to null, false, true conversion, into _tmp_11.
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsLive)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsLive);
            }
            final Boolean _tmp_11;
            if (_tmp_10 == null) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _tmp_10 != 0;
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfMultipleFile)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfMultipleFile);
            }
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfWebsiteUrl);
            }
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCtaTitle)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCtaTitle);
            }
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfFbUrl)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfFbUrl);
            }
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCtaButtonLabel)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCtaButtonLabel);
            }
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfPhoneCode);
            }
            // The id column is read with getInt. Values bound as longs outside int range would not
            // come back unchanged.
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfExhibitorProfileDetailId)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfExhibitorProfileDetailId);
            }
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfProfileImg)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfProfileImg);
            }
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCtaLink)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfCtaLink);
            }
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAssignId)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfAssignId);
            }
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfCtaDescription)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfCtaDescription);
            }
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfSpotlightBanner)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfSpotlightBanner);
            }
            // Read as text, matching the bindString used for this column on insert.
            final String _tmp_26;
            if (_cursor.isNull(_cursorIndexOfIsRatingExhibitorRating)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getString(_cursorIndexOfIsRatingExhibitorRating);
            }
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfStallNo)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfStallNo);
            }
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfLinkedUrl)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfLinkedUrl);
            }
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfBrochureFileName)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfBrochureFileName);
            }
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfWhatsappNo)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfWhatsappNo);
            }
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmp_32;
            if (_cursor.isNull(_cursorIndexOfUpdateTimeMilli)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getString(_cursorIndexOfUpdateTimeMilli);
            }
            final String _tmp_33;
            if (_cursor.isNull(_cursorIndexOfProductImages)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getString(_cursorIndexOfProductImages);
            }
            final String _tmp_34;
            if (_cursor.isNull(_cursorIndexOfProductLabel)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getString(_cursorIndexOfProductLabel);
            }
            final String _tmp_35;
            if (_cursor.isNull(_cursorIndexOfAttendeeEmails)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfAttendeeEmails);
            }
            final String _tmp_36;
            if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getString(_cursorIndexOfOrganiserId);
            }
            final String _tmp_37;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmp_38;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_38 = null;
            } else {
              _tmp_38 = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp_39;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_39 = null;
            } else {
              _tmp_39 = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmp_40;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmp_40 = null;
            } else {
              _tmp_40 = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            // position is read back as a nullable Integer, matching its bindLong on write.
            final Integer _tmp_41;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmp_41 = null;
            } else {
              _tmp_41 = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmp_42;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmp_43;
            if (_cursor.isNull(_cursorIndexOfCreateTimeMilli)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _cursor.getString(_cursorIndexOfCreateTimeMilli);
            }
            final String _tmp_44;
            if (_cursor.isNull(_cursorIndexOfVenueLocation)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _cursor.getString(_cursorIndexOfVenueLocation);
            }
            // The raw JSON text of the room list is read first and converted on the next step.
            final String _tmp_45;
            if (_cursor.isNull(_cursorIndexOfRoomList)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _cursor.getString(_cursorIndexOfRoomList);
            }
            // Gson parses the JSON into the list Type supplied by RoomsListType. A NULL column
            // passes a null string, which Gson maps to null. Malformed JSON makes Gson throw,
            // failing the Maybe.
            final List _tmp_46 = new Gson().fromJson(_tmp_45, new RoomsListType().getType());
            final Integer _tmp_47;
            // isBookmark is decoded like the other flags, from a nullable Integer to a nullable
            // Boolean in _tmp_48.
            if (_cursor.isNull(_cursorIndexOfIsBookmark)) {
              _tmp_47 = null;
            } else {
              _tmp_47 = _cursor.getInt(_cursorIndexOfIsBookmark);
            }
            final Boolean _tmp_48;
            if (_tmp_47 == null) {
              _tmp_48 = null;
            } else {
              _tmp_48 = _tmp_47 != 0;
            }
            final String _tmp_49;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_49 = null;
            } else {
              _tmp_49 = _cursor.getString(_cursorIndexOfEmail);
            }
            // The four trailing settings come back as nullable Integers with no Boolean
            // conversion, mirroring their bindLong writes.
            final Integer _tmp_50;
            if (_cursor.isNull(_cursorIndexOfLiveChat)) {
              _tmp_50 = null;
            } else {
              _tmp_50 = _cursor.getInt(_cursorIndexOfLiveChat);
            }
            final Integer _tmp_51;
            if (_cursor.isNull(_cursorIndexOfQna)) {
              _tmp_51 = null;
            } else {
              _tmp_51 = _cursor.getInt(_cursorIndexOfQna);
            }
            final Integer _tmp_52;
            if (_cursor.isNull(_cursorIndexOfQnaModeration)) {
              _tmp_52 = null;
            } else {
              _tmp_52 = _cursor.getInt(_cursorIndexOfQnaModeration);
            }
            final Integer _tmp_53;
            if (_cursor.isNull(_cursorIndexOfLivePolls)) {
              _tmp_53 = null;
            } else {
              _tmp_53 = _cursor.getInt(_cursorIndexOfLivePolls);
            }
            // Arguments must follow the constructor's parameter order. The intermediate values
            // _tmp, _tmp_10, _tmp_45 and _tmp_47 are left out because their converted forms
            // (_tmp_1, _tmp_11, _tmp_46, _tmp_48) are passed in their place.
            _result = new ExhibitorDetailResponse(_tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8,
                _tmp_9, _tmp_11, _tmp_12, _tmp_13, _tmp_14, _tmp_15, _tmp_16, _tmp_17, _tmp_18, _tmp_19, _tmp_20,
                _tmp_21, _tmp_22, _tmp_23, _tmp_24, _tmp_25, _tmp_26, _tmp_27, _tmp_28, _tmp_29, _tmp_30, _tmp_31,
                _tmp_32, _tmp_33, _tmp_34, _tmp_35, _tmp_36, _tmp_37, _tmp_38, _tmp_39, _tmp_40, _tmp_41, _tmp_42,
                _tmp_43, _tmp_44, _tmp_46, _tmp_48, _tmp_49, _tmp_50, _tmp_51, _tmp_52, _tmp_53);
          } else {
            // A null result here is what makes the Maybe complete empty, so callers see no
            // emission rather than a null object.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup, a type read or the
          // JSON parse throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, not after each call.
      // This keeps the bound statement usable for every subscription to the Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
