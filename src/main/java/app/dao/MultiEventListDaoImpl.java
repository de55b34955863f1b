/*
 * Caches event list items in the multi_event_list table through Room, writing them in bulk and
 * reading them by one id or by a list of ids. The constructor's insertion adapter holds the
 * ten-column INSERT OR REPLACE SQL and its binding code. insertAll reuses one statement from that
 * adapter for the whole list inside a single transaction, and it runs at once on the calling
 * thread. findById and findByIds bind their arguments when called but only query when the returned
 * Maybe is subscribed. Both map cursor rows to EventListItem with the same column-by-column null
 * handling.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.event_list.EventListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

@SuppressWarnings("unchecked")
public final class MultiEventListDaoImpl implements MultiEventListDao {
    /**
     * Database used for the transaction in insertAll and for both cursor queries.
     */
    public final RoomDatabase database;

    /**
     * Adapter whose c() gives the insert SQL and whose e() binds one EventListItem; insertAll
     * drives it directly, statement by statement.
     */
    public final y0.m_2<EventListItem> insertionAdapter;

    public MultiEventListDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new y0.m_2<EventListItem>(database) {
            @Override
            public String c() {
                // Placeholder positions 1 to 10 follow this column list exactly, and e() binds by
                // the same positions, so reordering one without the other would store values in
                // the wrong columns. A row that conflicts on a unique key is replaced.
                return "INSERT OR REPLACE INTO `multi_event_list` (`bannerImage`,`startTimeMilli`,`address`,`organiserId`,`name`,`communityVersion`,`id`,`type`,`endTimeMilli`,`logoImage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, EventListItem value) {
                // String fields use bindString and numeric ones use bindLong, with SQL NULL for
                // any absent value; Integer values are widened to long when bound.
                if (value.getBannerImage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getBannerImage());
                }

                if (value.getStartTimeMilli() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getStartTimeMilli());
                }

                if (value.getAddress() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAddress());
                }

                if (value.getOrganiserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getOrganiserId());
                }

                if (value.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getName());
                }

                // communityVersion is written as a long here but read back with getInt in both
                // query methods.
                if (value.getCommunityVersion() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getCommunityVersion());
                }

                // id is bound at position 7, not position 1, because the column list begins with
                // bannerImage.
                if (value.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getId());
                }

                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }

                if (value.getEndTimeMilli() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getEndTimeMilli());
                }

                if (value.getLogoImage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLogoImage());
                }

            }
        };
    }

    /**
     * Writes all items in one transaction on the calling thread. Unlike the query methods it has
     * no Rx wrapper and returns nothing, so it blocks until every insert has run.
     */
    @Override
    public void insertAll(final List<EventListItem> items) {
        // Room's checks run first, so calls from the main thread or from inside a suspending
        // transaction are rejected before anything is written.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // one shared statement is bound and executed for every item
            final SupportSQLiteStatement _stmt = this.insertionAdapter.a();
            try {
                // Each item overwrites the previous bindings on the same statement before
                // executeInsert runs; with three items, the statement is bound and executed three
                // times. An empty list runs no inserts but still commits an empty transaction.
                Iterator<EventListItem> _iterator = items.iterator();
                while (_iterator.hasNext()) {
                    this.insertionAdapter.e(_stmt, _iterator.next());
                    _stmt.executeInsert();
                }
            } finally {
                // d() is called in finally, so it runs even when binding or executing throws
                // partway through the list.
                this.insertionAdapter.d(_stmt);
            }
            // Reached only if every insert succeeded; if item two of five throws, this is skipped
            // and endTransaction also rolls back item one.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds id into the pooled query immediately, so the value passed at call time is the one
     * used. The Maybe emits the first matching row, or completes empty when nothing matches.
     */
    @Override
    public Maybe<EventListItem> findById(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from multi_event_list where id =?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return new MaybeFromCallable<>(new Callable<EventListItem>() {
            // Release of the pooled query is tied to finalization of this callable, so the bound
            // query is reused by each subscription.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public EventListItem call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are resolved by column name once per run; a missing column throws
                    // before any row is read.
                    int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImage");
                    int _cursorIndexOfStartTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMilli");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfCommunityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "communityVersion");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEndTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMilli");
                    int _cursorIndexOfLogoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImage");
                    EventListItem _result = null;
                    // moveToFirst reads at most one row; if several rows share the id, only the
                    // first one returned is used.
                    if (_cursor.moveToFirst()) {
                        final String _tmpBannerImage;
                        if (_cursor.isNull(_cursorIndexOfBannerImage)) {
                            _tmpBannerImage = null;
                        } else {
                            _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
                        }
                        // Time values are read as Long with getLong, matching bindLong on insert,
                        // so millisecond values beyond int range keep their full value.
                        final Long _tmpStartTimeMilli;
                        if (_cursor.isNull(_cursorIndexOfStartTimeMilli)) {
                            _tmpStartTimeMilli = null;
                        } else {
                            _tmpStartTimeMilli = _cursor.getLong(_cursorIndexOfStartTimeMilli);
                        }
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final Integer _tmpOrganiserId;
                        if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                            _tmpOrganiserId = null;
                        } else {
                            _tmpOrganiserId = _cursor.getInt(_cursorIndexOfOrganiserId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpCommunityVersion;
                        if (_cursor.isNull(_cursorIndexOfCommunityVersion)) {
                            _tmpCommunityVersion = null;
                        } else {
                            _tmpCommunityVersion = _cursor.getInt(_cursorIndexOfCommunityVersion);
                        }
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final Long _tmpEndTimeMilli;
                        if (_cursor.isNull(_cursorIndexOfEndTimeMilli)) {
                            _tmpEndTimeMilli = null;
                        } else {
                            _tmpEndTimeMilli = _cursor.getLong(_cursorIndexOfEndTimeMilli);
                        }
                        final String _tmpLogoImage;
                        if (_cursor.isNull(_cursorIndexOfLogoImage)) {
                            _tmpLogoImage = null;
                        } else {
                            _tmpLogoImage = _cursor.getString(_cursorIndexOfLogoImage);
                        }
                        // Constructor arguments follow the table's column order, which is the same
                        // order as the insert SQL.
                        _result = new EventListItem(_tmpBannerImage, _tmpStartTimeMilli, _tmpAddress, _tmpOrganiserId, _tmpName, _tmpCommunityVersion, _tmpId, _tmpType, _tmpEndTimeMilli, _tmpLogoImage);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Builds an IN query with one placeholder per id; for ids [4, 9, 12], the SQL ends in "where
     * id in (?,?,?)" and the three arguments are bound as 4, 9 and 12.
     */
    @Override
    public Maybe<List<EventListItem>> findByIds(List<Integer> ids) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Select * from multi_event_list where id in (");
        final int _inputSize = ids.size();
        for (int _i = 0; _i < _inputSize; _i++) {
            _stringBuilder.append("?");
            // A comma is added after every placeholder except the last, so three ids give "?,?,?"
            // with no trailing comma; an empty list gives "in ()" with zero arguments.
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound now, in list order starting at index 1. A null id is bound as SQL
        // NULL, which under SQL comparison rules matches no row.
        for (Integer _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The Maybe emits a list even when no row matches, because the result is an empty list
        // rather than null, so it does not complete empty.
        return new MaybeFromCallable<>(new Callable<List<EventListItem>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<EventListItem> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImage");
                    int _cursorIndexOfStartTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMilli");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "organiserId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfCommunityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "communityVersion");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfEndTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMilli");
                    int _cursorIndexOfLogoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImage");
                    // Capacity is preset to the cursor's row count. The list follows cursor order,
                    // not the order of ids, and holds one entry per matched row, so an id passed
                    // twice still yields its row once.
                    List<EventListItem> _result = new ArrayList<EventListItem>(_cursor.getCount());
                    // moveToNext starts from before the first row, so every row is visited, unlike
                    // the single-row read in findById.
                    while (_cursor.moveToNext()) {
                        final EventListItem _item_1;
                        final String _tmpBannerImage;
                        if (_cursor.isNull(_cursorIndexOfBannerImage)) {
                            _tmpBannerImage = null;
                        } else {
                            _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
                        }
                        final Long _tmpStartTimeMilli;
                        if (_cursor.isNull(_cursorIndexOfStartTimeMilli)) {
                            _tmpStartTimeMilli = null;
                        } else {
                            _tmpStartTimeMilli = _cursor.getLong(_cursorIndexOfStartTimeMilli);
                        }
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final Integer _tmpOrganiserId;
                        if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                            _tmpOrganiserId = null;
                        } else {
                            _tmpOrganiserId = _cursor.getInt(_cursorIndexOfOrganiserId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpCommunityVersion;
                        if (_cursor.isNull(_cursorIndexOfCommunityVersion)) {
                            _tmpCommunityVersion = null;
                        } else {
                            _tmpCommunityVersion = _cursor.getInt(_cursorIndexOfCommunityVersion);
                        }
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final Long _tmpEndTimeMilli;
                        if (_cursor.isNull(_cursorIndexOfEndTimeMilli)) {
                            _tmpEndTimeMilli = null;
                        } else {
                            _tmpEndTimeMilli = _cursor.getLong(_cursorIndexOfEndTimeMilli);
                        }
                        final String _tmpLogoImage;
                        if (_cursor.isNull(_cursorIndexOfLogoImage)) {
                            _tmpLogoImage = null;
                        } else {
                            _tmpLogoImage = _cursor.getString(_cursorIndexOfLogoImage);
                        }
                        _item_1 = new EventListItem(_tmpBannerImage, _tmpStartTimeMilli, _tmpAddress, _tmpOrganiserId, _tmpName, _tmpCommunityVersion, _tmpId, _tmpType, _tmpEndTimeMilli, _tmpLogoImage);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a conversion throws partway
                    // through the loop.
                    _cursor.close();
                }
            }
        });
    }
}
