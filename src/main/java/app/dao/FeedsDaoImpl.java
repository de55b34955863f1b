/*
 * Reads every row of the feedsItem table into FeedsItem objects for a reactive caller. getAll
 * builds the SELECT once and wraps the cursor work in a Callable that MaybeFromCallable runs on
 * each subscription, so nothing touches the database until then. Plain columns are read with
 * explicit null checks, and JSON text columns become lists or a map through Gson and type tokens.
 * Groups of prefixed columns are folded into nested Image, UserId and ProfilePictures objects. The
 * database given to the constructor is the only state the query depends on.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Maybe;

import com.google.gson.Gson;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.Image;
import com.torritra.models.feeds.ProfilePictures;
import com.torritra.models.feeds.UserId;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Keeps no cache of rows, so each subscription to getAll re-reads the table as it stands at that
 * moment.
 */
public final class FeedsDaoImpl implements FeedsDao {

    /**
     * Room database the query runs against through DBUtil.query; it is final and set only by the
     * constructor.
     */
    public final RoomDatabase database;

    public FeedsDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Maybe<List<FeedsItem>> getAll() {
        // Zero bind arguments because the SQL has no placeholders. The callable captures the
        // acquired query object and reuses it on every subscription. It goes back to Room's pool
        // only in finalize below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From feedsItem", 0);
        // MaybeFromCallable calls call() for each subscriber. call() returns a list even when the
        // table is empty, so this Maybe emits a value, possibly an empty list, rather than
        // completing empty. Any exception thrown inside becomes an error signal.
        return new MaybeFromCallable<>(new Callable<List<FeedsItem>>() {
            public List<FeedsItem> call() {
                // maybeCopy is false and no cancellation signal is passed, so the live cursor is
                // read directly and the read cannot be cancelled midway.
                Cursor cursor = DBUtil.query(FeedsDaoImpl.this.database, query, false, null);
                try {
                    // Indexes are looked up by column name once, before the row loop, so the
                    // physical column order of Select * does not matter. A missing column makes
                    // getColumnIndexOrThrow throw IllegalArgumentException before any row is read,
                    // and the finally block still closes the cursor.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKeyID");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "localCreatedAt");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "videoSubType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "likedBy");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "video");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "hbUserId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "restLikeCount");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "totalVotes");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "isApproved");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "organiserId");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "imageSubType");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "interested");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "option");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "pollQuestion");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "pollType");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "pollStartMilli");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "pollEndMilli");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "feedIntroductionTemplate");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplateType");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "introType");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "isIntrested");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedthumb");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedwidth");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedorignal");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedheight");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserfirstName");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserlastName");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserorganisationName");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserid");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserdesignation");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserhbUserId");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserprofilePicturesthumb");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserprofilePicturesorignal");
                    // Sized to the row count up front. For an empty table the loop is never
                    // entered and this empty list is returned, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each numeric column is checked with isNull first because getInt on a
                        // NULL column does not report the null and typically yields 0. That would
                        // make a missing value look like a real zero.
                        Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                        Long valueOf2 = cursor.isNull(columnIndexOrThrow2) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow2));
                        String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String string2 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        // likedBy holds JSON text that Gson decodes with the type carried by
                        // LikedByListTypeToken. A NULL column passes null to fromJson, which
                        // returns null, so FeedsItem receives a null list rather than an empty
                        // one. Malformed JSON throws out of call() and fails the whole query.
                        Type type = new LikedByListTypeToken().getType();
                        List convertToLikedByList = (List) new Gson().fromJson(string2, type);
                        Integer valueOf3 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                        String string3 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        Integer valueOf4 = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow7));
                        Integer valueOf5 = cursor.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                        String string4 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        Integer valueOf6 = cursor.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                        Integer valueOf7 = cursor.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow11));
                        String string5 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                        String string6 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                        String string7 = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                        Integer valueOf8 = cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15));
                        Integer valueOf9 = cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16));
                        Integer valueOf10 = cursor.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow17));
                        Integer valueOf11 = cursor.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow18));
                        Boolean valueOf12 = valueOf11 == null ? null : Boolean.valueOf(valueOf11.intValue() != 0);
                        Integer valueOf13 = cursor.isNull(columnIndexOrThrow19) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow19));
                        Integer valueOf14 = cursor.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow20));
                        String string8 = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                        String string9 = cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22);
                        String string10 = cursor.isNull(columnIndexOrThrow23) ? null : cursor.getString(columnIndexOrThrow23);
                        String string11 = cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24);
                        // interested is decoded with the same list token as likedBy. A fresh Gson
                        // instance is created for each JSON column of each row.
                        Type type2 = new LikedByListTypeToken().getType();
                        List convertToString = (List) new Gson().fromJson(string11, type2);
                        String string12 = cursor.isNull(columnIndexOrThrow25) ? null : cursor.getString(columnIndexOrThrow25);
                        Type type3 = new FeedOptionItemListToken().getType();
                        List options = (List) new Gson().fromJson(string12, type3);
                        String string13 = cursor.isNull(columnIndexOrThrow26) ? null : cursor.getString(columnIndexOrThrow26);
                        // result JSON is decoded with DoubleMapTypeToken and then cast to HashMap,
                        // so the decoded object must be a HashMap for the cast to succeed. A NULL
                        // column yields a null map.
                        Type type4 = new DoubleMapTypeToken().getType();
                        HashMap resultMap = (HashMap) new Gson().fromJson(string13, type4);
                        String string14 = cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27);
                        String string15 = cursor.isNull(columnIndexOrThrow28) ? null : cursor.getString(columnIndexOrThrow28);
                        // pollStartMilli and pollEndMilli are read with getLong into Long, so
                        // values beyond the int range are kept whole.
                        Long valueOf15 = cursor.isNull(columnIndexOrThrow29) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow29));
                        Long valueOf16 = cursor.isNull(columnIndexOrThrow30) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow30));
                        String string16 = cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31);
                        String string17 = cursor.isNull(columnIndexOrThrow32) ? null : cursor.getString(columnIndexOrThrow32);
                        String string18 = cursor.isNull(columnIndexOrThrow33) ? null : cursor.getString(columnIndexOrThrow33);
                        String string19 = cursor.isNull(columnIndexOrThrow34) ? null : cursor.getString(columnIndexOrThrow34);
                        String string20 = cursor.isNull(columnIndexOrThrow35) ? null : cursor.getString(columnIndexOrThrow35);
                        String string21 = cursor.isNull(columnIndexOrThrow36) ? null : cursor.getString(columnIndexOrThrow36);
                        Integer valueOf17 = cursor.isNull(columnIndexOrThrow37) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow37));
                        // Embedded objects stay null when all of their columns are null
                        Image image;
                        // A non-null Image is built as soon as any one of the four imageFeed
                        // columns has a value. For example, only imageFeedthumb set gives an Image
                        // whose other three arguments are null. Arguments are passed in the order
                        // imageFeedthumb, imageFeedwidth, imageFeedorignal, imageFeedheight.
                        if (cursor.isNull(columnIndexOrThrow38) && cursor.isNull(columnIndexOrThrow39)
                                && cursor.isNull(columnIndexOrThrow40) && cursor.isNull(columnIndexOrThrow41)) {
                            image = null;
                        } else {
                            image = new Image(
                                    cursor.isNull(columnIndexOrThrow38) ? null : cursor.getString(columnIndexOrThrow38),
                                    cursor.isNull(columnIndexOrThrow39) ? null : cursor.getString(columnIndexOrThrow39),
                                    cursor.isNull(columnIndexOrThrow40) ? null : cursor.getString(columnIndexOrThrow40),
                                    cursor.isNull(columnIndexOrThrow41) ? null : cursor.getString(columnIndexOrThrow41));
                        }
                        UserId userId;
                        // UserId is left null only when all eight feedUser columns are NULL,
                        // including the two profile picture columns. A row with just
                        // feedUserprofilePicturesthumb set still yields a UserId whose name and id
                        // fields are null but whose ProfilePictures is present.
                        if (cursor.isNull(columnIndexOrThrow42) && cursor.isNull(columnIndexOrThrow43)
                                && cursor.isNull(columnIndexOrThrow44) && cursor.isNull(columnIndexOrThrow45)
                                && cursor.isNull(columnIndexOrThrow46) && cursor.isNull(columnIndexOrThrow47)
                                && cursor.isNull(columnIndexOrThrow48) && cursor.isNull(columnIndexOrThrow49)) {
                            userId = null;
                        } else {
                            ProfilePictures profilePictures;
                            // ProfilePictures applies the same rule to its own two columns. A row
                            // with a first name but no picture columns gives a UserId with a null
                            // profilePictures.
                            if (cursor.isNull(columnIndexOrThrow48) && cursor.isNull(columnIndexOrThrow49)) {
                                profilePictures = null;
                            } else {
                                profilePictures = new ProfilePictures(
                                        cursor.isNull(columnIndexOrThrow48) ? null : cursor.getString(columnIndexOrThrow48),
                                        cursor.isNull(columnIndexOrThrow49) ? null : cursor.getString(columnIndexOrThrow49));
                            }
                            // Arguments are positional and do not follow column order:
                            // profilePictures goes fourth, between feedUserorganisationName and
                            // feedUserid. Any change to the UserId constructor's parameter order
                            // must be mirrored here.
                            userId = new UserId(
                                    cursor.isNull(columnIndexOrThrow42) ? null : cursor.getString(columnIndexOrThrow42),
                                    cursor.isNull(columnIndexOrThrow43) ? null : cursor.getString(columnIndexOrThrow43),
                                    cursor.isNull(columnIndexOrThrow44) ? null : cursor.getString(columnIndexOrThrow44),
                                    profilePictures,
                                    cursor.isNull(columnIndexOrThrow45) ? null : cursor.getString(columnIndexOrThrow45),
                                    cursor.isNull(columnIndexOrThrow46) ? null : cursor.getString(columnIndexOrThrow46),
                                    cursor.isNull(columnIndexOrThrow47) ? null : cursor.getString(columnIndexOrThrow47));
                        }
                        // The 39 arguments are 37 single columns plus the image and userId groups,
                        // ordered by the FeedsItem constructor rather than by column index. For
                        // example, image sits between eventId and isPinned, and userId between
                        // isLiked and commentCount. A new column must be inserted at its matching
                        // constructor position.
                        arrayList.add(new FeedsItem(valueOf,valueOf2,string,convertToLikedByList,valueOf3,string3,valueOf4,valueOf5,string4,valueOf6,valueOf7,string5,string6,string7, valueOf8, valueOf9,image,valueOf10,valueOf12,userId, valueOf13, valueOf14, string8, string9, string10,convertToString, options, resultMap, string14, string15, valueOf15, valueOf16, string16, string17, string18, string19, string20, string21, valueOf17));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor whether the rows mapped cleanly or a
                    // column lookup, JSON parse or constructor threw.
                    cursor.close();
                }
            }

            // The pooled query is released only when this callable is garbage collected, because
            // call() may run again for a later subscriber and still needs the query.
            public void finalize() {
                query.release();
            }
        });
    }
}
