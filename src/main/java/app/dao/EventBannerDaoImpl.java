/*
 * Stores and reads an EventBannerResponse in the event_banner table through Room. The constructor
 * builds two statements once. The first is an INSERT OR REPLACE adapter whose bind step flattens
 * the organiser into columns 4–7 and the event details into columns 8–42, and turns the banner and
 * logo lists into strings through JsonConverter. The second is a DELETE that clears the table.
 * Each public method hands its work to a Callable, so the database is touched only when that
 * Callable runs. Both writes run inside a transaction, and the read rebuilds the nested objects
 * from the first row.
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
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.eventbanner.EventDetails;
import com.torritra.models.eventbanner.Organiser;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the event's banner: one row, with the organiser and event details flattened into
 * prefixed columns and the banner and logo lists kept as JSON strings.
 */
public final class EventBannerDaoImpl implements EventBannerDao {
    /**
     * Both statements built in the constructor compile against this database, and every Callable
     * below opens its transactions or queries on it.
     */
    public final RoomDatabase __db;

    /**
     * Writes one EventBannerResponse per insertEventBanner call; its bind step must fill
     * placeholders in exactly the order of the column list in createQuery.
     */
    public final EntityInsertionAdapter<EventBannerResponse> __insertionAdapterOfEventBannerResponse;

    /**
     * One compiled DELETE shared across calls; getEventBannerCount acquires it and hands it back
     * after each run.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * The database must hold an event_banner table with all 42 column names used below, because
     * both the insert and getEventBanner's getColumnIndexOrThrow depend on those exact names.
     */
    public EventBannerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies the SQL and the mapping from entity to placeholders; Room
        // compiles the statement and reuses it for later inserts.
        this.__insertionAdapterOfEventBannerResponse = new EntityInsertionAdapter<EventBannerResponse>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing key or unique column
                // replaces that row instead of failing the insert. The 42 placeholders match the
                // 42 names one for one: 3 plain columns, 4 organiser columns and 35 event-details
                // columns.
                return "INSERT OR REPLACE INTO `event_banner` (`id`,`eventBanner`,`eventLogo`,`organiserfirstName`,`organiserlastName`,`organiserid`,`organiserorganisationName`,`eventDetailscountry`,`eventDetailscity`,`eventDetailsaddress1`,`eventDetailsaddress2`,`eventDetailsdescription`,`eventDetailsfbUrl`,`eventDetailsyoutubeLink`,`eventDetailsendTimeMilli`,`eventDetailswebsiteUrl`,`eventDetailsstartTimeMilli`,`eventDetailsisDeactive`,`eventDetailsorganiserId`,`eventDetailstimezoneName`,`eventDetailslinkedUrl`,`eventDetailsid`,`eventDetailsstate`,`eventDetailstwitterUrl`,`eventDetailseventKey`,`eventDetailseventStatus`,`eventDetailspincode`,`eventDetailsfbHandle`,`eventDetailsaddress`,`eventDetailscommonPhoneCodeCountry`,`eventDetailsendTime`,`eventDetailstimezoneDescription`,`eventDetailstimezoneCountry`,`eventDetailsstartTime`,`eventDetailsinstagramUrl`,`eventDetailstimezoneId`,`eventDetailsname`,`eventDetailstwitterHashtag`,`eventDetailstimezoneMinutes`,`eventDetailsisPoweredBy`,`eventDetailsisShowEventDate`,`eventDetailscommonPhoneCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Room calls this once per insert with the compiled statement; placeholder positions
            // are 1-based, so position 1 is the id column.
            @Override
            public void bind(SupportSQLiteStatement statement, EventBannerResponse entity) {
                // A null id binds SQL NULL instead of being unboxed, which would throw.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // A non-null Integer id is widened to long, so an id of 5 binds as 5L.
                    statement.bindLong(1, entity.getId());
                }
                // The banner list is stored as one string made by JsonConverter.toJson;
                // getEventBanner parses it back with Gson, so the two formats have to agree.
                final String _tmpEventBanner = JsonConverter.toJson(entity.getEventBanner());
                if (_tmpEventBanner == null) {
                    statement.bindNull(2);
                } else {
                    // bindString is reached only with a non-null string, because binding null
                    // through it throws; that is why every nullable value is checked first.
                    statement.bindString(2, _tmpEventBanner);
                }
                // The logo list takes the same string round trip as the banner list and is read
                // back in getEventBanner with its own type token.
                final String _tmpEventLogo = JsonConverter.toJson(entity.getEventLogo());
                if (_tmpEventLogo == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpEventLogo);
                }
                // Organiser fields go through a null-guarded ternary, so a missing organiser and
                // an organiser whose first name is null both bind NULL here. getEventBanner
                // settles the ambiguity by treating four NULL organiser columns as no organiser at
                // all.
                if ((entity.getOrganiser() == null ? null : entity.getOrganiser().getFirstName()) == null) {
                    statement.bindNull(4);
                } else {
                    // The getter runs a second time to supply the bound value, so it must return
                    // the same value on both calls.
                    statement.bindString(4, (entity.getOrganiser() == null ? null : entity.getOrganiser().getFirstName()));
                }
                if ((entity.getOrganiser() == null ? null : entity.getOrganiser().getLastName()) == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, (entity.getOrganiser() == null ? null : entity.getOrganiser().getLastName()));
                }
                if ((entity.getOrganiser() == null ? null : entity.getOrganiser().getId()) == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, (entity.getOrganiser() == null ? null : entity.getOrganiser().getId()));
                }
                if ((entity.getOrganiser() == null ? null : entity.getOrganiser().getOrganisationName()) == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, (entity.getOrganiser() == null ? null : entity.getOrganiser().getOrganisationName()));
                }
                // Columns 8 to 42 hold the 35 event-details fields under the same null guard; when
                // getEventDetails() is null, every one of them binds NULL.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getCountry()) == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, (entity.getEventDetails() == null ? null : entity.getEventDetails().getCountry()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getCity()) == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, (entity.getEventDetails() == null ? null : entity.getEventDetails().getCity()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getAddress1()) == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, (entity.getEventDetails() == null ? null : entity.getEventDetails().getAddress1()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getAddress2()) == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, (entity.getEventDetails() == null ? null : entity.getEventDetails().getAddress2()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getDescription()) == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, (entity.getEventDetails() == null ? null : entity.getEventDetails().getDescription()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getFbUrl()) == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, (entity.getEventDetails() == null ? null : entity.getEventDetails().getFbUrl()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getYoutubeLink()) == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, (entity.getEventDetails() == null ? null : entity.getEventDetails().getYoutubeLink()));
                }
                // Millisecond times go through bindString and come back through getString, so this
                // class never converts them to numbers.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getEndTimeMilli()) == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, (entity.getEventDetails() == null ? null : entity.getEventDetails().getEndTimeMilli()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getWebsiteUrl()) == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, (entity.getEventDetails() == null ? null : entity.getEventDetails().getWebsiteUrl()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getStartTimeMilli()) == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, (entity.getEventDetails() == null ? null : entity.getEventDetails().getStartTimeMilli()));
                }
                // Flags such as isDeactive go through bindLong, so their getters yield numbers.
                // getEventBanner reads them back as Integer after an isNull check, which keeps a
                // null flag distinct from 0.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().isDeactive()) == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, (entity.getEventDetails() == null ? null : entity.getEventDetails().isDeactive()));
                }
                // This organiserId belongs to the event details and is bound as a number; it is a
                // separate column from the organiser's own id in column 6, which is bound as a
                // string.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getOrganiserId()) == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, (entity.getEventDetails() == null ? null : entity.getEventDetails().getOrganiserId()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneName()) == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, (entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneName()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getLinkedUrl()) == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, (entity.getEventDetails() == null ? null : entity.getEventDetails().getLinkedUrl()));
                }
                // The event's id in column 22 is independent of the row id in column 1; only
                // column 1 becomes the id of the EventBannerResponse that getEventBanner builds.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getId()) == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, (entity.getEventDetails() == null ? null : entity.getEventDetails().getId()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getState()) == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, (entity.getEventDetails() == null ? null : entity.getEventDetails().getState()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getTwitterUrl()) == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, (entity.getEventDetails() == null ? null : entity.getEventDetails().getTwitterUrl()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getEventKey()) == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, (entity.getEventDetails() == null ? null : entity.getEventDetails().getEventKey()));
                }
                // eventStatus is kept as a number through bindLong, while eventKey just above is
                // kept as a string.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getEventStatus()) == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, (entity.getEventDetails() == null ? null : entity.getEventDetails().getEventStatus()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getPincode()) == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, (entity.getEventDetails() == null ? null : entity.getEventDetails().getPincode()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getFbHandle()) == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, (entity.getEventDetails() == null ? null : entity.getEventDetails().getFbHandle()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getAddress()) == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, (entity.getEventDetails() == null ? null : entity.getEventDetails().getAddress()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getCommonPhoneCodeCountry()) == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, (entity.getEventDetails() == null ? null : entity.getEventDetails().getCommonPhoneCodeCountry()));
                }
                // endTime and startTime are bound as strings next to endTimeMilli and
                // startTimeMilli; the table keeps both forms, and nothing here derives one from
                // the other.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getEndTime()) == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, (entity.getEventDetails() == null ? null : entity.getEventDetails().getEndTime()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneDescription()) == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, (entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneDescription()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneCountry()) == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, (entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneCountry()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getStartTime()) == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, (entity.getEventDetails() == null ? null : entity.getEventDetails().getStartTime()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getInstagramUrl()) == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, (entity.getEventDetails() == null ? null : entity.getEventDetails().getInstagramUrl()));
                }
                // timezoneId and timezoneMinutes in column 39 are numeric and bound with bindLong;
                // the timezone name, description and country are strings.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneId()) == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, (entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneId()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getName()) == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, (entity.getEventDetails() == null ? null : entity.getEventDetails().getName()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getTwitterHashtag()) == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, (entity.getEventDetails() == null ? null : entity.getEventDetails().getTwitterHashtag()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneMinutes()) == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, (entity.getEventDetails() == null ? null : entity.getEventDetails().getTimezoneMinutes()));
                }
                // isPoweredBy and isShowEventDate are numeric flags like isDeactive; a null getter
                // result binds NULL, not 0.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().isPoweredBy()) == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindLong(40, (entity.getEventDetails() == null ? null : entity.getEventDetails().isPoweredBy()));
                }
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().isShowEventDate()) == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindLong(41, (entity.getEventDetails() == null ? null : entity.getEventDetails().isShowEventDate()));
                }
                // Column 42 is the last placeholder. Adding a field means extending the column
                // list, the VALUES list, this bind sequence and the cursor reads in getEventBanner
                // together.
                if ((entity.getEventDetails() == null ? null : entity.getEventDetails().getCommonPhoneCode()) == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, (entity.getEventDetails() == null ? null : entity.getEventDetails().getCommonPhoneCode()));
                }
            }
        };
        // Built once alongside the adapter; its SQL has no placeholders, so nothing is bound
        // before each run.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed whatever its id.
                return "DELETE FROM event_banner";
            }
        };
    }

    @Override
    public Maybe<Long> insertEventBanner(final EventBannerResponse response) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Room's check that this blocking call is not made from inside a suspending
                // transaction; it throws if it is.
                __db.assertNotSuspendingTransaction();
                // The insert runs in its own transaction so that binding and writing commit
                // together or not at all.
                __db.beginTransaction();
                try {
                    // If binding or the insert throws, setTransactionSuccessful is skipped and
                    // endTransaction in the finally block rolls the write back; the exception then
                    // reaches the Maybe's subscriber as an error.
                    final Long _result = __insertionAdapterOfEventBannerResponse.insertAndReturnId(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // endTransaction must run on every path, or the thread would be left inside an
                    // open transaction.
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Empties the table; the Single emits how many rows were removed.
     */
    @Override
    public ch.k_2<Integer> getEventBannerCount() {
        // The Callable acquires the shared DELETE, runs it inside a transaction, and hands the row
        // count to the source built around it.
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired before the transaction opens and released in the outer
                // finally, so it is returned even when the transaction fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.assertNotSuspendingTransaction();
                    // The delete commits only if executeUpdateDelete returns normally; a throw
                    // skips setTransactionSuccessful, and endTransaction rolls it back.
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed: a table with one
                        // banner row yields 1, and an already empty table yields 0.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Releasing lets the next call reuse this compiled DELETE; if it is not
                    // released, Room treats the statement as still in use and compiles a fresh one
                    // for later calls.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * Emits the first stored row, or completes empty when the table has none.
     */
    @Override
    public Maybe<EventBannerResponse> getEventBanner() {
        // There is no ORDER BY, so when the table holds more than one row, SQLite decides which
        // one comes first.
        final String _sql = "Select * From event_banner";
        // The query is acquired from Room's pool with zero bind arguments at the moment
        // getEventBanner is called, not when the Maybe is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike the two writes, the read opens no transaction of its own.
        return new MaybeFromCallable<>(new Callable<EventBannerResponse>() {
            @Override
            public EventBannerResponse call() throws Exception {
                // The cursor is not copied (false) and no cancellation signal is passed (null);
                // everything after this runs inside the try, so the cursor is closed on every
                // path.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so the query's column order does not
                    // matter, but a missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBanner");
                    final int _cursorIndexOfEventLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLogo");
                    final int _cursorIndexOfOrganiserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserfirstName");
                    final int _cursorIndexOfOrganiserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserlastName");
                    final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserid");
                    final int _cursorIndexOfOrganiserOrganisationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserorganisationName");
                    final int _cursorIndexOfEventDetailsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailscountry");
                    final int _cursorIndexOfEventDetailsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailscity");
                    final int _cursorIndexOfEventDetailsAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsaddress1");
                    final int _cursorIndexOfEventDetailsAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsaddress2");
                    final int _cursorIndexOfEventDetailsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsdescription");
                    final int _cursorIndexOfEventDetailsFbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsfbUrl");
                    final int _cursorIndexOfEventDetailsYoutubeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsyoutubeLink");
                    final int _cursorIndexOfEventDetailsEndTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsendTimeMilli");
                    final int _cursorIndexOfEventDetailsWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailswebsiteUrl");
                    final int _cursorIndexOfEventDetailsStartTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsstartTimeMilli");
                    final int _cursorIndexOfEventDetailsIsDeactive = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsisDeactive");
                    final int _cursorIndexOfEventDetailsOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsorganiserId");
                    final int _cursorIndexOfEventDetailsTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailstimezoneName");
                    final int _cursorIndexOfEventDetailsLinkedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailslinkedUrl");
                    final int _cursorIndexOfEventDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsid");
                    final int _cursorIndexOfEventDetailsState = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsstate");
                    final int _cursorIndexOfEventDetailsTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailstwitterUrl");
                    final int _cursorIndexOfEventDetailsEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailseventKey");
                    final int _cursorIndexOfEventDetailsEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailseventStatus");
                    final int _cursorIndexOfEventDetailsPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailspincode");
                    final int _cursorIndexOfEventDetailsFbHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsfbHandle");
                    final int _cursorIndexOfEventDetailsAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsaddress");
                    final int _cursorIndexOfEventDetailsCommonPhoneCodeCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailscommonPhoneCodeCountry");
                    final int _cursorIndexOfEventDetailsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsendTime");
                    final int _cursorIndexOfEventDetailsTimezoneDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailstimezoneDescription");
                    final int _cursorIndexOfEventDetailsTimezoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailstimezoneCountry");
                    final int _cursorIndexOfEventDetailsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsstartTime");
                    final int _cursorIndexOfEventDetailsInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsinstagramUrl");
                    final int _cursorIndexOfEventDetailsTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailstimezoneId");
                    final int _cursorIndexOfEventDetailsName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsname");
                    final int _cursorIndexOfEventDetailsTwitterHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailstwitterHashtag");
                    final int _cursorIndexOfEventDetailsTimezoneMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailstimezoneMinutes");
                    final int _cursorIndexOfEventDetailsIsPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsisPoweredBy");
                    final int _cursorIndexOfEventDetailsIsShowEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailsisShowEventDate");
                    final int _cursorIndexOfEventDetailsCommonPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetailscommonPhoneCode");
                    final EventBannerResponse _result;
                    // Only the first row is read; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        // Each column is checked with isNull before it is read, because getInt and
                        // getString do not reliably give null for a NULL column. A NULL id yields
                        // null here rather than a number such as 0.
                        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                        final String _jsonEventBanner = _cursor.isNull(_cursorIndexOfEventBanner) ? null : _cursor.getString(_cursorIndexOfEventBanner);
                        // A new Gson parses the stored string into the type that the token's
                        // getType() names; a NULL column gives a null string, and Gson turns a
                        // null string into a null list.
                        final List _tmpEventBanner = new Gson().fromJson(_jsonEventBanner, new EventBannerListTypeToken().getType());
                        final String _jsonEventLogo = _cursor.isNull(_cursorIndexOfEventLogo) ? null : _cursor.getString(_cursorIndexOfEventLogo);
                        // A string that is not valid JSON for that type makes Gson throw here; the
                        // read then ends with an error after the cursor is closed.
                        final List _tmpEventLogo = new Gson().fromJson(_jsonEventLogo, new EventLogoListType().getType());
                        final String _tmpOrganiserFirstName = _cursor.isNull(_cursorIndexOfOrganiserFirstName) ? null : _cursor.getString(_cursorIndexOfOrganiserFirstName);
                        final String _tmpOrganiserLastName = _cursor.isNull(_cursorIndexOfOrganiserLastName) ? null : _cursor.getString(_cursorIndexOfOrganiserLastName);
                        final String _tmpOrganiserId = _cursor.isNull(_cursorIndexOfOrganiserId) ? null : _cursor.getString(_cursorIndexOfOrganiserId);
                        final String _tmpOrganiserOrganisationName = _cursor.isNull(_cursorIndexOfOrganiserOrganisationName) ? null : _cursor.getString(_cursorIndexOfOrganiserOrganisationName);
                        final String _tmpEventDetailsCountry = _cursor.isNull(_cursorIndexOfEventDetailsCountry) ? null : _cursor.getString(_cursorIndexOfEventDetailsCountry);
                        final String _tmpEventDetailsCity = _cursor.isNull(_cursorIndexOfEventDetailsCity) ? null : _cursor.getString(_cursorIndexOfEventDetailsCity);
                        final String _tmpEventDetailsAddress1 = _cursor.isNull(_cursorIndexOfEventDetailsAddress1) ? null : _cursor.getString(_cursorIndexOfEventDetailsAddress1);
                        final String _tmpEventDetailsAddress2 = _cursor.isNull(_cursorIndexOfEventDetailsAddress2) ? null : _cursor.getString(_cursorIndexOfEventDetailsAddress2);
                        final String _tmpEventDetailsDescription = _cursor.isNull(_cursorIndexOfEventDetailsDescription) ? null : _cursor.getString(_cursorIndexOfEventDetailsDescription);
                        final String _tmpEventDetailsFbUrl = _cursor.isNull(_cursorIndexOfEventDetailsFbUrl) ? null : _cursor.getString(_cursorIndexOfEventDetailsFbUrl);
                        final String _tmpEventDetailsYoutubeLink = _cursor.isNull(_cursorIndexOfEventDetailsYoutubeLink) ? null : _cursor.getString(_cursorIndexOfEventDetailsYoutubeLink);
                        final String _tmpEventDetailsEndTimeMilli = _cursor.isNull(_cursorIndexOfEventDetailsEndTimeMilli) ? null : _cursor.getString(_cursorIndexOfEventDetailsEndTimeMilli);
                        final String _tmpEventDetailsWebsiteUrl = _cursor.isNull(_cursorIndexOfEventDetailsWebsiteUrl) ? null : _cursor.getString(_cursorIndexOfEventDetailsWebsiteUrl);
                        final String _tmpEventDetailsStartTimeMilli = _cursor.isNull(_cursorIndexOfEventDetailsStartTimeMilli) ? null : _cursor.getString(_cursorIndexOfEventDetailsStartTimeMilli);
                        // Flag and number columns come back as Integer to match the bindLong
                        // writes, while millisecond and clock times come back as String.
                        final Integer _tmpEventDetailsIsDeactive = _cursor.isNull(_cursorIndexOfEventDetailsIsDeactive) ? null : _cursor.getInt(_cursorIndexOfEventDetailsIsDeactive);
                        final Integer _tmpEventDetailsOrganiserId = _cursor.isNull(_cursorIndexOfEventDetailsOrganiserId) ? null : _cursor.getInt(_cursorIndexOfEventDetailsOrganiserId);
                        final String _tmpEventDetailsTimezoneName = _cursor.isNull(_cursorIndexOfEventDetailsTimezoneName) ? null : _cursor.getString(_cursorIndexOfEventDetailsTimezoneName);
                        final String _tmpEventDetailsLinkedUrl = _cursor.isNull(_cursorIndexOfEventDetailsLinkedUrl) ? null : _cursor.getString(_cursorIndexOfEventDetailsLinkedUrl);
                        final Integer _tmpEventDetailsId = _cursor.isNull(_cursorIndexOfEventDetailsId) ? null : _cursor.getInt(_cursorIndexOfEventDetailsId);
                        final String _tmpEventDetailsState = _cursor.isNull(_cursorIndexOfEventDetailsState) ? null : _cursor.getString(_cursorIndexOfEventDetailsState);
                        final String _tmpEventDetailsTwitterUrl = _cursor.isNull(_cursorIndexOfEventDetailsTwitterUrl) ? null : _cursor.getString(_cursorIndexOfEventDetailsTwitterUrl);
                        final String _tmpEventDetailsEventKey = _cursor.isNull(_cursorIndexOfEventDetailsEventKey) ? null : _cursor.getString(_cursorIndexOfEventDetailsEventKey);
                        final Integer _tmpEventDetailsEventStatus = _cursor.isNull(_cursorIndexOfEventDetailsEventStatus) ? null : _cursor.getInt(_cursorIndexOfEventDetailsEventStatus);
                        final String _tmpEventDetailsPincode = _cursor.isNull(_cursorIndexOfEventDetailsPincode) ? null : _cursor.getString(_cursorIndexOfEventDetailsPincode);
                        final String _tmpEventDetailsFbHandle = _cursor.isNull(_cursorIndexOfEventDetailsFbHandle) ? null : _cursor.getString(_cursorIndexOfEventDetailsFbHandle);
                        final String _tmpEventDetailsAddress = _cursor.isNull(_cursorIndexOfEventDetailsAddress) ? null : _cursor.getString(_cursorIndexOfEventDetailsAddress);
                        final String _tmpEventDetailsCommonPhoneCodeCountry = _cursor.isNull(_cursorIndexOfEventDetailsCommonPhoneCodeCountry) ? null : _cursor.getString(_cursorIndexOfEventDetailsCommonPhoneCodeCountry);
                        final String _tmpEventDetailsEndTime = _cursor.isNull(_cursorIndexOfEventDetailsEndTime) ? null : _cursor.getString(_cursorIndexOfEventDetailsEndTime);
                        final String _tmpEventDetailsTimezoneDescription = _cursor.isNull(_cursorIndexOfEventDetailsTimezoneDescription) ? null : _cursor.getString(_cursorIndexOfEventDetailsTimezoneDescription);
                        final String _tmpEventDetailsTimezoneCountry = _cursor.isNull(_cursorIndexOfEventDetailsTimezoneCountry) ? null : _cursor.getString(_cursorIndexOfEventDetailsTimezoneCountry);
                        final String _tmpEventDetailsStartTime = _cursor.isNull(_cursorIndexOfEventDetailsStartTime) ? null : _cursor.getString(_cursorIndexOfEventDetailsStartTime);
                        final String _tmpEventDetailsInstagramUrl = _cursor.isNull(_cursorIndexOfEventDetailsInstagramUrl) ? null : _cursor.getString(_cursorIndexOfEventDetailsInstagramUrl);
                        final Integer _tmpEventDetailsTimezoneId = _cursor.isNull(_cursorIndexOfEventDetailsTimezoneId) ? null : _cursor.getInt(_cursorIndexOfEventDetailsTimezoneId);
                        final String _tmpEventDetailsName = _cursor.isNull(_cursorIndexOfEventDetailsName) ? null : _cursor.getString(_cursorIndexOfEventDetailsName);
                        final String _tmpEventDetailsTwitterHashtag = _cursor.isNull(_cursorIndexOfEventDetailsTwitterHashtag) ? null : _cursor.getString(_cursorIndexOfEventDetailsTwitterHashtag);
                        final Integer _tmpEventDetailsTimezoneMinutes = _cursor.isNull(_cursorIndexOfEventDetailsTimezoneMinutes) ? null : _cursor.getInt(_cursorIndexOfEventDetailsTimezoneMinutes);
                        final Integer _tmpEventDetailsIsPoweredBy = _cursor.isNull(_cursorIndexOfEventDetailsIsPoweredBy) ? null : _cursor.getInt(_cursorIndexOfEventDetailsIsPoweredBy);
                        final Integer _tmpEventDetailsIsShowEventDate = _cursor.isNull(_cursorIndexOfEventDetailsIsShowEventDate) ? null : _cursor.getInt(_cursorIndexOfEventDetailsIsShowEventDate);
                        // This is the last of the 42 reads; from here the flat values are
                        // regrouped into nested objects.
                        final String _tmpEventDetailsCommonPhoneCode = _cursor.isNull(_cursorIndexOfEventDetailsCommonPhoneCode) ? null : _cursor.getString(_cursorIndexOfEventDetailsCommonPhoneCode);
                        final Organiser _tmpOrganiser;
                        // An organiser is rebuilt only if at least one of its four columns is
                        // non-NULL. A row with organiserid "7" and the other three NULL gives an
                        // Organiser with that id and null names, while four NULLs give a null
                        // organiser.
                        if (_tmpOrganiserFirstName == null && _tmpOrganiserLastName == null && _tmpOrganiserId == null && _tmpOrganiserOrganisationName == null) {
                            _tmpOrganiser = null;
                        } else {
                            _tmpOrganiser = new Organiser(_tmpOrganiserFirstName, _tmpOrganiserLastName, _tmpOrganiserId, _tmpOrganiserOrganisationName);
                        }
                        final EventDetails _tmpEventDetails;
                        // EventDetails follows the same rule across all 35 columns: a single
                        // non-NULL column, such as a city, is enough to build the object, with the
                        // other 34 fields null.
                        if (_tmpEventDetailsCountry == null && _tmpEventDetailsCity == null && _tmpEventDetailsAddress1 == null && _tmpEventDetailsAddress2 == null && _tmpEventDetailsDescription == null && _tmpEventDetailsFbUrl == null && _tmpEventDetailsYoutubeLink == null && _tmpEventDetailsEndTimeMilli == null && _tmpEventDetailsWebsiteUrl == null && _tmpEventDetailsStartTimeMilli == null && _tmpEventDetailsIsDeactive == null && _tmpEventDetailsOrganiserId == null && _tmpEventDetailsTimezoneName == null && _tmpEventDetailsLinkedUrl == null && _tmpEventDetailsId == null && _tmpEventDetailsState == null && _tmpEventDetailsTwitterUrl == null && _tmpEventDetailsEventKey == null && _tmpEventDetailsEventStatus == null && _tmpEventDetailsPincode == null && _tmpEventDetailsFbHandle == null && _tmpEventDetailsAddress == null && _tmpEventDetailsCommonPhoneCodeCountry == null && _tmpEventDetailsEndTime == null && _tmpEventDetailsTimezoneDescription == null && _tmpEventDetailsTimezoneCountry == null && _tmpEventDetailsStartTime == null && _tmpEventDetailsInstagramUrl == null && _tmpEventDetailsTimezoneId == null && _tmpEventDetailsName == null && _tmpEventDetailsTwitterHashtag == null && _tmpEventDetailsTimezoneMinutes == null && _tmpEventDetailsIsPoweredBy == null && _tmpEventDetailsIsShowEventDate == null && _tmpEventDetailsCommonPhoneCode == null) {
                            _tmpEventDetails = null;
                        } else {
                            // Arguments reach the EventDetails constructor in the same order as
                            // the insert's columns 8 to 42; a reordered constructor would silently
                            // swap fields of the same type.
                            _tmpEventDetails = new EventDetails(_tmpEventDetailsCountry, _tmpEventDetailsCity, _tmpEventDetailsAddress1, _tmpEventDetailsAddress2, _tmpEventDetailsDescription, _tmpEventDetailsFbUrl, _tmpEventDetailsYoutubeLink, _tmpEventDetailsEndTimeMilli, _tmpEventDetailsWebsiteUrl, _tmpEventDetailsStartTimeMilli, _tmpEventDetailsIsDeactive, _tmpEventDetailsOrganiserId, _tmpEventDetailsTimezoneName, _tmpEventDetailsLinkedUrl, _tmpEventDetailsId, _tmpEventDetailsState, _tmpEventDetailsTwitterUrl, _tmpEventDetailsEventKey, _tmpEventDetailsEventStatus, _tmpEventDetailsPincode, _tmpEventDetailsFbHandle, _tmpEventDetailsAddress, _tmpEventDetailsCommonPhoneCodeCountry, _tmpEventDetailsEndTime, _tmpEventDetailsTimezoneDescription, _tmpEventDetailsTimezoneCountry, _tmpEventDetailsStartTime, _tmpEventDetailsInstagramUrl, _tmpEventDetailsTimezoneId, _tmpEventDetailsName, _tmpEventDetailsTwitterHashtag, _tmpEventDetailsTimezoneMinutes, _tmpEventDetailsIsPoweredBy, _tmpEventDetailsIsShowEventDate, _tmpEventDetailsCommonPhoneCode);
                        }
                        // The row id from column 1, the rebuilt nested objects and the two parsed
                        // lists form the result; the lists are raw List values here, so their
                        // element type comes only from what Gson built.
                        _result = new EventBannerResponse(_tmpId, _tmpOrganiser, _tmpEventDetails, _tmpEventBanner, _tmpEventLogo);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or JSON parse
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query returns to Room's pool only when this Callable is finalized, so
                // every subscription to the same Maybe reruns the same statement until then.
                _statement.release();
            }
        });
    }
}
