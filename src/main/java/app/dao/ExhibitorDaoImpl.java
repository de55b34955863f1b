/*
 * Stores, reads and deletes exhibitor records in the ExhibitorData table of a Room database. An
 * insertion adapter copies the 33 getters of an ExhibitorResponse, in order, into the placeholders
 * of an INSERT OR REPLACE statement. getAll maps the first row of a SELECT back into a new
 * ExhibitorResponse through its 33-argument constructor, in the same column order. insert and
 * deleteAll each run their one statement inside a transaction on the shared database. insert and
 * getAll return a MaybeFromCallable whose Callable runs when subscribed, and deleteAll hands its
 * Callable to b_2.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.weldetec.ExhibitorResponse;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * The three fields are set once in the constructor from the same RoomDatabase, so the adapter, the
 * delete statement and every transaction act on one database.
 */
public final class ExhibitorDaoImpl implements ExhibitorDao {
    /**
     * Every transaction and query in this class goes through this database, and the adapter and
     * the delete statement are built against it too.
     */
    public final RoomDatabase database;

    /**
     * Writes one ExhibitorResponse per insert call. The column list in createQuery and the indexes
     * used in bind are defined in the anonymous subclass below and must stay in step with each
     * other.
     */
    public final InsertionAdapter<ExhibitorResponse> insertionAdapter;
    /**
     * Compiled DELETE that is reused across deleteAll calls. Each use must acquire it first and
     * release it afterwards, as deleteAll does in its outer finally.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the adapter and the delete statement. Their SQL text comes from createQuery, so
     * nothing here reads or writes the table.
     */
    public ExhibitorDaoImpl(RoomDatabase _db) {
        database = _db;
        // The subclass supplies the SQL through createQuery and fills its placeholders through
        // bind for each entity passed to insert.
        insertionAdapter = new InsertionAdapter<ExhibitorResponse>(_db) {
            // The 33 column names and the 33 placeholders pair up by position: the n-th name
            // receives whatever bind puts at index n. Adding, removing or reordering a column
            // therefore means changing both this list and the matching bind index.
            @Override
            public String createQuery() {
                // OR REPLACE means that a new row which conflicts with a stored row on a unique or
                // primary key constraint replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `ExhibitorData` (`spotlightBannerType`,`twitterUrl`,`description`,`productVideos`,`multipleFile`,`websiteUrl`,`ctaTitle`,`organiserId`,`fbUrl`,`ctaButtonLabel`,`phoneCode`,`profileId`,`profileImg`,`ctaLink`,`email`,`ctaDescription`,`brochure`,`linkedUrl`,`brochureFileName`,`whatsappNo`,`productImages`,`phone`,`spotlightBanner`,`listBannerImage`,`smallBannerImage`,`name`,`location`,`instagramUrl`,`liveChat`,`qna`,`qnaModeration`,`livePolls`,`qnaAnonymous`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind indexes start at 1, as in SQLite, and follow the column list above. For
            // example, index 1 is spotlightBannerType, index 28 is instagramUrl and index 33 is
            // qnaAnonymous.
            @Override
            public void bind(SupportSQLiteStatement stmt, ExhibitorResponse value) {
                // Each of the 28 string getters is checked for null first, so a null value is
                // written as SQL NULL through bindNull rather than passed to bindString. A
                // non-null value, even an empty string, is stored as text.
                if (value.getSpotlightBannerType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSpotlightBannerType());
                }
                if (value.getTwitterUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTwitterUrl());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getProductVideos() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProductVideos());
                }
                if (value.getMultipleFile() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMultipleFile());
                }
                if (value.getWebsiteUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWebsiteUrl());
                }
                if (value.getCtaTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCtaTitle());
                }
                if (value.getOrganiserId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOrganiserId());
                }
                if (value.getFbUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFbUrl());
                }
                if (value.getCtaButtonLabel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCtaButtonLabel());
                }
                if (value.getPhoneCode() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhoneCode());
                }
                if (value.getProfileId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getProfileId());
                }
                if (value.getProfileImg() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProfileImg());
                }
                if (value.getCtaLink() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCtaLink());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEmail());
                }
                if (value.getCtaDescription() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCtaDescription());
                }
                if (value.getBrochure() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBrochure());
                }
                if (value.getLinkedUrl() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getLinkedUrl());
                }
                if (value.getBrochureFileName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getBrochureFileName());
                }
                if (value.getWhatsappNo() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getWhatsappNo());
                }
                if (value.getProductImages() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getProductImages());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPhone());
                }
                if (value.getSpotlightBanner() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getSpotlightBanner());
                }
                if (value.getListBannerImage() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getListBannerImage());
                }
                if (value.getSmallBannerImage() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getSmallBannerImage());
                }
                if (value.getName() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getName());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getLocation());
                }
                if (value.getInstagramUrl() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getInstagramUrl());
                }
                // The last five values are bound with bindLong and have no null check. Each int is
                // widened to long for binding, so a 0 is stored as 0 and never as NULL. getAll
                // reads these columns back with getInt.
                stmt.bindLong(29, value.getLiveChat());
                stmt.bindLong(30, value.getQna());
                stmt.bindLong(31, value.getQnaModeration());
                stmt.bindLong(32, value.getLivePolls());
                stmt.bindLong(33, value.getQnaAnonymous());
            }
        };
        // The delete query takes no arguments, so the same compiled statement can be handed out
        // again on every acquire without any rebinding.
        deleteAllStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this removes every row. SQLite matches table names
                // case-insensitively, so exhibitorData names the same table as the quoted
                // ExhibitorData in the insert.
                return "DELETE FROM exhibitorData";
            }
        };
    }

    /**
     * Builds a b_2 around a Callable that empties the table and returns the number of rows
     * deleted. For example, it returns 3 when three exhibitor rows were stored and 0 when the
     * table was already empty.
     */
    @Override
    public ch.k_2<Integer> deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The compiled statement is acquired before the transaction and released in the
                // outer finally. It therefore goes back to the SharedSQLiteStatement even when the
                // delete or the transaction throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    // This is Room's guard against opening a blocking transaction inside a
                    // suspending one. It is checked before any transaction is opened, so a failure
                    // here leaves nothing to roll back.
                    database.assertNotSuspendingTransaction();
                    // Opens the write transaction that makes the delete all-or-nothing. It must be
                    // paired with the endTransaction in the inner finally.
                    database.beginTransaction();
                    try {
                        // executeUpdateDelete returns the count of affected rows as an int, which
                        // is boxed into the Integer that the Callable returns.
                        final Integer _result = _stmt.executeUpdateDelete();
                        // Marks the transaction for commit. If executeUpdateDelete throws, this
                        // line is skipped and endTransaction rolls the delete back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Runs on both paths: it commits after success and rolls back after an
                        // exception, so this method never leaves a transaction open.
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * Yields at most one ExhibitorResponse, built from the first row of an unordered SELECT. When
     * the table is empty the Callable returns null, and MaybeFromCallable then completes empty
     * instead of emitting a value.
     */
    @Override
    public Maybe<ExhibitorResponse> getAll() {
        // The query has no ORDER BY, so when several rows are stored, the one returned is
        // whichever row SQLite yields first.
        final String _sql = "Select * From exhibitorData";
        // The pooled query is acquired once, when getAll is called, with 0 bind arguments. Every
        // run of the returned Maybe shares it until finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<ExhibitorResponse>() {
            @Override
            public ExhibitorResponse call() throws Exception {
                // Opens a fresh cursor on each run. The finally below closes it on every path,
                // including when a column read or the constructor throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name rather than assumed from the SELECT *
                    // order, so the mapping does not depend on where each column sits in the
                    // table.
                    final int _cursorIndexOfSpotlightBannerType = CursorUtil.getColumnIndex(_cursor, "spotlightBannerType");
                    final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndex(_cursor, "twitterUrl");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                    final int _cursorIndexOfProductVideos = CursorUtil.getColumnIndex(_cursor, "productVideos");
                    final int _cursorIndexOfMultipleFile = CursorUtil.getColumnIndex(_cursor, "multipleFile");
                    final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndex(_cursor, "websiteUrl");
                    final int _cursorIndexOfCtaTitle = CursorUtil.getColumnIndex(_cursor, "ctaTitle");
                    final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndex(_cursor, "organiserId");
                    final int _cursorIndexOfFbUrl = CursorUtil.getColumnIndex(_cursor, "fbUrl");
                    final int _cursorIndexOfCtaButtonLabel = CursorUtil.getColumnIndex(_cursor, "ctaButtonLabel");
                    final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndex(_cursor, "phoneCode");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "profileId");
                    final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndex(_cursor, "profileImg");
                    final int _cursorIndexOfCtaLink = CursorUtil.getColumnIndex(_cursor, "ctaLink");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
                    final int _cursorIndexOfCtaDescription = CursorUtil.getColumnIndex(_cursor, "ctaDescription");
                    final int _cursorIndexOfBrochure = CursorUtil.getColumnIndex(_cursor, "brochure");
                    final int _cursorIndexOfLinkedUrl = CursorUtil.getColumnIndex(_cursor, "linkedUrl");
                    final int _cursorIndexOfBrochureFileName = CursorUtil.getColumnIndex(_cursor, "brochureFileName");
                    final int _cursorIndexOfWhatsappNo = CursorUtil.getColumnIndex(_cursor, "whatsappNo");
                    final int _cursorIndexOfProductImages = CursorUtil.getColumnIndex(_cursor, "productImages");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
                    final int _cursorIndexOfSpotlightBanner = CursorUtil.getColumnIndex(_cursor, "spotlightBanner");
                    final int _cursorIndexOfListBannerImage = CursorUtil.getColumnIndex(_cursor, "listBannerImage");
                    final int _cursorIndexOfSmallBannerImage = CursorUtil.getColumnIndex(_cursor, "smallBannerImage");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
                    final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndex(_cursor, "instagramUrl");
                    final int _cursorIndexOfLiveChat = CursorUtil.getColumnIndex(_cursor, "liveChat");
                    final int _cursorIndexOfQna = CursorUtil.getColumnIndex(_cursor, "qna");
                    final int _cursorIndexOfQnaModeration = CursorUtil.getColumnIndex(_cursor, "qnaModeration");
                    final int _cursorIndexOfLivePolls = CursorUtil.getColumnIndex(_cursor, "livePolls");
                    final int _cursorIndexOfQnaAnonymous = CursorUtil.getColumnIndex(_cursor, "qnaAnonymous");
                    // Declared final and assigned on exactly one of the two branches below, so the
                    // compiler checks that every path sets it exactly once.
                    final ExhibitorResponse _result;
                    // moveToFirst returns false on an empty result, which leads to the null
                    // branch. When it returns true, only this first row is read and any later rows
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpSpotlightBannerType;
                        // Each text column is checked with isNull before it is read, so a stored
                        // NULL maps back to a Java null, mirroring the bindNull calls in bind.
                        if (_cursor.isNull(_cursorIndexOfSpotlightBannerType)) {
                            _tmpSpotlightBannerType = null;
                        } else {
                            _tmpSpotlightBannerType = _cursor.getString(_cursorIndexOfSpotlightBannerType);
                        }
                        final String _tmpTwitterUrl;
                        if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                            _tmpTwitterUrl = null;
                        } else {
                            _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpProductVideos;
                        if (_cursor.isNull(_cursorIndexOfProductVideos)) {
                            _tmpProductVideos = null;
                        } else {
                            _tmpProductVideos = _cursor.getString(_cursorIndexOfProductVideos);
                        }
                        final String _tmpMultipleFile;
                        if (_cursor.isNull(_cursorIndexOfMultipleFile)) {
                            _tmpMultipleFile = null;
                        } else {
                            _tmpMultipleFile = _cursor.getString(_cursorIndexOfMultipleFile);
                        }
                        final String _tmpWebsiteUrl;
                        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                            _tmpWebsiteUrl = null;
                        } else {
                            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                        }
                        final String _tmpCtaTitle;
                        if (_cursor.isNull(_cursorIndexOfCtaTitle)) {
                            _tmpCtaTitle = null;
                        } else {
                            _tmpCtaTitle = _cursor.getString(_cursorIndexOfCtaTitle);
                        }
                        final String _tmpOrganiserId;
                        if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                            _tmpOrganiserId = null;
                        } else {
                            _tmpOrganiserId = _cursor.getString(_cursorIndexOfOrganiserId);
                        }
                        final String _tmpFbUrl;
                        if (_cursor.isNull(_cursorIndexOfFbUrl)) {
                            _tmpFbUrl = null;
                        } else {
                            _tmpFbUrl = _cursor.getString(_cursorIndexOfFbUrl);
                        }
                        final String _tmpCtaButtonLabel;
                        if (_cursor.isNull(_cursorIndexOfCtaButtonLabel)) {
                            _tmpCtaButtonLabel = null;
                        } else {
                            _tmpCtaButtonLabel = _cursor.getString(_cursorIndexOfCtaButtonLabel);
                        }
                        final String _tmpPhoneCode;
                        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
                            _tmpPhoneCode = null;
                        } else {
                            _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
                        }
                        final String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final String _tmpProfileImg;
                        if (_cursor.isNull(_cursorIndexOfProfileImg)) {
                            _tmpProfileImg = null;
                        } else {
                            _tmpProfileImg = _cursor.getString(_cursorIndexOfProfileImg);
                        }
                        final String _tmpCtaLink;
                        if (_cursor.isNull(_cursorIndexOfCtaLink)) {
                            _tmpCtaLink = null;
                        } else {
                            _tmpCtaLink = _cursor.getString(_cursorIndexOfCtaLink);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpCtaDescription;
                        if (_cursor.isNull(_cursorIndexOfCtaDescription)) {
                            _tmpCtaDescription = null;
                        } else {
                            _tmpCtaDescription = _cursor.getString(_cursorIndexOfCtaDescription);
                        }
                        final String _tmpBrochure;
                        if (_cursor.isNull(_cursorIndexOfBrochure)) {
                            _tmpBrochure = null;
                        } else {
                            _tmpBrochure = _cursor.getString(_cursorIndexOfBrochure);
                        }
                        final String _tmpLinkedUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkedUrl)) {
                            _tmpLinkedUrl = null;
                        } else {
                            _tmpLinkedUrl = _cursor.getString(_cursorIndexOfLinkedUrl);
                        }
                        final String _tmpBrochureFileName;
                        if (_cursor.isNull(_cursorIndexOfBrochureFileName)) {
                            _tmpBrochureFileName = null;
                        } else {
                            _tmpBrochureFileName = _cursor.getString(_cursorIndexOfBrochureFileName);
                        }
                        final String _tmpWhatsappNo;
                        if (_cursor.isNull(_cursorIndexOfWhatsappNo)) {
                            _tmpWhatsappNo = null;
                        } else {
                            _tmpWhatsappNo = _cursor.getString(_cursorIndexOfWhatsappNo);
                        }
                        final String _tmpProductImages;
                        if (_cursor.isNull(_cursorIndexOfProductImages)) {
                            _tmpProductImages = null;
                        } else {
                            _tmpProductImages = _cursor.getString(_cursorIndexOfProductImages);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpSpotlightBanner;
                        if (_cursor.isNull(_cursorIndexOfSpotlightBanner)) {
                            _tmpSpotlightBanner = null;
                        } else {
                            _tmpSpotlightBanner = _cursor.getString(_cursorIndexOfSpotlightBanner);
                        }
                        final String _tmpListBannerImage;
                        if (_cursor.isNull(_cursorIndexOfListBannerImage)) {
                            _tmpListBannerImage = null;
                        } else {
                            _tmpListBannerImage = _cursor.getString(_cursorIndexOfListBannerImage);
                        }
                        final String _tmpSmallBannerImage;
                        if (_cursor.isNull(_cursorIndexOfSmallBannerImage)) {
                            _tmpSmallBannerImage = null;
                        } else {
                            _tmpSmallBannerImage = _cursor.getString(_cursorIndexOfSmallBannerImage);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final String _tmpInstagramUrl;
                        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
                            _tmpInstagramUrl = null;
                        } else {
                            _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
                        }
                        // The five int columns are read with getInt and no isNull check. This
                        // matches bind, which never writes NULL to them.
                        final int _tmpLiveChat;
                        _tmpLiveChat = _cursor.getInt(_cursorIndexOfLiveChat);
                        final int _tmpQna;
                        _tmpQna = _cursor.getInt(_cursorIndexOfQna);
                        final int _tmpQnaModeration;
                        _tmpQnaModeration = _cursor.getInt(_cursorIndexOfQnaModeration);
                        final int _tmpLivePolls;
                        _tmpLivePolls = _cursor.getInt(_cursorIndexOfLivePolls);
                        final int _tmpQnaAnonymous;
                        _tmpQnaAnonymous = _cursor.getInt(_cursorIndexOfQnaAnonymous);
                        // The arguments follow the INSERT column order: 28 strings, then the five
                        // ints. Swapping two arguments of the same type here would still compile
                        // but would silently exchange their fields.
                        _result = new ExhibitorResponse(_tmpSpotlightBannerType,_tmpTwitterUrl,_tmpDescription,_tmpProductVideos,_tmpMultipleFile,_tmpWebsiteUrl,_tmpCtaTitle,_tmpOrganiserId,_tmpFbUrl,_tmpCtaButtonLabel,_tmpPhoneCode,_tmpProfileId,_tmpProfileImg,_tmpCtaLink,_tmpEmail,_tmpCtaDescription,_tmpBrochure,_tmpLinkedUrl,_tmpBrochureFileName,_tmpWhatsappNo,_tmpProductImages,_tmpPhone,_tmpSpotlightBanner,_tmpListBannerImage,_tmpSmallBannerImage,_tmpName,_tmpLocation,_tmpInstagramUrl,_tmpLiveChat,_tmpQna,_tmpQnaModeration,_tmpLivePolls,_tmpQnaAnonymous);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the pooled query stays acquired until
                    // finalize runs.
                    _cursor.close();
                }
            }

            // Returns the pooled RoomSQLiteQuery when this Callable is garbage collected. The
            // query is shared by every subscription to the Maybe, so it cannot be released after a
            // single run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a MaybeFromCallable that, when subscribed, writes the given response in its own
     * transaction and emits the long that insertionAdapter.insert returns. Because that long is
     * boxed into a non-null Long, a successful run always emits a value rather than completing
     * empty.
     */
    @Override
    public Maybe<Long> insert(ExhibitorResponse exhibitorResponse) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The same guard as in deleteAll, checked before the transaction is opened.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The values are bound inside insertionAdapter.insert through the bind method
                    // above, so any change to a getter or a column affects this write.
                    long _result = insertionAdapter.insert(exhibitorResponse);
                    // Reached only when insert returns without throwing. If insert throws, this
                    // line is skipped and the write is rolled back.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Closes the transaction on every path, so a failed insert does not leave the
                    // database inside a transaction.
                    database.endTransaction();
                }
            }
        });
    }
}
