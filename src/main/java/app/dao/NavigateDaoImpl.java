/*
 * Stores one navigation response object in a single row of the Navigate table through Room, and
 * rebuilds it from that row. Nested objects such as user data, profile, partner details and
 * community settings are spread across prefixed columns, while maps and string lists are kept as
 * JSON text. Writes go through an insert-or-replace adapter and a shared delete statement, both
 * built once in the constructor over the same database. Reads rebuild the object from the row with
 * the highest id. Every operation is returned as a deferred reactive source, so no SQL runs until
 * it is subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;
import ch.k_2;
import com.google.gson.Gson;
import com.torritra.models.navigate.CommunityFunctionality;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.Meeting;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.NavigateProfilePictures;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.navigate.UserData;
import com.torritra.models.navigate.ViewProfileItem;
import io.reactivex.internal.operators.single.b_2;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public operation wraps its database work in a Callable; the database and the two prepared
 * helpers are the only state the instance keeps between calls.
 */
public final class NavigateDaoImpl implements NavigateDao {
  /**
   * Shared by the insert adapter, the delete statement and the query; the insert and delete
   * transactions are begun and ended on this same instance.
   */
  public final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE for the Navigate row; insert hands each entity to it, and it calls
   * bind below to fill the placeholders.
   */
  public final EntityInsertionAdapter<NavigateCallResponse> insertionAdapter;

  /**
   * Reused DELETE statement; deleteAll must acquire it before use and release it afterwards so
   * that later calls can reuse it.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the two statement helpers around the given database; no SQL is run here.
   */
  public NavigateDaoImpl(RoomDatabase database) {
    this.database = database;
    // The anonymous subclass supplies both the SQL text and the per-entity binding; it is created
    // once and used for every insert.
    this.insertionAdapter = new EntityInsertionAdapter<NavigateCallResponse>(database) {
      @Override
      public String createQuery() {
        // Lists 66 columns with 66 placeholders, and bind fills them strictly by position, so
        // adding, removing or reordering a column means changing this list and every later bind
        // index together. Nested fields take their parent's name as a prefix with no separator;
        // for example profile.look.lookingFor becomes profilelooklookingFor. Because of OR
        // REPLACE, a row that conflicts with an existing key replaces it instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `Navigate` (`id`,`navigate`,`staticType`,`hasCommunity`,`scheduleReminder`,`profileScore`,`messaging`,`productTour`,`isScheduleRegister`,`viewProfile`,`userRole`,`meeting`,`showOnboarding`,`meetingReminder`,`isGeneralSurveyVisible`,`userDatacountry`,`userDatafacebookUrl`,`userDatalastName`,`userDatainstagramLink`,`userDatagender`,`userDatacity`,`userDatalinkdinUrl`,`userDataabout`,`userDataorganisationName`,`userDatawhatsappNumber`,`userDatadominantColor`,`userDatafirstName`,`userDatauserId`,`userDataid`,`userDatadesignation`,`userDatastate`,`userDatatwitterUrl`,`userDataprofilePicturesthumb`,`userDataprofilePicturesorignal`,`profileintrests`,`profileexhibitorId`,`profilehost_id`,`profileonboardingDone`,`profilegroups`,`profiletimeZone`,`profileindustry`,`profilelanguage`,`profileproductTour`,`profileaccessType`,`profiletimeFormat`,`profileid`,`profileappLanguage`,`profilespeaker_id`,`profileqrCodeHash`,`profilelooklookingFor`,`profileofferoffering`,`partnerDetailseName`,`partnerDetailsstaticType`,`partnerDetailseProfileImg`,`partnerDetailseId`,`partnerDetailsisManageProfile`,`partnerDetailsisPremium`,`partnerDetailsisShowAnalytics`,`communityFunctionalityvote`,`communityFunctionalitypost`,`communityFunctionalityvideo`,`communityFunctionalityintro`,`communityFunctionalityagenda`,`communityFunctionalitypoll`,`communityFunctionalityphoto`,`communityFunctionalitycomment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Walks the entity in column order and gives each placeholder from 1 to 66 either a value or
      // NULL, whichever branch runs. Scalars are bound directly, Boolean flags as 1 or 0, maps as
      // Gson JSON and string lists through JsonParsers.
      @Override
      public void bind(SupportSQLiteStatement statement, NavigateCallResponse entity) {
        // A null id is stored as SQL NULL; otherwise the Integer is widened to long for bindLong.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final String _tmp;
        // The navigate map goes into column 2 as JSON text from a new Gson instance. getLatest
        // turns it back with JsonParsers.parseIntegerMap, so both sides must agree on the JSON
        // shape.
        _tmp = new Gson().toJson(entity.getNavigate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getStaticType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStaticType());
        }
        if (entity.getHasCommunity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHasCommunity());
        }
        // A nullable Boolean is mapped to a three-state integer: true binds 1, false binds 0 and
        // null binds NULL. getLatest reverses this and treats any non-zero value as true.
        final Integer _tmp_1;
        if (entity.getScheduleReminder() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getScheduleReminder() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // profileScore is an Integer stored as a number and read back with getInt.
        if (entity.getProfileScore() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getProfileScore());
        }
        final String _tmp_2;
        // messaging is serialized by Gson in the same way as navigate. On reading it is parsed
        // with parseMeetingsMap into a map of Meeting lists, the same parser used for the meeting
        // column.
        _tmp_2 = new Gson().toJson(entity.getMessaging());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getProductTour() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductTour());
        }
        // Despite the is-prefix this value is a String, so it is bound as text and not with the
        // 1/0 encoding used for the Boolean flags.
        if (entity.isScheduleRegister() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.isScheduleRegister());
        }
        final String _tmp_3;
        // The viewProfile map goes to column 10 as Gson JSON and comes back through
        // parseViewProfilesMap.
        _tmp_3 = new Gson().toJson(entity.getViewProfile());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getUserRole() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserRole());
        }
        final String _tmp_4;
        // The meeting map goes to column 12 as JSON and has the same shape as messaging.
        _tmp_4 = new Gson().toJson(entity.getMeeting());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        // Uses the same three-state encoding as scheduleReminder; this block and the next two fill
        // columns 13, 14 and 15 in turn.
        final Integer _tmp_5;
        if (entity.getShowOnboarding() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getShowOnboarding() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getMeetingReminder() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getMeetingReminder() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.isGeneralSurveyVisible() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isGeneralSurveyVisible() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_7);
        }
        // UserData fills columns 16 to 34: seventeen text columns from 16 to 32, then two picture
        // columns. When the object is present, each field is bound or nulled on its own; when it
        // is absent, the else branch nulls the whole range.
        final UserData _tmpUserData = entity.getUserData();
        if (_tmpUserData != null) {
          if (_tmpUserData.getCountry() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUserData.getCountry());
          }
          if (_tmpUserData.getFacebookUrl() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpUserData.getFacebookUrl());
          }
          if (_tmpUserData.getLastName() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpUserData.getLastName());
          }
          if (_tmpUserData.getInstagramLink() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpUserData.getInstagramLink());
          }
          if (_tmpUserData.getGender() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpUserData.getGender());
          }
          if (_tmpUserData.getCity() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpUserData.getCity());
          }
          if (_tmpUserData.getLinkdinUrl() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpUserData.getLinkdinUrl());
          }
          if (_tmpUserData.getAbout() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpUserData.getAbout());
          }
          if (_tmpUserData.getOrganisationName() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpUserData.getOrganisationName());
          }
          if (_tmpUserData.getWhatsappNumber() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpUserData.getWhatsappNumber());
          }
          if (_tmpUserData.getDominantColor() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpUserData.getDominantColor());
          }
          if (_tmpUserData.getFirstName() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpUserData.getFirstName());
          }
          if (_tmpUserData.getUserId() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpUserData.getUserId());
          }
          if (_tmpUserData.getId() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpUserData.getId());
          }
          if (_tmpUserData.getDesignation() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpUserData.getDesignation());
          }
          if (_tmpUserData.getState() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpUserData.getState());
          }
          if (_tmpUserData.getTwitterUrl() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpUserData.getTwitterUrl());
          }
          // Profile pictures are nested one level deeper and own columns 33 and 34. A missing
          // pictures object nulls both columns while the rest of UserData is still written.
          final NavigateProfilePictures _tmpNavigateProfilePictures = _tmpUserData.getProfilePictures();
          if (_tmpNavigateProfilePictures != null) {
            if (_tmpNavigateProfilePictures.getThumb() == null) {
              statement.bindNull(33);
            } else {
              statement.bindString(33, _tmpNavigateProfilePictures.getThumb());
            }
            if (_tmpNavigateProfilePictures.getOrignal() == null) {
              statement.bindNull(34);
            } else {
              statement.bindString(34, _tmpNavigateProfilePictures.getOrignal());
            }
          } else {
            statement.bindNull(33);
            statement.bindNull(34);
          }
        } else {
          // A null UserData writes NULL into all 19 columns from 16 to 34, and getLatest then
          // rebuilds userData as null. A UserData whose fields are all null is written the same
          // way, so it also reads back as null and not as an empty object.
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Profile fills columns 35 to 51. Look takes column 50 and Offer takes column 51, one
        // column each.
        final Profile _tmpProfile = entity.getProfile();
        if (_tmpProfile != null) {
          final String _tmp_8;
          // The interests list is turned into text by JsonParsers.serializeStrings and read back
          // with parseStringList; the groups list in column 39 uses the same pair.
          _tmp_8 = JsonParsers.serializeStrings(_tmpProfile.getIntrests());
          if (_tmp_8 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_8);
          }
          // exhibitorId and host_id are Integers bound as longs. accessType, timeFormat,
          // appLanguage and speaker_id below follow the same pattern in columns 44, 45, 47 and 48.
          if (_tmpProfile.getExhibitorId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpProfile.getExhibitorId());
          }
          if (_tmpProfile.getHost_id() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpProfile.getHost_id());
          }
          if (_tmpProfile.getOnboardingDone() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpProfile.getOnboardingDone());
          }
          final String _tmp_9;
          _tmp_9 = JsonParsers.serializeStrings(_tmpProfile.getGroups());
          if (_tmp_9 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_9);
          }
          if (_tmpProfile.getTimeZone() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpProfile.getTimeZone());
          }
          if (_tmpProfile.getIndustry() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpProfile.getIndustry());
          }
          if (_tmpProfile.getLanguage() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpProfile.getLanguage());
          }
          if (_tmpProfile.getProductTour() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpProfile.getProductTour());
          }
          if (_tmpProfile.getAccessType() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpProfile.getAccessType());
          }
          if (_tmpProfile.getTimeFormat() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpProfile.getTimeFormat());
          }
          // The profile's own id is a String bound as text, unlike the entity's Integer id in
          // column 1.
          if (_tmpProfile.getId() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpProfile.getId());
          }
          if (_tmpProfile.getAppLanguage() == null) {
            statement.bindNull(47);
          } else {
            statement.bindLong(47, _tmpProfile.getAppLanguage());
          }
          if (_tmpProfile.getSpeaker_id() == null) {
            statement.bindNull(48);
          } else {
            statement.bindLong(48, _tmpProfile.getSpeaker_id());
          }
          if (_tmpProfile.getQrCodeHash() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpProfile.getQrCodeHash());
          }
          // Look has only column 50. A missing Look and a Look with a null lookingFor both store
          // NULL, and getLatest rebuilds a Look only when that column holds text.
          final Look _tmpLook = _tmpProfile.getLook();
          if (_tmpLook != null) {
            if (_tmpLook.getLookingFor() == null) {
              statement.bindNull(50);
            } else {
              statement.bindString(50, _tmpLook.getLookingFor());
            }
          } else {
            statement.bindNull(50);
          }
          // Offer works like Look: it uses column 51 and is rebuilt only when offering is
          // non-null.
          final Offer _tmpOffer = _tmpProfile.getOffer();
          if (_tmpOffer != null) {
            if (_tmpOffer.getOffering() == null) {
              statement.bindNull(51);
            } else {
              statement.bindString(51, _tmpOffer.getOffering());
            }
          } else {
            statement.bindNull(51);
          }
        } else {
          // A null Profile clears all 17 profile columns, 35 to 51, so it reads back as a null
          // profile.
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // PartnerDetails fills columns 52 to 58. Its eId and its three is-flags are Integers bound
        // as numbers, not Booleans mapped to 1 or 0, so any integer value is kept as it is.
        final PartnerDetails _tmpPartnerDetails = entity.getPartnerDetails();
        if (_tmpPartnerDetails != null) {
          if (_tmpPartnerDetails.getEName() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpPartnerDetails.getEName());
          }
          if (_tmpPartnerDetails.getStaticType() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpPartnerDetails.getStaticType());
          }
          if (_tmpPartnerDetails.getEProfileImg() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpPartnerDetails.getEProfileImg());
          }
          if (_tmpPartnerDetails.getEId() == null) {
            statement.bindNull(55);
          } else {
            statement.bindLong(55, _tmpPartnerDetails.getEId());
          }
          if (_tmpPartnerDetails.isManageProfile() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpPartnerDetails.isManageProfile());
          }
          if (_tmpPartnerDetails.isPremium() == null) {
            statement.bindNull(57);
          } else {
            statement.bindLong(57, _tmpPartnerDetails.isPremium());
          }
          if (_tmpPartnerDetails.isShowAnalytics() == null) {
            statement.bindNull(58);
          } else {
            statement.bindLong(58, _tmpPartnerDetails.isShowAnalytics());
          }
        } else {
          // When partner details are absent, all seven partner columns are nulled.
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
        }
        // CommunityFunctionality fills the last eight columns, 59 to 66, all as text.
        final CommunityFunctionality _tmpCommunityFunctionality = entity.getCommunityFunctionality();
        if (_tmpCommunityFunctionality != null) {
          if (_tmpCommunityFunctionality.getVote() == null) {
            statement.bindNull(59);
          } else {
            statement.bindString(59, _tmpCommunityFunctionality.getVote());
          }
          if (_tmpCommunityFunctionality.getPost() == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpCommunityFunctionality.getPost());
          }
          if (_tmpCommunityFunctionality.getVideo() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpCommunityFunctionality.getVideo());
          }
          if (_tmpCommunityFunctionality.getIntro() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpCommunityFunctionality.getIntro());
          }
          if (_tmpCommunityFunctionality.getAgenda() == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpCommunityFunctionality.getAgenda());
          }
          if (_tmpCommunityFunctionality.getPoll() == null) {
            statement.bindNull(64);
          } else {
            statement.bindString(64, _tmpCommunityFunctionality.getPoll());
          }
          if (_tmpCommunityFunctionality.getPhoto() == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpCommunityFunctionality.getPhoto());
          }
          if (_tmpCommunityFunctionality.getComment() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpCommunityFunctionality.getComment());
          }
        } else {
          // Absent community settings null columns 59 to 66, which getLatest reads back as a null
          // object.
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
        }
      }
    };
    // Shared statement that empties the Navigate table; it has no placeholders, so nothing is
    // bound before it runs.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Navigate";
      }
    };
  }

  /**
   * Inserts or replaces the given entity and emits the row id the insert reports. The write
   * happens inside a transaction, so a failure while binding or executing rolls it back.
   */
  @Override
  public Maybe<Long> insert(final NavigateCallResponse mDto) {
    // MaybeFromCallable defers the work until subscription and runs it again for each subscriber,
    // so subscribing twice performs two inserts.
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Throws if the callable runs on the main thread, unless the database was built to allow
        // main-thread queries, so callers must subscribe on a background scheduler.
        database.assertNotMainThread();
        // Opened before the insert so that the write and its success flag form one unit; the try
        // that follows makes sure it is always ended.
        database.beginTransaction();
        try {
          // insertAndReturnId acquires the adapter's statement, calls bind, executes it and
          // returns the inserted row id.
          long _result = insertionAdapter.insertAndReturnId(mDto);
          // Success is marked only after the insert has returned. If insertAndReturnId throws,
          // this line is skipped and endTransaction rolls the write back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both the return path and the exception path, and commits only when the
          // transaction was marked successful.
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes every row from Navigate and emits how many rows were removed, for example 3 when three
   * responses had been stored.
   */
  @Override
  public k_2<Integer> deleteAll() {
    // The callable is wrapped in b_2 and returned as k_2; the delete runs only when that callable
    // is invoked.
    return new b_2<>(new Callable<Integer>() {
      @Override
      public Integer call() {
        // The shared statement is acquired before the transaction starts, and the outer finally
        // hands it back even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          // Same main-thread check as in insert. It comes after the acquire, so the outer finally
          // still releases the statement if the check throws.
          database.assertNotMainThread();
          database.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, autoboxed into the Integer
            // result; an empty table gives 0.
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          // The release comes after endTransaction, and it lets the next deleteAll reuse the same
          // statement.
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Reads the row with the highest id and rebuilds the full object, or emits nothing when the
   * table is empty.
   */
  @Override
  public Maybe<NavigateCallResponse> getLatest() {
    // Descending id with limit 1 picks the largest id; with rows 3, 7 and 5, the row with id 7 is
    // returned.
    final String _sql = "Select * From Navigate ORDER BY id DESC limit 1";
    // Acquired with zero arguments because the SQL has no placeholders. It is taken once, when
    // getLatest is called, and reused on each subscription until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // MaybeFromCallable completes with no value when the callable returns null, which is how an
    // empty table is reported.
    return new MaybeFromCallable<>(new Callable<NavigateCallResponse>() {
      @Override
      public NavigateCallResponse call() throws Exception {
        // Runs the query on the shared database. false asks for the cursor itself instead of a
        // copy, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name, so the table's physical column order does not
          // matter for reading. A renamed or missing column makes getColumnIndexOrThrow throw
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNavigate = CursorUtil.getColumnIndexOrThrow(_cursor, "navigate");
          final int _cursorIndexOfStaticType = CursorUtil.getColumnIndexOrThrow(_cursor, "staticType");
          final int _cursorIndexOfHasCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommunity");
          final int _cursorIndexOfScheduleReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleReminder");
          final int _cursorIndexOfProfileScore = CursorUtil.getColumnIndexOrThrow(_cursor, "profileScore");
          final int _cursorIndexOfMessaging = CursorUtil.getColumnIndexOrThrow(_cursor, "messaging");
          final int _cursorIndexOfProductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "productTour");
          final int _cursorIndexOfIsScheduleRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduleRegister");
          final int _cursorIndexOfViewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "viewProfile");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
          final int _cursorIndexOfShowOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnboarding");
          final int _cursorIndexOfMeetingReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingReminder");
          final int _cursorIndexOfIsGeneralSurveyVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeneralSurveyVisible");
          final int _cursorIndexOfUserDataCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatacountry");
          final int _cursorIndexOfUserDataFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatafacebookUrl");
          final int _cursorIndexOfUserDataLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatalastName");
          final int _cursorIndexOfUserDataInstagramLink = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatainstagramLink");
          final int _cursorIndexOfUserDataGender = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatagender");
          final int _cursorIndexOfUserDataCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatacity");
          final int _cursorIndexOfUserDataLinkdinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatalinkdinUrl");
          final int _cursorIndexOfUserDataAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataabout");
          final int _cursorIndexOfUserDataOrganisationName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataorganisationName");
          final int _cursorIndexOfUserDataWhatsappNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatawhatsappNumber");
          final int _cursorIndexOfUserDataDominantColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatadominantColor");
          final int _cursorIndexOfUserDataFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatafirstName");
          final int _cursorIndexOfUserDataUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatauserId");
          final int _cursorIndexOfUserDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataid");
          final int _cursorIndexOfUserDataDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatadesignation");
          final int _cursorIndexOfUserDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatastate");
          final int _cursorIndexOfUserDataTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatatwitterUrl");
          final int _cursorIndexOfUserDataProfilePicturesThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataprofilePicturesthumb");
          final int _cursorIndexOfUserDataProfilePicturesOrignal = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataprofilePicturesorignal");
          final int _cursorIndexOfProfileIntrests = CursorUtil.getColumnIndexOrThrow(_cursor, "profileintrests");
          final int _cursorIndexOfProfileExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileexhibitorId");
          final int _cursorIndexOfProfileHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilehost_id");
          final int _cursorIndexOfProfileOnboardingDone = CursorUtil.getColumnIndexOrThrow(_cursor, "profileonboardingDone");
          final int _cursorIndexOfProfileGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "profilegroups");
          final int _cursorIndexOfProfileTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "profiletimeZone");
          final int _cursorIndexOfProfileIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "profileindustry");
          final int _cursorIndexOfProfileLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "profilelanguage");
          final int _cursorIndexOfProfileProductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "profileproductTour");
          final int _cursorIndexOfProfileAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileaccessType");
          final int _cursorIndexOfProfileTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "profiletimeFormat");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileid");
          final int _cursorIndexOfProfileAppLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileappLanguage");
          final int _cursorIndexOfProfileSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilespeaker_id");
          final int _cursorIndexOfProfileQrCodeHash = CursorUtil.getColumnIndexOrThrow(_cursor, "profileqrCodeHash");
          final int _cursorIndexOfProfileLookLookingFor = CursorUtil.getColumnIndexOrThrow(_cursor, "profilelooklookingFor");
          final int _cursorIndexOfProfileOfferOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "profileofferoffering");
          final int _cursorIndexOfPartnerDetailsEName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseName");
          final int _cursorIndexOfPartnerDetailsStaticType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsstaticType");
          final int _cursorIndexOfPartnerDetailsEProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseProfileImg");
          final int _cursorIndexOfPartnerDetailsEId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseId");
          final int _cursorIndexOfPartnerDetailsIsManageProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisManageProfile");
          final int _cursorIndexOfPartnerDetailsIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisPremium");
          final int _cursorIndexOfPartnerDetailsIsShowAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisShowAnalytics");
          final int _cursorIndexOfCommunityFunctionalityVote = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityvote");
          final int _cursorIndexOfCommunityFunctionalityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitypost");
          final int _cursorIndexOfCommunityFunctionalityVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityvideo");
          final int _cursorIndexOfCommunityFunctionalityIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityintro");
          final int _cursorIndexOfCommunityFunctionalityAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityagenda");
          final int _cursorIndexOfCommunityFunctionalityPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitypoll");
          final int _cursorIndexOfCommunityFunctionalityPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityphoto");
          final int _cursorIndexOfCommunityFunctionalityComment = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitycomment");
          // Stays null unless the cursor has a first row.
          final NavigateCallResponse _result;
          // Only the first row is read; the limit in the SQL keeps the result to at most one row.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id is read with getInt, so it comes back as a Java int boxed into Integer.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final HashMap<String, Integer> _tmpNavigate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNavigate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNavigate);
            }
            // The JSON text, or null when the column is null, is passed to
            // JsonParsers.parseIntegerMap to rebuild the navigate map.
            _tmpNavigate = JsonParsers.parseIntegerMap(_tmp);
            final String _tmpStaticType;
            if (_cursor.isNull(_cursorIndexOfStaticType)) {
              _tmpStaticType = null;
            } else {
              _tmpStaticType = _cursor.getString(_cursorIndexOfStaticType);
            }
            final String _tmpHasCommunity;
            if (_cursor.isNull(_cursorIndexOfHasCommunity)) {
              _tmpHasCommunity = null;
            } else {
              _tmpHasCommunity = _cursor.getString(_cursorIndexOfHasCommunity);
            }
            final Boolean _tmpScheduleReminder;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScheduleReminder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfScheduleReminder);
            }
            // Reverses the write encoding: NULL gives null, 0 gives false, and any other integer,
            // such as 1 or 2, gives true.
            _tmpScheduleReminder = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpProfileScore;
            if (_cursor.isNull(_cursorIndexOfProfileScore)) {
              _tmpProfileScore = null;
            } else {
              _tmpProfileScore = _cursor.getInt(_cursorIndexOfProfileScore);
            }
            final HashMap<String, List<Meeting>> _tmpMessaging;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessaging)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessaging);
            }
            // messaging and meeting both go through parseMeetingsMap, since both hold maps from a
            // key to a list of Meeting.
            _tmpMessaging = JsonParsers.parseMeetingsMap(_tmp_2);
            final String _tmpProductTour;
            if (_cursor.isNull(_cursorIndexOfProductTour)) {
              _tmpProductTour = null;
            } else {
              _tmpProductTour = _cursor.getString(_cursorIndexOfProductTour);
            }
            final String _tmpIsScheduleRegister;
            if (_cursor.isNull(_cursorIndexOfIsScheduleRegister)) {
              _tmpIsScheduleRegister = null;
            } else {
              _tmpIsScheduleRegister = _cursor.getString(_cursorIndexOfIsScheduleRegister);
            }
            final HashMap<String, List<ViewProfileItem>> _tmpViewProfile;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfViewProfile)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfViewProfile);
            }
            // viewProfile has its own parser because its lists hold ViewProfileItem values instead
            // of Meeting.
            _tmpViewProfile = JsonParsers.parseViewProfilesMap(_tmp_3);
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            final HashMap<String, List<Meeting>> _tmpMeeting;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMeeting)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMeeting);
            }
            _tmpMeeting = JsonParsers.parseMeetingsMap(_tmp_4);
            final Boolean _tmpShowOnboarding;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShowOnboarding)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShowOnboarding);
            }
            _tmpShowOnboarding = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpMeetingReminder;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMeetingReminder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfMeetingReminder);
            }
            _tmpMeetingReminder = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpIsGeneralSurveyVisible;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsGeneralSurveyVisible)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsGeneralSurveyVisible);
            }
            _tmpIsGeneralSurveyVisible = _tmp_7 == null ? null : _tmp_7 != 0;
            // An embedded object is left null when all of its columns are null.
            final UserData _tmpUserData;
            // Checks all 19 UserData columns, pictures included. A single non-null column, for
            // example only userDatacity, is enough to build a UserData with every other field
            // null.
            if (_cursor.isNull(_cursorIndexOfUserDataCountry) && _cursor.isNull(_cursorIndexOfUserDataFacebookUrl) && _cursor.isNull(_cursorIndexOfUserDataLastName) && _cursor.isNull(_cursorIndexOfUserDataInstagramLink) && _cursor.isNull(_cursorIndexOfUserDataGender) && _cursor.isNull(_cursorIndexOfUserDataCity) && _cursor.isNull(_cursorIndexOfUserDataLinkdinUrl) && _cursor.isNull(_cursorIndexOfUserDataAbout) && _cursor.isNull(_cursorIndexOfUserDataOrganisationName) && _cursor.isNull(_cursorIndexOfUserDataWhatsappNumber) && _cursor.isNull(_cursorIndexOfUserDataDominantColor) && _cursor.isNull(_cursorIndexOfUserDataFirstName) && _cursor.isNull(_cursorIndexOfUserDataUserId) && _cursor.isNull(_cursorIndexOfUserDataId) && _cursor.isNull(_cursorIndexOfUserDataDesignation) && _cursor.isNull(_cursorIndexOfUserDataState) && _cursor.isNull(_cursorIndexOfUserDataTwitterUrl) && _cursor.isNull(_cursorIndexOfUserDataProfilePicturesThumb) && _cursor.isNull(_cursorIndexOfUserDataProfilePicturesOrignal)) {
              _tmpUserData = null;
            } else {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfUserDataCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfUserDataCountry);
              }
              final String _tmpFacebookUrl;
              if (_cursor.isNull(_cursorIndexOfUserDataFacebookUrl)) {
                _tmpFacebookUrl = null;
              } else {
                _tmpFacebookUrl = _cursor.getString(_cursorIndexOfUserDataFacebookUrl);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfUserDataLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfUserDataLastName);
              }
              final String _tmpInstagramLink;
              if (_cursor.isNull(_cursorIndexOfUserDataInstagramLink)) {
                _tmpInstagramLink = null;
              } else {
                _tmpInstagramLink = _cursor.getString(_cursorIndexOfUserDataInstagramLink);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfUserDataGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfUserDataGender);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfUserDataCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfUserDataCity);
              }
              final String _tmpLinkdinUrl;
              if (_cursor.isNull(_cursorIndexOfUserDataLinkdinUrl)) {
                _tmpLinkdinUrl = null;
              } else {
                _tmpLinkdinUrl = _cursor.getString(_cursorIndexOfUserDataLinkdinUrl);
              }
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfUserDataAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfUserDataAbout);
              }
              final String _tmpOrganisationName;
              if (_cursor.isNull(_cursorIndexOfUserDataOrganisationName)) {
                _tmpOrganisationName = null;
              } else {
                _tmpOrganisationName = _cursor.getString(_cursorIndexOfUserDataOrganisationName);
              }
              final String _tmpWhatsappNumber;
              if (_cursor.isNull(_cursorIndexOfUserDataWhatsappNumber)) {
                _tmpWhatsappNumber = null;
              } else {
                _tmpWhatsappNumber = _cursor.getString(_cursorIndexOfUserDataWhatsappNumber);
              }
              final String _tmpDominantColor;
              if (_cursor.isNull(_cursorIndexOfUserDataDominantColor)) {
                _tmpDominantColor = null;
              } else {
                _tmpDominantColor = _cursor.getString(_cursorIndexOfUserDataDominantColor);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfUserDataFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfUserDataFirstName);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserDataUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserDataUserId);
              }
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfUserDataId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfUserDataId);
              }
              final String _tmpDesignation;
              if (_cursor.isNull(_cursorIndexOfUserDataDesignation)) {
                _tmpDesignation = null;
              } else {
                _tmpDesignation = _cursor.getString(_cursorIndexOfUserDataDesignation);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfUserDataState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfUserDataState);
              }
              final String _tmpTwitterUrl;
              if (_cursor.isNull(_cursorIndexOfUserDataTwitterUrl)) {
                _tmpTwitterUrl = null;
              } else {
                _tmpTwitterUrl = _cursor.getString(_cursorIndexOfUserDataTwitterUrl);
              }
              final NavigateProfilePictures _tmpProfilePictures;
              // Pictures follow the same rule over their two columns, so a thumb alone still
              // creates a NavigateProfilePictures with a null original.
              if (_cursor.isNull(_cursorIndexOfUserDataProfilePicturesThumb) && _cursor.isNull(_cursorIndexOfUserDataProfilePicturesOrignal)) {
                _tmpProfilePictures = null;
              } else {
                final String _tmpThumb;
                if (_cursor.isNull(_cursorIndexOfUserDataProfilePicturesThumb)) {
                  _tmpThumb = null;
                } else {
                  _tmpThumb = _cursor.getString(_cursorIndexOfUserDataProfilePicturesThumb);
                }
                final String _tmpOrignal;
                if (_cursor.isNull(_cursorIndexOfUserDataProfilePicturesOrignal)) {
                  _tmpOrignal = null;
                } else {
                  _tmpOrignal = _cursor.getString(_cursorIndexOfUserDataProfilePicturesOrignal);
                }
                _tmpProfilePictures = new NavigateProfilePictures(_tmpThumb,_tmpOrignal);
              }
              // The constructor takes profilePictures seventh, after city, and not in column
              // order. When UserData changes, the argument positions here must follow its
              // constructor, not the column list.
              _tmpUserData = new UserData(_tmpCountry,_tmpFacebookUrl,_tmpLastName,_tmpInstagramLink,_tmpGender,_tmpCity,_tmpProfilePictures,_tmpLinkdinUrl,_tmpAbout,_tmpOrganisationName,_tmpWhatsappNumber,_tmpDominantColor,_tmpFirstName,_tmpUserId,_tmpId_1,_tmpDesignation,_tmpState,_tmpTwitterUrl);
            }
            final Profile _tmpProfile;
            // Seventeen profile columns, Look and Offer included, decide whether a Profile is
            // built.
            if (_cursor.isNull(_cursorIndexOfProfileIntrests) && _cursor.isNull(_cursorIndexOfProfileExhibitorId) && _cursor.isNull(_cursorIndexOfProfileHostId) && _cursor.isNull(_cursorIndexOfProfileOnboardingDone) && _cursor.isNull(_cursorIndexOfProfileGroups) && _cursor.isNull(_cursorIndexOfProfileTimeZone) && _cursor.isNull(_cursorIndexOfProfileIndustry) && _cursor.isNull(_cursorIndexOfProfileLanguage) && _cursor.isNull(_cursorIndexOfProfileProductTour) && _cursor.isNull(_cursorIndexOfProfileAccessType) && _cursor.isNull(_cursorIndexOfProfileTimeFormat) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfProfileAppLanguage) && _cursor.isNull(_cursorIndexOfProfileSpeakerId) && _cursor.isNull(_cursorIndexOfProfileQrCodeHash) && _cursor.isNull(_cursorIndexOfProfileLookLookingFor) && _cursor.isNull(_cursorIndexOfProfileOfferOffering)) {
              _tmpProfile = null;
            } else {
              final List<String> _tmpIntrests;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfProfileIntrests)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfProfileIntrests);
              }
              // The interests text goes through parseStringList, the reverse of serializeStrings
              // used when binding.
              _tmpIntrests = JsonParsers.parseStringList(_tmp_8);
              final Integer _tmpExhibitorId;
              if (_cursor.isNull(_cursorIndexOfProfileExhibitorId)) {
                _tmpExhibitorId = null;
              } else {
                _tmpExhibitorId = _cursor.getInt(_cursorIndexOfProfileExhibitorId);
              }
              final Integer _tmpHost_id;
              if (_cursor.isNull(_cursorIndexOfProfileHostId)) {
                _tmpHost_id = null;
              } else {
                _tmpHost_id = _cursor.getInt(_cursorIndexOfProfileHostId);
              }
              final String _tmpOnboardingDone;
              if (_cursor.isNull(_cursorIndexOfProfileOnboardingDone)) {
                _tmpOnboardingDone = null;
              } else {
                _tmpOnboardingDone = _cursor.getString(_cursorIndexOfProfileOnboardingDone);
              }
              final List<String> _tmpGroups;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfProfileGroups)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfProfileGroups);
              }
              _tmpGroups = JsonParsers.parseStringList(_tmp_9);
              final String _tmpTimeZone;
              if (_cursor.isNull(_cursorIndexOfProfileTimeZone)) {
                _tmpTimeZone = null;
              } else {
                _tmpTimeZone = _cursor.getString(_cursorIndexOfProfileTimeZone);
              }
              final String _tmpIndustry;
              if (_cursor.isNull(_cursorIndexOfProfileIndustry)) {
                _tmpIndustry = null;
              } else {
                _tmpIndustry = _cursor.getString(_cursorIndexOfProfileIndustry);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfProfileLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfProfileLanguage);
              }
              final String _tmpProductTour_1;
              if (_cursor.isNull(_cursorIndexOfProfileProductTour)) {
                _tmpProductTour_1 = null;
              } else {
                _tmpProductTour_1 = _cursor.getString(_cursorIndexOfProfileProductTour);
              }
              final Integer _tmpAccessType;
              if (_cursor.isNull(_cursorIndexOfProfileAccessType)) {
                _tmpAccessType = null;
              } else {
                _tmpAccessType = _cursor.getInt(_cursorIndexOfProfileAccessType);
              }
              final Integer _tmpTimeFormat;
              if (_cursor.isNull(_cursorIndexOfProfileTimeFormat)) {
                _tmpTimeFormat = null;
              } else {
                _tmpTimeFormat = _cursor.getInt(_cursorIndexOfProfileTimeFormat);
              }
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfProfileId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfProfileId);
              }
              final Integer _tmpAppLanguage;
              if (_cursor.isNull(_cursorIndexOfProfileAppLanguage)) {
                _tmpAppLanguage = null;
              } else {
                _tmpAppLanguage = _cursor.getInt(_cursorIndexOfProfileAppLanguage);
              }
              final Integer _tmpSpeaker_id;
              if (_cursor.isNull(_cursorIndexOfProfileSpeakerId)) {
                _tmpSpeaker_id = null;
              } else {
                _tmpSpeaker_id = _cursor.getInt(_cursorIndexOfProfileSpeakerId);
              }
              final String _tmpQrCodeHash;
              if (_cursor.isNull(_cursorIndexOfProfileQrCodeHash)) {
                _tmpQrCodeHash = null;
              } else {
                _tmpQrCodeHash = _cursor.getString(_cursorIndexOfProfileQrCodeHash);
              }
              final Look _tmpLook;
              // A Look is created only when its single column is non-null, so inside this branch
              // lookingFor is always a string.
              if (!(_cursor.isNull(_cursorIndexOfProfileLookLookingFor))) {
                final String _tmpLookingFor;
                if (_cursor.isNull(_cursorIndexOfProfileLookLookingFor)) {
                  _tmpLookingFor = null;
                } else {
                  _tmpLookingFor = _cursor.getString(_cursorIndexOfProfileLookLookingFor);
                }
                _tmpLook = new Look(_tmpLookingFor);
              } else {
                _tmpLook = null;
              }
              final Offer _tmpOffer;
              // Offer follows the same single-column rule as Look.
              if (!(_cursor.isNull(_cursorIndexOfProfileOfferOffering))) {
                final String _tmpOffering;
                if (_cursor.isNull(_cursorIndexOfProfileOfferOffering)) {
                  _tmpOffering = null;
                } else {
                  _tmpOffering = _cursor.getString(_cursorIndexOfProfileOfferOffering);
                }
                _tmpOffer = new Offer(_tmpOffering);
              } else {
                _tmpOffer = null;
              }
              // Look and Offer are passed ninth and tenth here, before productTour, again
              // following the Profile constructor and not the column order.
              _tmpProfile = new Profile(_tmpIntrests,_tmpExhibitorId,_tmpHost_id,_tmpOnboardingDone,_tmpGroups,_tmpTimeZone,_tmpIndustry,_tmpLanguage,_tmpLook,_tmpOffer,_tmpProductTour_1,_tmpAccessType,_tmpTimeFormat,_tmpId_2,_tmpAppLanguage,_tmpSpeaker_id,_tmpQrCodeHash);
            }
            final PartnerDetails _tmpPartnerDetails;
            // Seven partner columns decide whether PartnerDetails is built.
            if (_cursor.isNull(_cursorIndexOfPartnerDetailsEName) && _cursor.isNull(_cursorIndexOfPartnerDetailsStaticType) && _cursor.isNull(_cursorIndexOfPartnerDetailsEProfileImg) && _cursor.isNull(_cursorIndexOfPartnerDetailsEId) && _cursor.isNull(_cursorIndexOfPartnerDetailsIsManageProfile) && _cursor.isNull(_cursorIndexOfPartnerDetailsIsPremium) && _cursor.isNull(_cursorIndexOfPartnerDetailsIsShowAnalytics)) {
              _tmpPartnerDetails = null;
            } else {
              final String _tmpEName;
              if (_cursor.isNull(_cursorIndexOfPartnerDetailsEName)) {
                _tmpEName = null;
              } else {
                _tmpEName = _cursor.getString(_cursorIndexOfPartnerDetailsEName);
              }
              final String _tmpStaticType_1;
              if (_cursor.isNull(_cursorIndexOfPartnerDetailsStaticType)) {
                _tmpStaticType_1 = null;
              } else {
                _tmpStaticType_1 = _cursor.getString(_cursorIndexOfPartnerDetailsStaticType);
              }
              final String _tmpEProfileImg;
              if (_cursor.isNull(_cursorIndexOfPartnerDetailsEProfileImg)) {
                _tmpEProfileImg = null;
              } else {
                _tmpEProfileImg = _cursor.getString(_cursorIndexOfPartnerDetailsEProfileImg);
              }
              final Integer _tmpEId;
              if (_cursor.isNull(_cursorIndexOfPartnerDetailsEId)) {
                _tmpEId = null;
              } else {
                _tmpEId = _cursor.getInt(_cursorIndexOfPartnerDetailsEId);
              }
              final Integer _tmpIsManageProfile;
              if (_cursor.isNull(_cursorIndexOfPartnerDetailsIsManageProfile)) {
                _tmpIsManageProfile = null;
              } else {
                _tmpIsManageProfile = _cursor.getInt(_cursorIndexOfPartnerDetailsIsManageProfile);
              }
              final Integer _tmpIsPremium;
              if (_cursor.isNull(_cursorIndexOfPartnerDetailsIsPremium)) {
                _tmpIsPremium = null;
              } else {
                _tmpIsPremium = _cursor.getInt(_cursorIndexOfPartnerDetailsIsPremium);
              }
              final Integer _tmpIsShowAnalytics;
              if (_cursor.isNull(_cursorIndexOfPartnerDetailsIsShowAnalytics)) {
                _tmpIsShowAnalytics = null;
              } else {
                _tmpIsShowAnalytics = _cursor.getInt(_cursorIndexOfPartnerDetailsIsShowAnalytics);
              }
              // The Integer flags are passed through as read, with no mapping to Boolean.
              _tmpPartnerDetails = new PartnerDetails(_tmpEName,_tmpStaticType_1,_tmpEProfileImg,_tmpEId,_tmpIsManageProfile,_tmpIsPremium,_tmpIsShowAnalytics);
            }
            final CommunityFunctionality _tmpCommunityFunctionality;
            // Eight community columns decide whether CommunityFunctionality is built.
            if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityVote) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityPost) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityVideo) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityIntro) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityAgenda) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityPoll) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityPhoto) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityComment)) {
              _tmpCommunityFunctionality = null;
            } else {
              final String _tmpVote;
              if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityVote)) {
                _tmpVote = null;
              } else {
                _tmpVote = _cursor.getString(_cursorIndexOfCommunityFunctionalityVote);
              }
              final String _tmpPost;
              if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityPost)) {
                _tmpPost = null;
              } else {
                _tmpPost = _cursor.getString(_cursorIndexOfCommunityFunctionalityPost);
              }
              final String _tmpVideo;
              if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = _cursor.getString(_cursorIndexOfCommunityFunctionalityVideo);
              }
              final String _tmpIntro;
              if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityIntro)) {
                _tmpIntro = null;
              } else {
                _tmpIntro = _cursor.getString(_cursorIndexOfCommunityFunctionalityIntro);
              }
              final String _tmpAgenda;
              if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityAgenda)) {
                _tmpAgenda = null;
              } else {
                _tmpAgenda = _cursor.getString(_cursorIndexOfCommunityFunctionalityAgenda);
              }
              final String _tmpPoll;
              if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityPoll)) {
                _tmpPoll = null;
              } else {
                _tmpPoll = _cursor.getString(_cursorIndexOfCommunityFunctionalityPoll);
              }
              final String _tmpPhoto;
              if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfCommunityFunctionalityPhoto);
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfCommunityFunctionalityComment);
              }
              _tmpCommunityFunctionality = new CommunityFunctionality(_tmpVote,_tmpPost,_tmpVideo,_tmpIntro,_tmpAgenda,_tmpPoll,_tmpPhoto,_tmpComment);
            }
            // Assembles the response in the order of the NavigateCallResponse constructor, which
            // differs from the column order; for example, userData comes third and staticType
            // fourth.
            _result = new NavigateCallResponse(_tmpId,_tmpNavigate,_tmpUserData,_tmpStaticType,_tmpProfile,_tmpHasCommunity,_tmpPartnerDetails,_tmpScheduleReminder,_tmpProfileScore,_tmpMessaging,_tmpProductTour,_tmpIsScheduleRegister,_tmpCommunityFunctionality,_tmpViewProfile,_tmpUserRole,_tmpMeeting,_tmpShowOnboarding,_tmpMeetingReminder,_tmpIsGeneralSurveyVisible);
          } else {
            // With no row the result is null, which the Maybe turns into completion with no value.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on both the normal path and the exception path; the query object
          // itself stays acquired for later subscriptions.
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is collected.
      @Override
      public void finalize() {
        // Hands the query back to RoomSQLiteQuery so a later acquire call can reuse it.
        _statement.release();
      }
    });
  }
}
