/*
 * Writes a LoginResponse as one row of the User table and clears that table, through the Room
 * database handed to the constructor. Both operations are wrapped in deferred callables, so the
 * SQL runs only when the returned Maybe is subscribed, and each runs in its own transaction. The
 * insert adapter flattens the response into 27 bound columns. Strings are stored as text, nullable
 * booleans as 1, 0 or NULL, and the nested profile pictures object as two prefixed columns. Code
 * that reads this row has to use the same column names and encodings.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.login.LoginResponse;
import com.torritra.models.login.ProfilePictures;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class LoginDaoImpl implements LoginDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<LoginResponse> __insertionAdapterOfLoginResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LoginDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoginResponse = new EntityInsertionAdapter<LoginResponse>(__db) {
            @Override
            public String createQuery() {
                // The column list and the bind slots below must stay in step: slot n fills the
                // n-th named column, so adding or moving a column means renumbering every later
                // bind call. INSERT OR REPLACE overwrites a row that clashes on a key constraint
                // instead of failing.
                return "INSERT OR REPLACE INTO `User` (`next`,`country`,`facebookUrl`,`lastName`,`instagramLink`,`gender`,`city`,`multupleDeviceLoggedIn`,`linkdinUrl`,`onboardingDone`,`organisationName`,`accessToken`,`whatsappNumber`,`firstName`,`id`,`designation`,`state`,`userRole`,`twitterUrl`,`isOTP`,`isPassword`,`isRegister`,`validated`,`sent`,`multipleDeviceLoggedIn`,`profilePicturesthumb`,`profilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LoginResponse entity) {
                // Every text field follows this pattern: a null getter result is bound as SQL
                // NULL, otherwise the string is bound as it is.
                if (entity.getNext() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getNext());
                }
                if (entity.getCountry() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCountry());
                }
                if (entity.getFacebookUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFacebookUrl());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastName());
                }
                if (entity.getInstagramLink() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getInstagramLink());
                }
                if (entity.getGender() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getGender());
                }
                if (entity.getCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCity());
                }
                // This text value goes to slot 8 and is separate from the boolean
                // multipleDeviceLoggedIn bound to slot 25; the two getters differ by one letter.
                if (entity.getMultupleDeviceLoggedIn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMultupleDeviceLoggedIn());
                }
                if (entity.getLinkdinUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLinkdinUrl());
                }
                if (entity.getOnboardingDone() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getOnboardingDone());
                }
                if (entity.getOrganisationName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getOrganisationName());
                }
                if (entity.getAccessToken() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getAccessToken());
                }
                if (entity.getWhatsappNumber() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getWhatsappNumber());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getFirstName());
                }
                // The id is bound as text, not as an integer, so its column holds strings.
                if (entity.getId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getId());
                }
                if (entity.getDesignation() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getDesignation());
                }
                if (entity.getState() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getState());
                }
                if (entity.getUserRole() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getUserRole());
                }
                if (entity.getTwitterUrl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTwitterUrl());
                }
                // Nullable booleans keep three states: null stays NULL, true becomes 1 and false
                // becomes 0. For example, an isOTP of false is bound as 0 in slot 20. The getter
                // is called twice, so both calls must return the same value.
                final Integer _tmp;
                if (entity.isOTP() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isOTP() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmp);
                }
                final Integer _tmp_1;
                if (entity.isPassword() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.isPassword() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp_1);
                }
                // Same three-state mapping, written to slot 22.
                final Integer _tmp_2;
                if (entity.isRegister() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.isRegister() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, _tmp_2);
                }
                final Integer _tmp_3;
                if (entity.getValidated() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getValidated() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, _tmp_3);
                }
                final Integer _tmp_4;
                if (entity.getSent() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = entity.getSent() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_4);
                }
                // Same three-state mapping, written to slot 25, the last scalar column before the
                // embedded picture fields.
                final Integer _tmp_5;
                if (entity.getMultipleDeviceLoggedIn() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = entity.getMultipleDeviceLoggedIn() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_5);
                }
                // The embedded object is spread over slots 26 and 27. It is read into a local
                // once, so its fields are taken from one instance.
                final ProfilePictures _tmpProfilePictures = entity.getProfilePictures();
                if (_tmpProfilePictures != null) {
                    if (_tmpProfilePictures.getThumb() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmpProfilePictures.getThumb());
                    }
                    if (_tmpProfilePictures.getOrignal() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpProfilePictures.getOrignal());
                    }
                } else {
                    // When the whole object is null, both of its columns are still bound as NULL,
                    // so each of the 27 placeholders receives a value.
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
            }
        };
        // Created but never stored.
        new AtomicBoolean(false);
        // The delete is compiled once per instance and removes every row of User, whatever the
        // key.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM User";
            }
        };
    }

    @Override
    public Maybe<Long> insert(final LoginResponse list) {
        // The insert runs only on subscription, on the subscribing thread.
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // The result is the row id of the row written. If the insert throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back.
                    final Long _result = __insertionAdapterOfLoginResponse.insertAndReturnId(list);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<Integer> deleteAll() {
        return new MaybeFromCallable<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquire and release are paired in try/finally, so the shared statement is handed
                // back even when the delete or commit fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.assertNotSuspendingTransaction();
                    __db.beginTransaction();
                    try {
                        // The count of deleted rows is never null, so this Maybe emits a value, 0
                        // on an already empty table, rather than completing empty.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }
}
