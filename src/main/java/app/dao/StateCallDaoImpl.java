/*
 * Stores and loads StateCallResponse objects in the SQLite table StateCall through the Room
 * library, flattening each object into one wide row of 77 columns. On insert, the adapter built in
 * the constructor binds every property: list fields as text from JsonConverter.toJson, and the
 * nested EventSettings, Timezone, Gdpr and SponsorAdsData objects as columns with prefixed names.
 * The insert replaces any row it conflicts with. findByEventId reverses the mapping for the first
 * row with a given event id, rebuilding a nested object only when one of its columns holds a
 * value. insert, deleteAll and findByEventId each put their database work in a Callable, so
 * nothing touches the database until that Callable runs.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsData;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.WebTabItem;
import com.torritra.models.statecall.consentData;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Implements StateCallDao by pairing two prebuilt adapters (insert and delete-all) with a query
 * method that is written out by hand. The column order in the insert SQL, the bind indices in the
 * insert binder and the column names looked up in findByEventId must all agree. Renaming or adding
 * a property means editing all three places together.
 */
public final class StateCallDaoImpl implements StateCallDao {
  /**
   * Handle used for transactions, the main-thread check and running the select cursor. It is
   * shared by every operation in this class, so all of them act on the same underlying database.
   */
  public final RoomDatabase database;

  /**
   * Insert helper for StateCallResponse rows. Its e override below writes each entity property to
   * a numbered statement parameter, and its c override supplies the INSERT OR REPLACE text those
   * numbers refer to.
   */
  public final y0.m_2<StateCallResponse> insertionAdapter;

  /**
   * Helper whose c override supplies the unconditional DELETE used by deleteAll. deleteAll takes
   * its statement through a() and hands it back through d() after each run.
   */
  public final y0.x_2 deleteAdapter;

  /**
   * Builds both adapters against the given database once, so every later insert or deleteAll
   * reuses them instead of rebuilding the SQL text each time.
   */
  public StateCallDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Anonymous adapter. Its e method maps a StateCallResponse onto parameters 1 to 77, and its c
    // method gives the column list those positions refer to.
    this.insertionAdapter = new y0.m_2<StateCallResponse>(__db) {
      // Every path through this method binds every index from 1 to 77, either to a value or to
      // NULL, so no parameter is left unset. Nullable values are checked first because bindString
      // and bindLong cannot take a null. A null property goes through bindNull and becomes SQL
      // NULL, and findByEventId turns that back into null through its isNull checks.
      @Override
      public void e(SupportSQLiteStatement stmt, StateCallResponse entity) {
        if (entity.getFlag() == null) {
          stmt.bindNull(1);
        } else {
          // Column 1. Strings are stored exactly as given. An empty string stays an empty string
          // and is not turned into NULL, so only a null property reads back as null.
          stmt.bindString(1, entity.getFlag());
        }
        if (entity.getLeaderboardAwardText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getLeaderboardAwardText());
        }
        if (entity.getShowWebChat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getShowWebChat());
        }
        // isOtpLogin returns text rather than a boolean, so it is stored with bindString. The read
        // side uses getString to match. The same holds for the other is-prefixed getters in this
        // method bound with bindString.
        if (entity.isOtpLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.isOtpLogin());
        }
        // eventData is a list, stored as the text JsonConverter.toJson returns. If that call
        // yields null, column 5 becomes NULL, and on read parseEventData is then handed null. The
        // later list columns features, mobileTab, communitySetting, memberGroup, webTab,
        // communityBanner and supportedLanguages follow the same path.
        final String _tmp = JsonConverter.toJson(entity.getEventData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (entity.getOtpType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getOtpType());
        }
        if (entity.getCommunityUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getCommunityUrl());
        }
        // Top-level isNewDashboard goes to column 8. EventSettings has its own isNewDashboard,
        // stored separately in column 40 (eventSettingsisNewDashboard). The reader keeps the two
        // apart as _tmpIsNewDashboard and _tmpIsNewDashboard_1.
        if (entity.isNewDashboard() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.isNewDashboard());
        }
        if (entity.isPhysicalMeet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.isPhysicalMeet());
        }
        final String _tmp_1 = JsonConverter.toJson(entity.getFeatures());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (entity.isLookingForMandatory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.isLookingForMandatory());
        }
        if (entity.isIndustryMandatory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.isIndustryMandatory());
        }
        if (entity.getShowWebNotification() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getShowWebNotification());
        }
        if (entity.getShowWebLeaderbard() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getShowWebLeaderbard());
        }
        final String _tmp_2 = JsonConverter.toJson(entity.getMobileTab());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        if (entity.getEventType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getEventType());
        }
        final String _tmp_3 = JsonConverter.toJson(entity.getCommunitySetting());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        // isSsoConnected is a Boolean and is the only top-level column bound with bindLong. true
        // is stored as 1, false as 0, and null as NULL. On read, 1 gives true, 0 gives false, and
        // any other non-zero integer would also read as true.
        final Integer _tmp_4;
        if (entity.isSsoConnected() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isSsoConnected() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        if (entity.getOtpIdName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getOtpIdName());
        }
        // Top-level videoLength is column 20. EventSettings keeps its own videoLength in column
        // 50, read back into _tmpVideoLength_1.
        if (entity.getVideoLength() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getVideoLength());
        }
        final String _tmp_5 = JsonConverter.toJson(entity.getMemberGroup());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        if (entity.isInterestMandatory() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.isInterestMandatory());
        }
        final String _tmp_6 = JsonConverter.toJson(entity.getWebTab());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        if (entity.getMessage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getMessage());
        }
        if (entity.getShowSessionTabStream() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getShowSessionTabStream());
        }
        if (entity.getAccessToken() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getAccessToken());
        }
        if (entity.getLeaderboardAwardTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getLeaderboardAwardTitle());
        }
        // eventId is an Integer unboxed and widened to long for bindLong; for example, 42 is
        // stored as the integer 42. Column 28 is the column findByEventId filters on, so a row
        // saved with a null eventId cannot be found by that query.
        if (entity.getEventId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, entity.getEventId());
        }
        if (entity.getEventName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getEventName());
        }
        if (entity.isWebappMultiskinSupport() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.isWebappMultiskinSupport());
        }
        final String _tmp_7 = JsonConverter.toJson(entity.getCommunityBanner());
        if (_tmp_7 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_7);
        }
        if (entity.getPreviewData() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getPreviewData());
        }
        if (entity.getOtpIdType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getOtpIdType());
        }
        final String _tmp_8 = JsonConverter.toJson(entity.getSupportedLanguages());
        if (_tmp_8 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_8);
        }
        // EventSettings has no table of its own. Its scalar fields go to columns 35–64 and its
        // nested Timezone to columns 65–69, all named with the eventSettings prefix. The whole
        // group is handled in one branch so that a null EventSettings still binds each of those
        // indices.
        final EventSettings _tmpEventSettings = entity.getEventSettings();
        if (_tmpEventSettings != null) {
          if (_tmpEventSettings.getFbHandle() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpEventSettings.getFbHandle());
          }
          if (_tmpEventSettings.getTwitterUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpEventSettings.getTwitterUrl());
          }
          if (_tmpEventSettings.getWelcomeVideo() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpEventSettings.getWelcomeVideo());
          }
          if (_tmpEventSettings.getDescription() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpEventSettings.getDescription());
          }
          if (_tmpEventSettings.getEndTimeMilli() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpEventSettings.getEndTimeMilli());
          }
          if (_tmpEventSettings.isNewDashboard() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpEventSettings.isNewDashboard());
          }
          if (_tmpEventSettings.isProductTour() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpEventSettings.isProductTour());
          }
          if (_tmpEventSettings.getWebsiteUrl() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpEventSettings.getWebsiteUrl());
          }
          // isSingleDeviceLogin, isShowTorritraFooterBranding, isPoweredBy and
          // enableEventLogoInNavigation are bound as integers. Most other flags in this group are
          // bound as strings. The reader must use getInt for these four and getString for the
          // rest.
          if (_tmpEventSettings.isSingleDeviceLogin() == null) {
            stmt.bindNull(43);
          } else {
            // The Integer is unboxed and widened to long, so a value of 1 is stored as integer 1,
            // not as the text "1".
            stmt.bindLong(43, _tmpEventSettings.isSingleDeviceLogin());
          }
          if (_tmpEventSettings.getFbUrl() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpEventSettings.getFbUrl());
          }
          if (_tmpEventSettings.getYoutubeLink() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpEventSettings.getYoutubeLink());
          }
          if (_tmpEventSettings.isShowTorritraFooterBranding() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindLong(46, _tmpEventSettings.isShowTorritraFooterBranding());
          }
          // EventSettings id is text in column 47. It is separate from the timezone id in column
          // 69 and from the top-level eventId in column 28.
          if (_tmpEventSettings.getId() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpEventSettings.getId());
          }
          if (_tmpEventSettings.isOtp() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpEventSettings.isOtp());
          }
          if (_tmpEventSettings.getWebappThemeSettingId() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpEventSettings.getWebappThemeSettingId());
          }
          if (_tmpEventSettings.getVideoLength() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpEventSettings.getVideoLength());
          }
          if (_tmpEventSettings.isZoomPopup() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpEventSettings.isZoomPopup());
          }
          if (_tmpEventSettings.getTwitterHashtag() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpEventSettings.getTwitterHashtag());
          }
          if (_tmpEventSettings.getLinkedUrl() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpEventSettings.getLinkedUrl());
          }
          if (_tmpEventSettings.getCommunityLoginBanner() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpEventSettings.getCommunityLoginBanner());
          }
          if (_tmpEventSettings.getCommunityColorId() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpEventSettings.getCommunityColorId());
          }
          if (_tmpEventSettings.isSystem() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpEventSettings.isSystem());
          }
          if (_tmpEventSettings.getStartTimeMilli() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpEventSettings.getStartTimeMilli());
          }
          if (_tmpEventSettings.getOrganiserId() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpEventSettings.getOrganiserId());
          }
          if (_tmpEventSettings.isPoweredBy() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpEventSettings.isPoweredBy());
          }
          if (_tmpEventSettings.getEnableEventLogoInNavigation() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmpEventSettings.getEnableEventLogoInNavigation());
          }
          if (_tmpEventSettings.getName() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpEventSettings.getName());
          }
          if (_tmpEventSettings.getInstagramUrl() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpEventSettings.getInstagramUrl());
          }
          if (_tmpEventSettings.isOpenSessionInNewTab() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpEventSettings.isOpenSessionInNewTab());
          }
          if (_tmpEventSettings.isShowEventDate() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpEventSettings.isShowEventDate());
          }
          // Timezone sits inside EventSettings, so it is only looked at once EventSettings is
          // non-null. Its five fields take columns 65–69 in the order country, minutes, name,
          // description, id.
          final Timezone _tmpTimezone = _tmpEventSettings.getTimezone();
          if (_tmpTimezone != null) {
            if (_tmpTimezone.getCountry() == null) {
              stmt.bindNull(65);
            } else {
              stmt.bindString(65, _tmpTimezone.getCountry());
            }
            if (_tmpTimezone.getMinutes() == null) {
              stmt.bindNull(66);
            } else {
              stmt.bindString(66, _tmpTimezone.getMinutes());
            }
            if (_tmpTimezone.getName() == null) {
              stmt.bindNull(67);
            } else {
              stmt.bindString(67, _tmpTimezone.getName());
            }
            if (_tmpTimezone.getDescription() == null) {
              stmt.bindNull(68);
            } else {
              stmt.bindString(68, _tmpTimezone.getDescription());
            }
            if (_tmpTimezone.getId() == null) {
              stmt.bindNull(69);
            } else {
              stmt.bindString(69, _tmpTimezone.getId());
            }
          } else {
            // Timezone is null: the four indices given to bindNulls plus the single bindNull below
            // cover all five timezone columns, 65–69.
            StatementBinder.bindNulls(stmt, 65, 66, 67, 68);
            stmt.bindNull(69);
          }
        } else {
          // No event settings: every embedded column, timezone included, is null
          StatementBinder.bindNulls(stmt, 35, 36, 37, 38);
          // Each bindNulls call here is given four indices. Eight such calls cover 35–66 (8 × 4 =
          // 32 columns), and the three single bindNull calls below add 67–69, for 35 columns in
          // all. An extra EventSettings or Timezone column would need an index added here as well
          // as in the non-null branch.
          StatementBinder.bindNulls(stmt, 39, 40, 41, 42);
          StatementBinder.bindNulls(stmt, 43, 44, 45, 46);
          StatementBinder.bindNulls(stmt, 47, 48, 49, 50);
          StatementBinder.bindNulls(stmt, 51, 52, 53, 54);
          StatementBinder.bindNulls(stmt, 55, 56, 57, 58);
          StatementBinder.bindNulls(stmt, 59, 60, 61, 62);
          StatementBinder.bindNulls(stmt, 63, 64, 65, 66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
        }
        // Gdpr takes columns 70–76. The user-consent list is stored as text at 70. The terms,
        // privacy and cookie items each take a label/link pair, at 71–72, 73–74 and 75–76.
        final Gdpr _tmpGdpr = entity.getGdpr();
        if (_tmpGdpr != null) {
          // A null result from JsonConverter.toJson leaves column 70 NULL even when Gdpr itself is
          // present. If the three policy items are also absent, the whole Gdpr reads back as null.
          final String _tmp_9 = JsonConverter.toJson(_tmpGdpr.getUserConsent());
          if (_tmp_9 == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmp_9);
          }
          // The getter is getTermsAndConditions, but the columns are named
          // gdprtermsConditionslabel and gdprtermsConditionslink. findByEventId looks up those
          // exact names, so the mismatch must be kept on both sides.
          final consentData _tmpTermsAndConditions = _tmpGdpr.getTermsAndConditions();
          if (_tmpTermsAndConditions != null) {
            if (_tmpTermsAndConditions.getLabel() == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindString(71, _tmpTermsAndConditions.getLabel());
            }
            if (_tmpTermsAndConditions.getLink() == null) {
              stmt.bindNull(72);
            } else {
              stmt.bindString(72, _tmpTermsAndConditions.getLink());
            }
          } else {
            // A missing terms item still binds both of its columns so the pair is never left
            // unset. On read, two NULLs here give a null terms item.
            stmt.bindNull(71);
            stmt.bindNull(72);
          }
          final consentData _tmpPrivacyPolicy = _tmpGdpr.getPrivacyPolicy();
          if (_tmpPrivacyPolicy != null) {
            if (_tmpPrivacyPolicy.getLabel() == null) {
              stmt.bindNull(73);
            } else {
              stmt.bindString(73, _tmpPrivacyPolicy.getLabel());
            }
            if (_tmpPrivacyPolicy.getLink() == null) {
              stmt.bindNull(74);
            } else {
              stmt.bindString(74, _tmpPrivacyPolicy.getLink());
            }
          } else {
            // Same rule for a missing privacy-policy item: both of its columns, 73 and 74, become
            // NULL.
            stmt.bindNull(73);
            stmt.bindNull(74);
          }
          final consentData _tmpCookiePolicy = _tmpGdpr.getCookiePolicy();
          if (_tmpCookiePolicy != null) {
            if (_tmpCookiePolicy.getLabel() == null) {
              stmt.bindNull(75);
            } else {
              stmt.bindString(75, _tmpCookiePolicy.getLabel());
            }
            if (_tmpCookiePolicy.getLink() == null) {
              stmt.bindNull(76);
            } else {
              stmt.bindString(76, _tmpCookiePolicy.getLink());
            }
          } else {
            // Same rule for a missing cookie-policy item: both of its columns, 75 and 76, become
            // NULL.
            stmt.bindNull(75);
            stmt.bindNull(76);
          }
        } else {
          // No Gdpr at all: bindNulls is given 70–73, and the three single calls finish 74–76, so
          // all seven Gdpr columns are NULL.
          StatementBinder.bindNulls(stmt, 70, 71, 72, 73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
        }
        // SponsorAdsData contributes one column, 77, holding the text form of its main-ad list. A
        // null wrapper and a wrapper whose list converts to null both leave column 77 NULL.
        final SponsorAdsData _tmpSponsorAdsData = entity.getSponsorAdsData();
        if (_tmpSponsorAdsData != null) {
          final String _tmp_10 = JsonConverter.toJson(_tmpSponsorAdsData.getMainAd());
          if (_tmp_10 == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmp_10);
          }
        } else {
          // Without this, parameter 77 would stay unbound when there is no SponsorAdsData.
          stmt.bindNull(77);
        }
      }

      // Column list for the binder above. The bind index of each value is its position in this
      // list: flag is 1, eventId is 28, eventSettingsfbHandle is 35, gdpruserConsent is 70 and
      // sponsorAdsDatamainAd is 77. With OR REPLACE, SQLite deletes any row that conflicts on a
      // uniqueness constraint and then inserts the new one, rather than failing.
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `StateCall` (`flag`,`leaderboardAwardText`,`showWebChat`,`isOtpLogin`,`eventData`,`otpType`,`communityUrl`,`isNewDashboard`,`isPhysicalMeet`,`features`,`isLookingForMandatory`,`isIndustryMandatory`,`showWebNotification`,`showWebLeaderbard`,`mobileTab`,`eventType`,`communitySetting`,`isSsoConnected`,`otpIdName`,`videoLength`,`memberGroup`,`isInterestMandatory`,`webTab`,`message`,`showSessionTabStream`,`accessToken`,`leaderboardAwardTitle`,`eventId`,`eventName`,`isWebappMultiskinSupport`,`communityBanner`,`previewData`,`otpIdType`,`supportedLanguages`,`eventSettingsfbHandle`,`eventSettingstwitterUrl`,`eventSettingswelcomeVideo`,`eventSettingsdescription`,`eventSettingsendTimeMilli`,`eventSettingsisNewDashboard`,`eventSettingsisProductTour`,`eventSettingswebsiteUrl`,`eventSettingsisSingleDeviceLogin`,`eventSettingsfbUrl`,`eventSettingsyoutubeLink`,`eventSettingsisShowTorritraFooterBranding`,`eventSettingsid`,`eventSettingsisOtp`,`eventSettingswebappThemeSettingId`,`eventSettingsvideoLength`,`eventSettingsisZoomPopup`,`eventSettingstwitterHashtag`,`eventSettingslinkedUrl`,`eventSettingscommunityLoginBanner`,`eventSettingscommunityColorId`,`eventSettingsisSystem`,`eventSettingsstartTimeMilli`,`eventSettingsorganiserId`,`eventSettingsisPoweredBy`,`eventSettingsenableEventLogoInNavigation`,`eventSettingsname`,`eventSettingsinstagramUrl`,`eventSettingsisOpenSessionInNewTab`,`eventSettingsisShowEventDate`,`eventSettingstimezonecountry`,`eventSettingstimezoneminutes`,`eventSettingstimezonename`,`eventSettingstimezonedescription`,`eventSettingstimezoneid`,`gdpruserConsent`,`gdprtermsConditionslabel`,`gdprtermsConditionslink`,`gdprprivacyPolicylabel`,`gdprprivacyPolicylink`,`gdprcookiePolicylabel`,`gdprcookiePolicylink`,`sponsorAdsDatamainAd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Helper for deleteAll. The SQL has no WHERE clause, so one run clears every StateCall row.
    this.deleteAdapter = new y0.x_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM StateCall";
        return _query;
      }
    };
  }

  /**
   * Returns a Maybe over a Callable, so the insert runs only when the Maybe is subscribed. Each
   * new subscription inserts again, and nothing is written if no one subscribes.
   */
  @Override
  public Maybe<Long> insert(final StateCallResponse stateCall) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so subscribers must run this on a background scheduler.
        database.assertNotMainThread();
        // The insert runs inside a transaction. setTransactionSuccessful is reached only if the
        // insert returns normally, so if it throws, endTransaction in the finally block rolls the
        // transaction back.
        database.beginTransaction();
        try {
          // Whatever f returns for this entity becomes the Maybe's value. MaybeFromCallable
          // completes without a value if the Callable returns null.
          final Long _result = insertionAdapter.f(stateCall);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, on both success and exception, so the transaction started above is closed
          // in every case.
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes every StateCall row. The Integer produced by the Callable is the number of rows
   * removed.
   */
  @Override
  public ch.k_2<Integer> deleteAll() {
    return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before the main-thread check and the transaction begin. That is
        // why the finally block below hands it back on every exit path, including when
        // assertNotMainThread throws.
        final SupportSQLiteStatement _stmt = deleteAdapter.a();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the count of rows affected. For example, with three stored
          // rows this returns 3; on an empty table it returns 0.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction ends before the statement is handed back through d. Both calls sit in
          // finally, so they run even when the delete throws.
          database.endTransaction();
          deleteAdapter.d(_stmt);
        }
      }
    });
  }

  /**
   * Looks up a stored StateCallResponse by its eventId column. The Maybe emits the rebuilt object
   * when a row exists and completes with no value when none does.
   */
  @Override
  public Maybe<StateCallResponse> findByEventId(int eventId) {
    // The query object is acquired and bound once, here, when findByEventId is called, not inside
    // call(). Every subscription to the returned Maybe therefore re-runs this same query with the
    // same eventId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From StateCall Where eventId = ?", 1);
    int _argIndex = 1;
    // Index 1 is the single ? placeholder. The int is widened to long, matching how eventId was
    // stored by bindLong in column 28.
    _statement.bindLong(_argIndex, eventId);
    return new MaybeFromCallable<>(new Callable<StateCallResponse>() {
      @Override
      public StateCallResponse call() throws Exception {
        // Runs the select on the shared database. The false argument is Room's maybeCopy flag, so
        // the cursor is read directly. The try/finally makes sure the cursor is closed even if a
        // column lookup or parse throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name before any row is read. getColumnIndexOrThrow
          // throws IllegalArgumentException if the name is absent, so a schema that lacks any of
          // these 77 columns fails here rather than returning partial data.
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfLeaderboardAwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardAwardText");
          final int _cursorIndexOfShowWebChat = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebChat");
          final int _cursorIndexOfIsOtpLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isOtpLogin");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfOtpType = CursorUtil.getColumnIndexOrThrow(_cursor, "otpType");
          final int _cursorIndexOfCommunityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "communityUrl");
          final int _cursorIndexOfIsNewDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDashboard");
          final int _cursorIndexOfIsPhysicalMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhysicalMeet");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfIsLookingForMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isLookingForMandatory");
          final int _cursorIndexOfIsIndustryMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndustryMandatory");
          final int _cursorIndexOfShowWebNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebNotification");
          final int _cursorIndexOfShowWebLeaderbard = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebLeaderbard");
          final int _cursorIndexOfMobileTab = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileTab");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfCommunitySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "communitySetting");
          final int _cursorIndexOfIsSsoConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSsoConnected");
          final int _cursorIndexOfOtpIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "otpIdName");
          final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLength");
          final int _cursorIndexOfMemberGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "memberGroup");
          final int _cursorIndexOfIsInterestMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterestMandatory");
          final int _cursorIndexOfWebTab = CursorUtil.getColumnIndexOrThrow(_cursor, "webTab");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfShowSessionTabStream = CursorUtil.getColumnIndexOrThrow(_cursor, "showSessionTabStream");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfLeaderboardAwardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardAwardTitle");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfIsWebappMultiskinSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebappMultiskinSupport");
          final int _cursorIndexOfCommunityBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "communityBanner");
          final int _cursorIndexOfPreviewData = CursorUtil.getColumnIndexOrThrow(_cursor, "previewData");
          final int _cursorIndexOfOtpIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "otpIdType");
          final int _cursorIndexOfSupportedLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedLanguages");
          // These names are the eventSettings prefix joined to each field name with no separator,
          // exactly as written in the insert column list. Changing either side alone makes the
          // lookup above throw.
          final int _cursorIndexOfEventSettingsFbHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsfbHandle");
          final int _cursorIndexOfEventSettingsTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstwitterUrl");
          final int _cursorIndexOfEventSettingsWelcomeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswelcomeVideo");
          final int _cursorIndexOfEventSettingsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsdescription");
          final int _cursorIndexOfEventSettingsEndTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsendTimeMilli");
          final int _cursorIndexOfEventSettingsIsNewDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisNewDashboard");
          final int _cursorIndexOfEventSettingsIsProductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisProductTour");
          final int _cursorIndexOfEventSettingsWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswebsiteUrl");
          final int _cursorIndexOfEventSettingsIsSingleDeviceLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisSingleDeviceLogin");
          final int _cursorIndexOfEventSettingsFbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsfbUrl");
          final int _cursorIndexOfEventSettingsYoutubeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsyoutubeLink");
          final int _cursorIndexOfEventSettingsIsShowTorritraFooterBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisShowTorritraFooterBranding");
          final int _cursorIndexOfEventSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsid");
          final int _cursorIndexOfEventSettingsIsOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisOtp");
          final int _cursorIndexOfEventSettingsWebappThemeSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswebappThemeSettingId");
          final int _cursorIndexOfEventSettingsVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsvideoLength");
          final int _cursorIndexOfEventSettingsIsZoomPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisZoomPopup");
          final int _cursorIndexOfEventSettingsTwitterHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstwitterHashtag");
          final int _cursorIndexOfEventSettingsLinkedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingslinkedUrl");
          final int _cursorIndexOfEventSettingsCommunityLoginBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingscommunityLoginBanner");
          final int _cursorIndexOfEventSettingsCommunityColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingscommunityColorId");
          final int _cursorIndexOfEventSettingsIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisSystem");
          final int _cursorIndexOfEventSettingsStartTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsstartTimeMilli");
          final int _cursorIndexOfEventSettingsOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsorganiserId");
          final int _cursorIndexOfEventSettingsIsPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisPoweredBy");
          final int _cursorIndexOfEventSettingsEnableEventLogoInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsenableEventLogoInNavigation");
          final int _cursorIndexOfEventSettingsName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsname");
          final int _cursorIndexOfEventSettingsInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsinstagramUrl");
          final int _cursorIndexOfEventSettingsIsOpenSessionInNewTab = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisOpenSessionInNewTab");
          final int _cursorIndexOfEventSettingsIsShowEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisShowEventDate");
          // Timezone columns carry a double prefix (eventSettings plus timezone), reflecting that
          // Timezone is nested inside EventSettings.
          final int _cursorIndexOfEventSettingstimezoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonecountry");
          final int _cursorIndexOfEventSettingstimezoneMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezoneminutes");
          final int _cursorIndexOfEventSettingstimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonename");
          final int _cursorIndexOfEventSettingstimezoneDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonedescription");
          final int _cursorIndexOfEventSettingstimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezoneid");
          // Gdpr and SponsorAdsData column indices; the names must match the gdpr and
          // sponsorAdsData entries in the insert list.
          final int _cursorIndexOfGdprUserConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "gdpruserConsent");
          final int _cursorIndexOfGdprtermsConditionslabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprtermsConditionslabel");
          final int _cursorIndexOfGdprtermsConditionslink = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprtermsConditionslink");
          final int _cursorIndexOfGdprprivacyPolicylabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprprivacyPolicylabel");
          final int _cursorIndexOfGdprprivacyPolicylink = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprprivacyPolicylink");
          final int _cursorIndexOfGdprcookiePolicylabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprcookiePolicylabel");
          final int _cursorIndexOfGdprcookiePolicylink = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprcookiePolicylink");
          final int _cursorIndexOfSponsorAdsDatamainAd = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorAdsDatamainAd");
          final StateCallResponse _result;
          // Only the first row the cursor returns is read. If several rows share the eventId, the
          // rest are ignored. With no row, _result stays null and the Maybe completes with no
          // value.
          if(_cursor.moveToFirst()) {
            final String _tmpFlag;
            // isNull is checked first so a SQL NULL becomes a Java null. getString cannot be
            // relied on to report a NULL column on its own.
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpLeaderboardAwardText;
            if (_cursor.isNull(_cursorIndexOfLeaderboardAwardText)) {
              _tmpLeaderboardAwardText = null;
            } else {
              _tmpLeaderboardAwardText = _cursor.getString(_cursorIndexOfLeaderboardAwardText);
            }
            final String _tmpShowWebChat;
            if (_cursor.isNull(_cursorIndexOfShowWebChat)) {
              _tmpShowWebChat = null;
            } else {
              _tmpShowWebChat = _cursor.getString(_cursorIndexOfShowWebChat);
            }
            final String _tmpIsOtpLogin;
            if (_cursor.isNull(_cursorIndexOfIsOtpLogin)) {
              _tmpIsOtpLogin = null;
            } else {
              _tmpIsOtpLogin = _cursor.getString(_cursorIndexOfIsOtpLogin);
            }
            final String _tmp;
            // The raw text is read first and parsed after. When the column is NULL, parseEventData
            // is called with null, and its result is what the object receives.
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventData);
            }
            final List<EventDataItem> _tmpEventData = JsonParsers.parseEventData(_tmp);
            final String _tmpOtpType;
            if (_cursor.isNull(_cursorIndexOfOtpType)) {
              _tmpOtpType = null;
            } else {
              _tmpOtpType = _cursor.getString(_cursorIndexOfOtpType);
            }
            final String _tmpCommunityUrl;
            if (_cursor.isNull(_cursorIndexOfCommunityUrl)) {
              _tmpCommunityUrl = null;
            } else {
              _tmpCommunityUrl = _cursor.getString(_cursorIndexOfCommunityUrl);
            }
            final String _tmpIsNewDashboard;
            if (_cursor.isNull(_cursorIndexOfIsNewDashboard)) {
              _tmpIsNewDashboard = null;
            } else {
              _tmpIsNewDashboard = _cursor.getString(_cursorIndexOfIsNewDashboard);
            }
            final String _tmpIsPhysicalMeet;
            if (_cursor.isNull(_cursorIndexOfIsPhysicalMeet)) {
              _tmpIsPhysicalMeet = null;
            } else {
              _tmpIsPhysicalMeet = _cursor.getString(_cursorIndexOfIsPhysicalMeet);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
            }
            // features uses the same text-then-parse path, with parseFeatures. The other list
            // columns do the same through their own JsonParsers methods.
            final List<FeaturesItem> _tmpFeatures = JsonParsers.parseFeatures(_tmp_1);
            final String _tmpIsLookingForMandatory;
            if (_cursor.isNull(_cursorIndexOfIsLookingForMandatory)) {
              _tmpIsLookingForMandatory = null;
            } else {
              _tmpIsLookingForMandatory = _cursor.getString(_cursorIndexOfIsLookingForMandatory);
            }
            final String _tmpIsIndustryMandatory;
            if (_cursor.isNull(_cursorIndexOfIsIndustryMandatory)) {
              _tmpIsIndustryMandatory = null;
            } else {
              _tmpIsIndustryMandatory = _cursor.getString(_cursorIndexOfIsIndustryMandatory);
            }
            final String _tmpShowWebNotification;
            if (_cursor.isNull(_cursorIndexOfShowWebNotification)) {
              _tmpShowWebNotification = null;
            } else {
              _tmpShowWebNotification = _cursor.getString(_cursorIndexOfShowWebNotification);
            }
            final String _tmpShowWebLeaderbard;
            if (_cursor.isNull(_cursorIndexOfShowWebLeaderbard)) {
              _tmpShowWebLeaderbard = null;
            } else {
              _tmpShowWebLeaderbard = _cursor.getString(_cursorIndexOfShowWebLeaderbard);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobileTab)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMobileTab);
            }
            final List<MobileTabItem> _tmpMobileTab = JsonParsers.parseMobileTabs(_tmp_2);
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommunitySetting)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCommunitySetting);
            }
            final List<CommunitySettingItem> _tmpCommunitySetting = JsonParsers.parseCommunitySettings(_tmp_3);
            // Decodes the 1/0 written on insert. For example, stored 0 gives false, stored 1 gives
            // true, and NULL gives null, so the three states of the Boolean survive a round trip.
            final Boolean _tmpIsSsoConnected;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSsoConnected)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSsoConnected);
            }
            if (_tmp_4 == null) {
              _tmpIsSsoConnected = null;
            } else {
              _tmpIsSsoConnected = _tmp_4 != 0;
            }
            final String _tmpOtpIdName;
            if (_cursor.isNull(_cursorIndexOfOtpIdName)) {
              _tmpOtpIdName = null;
            } else {
              _tmpOtpIdName = _cursor.getString(_cursorIndexOfOtpIdName);
            }
            final String _tmpVideoLength;
            if (_cursor.isNull(_cursorIndexOfVideoLength)) {
              _tmpVideoLength = null;
            } else {
              _tmpVideoLength = _cursor.getString(_cursorIndexOfVideoLength);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMemberGroup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMemberGroup);
            }
            final List<MemberGroupItem> _tmpMemberGroup = JsonParsers.parseMemberGroups(_tmp_5);
            final String _tmpIsInterestMandatory;
            if (_cursor.isNull(_cursorIndexOfIsInterestMandatory)) {
              _tmpIsInterestMandatory = null;
            } else {
              _tmpIsInterestMandatory = _cursor.getString(_cursorIndexOfIsInterestMandatory);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWebTab)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWebTab);
            }
            final List<WebTabItem> _tmpWebTab = JsonParsers.parseWebTabs(_tmp_6);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpShowSessionTabStream;
            if (_cursor.isNull(_cursorIndexOfShowSessionTabStream)) {
              _tmpShowSessionTabStream = null;
            } else {
              _tmpShowSessionTabStream = _cursor.getString(_cursorIndexOfShowSessionTabStream);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpLeaderboardAwardTitle;
            if (_cursor.isNull(_cursorIndexOfLeaderboardAwardTitle)) {
              _tmpLeaderboardAwardTitle = null;
            } else {
              _tmpLeaderboardAwardTitle = _cursor.getString(_cursorIndexOfLeaderboardAwardTitle);
            }
            // eventId comes back through getInt, matching the Integer written through bindLong.
            // NULL stays null rather than becoming 0.
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpIsWebappMultiskinSupport;
            if (_cursor.isNull(_cursorIndexOfIsWebappMultiskinSupport)) {
              _tmpIsWebappMultiskinSupport = null;
            } else {
              _tmpIsWebappMultiskinSupport = _cursor.getString(_cursorIndexOfIsWebappMultiskinSupport);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCommunityBanner)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCommunityBanner);
            }
            final List<CommunityBannerItem> _tmpCommunityBanner = JsonParsers.parseCommunityBanners(_tmp_7);
            final String _tmpPreviewData;
            if (_cursor.isNull(_cursorIndexOfPreviewData)) {
              _tmpPreviewData = null;
            } else {
              _tmpPreviewData = _cursor.getString(_cursorIndexOfPreviewData);
            }
            final String _tmpOtpIdType;
            if (_cursor.isNull(_cursorIndexOfOtpIdType)) {
              _tmpOtpIdType = null;
            } else {
              _tmpOtpIdType = _cursor.getString(_cursorIndexOfOtpIdType);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSupportedLanguages)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSupportedLanguages);
            }
            // supportedLanguages is the last top-level list. Its parsed value is passed as the
            // final constructor argument further down, not in its column position.
            final List<Language> _tmpSupportedLanguages = JsonParsers.parseLanguages(_tmp_8);
            // Embedded objects are only built when at least one of their columns is set
            final EventSettings _tmpEventSettings;
            // The test covers all 35 EventSettings columns, timezone columns included. For
            // example, a row where only eventSettingstimezonecountry is set still yields an
            // EventSettings, with every scalar field null and a Timezone holding just the country.
            // An EventSettings saved with every field null reads back as null, not as an empty
            // object.
            if (! (_cursor.isNull(_cursorIndexOfEventSettingsFbHandle) && _cursor.isNull(_cursorIndexOfEventSettingsTwitterUrl) && _cursor.isNull(_cursorIndexOfEventSettingsWelcomeVideo) && _cursor.isNull(_cursorIndexOfEventSettingsDescription) && _cursor.isNull(_cursorIndexOfEventSettingsEndTimeMilli) && _cursor.isNull(_cursorIndexOfEventSettingsIsNewDashboard) && _cursor.isNull(_cursorIndexOfEventSettingsIsProductTour) && _cursor.isNull(_cursorIndexOfEventSettingsWebsiteUrl) && _cursor.isNull(_cursorIndexOfEventSettingsIsSingleDeviceLogin) && _cursor.isNull(_cursorIndexOfEventSettingsFbUrl) && _cursor.isNull(_cursorIndexOfEventSettingsYoutubeLink) && _cursor.isNull(_cursorIndexOfEventSettingsIsShowTorritraFooterBranding) && _cursor.isNull(_cursorIndexOfEventSettingsId) && _cursor.isNull(_cursorIndexOfEventSettingsIsOtp) && _cursor.isNull(_cursorIndexOfEventSettingsWebappThemeSettingId) && _cursor.isNull(_cursorIndexOfEventSettingsVideoLength) && _cursor.isNull(_cursorIndexOfEventSettingsIsZoomPopup) && _cursor.isNull(_cursorIndexOfEventSettingsTwitterHashtag) && _cursor.isNull(_cursorIndexOfEventSettingsLinkedUrl) && _cursor.isNull(_cursorIndexOfEventSettingsCommunityLoginBanner) && _cursor.isNull(_cursorIndexOfEventSettingsCommunityColorId) && _cursor.isNull(_cursorIndexOfEventSettingsIsSystem) && _cursor.isNull(_cursorIndexOfEventSettingsStartTimeMilli) && _cursor.isNull(_cursorIndexOfEventSettingsOrganiserId) && _cursor.isNull(_cursorIndexOfEventSettingsIsPoweredBy) && _cursor.isNull(_cursorIndexOfEventSettingsEnableEventLogoInNavigation) && _cursor.isNull(_cursorIndexOfEventSettingsName) && _cursor.isNull(_cursorIndexOfEventSettingsInstagramUrl) && _cursor.isNull(_cursorIndexOfEventSettingsIsOpenSessionInNewTab) && _cursor.isNull(_cursorIndexOfEventSettingsIsShowEventDate) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneCountry) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneMinutes) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneName) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneDescription) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneId))) {
              final String _tmpFbHandle;
              if (_cursor.isNull(_cursorIndexOfEventSettingsFbHandle)) {
                _tmpFbHandle = null;
              } else {
                _tmpFbHandle = _cursor.getString(_cursorIndexOfEventSettingsFbHandle);
              }
              final String _tmpTwitterUrl;
              if (_cursor.isNull(_cursorIndexOfEventSettingsTwitterUrl)) {
                _tmpTwitterUrl = null;
              } else {
                _tmpTwitterUrl = _cursor.getString(_cursorIndexOfEventSettingsTwitterUrl);
              }
              final String _tmpWelcomeVideo;
              if (_cursor.isNull(_cursorIndexOfEventSettingsWelcomeVideo)) {
                _tmpWelcomeVideo = null;
              } else {
                _tmpWelcomeVideo = _cursor.getString(_cursorIndexOfEventSettingsWelcomeVideo);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfEventSettingsDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfEventSettingsDescription);
              }
              final String _tmpEndTimeMilli;
              if (_cursor.isNull(_cursorIndexOfEventSettingsEndTimeMilli)) {
                _tmpEndTimeMilli = null;
              } else {
                _tmpEndTimeMilli = _cursor.getString(_cursorIndexOfEventSettingsEndTimeMilli);
              }
              // The _1 suffix separates this value from the top-level isNewDashboard read earlier.
              // The two come from columns 40 and 8 respectively.
              final String _tmpIsNewDashboard_1;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsNewDashboard)) {
                _tmpIsNewDashboard_1 = null;
              } else {
                _tmpIsNewDashboard_1 = _cursor.getString(_cursorIndexOfEventSettingsIsNewDashboard);
              }
              final String _tmpIsProductTour;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsProductTour)) {
                _tmpIsProductTour = null;
              } else {
                _tmpIsProductTour = _cursor.getString(_cursorIndexOfEventSettingsIsProductTour);
              }
              final String _tmpWebsiteUrl;
              if (_cursor.isNull(_cursorIndexOfEventSettingsWebsiteUrl)) {
                _tmpWebsiteUrl = null;
              } else {
                _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfEventSettingsWebsiteUrl);
              }
              // The cursor value is read as an int here, so a stored 1 comes back as Integer 1 and
              // NULL as null.
              final Integer _tmpIsSingleDeviceLogin;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsSingleDeviceLogin)) {
                _tmpIsSingleDeviceLogin = null;
              } else {
                _tmpIsSingleDeviceLogin = _cursor.getInt(_cursorIndexOfEventSettingsIsSingleDeviceLogin);
              }
              final String _tmpFbUrl;
              if (_cursor.isNull(_cursorIndexOfEventSettingsFbUrl)) {
                _tmpFbUrl = null;
              } else {
                _tmpFbUrl = _cursor.getString(_cursorIndexOfEventSettingsFbUrl);
              }
              final String _tmpYoutubeLink;
              if (_cursor.isNull(_cursorIndexOfEventSettingsYoutubeLink)) {
                _tmpYoutubeLink = null;
              } else {
                _tmpYoutubeLink = _cursor.getString(_cursorIndexOfEventSettingsYoutubeLink);
              }
              final Integer _tmpIsShowTorritraFooterBranding;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsShowTorritraFooterBranding)) {
                _tmpIsShowTorritraFooterBranding = null;
              } else {
                _tmpIsShowTorritraFooterBranding = _cursor.getInt(_cursorIndexOfEventSettingsIsShowTorritraFooterBranding);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfEventSettingsId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfEventSettingsId);
              }
              final String _tmpIsOtp;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsOtp)) {
                _tmpIsOtp = null;
              } else {
                _tmpIsOtp = _cursor.getString(_cursorIndexOfEventSettingsIsOtp);
              }
              final String _tmpWebappThemeSettingId;
              if (_cursor.isNull(_cursorIndexOfEventSettingsWebappThemeSettingId)) {
                _tmpWebappThemeSettingId = null;
              } else {
                _tmpWebappThemeSettingId = _cursor.getString(_cursorIndexOfEventSettingsWebappThemeSettingId);
              }
              final String _tmpVideoLength_1;
              if (_cursor.isNull(_cursorIndexOfEventSettingsVideoLength)) {
                _tmpVideoLength_1 = null;
              } else {
                _tmpVideoLength_1 = _cursor.getString(_cursorIndexOfEventSettingsVideoLength);
              }
              final String _tmpIsZoomPopup;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsZoomPopup)) {
                _tmpIsZoomPopup = null;
              } else {
                _tmpIsZoomPopup = _cursor.getString(_cursorIndexOfEventSettingsIsZoomPopup);
              }
              final String _tmpTwitterHashtag;
              if (_cursor.isNull(_cursorIndexOfEventSettingsTwitterHashtag)) {
                _tmpTwitterHashtag = null;
              } else {
                _tmpTwitterHashtag = _cursor.getString(_cursorIndexOfEventSettingsTwitterHashtag);
              }
              final String _tmpLinkedUrl;
              if (_cursor.isNull(_cursorIndexOfEventSettingsLinkedUrl)) {
                _tmpLinkedUrl = null;
              } else {
                _tmpLinkedUrl = _cursor.getString(_cursorIndexOfEventSettingsLinkedUrl);
              }
              final String _tmpCommunityLoginBanner;
              if (_cursor.isNull(_cursorIndexOfEventSettingsCommunityLoginBanner)) {
                _tmpCommunityLoginBanner = null;
              } else {
                _tmpCommunityLoginBanner = _cursor.getString(_cursorIndexOfEventSettingsCommunityLoginBanner);
              }
              final String _tmpCommunityColorId;
              if (_cursor.isNull(_cursorIndexOfEventSettingsCommunityColorId)) {
                _tmpCommunityColorId = null;
              } else {
                _tmpCommunityColorId = _cursor.getString(_cursorIndexOfEventSettingsCommunityColorId);
              }
              final String _tmpIsSystem;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsSystem)) {
                _tmpIsSystem = null;
              } else {
                _tmpIsSystem = _cursor.getString(_cursorIndexOfEventSettingsIsSystem);
              }
              final String _tmpStartTimeMilli;
              if (_cursor.isNull(_cursorIndexOfEventSettingsStartTimeMilli)) {
                _tmpStartTimeMilli = null;
              } else {
                _tmpStartTimeMilli = _cursor.getString(_cursorIndexOfEventSettingsStartTimeMilli);
              }
              final String _tmpOrganiserId;
              if (_cursor.isNull(_cursorIndexOfEventSettingsOrganiserId)) {
                _tmpOrganiserId = null;
              } else {
                _tmpOrganiserId = _cursor.getString(_cursorIndexOfEventSettingsOrganiserId);
              }
              final Integer _tmpIsPoweredBy;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsPoweredBy)) {
                _tmpIsPoweredBy = null;
              } else {
                _tmpIsPoweredBy = _cursor.getInt(_cursorIndexOfEventSettingsIsPoweredBy);
              }
              final Integer _tmpEnableEventLogoInNavigation;
              if (_cursor.isNull(_cursorIndexOfEventSettingsEnableEventLogoInNavigation)) {
                _tmpEnableEventLogoInNavigation = null;
              } else {
                _tmpEnableEventLogoInNavigation = _cursor.getInt(_cursorIndexOfEventSettingsEnableEventLogoInNavigation);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfEventSettingsName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfEventSettingsName);
              }
              final String _tmpInstagramUrl;
              if (_cursor.isNull(_cursorIndexOfEventSettingsInstagramUrl)) {
                _tmpInstagramUrl = null;
              } else {
                _tmpInstagramUrl = _cursor.getString(_cursorIndexOfEventSettingsInstagramUrl);
              }
              final String _tmpIsOpenSessionInNewTab;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsOpenSessionInNewTab)) {
                _tmpIsOpenSessionInNewTab = null;
              } else {
                _tmpIsOpenSessionInNewTab = _cursor.getString(_cursorIndexOfEventSettingsIsOpenSessionInNewTab);
              }
              final String _tmpIsShowEventDate;
              if (_cursor.isNull(_cursorIndexOfEventSettingsIsShowEventDate)) {
                _tmpIsShowEventDate = null;
              } else {
                _tmpIsShowEventDate = _cursor.getString(_cursorIndexOfEventSettingsIsShowEventDate);
              }
              final Timezone _tmpTimezone;
              // Timezone is rebuilt only if at least one of its five columns holds a value. A
              // Timezone saved with all five fields null therefore reads back as null inside a
              // non-null EventSettings.
              if (! (_cursor.isNull(_cursorIndexOfEventSettingstimezoneCountry) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneMinutes) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneName) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneDescription) && _cursor.isNull(_cursorIndexOfEventSettingstimezoneId))) {
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfEventSettingstimezoneCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getString(_cursorIndexOfEventSettingstimezoneCountry);
                }
                final String _tmpMinutes;
                if (_cursor.isNull(_cursorIndexOfEventSettingstimezoneMinutes)) {
                  _tmpMinutes = null;
                } else {
                  _tmpMinutes = _cursor.getString(_cursorIndexOfEventSettingstimezoneMinutes);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfEventSettingstimezoneName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfEventSettingstimezoneName);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfEventSettingstimezoneDescription)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfEventSettingstimezoneDescription);
                }
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfEventSettingstimezoneId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfEventSettingstimezoneId);
                }
                // Constructor arguments follow the field order country, minutes, name,
                // description, id, which is the same order as the columns 65–69.
                _tmpTimezone = new Timezone(_tmpCountry,_tmpMinutes,_tmpName_1,_tmpDescription_1,_tmpId_1);
              } else {
                _tmpTimezone = null;
              }
              // Argument order here differs from column order: timezone is second, right after
              // fbHandle, and the rest follow the column sequence. Reordering these arguments or
              // the constructor parameters would silently put values into the wrong fields.
              _tmpEventSettings = new EventSettings(_tmpFbHandle,_tmpTimezone,_tmpTwitterUrl,_tmpWelcomeVideo,_tmpDescription,_tmpEndTimeMilli,_tmpIsNewDashboard_1,_tmpIsProductTour,_tmpWebsiteUrl,_tmpIsSingleDeviceLogin,_tmpFbUrl,_tmpYoutubeLink,_tmpIsShowTorritraFooterBranding,_tmpId,_tmpIsOtp,_tmpWebappThemeSettingId,_tmpVideoLength_1,_tmpIsZoomPopup,_tmpTwitterHashtag,_tmpLinkedUrl,_tmpCommunityLoginBanner,_tmpCommunityColorId,_tmpIsSystem,_tmpStartTimeMilli,_tmpOrganiserId,_tmpIsPoweredBy,_tmpEnableEventLogoInNavigation,_tmpName,_tmpInstagramUrl,_tmpIsOpenSessionInNewTab,_tmpIsShowEventDate);
            } else {
              _tmpEventSettings = null;
            }
            final Gdpr _tmpGdpr;
            // Gdpr is rebuilt when any of its seven columns has a value. For example, if only
            // gdprprivacyPolicylink is set, the result is a Gdpr whose user-consent list is
            // whatever parseUserConsents returns for null, with null terms and cookie items and a
            // privacy item of (null, link).
            if (! (_cursor.isNull(_cursorIndexOfGdprUserConsent) && _cursor.isNull(_cursorIndexOfGdprtermsConditionslabel) && _cursor.isNull(_cursorIndexOfGdprtermsConditionslink) && _cursor.isNull(_cursorIndexOfGdprprivacyPolicylabel) && _cursor.isNull(_cursorIndexOfGdprprivacyPolicylink) && _cursor.isNull(_cursorIndexOfGdprcookiePolicylabel) && _cursor.isNull(_cursorIndexOfGdprcookiePolicylink))) {
              final List<UserConsentItem> _tmpUserConsent;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfGdprUserConsent)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfGdprUserConsent);
              }
              // Called even when column 70 is NULL, as long as some other Gdpr column is set, so
              // parseUserConsents must cope with a null argument.
              _tmpUserConsent = JsonParsers.parseUserConsents(_tmp_9);
              final consentData _tmpTermsAndConditions;
              // A consent pair is rebuilt if either its label or its link is non-null. For
              // example, a stored label with a NULL link gives consentData(label, null); two NULLs
              // give a null item.
              if (! (_cursor.isNull(_cursorIndexOfGdprtermsConditionslabel) && _cursor.isNull(_cursorIndexOfGdprtermsConditionslink))) {
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfGdprtermsConditionslabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfGdprtermsConditionslabel);
                }
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfGdprtermsConditionslink)) {
                  _tmpLink = null;
                } else {
                  _tmpLink = _cursor.getString(_cursorIndexOfGdprtermsConditionslink);
                }
                _tmpTermsAndConditions = new consentData(_tmpLabel,_tmpLink);
              } else {
                _tmpTermsAndConditions = null;
              }
              final consentData _tmpPrivacyPolicy;
              // Privacy policy uses the same either-column rule, over columns
              // gdprprivacyPolicylabel and gdprprivacyPolicylink.
              if (! (_cursor.isNull(_cursorIndexOfGdprprivacyPolicylabel) && _cursor.isNull(_cursorIndexOfGdprprivacyPolicylink))) {
                final String _tmpLabel_1;
                if (_cursor.isNull(_cursorIndexOfGdprprivacyPolicylabel)) {
                  _tmpLabel_1 = null;
                } else {
                  _tmpLabel_1 = _cursor.getString(_cursorIndexOfGdprprivacyPolicylabel);
                }
                final String _tmpLink_1;
                if (_cursor.isNull(_cursorIndexOfGdprprivacyPolicylink)) {
                  _tmpLink_1 = null;
                } else {
                  _tmpLink_1 = _cursor.getString(_cursorIndexOfGdprprivacyPolicylink);
                }
                _tmpPrivacyPolicy = new consentData(_tmpLabel_1,_tmpLink_1);
              } else {
                _tmpPrivacyPolicy = null;
              }
              final consentData _tmpCookiePolicy;
              // Cookie policy uses the same either-column rule, over columns gdprcookiePolicylabel
              // and gdprcookiePolicylink.
              if (! (_cursor.isNull(_cursorIndexOfGdprcookiePolicylabel) && _cursor.isNull(_cursorIndexOfGdprcookiePolicylink))) {
                final String _tmpLabel_2;
                if (_cursor.isNull(_cursorIndexOfGdprcookiePolicylabel)) {
                  _tmpLabel_2 = null;
                } else {
                  _tmpLabel_2 = _cursor.getString(_cursorIndexOfGdprcookiePolicylabel);
                }
                final String _tmpLink_2;
                if (_cursor.isNull(_cursorIndexOfGdprcookiePolicylink)) {
                  _tmpLink_2 = null;
                } else {
                  _tmpLink_2 = _cursor.getString(_cursorIndexOfGdprcookiePolicylink);
                }
                _tmpCookiePolicy = new consentData(_tmpLabel_2,_tmpLink_2);
              } else {
                _tmpCookiePolicy = null;
              }
              // Arguments are in the order user consent, terms, privacy, cookie, matching the
              // columns 70–76.
              _tmpGdpr = new Gdpr(_tmpUserConsent,_tmpTermsAndConditions,_tmpPrivacyPolicy,_tmpCookiePolicy);
            } else {
              _tmpGdpr = null;
            }
            final SponsorAdsData _tmpSponsorAdsData;
            // SponsorAdsData depends on the single column 77. If it is NULL, the wrapper is null,
            // so a SponsorAdsData whose main-ad list converted to null on insert comes back as
            // null rather than as a wrapper around null.
            if (! (_cursor.isNull(_cursorIndexOfSponsorAdsDatamainAd))) {
              final List<SponsorAdsMain> _tmpMainAd;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfSponsorAdsDatamainAd)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfSponsorAdsDatamainAd);
              }
              // parseSponsorAds turns the stored text back into the list of main ads, which is
              // then wrapped in a new SponsorAdsData.
              _tmpMainAd = JsonParsers.parseSponsorAds(_tmp_10);
              _tmpSponsorAdsData = new SponsorAdsData(_tmpMainAd);
            } else {
              _tmpSponsorAdsData = null;
            }
            // The 37 constructor arguments do not follow column order. eventSettings is 13th, gdpr
            // 27th, sponsorAdsData 36th and supportedLanguages 37th, so any change to the
            // StateCallResponse constructor must be mirrored here by position.
            _result = new StateCallResponse(_tmpFlag,_tmpLeaderboardAwardText,_tmpShowWebChat,_tmpIsOtpLogin,_tmpEventData,_tmpOtpType,_tmpCommunityUrl,_tmpIsNewDashboard,_tmpIsPhysicalMeet,_tmpFeatures,_tmpIsLookingForMandatory,_tmpIsIndustryMandatory,_tmpEventSettings,_tmpShowWebNotification,_tmpShowWebLeaderbard,_tmpMobileTab,_tmpEventType,_tmpCommunitySetting,_tmpIsSsoConnected,_tmpOtpIdName,_tmpVideoLength,_tmpMemberGroup,_tmpIsInterestMandatory,_tmpWebTab,_tmpMessage,_tmpShowSessionTabStream,_tmpGdpr,_tmpAccessToken,_tmpLeaderboardAwardTitle,_tmpEventId,_tmpEventName,_tmpIsWebappMultiskinSupport,_tmpCommunityBanner,_tmpPreviewData,_tmpOtpIdType,_tmpSponsorAdsData,_tmpSupportedLanguages);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally releases it whether the row was read, absent, or a
          // lookup threw.
          _cursor.close();
        }
      }

      // finalize runs only if and when the garbage collector reclaims this Callable. Java gives no
      // guarantee of when, or whether, that happens, so the query's release is not tied to any
      // subscription ending.
      @Override
      public void finalize() {
        // The shared statement from line 551 is handed to _statement.release() only when this Callable
        // is finalized, not after each run, because every subscription reuses the same statement.
        _statement.release();
      }
    });
  }
}
