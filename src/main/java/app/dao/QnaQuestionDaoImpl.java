/*
 * Stores and reads Q&A question responses in the qnaQuestion table through three deferred
 * operations. The constructor prepares an insert adapter whose overridden methods supply INSERT OR
 * REPLACE SQL and bind a CreateQnAQuestionResponse's thirteen fields. It also prepares a holder
 * for a statement that clears the table. insert and deleteAll run their statement inside a
 * database transaction when subscribed, while getAll maps only the first row of a plain SELECT
 * back into a response object. The insert column list, the bind positions and the read order in
 * getAll all follow the same thirteen-column order.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Maybe;
import ch.k_2;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

import java.util.concurrent.Callable;

import y0.m_2;
import androidx.room.RoomSQLiteQuery;
import y0.x_2;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class QnaQuestionDaoImpl implements QnaQuestionDao {
    /**
     * Shared by all three operations. insert and deleteAll use it for the main-thread check and
     * transactions, and getAll uses it for the cursor query.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor from an anonymous subclass whose c() and e() below give the
     * insert SQL and the field binding. insert passes each response to its f method.
     */
    public final m_2<CreateQnAQuestionResponse> insertionAdapter;

    /**
     * Its c() supplies the DELETE SQL. deleteAll obtains a statement from a() and hands it back
     * through d().
     */
    public final x_2 deleteStatement;

    public QnaQuestionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;

        this.insertionAdapter = new m_2(roomDatabase) {
            @Override
            public String c() {
                // OR REPLACE means a row that conflicts with an existing one on a primary key or
                // unique constraint replaces the old row instead of failing. The backticked column
                // list fixes bind positions 1 to 13 used in e().
                return "INSERT OR REPLACE INTO `qnaQuestion` (`id`,`isAnonymous`,`localCreatedAt`,`eventId`,`moduleType`,`organiserId`,`showOnScreen`,`comment`,`qnAQuestionId`,`isApproved`,`isActive`,`userId`,`likes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement supportSQLiteStatement, Object object) {
                CreateQnAQuestionResponse createQnAQuestionResponse = (CreateQnAQuestionResponse) object;

                if (createQnAQuestionResponse.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) createQnAQuestionResponse.getId().intValue());
                }

                if (createQnAQuestionResponse.isAnonymous() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    // isAnonymous is an Integer widened to long for bindLong. For example, 1 is
                    // stored as 1 and null as NULL.
                    supportSQLiteStatement.bindLong(2, (long) createQnAQuestionResponse.isAnonymous().intValue());
                }

                if (createQnAQuestionResponse.getLocalCreatedAt() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    // localCreatedAt is already a Long, so it is bound without the int-to-long
                    // widening the other numeric fields need.
                    supportSQLiteStatement.bindLong(3, createQnAQuestionResponse.getLocalCreatedAt().longValue());
                }

                if (createQnAQuestionResponse.getEventId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, (long) createQnAQuestionResponse.getEventId().intValue());
                }

                if (createQnAQuestionResponse.getModuleType() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // moduleType, comment, qnAQuestionId and userId are the four fields bound with
                    // bindString. The other nine are bound with bindLong.
                    supportSQLiteStatement.bindString(5, createQnAQuestionResponse.getModuleType());
                }

                if (createQnAQuestionResponse.getOrganiserId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, (long) createQnAQuestionResponse.getOrganiserId().intValue());
                }

                if (createQnAQuestionResponse.getShowOnScreen() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, (long) createQnAQuestionResponse.getShowOnScreen().intValue());
                }

                if (createQnAQuestionResponse.getComment() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, createQnAQuestionResponse.getComment());
                }

                if (createQnAQuestionResponse.getQnAQuestionId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, createQnAQuestionResponse.getQnAQuestionId());
                }

                if (createQnAQuestionResponse.isApproved() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, (long) createQnAQuestionResponse.isApproved().intValue());
                }

                if (createQnAQuestionResponse.isActive() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, (long) createQnAQuestionResponse.isActive().intValue());
                }

                if (createQnAQuestionResponse.getUserId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, createQnAQuestionResponse.getUserId());
                }

                if (createQnAQuestionResponse.getLikes() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, (long) createQnAQuestionResponse.getLikes().intValue());
                }
            }
        };

        this.deleteStatement = new x_2(roomDatabase) {
            @Override
            public String c() {
                // No WHERE clause, so running it removes every row in qnaQuestion.
                return "DELETE FROM qnaQuestion";
            }
        };
    }

    /**
     * The callable runs only when the returned Maybe is subscribed. It always returns a non-null
     * Long, so the Maybe emits that value or an error, never an empty completion.
     */
    @Override
    public Maybe<Long> insert(CreateQnAQuestionResponse createQnAQuestionResponse) {
        return new MaybeFromCallable<>(new Callable<Long>() {
                    public Long call() {
                        // Room throws here when called on the main thread unless the database
                        // allows main-thread queries, so subscribers must run this off the main
                        // thread.
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            // The long produced by insertionAdapter.f is the value the Maybe
                            // emits.
                            long insert = insertionAdapter.f(createQnAQuestionResponse);
                            // Marking success before endTransaction commits the insert. If f
                            // throws, endTransaction runs without this mark and the transaction is
                            // rolled back.
                            database.setTransactionSuccessful();
                            return Long.valueOf(insert);
                        } finally {
                            database.endTransaction();
                        }
                    }
                }
        );

    }

    /**
     * The callable computes the number of removed rows each time the returned k_2 is subscribed.
     */
    @Override
    public k_2<Integer> deleteAll() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is obtained before the transaction begins and passed back through
                // d() in finally after endTransaction. That return happens even when the delete
                // throws.
                SupportSQLiteStatement supportSQLiteStatement = deleteStatement.a();
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // executeUpdateDelete reports the rows affected. For example, a table of 3
                    // questions yields 3 and an empty table yields 0.
                    Integer valueOf = Integer.valueOf(supportSQLiteStatement.executeUpdateDelete());
                    database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    database.endTransaction();
                    deleteStatement.d(supportSQLiteStatement);
                }
            }
        });
    }

    @Override
    public Maybe<CreateQnAQuestionResponse> getAll() {
        // Selects every row, but only the cursor's first row is mapped below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From qnaQuestion", 0);

        // call() returns null on an empty table, which makes MaybeFromCallable complete without a
        // value instead of emitting null.
        return new MaybeFromCallable<>(new Callable<CreateQnAQuestionResponse>() {

            public CreateQnAQuestionResponse call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {

                    // Indexes are resolved by name once, so the table's column order does not
                    // matter. A missing column throws before moveToFirst.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "isAnonymous");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "localCreatedAt");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "moduleType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "organiserId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "showOnScreen");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "qnAQuestionId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "isApproved");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                    CreateQnAQuestionResponse qnAQuestionDao = null;


                    // moveToFirst is false for an empty result, leaving the response null. With
                    // several rows, which one comes first is up to SQLite, since the query has no
                    // ORDER BY.
                    if (cursor.moveToFirst()) {
                        Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                        Integer valueOf2 = cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                        Long valueOf3 = cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3));
                        Integer valueOf4 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                        String string = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        Integer valueOf5 = cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6));
                        Integer valueOf6 = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow7)) ;
                        String string2 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String string3 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        Integer valueOf7 = cursor.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                        Integer valueOf8 = cursor.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow11)) ;
                        String string4 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                        Integer valueOf9 = cursor.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow13));

                        // Constructor arguments are positional and follow the same thirteen-column
                        // order as the insert SQL, for example isAnonymous second and likes last.
                        qnAQuestionDao = new CreateQnAQuestionResponse( valueOf,  valueOf2,  valueOf3,  valueOf4,  string,  valueOf5, valueOf6,  string2,
                                 string3,  valueOf7,  valueOf8,  string4, valueOf9 );
                    }

                    return qnAQuestionDao;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or the
                    // constructor throws.
                    cursor.close();
                }
            }


            // The pooled query is released only when this callable is garbage collected, so
            // repeated subscriptions keep reusing it.
            public void finalize() {
                query.release();
            }
        });

    }
}
