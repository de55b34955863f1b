/*
 * Defines the schema of the app's SQLite database at version 2 and hands out one data-access
 * object per interface, each built on first use. createOpenHelper wraps a schema delegate in a
 * RoomOpenHelper. That delegate creates the 45 tables and the identity row on a new file, drops
 * them on a destructive reset, and checks every table's columns against the expected layout. It
 * also passes create, open and destructive-migration events on to registered callbacks. Each DAO
 * getter builds its implementation once with this database and caches it in a volatile field,
 * locking on the database object. The table list is repeated in createAllTables, dropAllTables,
 * the validation checks, clearAllTables and createInvalidationTracker, so adding or renaming a
 * table means editing all five together.
 */
package com.torritra.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.ActionPollDao;
import app.dao.ActionPollRepository;
import app.dao.ActiveUserRepository;
import app.dao.AnalyticsRepository;
import app.dao.BlockedUsersDao;
import app.dao.BlockedUsersDataAccess;
import app.dao.EventBannerDao;
import app.dao.EventBannerDaoImpl;
import app.dao.ExhibitorAnalyticsActiveUserDao;
import app.dao.ExhibitorAnalyticsDao;
import app.dao.ExhibitorBookmarkDao;
import app.dao.ExhibitorBookmarkDaoImpl;
import app.dao.ExhibitorCategoryDao;
import app.dao.ExhibitorCategoryDaoImpl;
import app.dao.ExhibitorDao;
import app.dao.ExhibitorDaoImpl;
import app.dao.ExhibitorDetailDao;
import app.dao.ExhibitorDetailDao_Impl;
import app.dao.ExhibitorListDao;
import app.dao.ExhibitorListDaoImpl;
import app.dao.ExhibitorRatingDao;
import app.dao.ExhibitorRatingDataAccess;
import app.dao.ExhibitorRemoveBookmarkDao;
import app.dao.ExhibitorRemoveBookmarkDaoImpl;
import app.dao.ExhibitorTagDao;
import app.dao.ExhibitorTagDaoImpl;
import app.dao.ExhibitorTeamMemberDao;
import app.dao.ExhibitorTeamMemberDaoImpl;
import app.dao.FeedsDao;
import app.dao.FeedsDaoImpl;
import app.dao.LeaderboardDao;
import app.dao.LeaderboardPointsDao;
import app.dao.LeaderboardDaoImpl;
import app.dao.LeaderboardPointsDaoImpl;
import app.dao.LoginDao;
import app.dao.LoginDaoImpl;
import app.dao.LoungeDao;
import app.dao.LoungeDaoImpl;
import app.dao.MeetingJoinDao;
import app.dao.MeetingJoinDaoImpl;
import app.dao.MeetingsDao;
import app.dao.MeetingsRepository;
import app.dao.MultiEventListDao;
import app.dao.MultiEventListDaoImpl;
import app.dao.MySessionDao;
import app.dao.MySessionDataAccess;
import app.dao.NavigateDao;
import app.dao.NavigateDaoImpl;
import app.dao.NotificationDao;
import app.dao.NotificationDaoImpl;
import app.dao.PeopleFilterDao;
import app.dao.PeopleFilterDaoImpl;
import app.dao.PollDao;
import app.dao.PollListDao;
import app.dao.PollDaoImpl;
import app.dao.PollListDaoImpl;
import app.dao.QnaQuestionDao;
import app.dao.QnaQuestionDaoImpl;
import app.dao.QnaQuestionsDao;
import app.dao.QnaQuestionsDaoImpl;
import app.dao.QnaVoteDao;
import app.dao.QnaVoteDaoImpl;
import app.dao.RecommendationDao;
import app.dao.RecommendationDaoImpl;
import app.dao.RoomDao;
import app.dao.RoomDaoImpl;
import app.dao.SessionDao;
import app.dao.SessionDaoImpl;
import app.dao.SessionFilterDao;
import app.dao.SessionFilterDaoImpl;
import app.dao.SpeakerDao;
import app.dao.SpeakerDaoImpl;
import app.dao.StateCallDao;
import app.dao.StateCallDaoImpl;
import app.dao.SubmitVoteDao;
import app.dao.SubmitVoteDataAccess;
import app.dao.WelcomeVideoDao;
import app.dao.WelcomeVideoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the concrete pieces that the abstract AppDatabase declares: the open helper with the
 * full schema, the DAO instances, the table-clearing routine, the invalidation tracker and the
 * migration and converter requirements. One instance serves one opened database, and every DAO it
 * returns holds a reference back to that same instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for exhibitorListDao(). It stays null until that method first runs. It is volatile so
   * that a thread reading it without the lock and finding it non-null also sees the fully
   * constructed object, not a half-initialised one.
   */
  public volatile ExhibitorListDao exhibitorListDao;

  /**
   * Cache for exhibitorCategoryDao(). It is written once under the instance lock and only read
   * after that.
   */
  public volatile ExhibitorCategoryDao exhibitorCategoryDao;

  /**
   * Cache for exhibitorDao(), filled with an ExhibitorDaoImpl on the first request and reused
   * afterwards.
   */
  public volatile ExhibitorDao exhibitorDao;

  /**
   * Cache for exhibitorDetailDao(). Its implementation class is ExhibitorDetailDao_Impl, the only
   * class here with that underscore suffix, so search for that exact name when tracing it.
   */
  public volatile ExhibitorDetailDao exhibitorDetailDao;

  /**
   * Cache that only exhibitorRatingDao() reads and writes. It is null until that method first
   * runs.
   */
  public volatile ExhibitorRatingDataAccess exhibitorRatingDao;

  /**
   * Cache for exhibitorRemoveBookmarkDao(). It is kept apart from _exhibitorBookmarkDao, so the
   * two bookmark DAOs are always two different objects.
   */
  public volatile ExhibitorRemoveBookmarkDao exhibitorRemoveBookmarkDao;

  /**
   * Cache for exhibitorTagDao(), filled with an ExhibitorTagDaoImpl.
   */
  public volatile ExhibitorTagDao exhibitorTagDao;

  /**
   * Cache for exhibitorTeamMemberDao(), filled with an ExhibitorTeamMemberDaoImpl.
   */
  public volatile ExhibitorTeamMemberDao exhibitorTeamMemberDao;

  /**
   * Cache for feedsDao(), filled with a FeedsDaoImpl on first use.
   */
  public volatile FeedsDao feedsDao;

  /**
   * Holds the LeaderboardDao only. The points DAO is cached separately in leaderboardDao2.
   */
  public volatile LeaderboardDao leaderboardDao;

  /**
   * Holds a LeaderboardPointsDao, not a second LeaderboardDao. leaderboardDao2() fills it with a
   * LeaderboardPointsDaoImpl.
   */
  public volatile LeaderboardPointsDao leaderboardDao2;

  /**
   * Cache for loungeDao(), filled with a LoungeDaoImpl.
   */
  public volatile LoungeDao loungeDao;

  /**
   * Typed as MeetingsRepository. meetingsDao() fills it with a MeetingsDao object, so for meetings
   * the name ending in Dao is the concrete class and the repository is the interface.
   */
  public volatile MeetingsRepository meetingsDao;

  /**
   * Cache for meetingJoinDao(), filled with a MeetingJoinDaoImpl.
   */
  public volatile MeetingJoinDao meetingJoinDao;

  /**
   * Typed as MySessionDataAccess and filled by mySessionDao() the first time it is called.
   */
  public volatile MySessionDataAccess mySessionDao;

  /**
   * Cache for notificationDao(), filled with a NotificationDaoImpl.
   */
  public volatile NotificationDao notificationDao;

  /**
   * Cache for peopleFilterDao(), filled with a PeopleFilterDaoImpl.
   */
  public volatile PeopleFilterDao peopleFilterDao;

  /**
   * Cache for recommendationDao(), filled with a RecommendationDaoImpl.
   */
  public volatile RecommendationDao recommendationDao;

  /**
   * Cache for roomDao(). RoomDao is this app's own interface from app.dao, implemented by
   * RoomDaoImpl.
   */
  public volatile RoomDao roomDao;

  /**
   * Cache for sessionDao(), filled with a SessionDaoImpl.
   */
  public volatile SessionDao sessionDao;

  /**
   * Cache for sessionFilterDao(), filled with a SessionFilterDaoImpl.
   */
  public volatile SessionFilterDao sessionFilterDao;

  /**
   * Cache for speakerDao(), filled with a SpeakerDaoImpl.
   */
  public volatile SpeakerDao speakerDao;

  /**
   * Cache for stateCallDao(), filled with a StateCallDaoImpl.
   */
  public volatile StateCallDao stateCallDao;

  /**
   * Cache for loginDao(), filled with a LoginDaoImpl.
   */
  public volatile LoginDao loginDao;

  /**
   * Cache for welcomeVideoDao(), filled with a WelcomeVideoDaoImpl.
   */
  public volatile WelcomeVideoDao welcomeVideoDao;

  /**
   * Typed as ActiveUserRepository. activeUserRepository() fills it with an
   * ExhibitorAnalyticsActiveUserDao object.
   */
  public volatile ActiveUserRepository activeUserRepository;

  /**
   * Typed as AnalyticsRepository. analyticsRepository() fills it with an ExhibitorAnalyticsDao
   * object.
   */
  public volatile AnalyticsRepository analyticsRepository;

  /**
   * From here on the cache fields carry a leading underscore; they follow the same lazy,
   * lock-guarded pattern as the ones above. This one holds the PollDao built by pollDao().
   */
  public volatile PollDao _pollDao;

  /**
   * Filled by pollDao2() with a PollListDaoImpl.
   */
  public volatile PollListDao _pollDao2;

  /**
   * Typed as SubmitVoteDataAccess. submitVoteDataAccess() fills it with a SubmitVoteDao object.
   */
  public volatile SubmitVoteDataAccess _submitVoteDataAccess;

  /**
   * Typed as ActionPollRepository. actionPollDataAccess() fills it with an ActionPollDao object.
   */
  public volatile ActionPollRepository _actionPollDataAccess;

  /**
   * Cache for qnaQuestionDao(). It is a different field from _qnaQuestionsDao, which holds the
   * plural interface.
   */
  public volatile QnaQuestionDao _qnaQuestionDao;

  /**
   * Cache for qnaVoteDao(), filled with a QnaVoteDaoImpl.
   */
  public volatile QnaVoteDao _qnaVoteDao;

  /**
   * Cache for qnaQuestionsDao(), filled with a QnaQuestionsDaoImpl.
   */
  public volatile QnaQuestionsDao _qnaQuestionsDao;

  /**
   * Cache for navigateDao(), filled with a NavigateDaoImpl.
   */
  public volatile NavigateDao _navigateDao;

  /**
   * Cache for multiEventListDao(), filled with a MultiEventListDaoImpl.
   */
  public volatile MultiEventListDao _multiEventListDao;

  /**
   * Typed as BlockedUsersDataAccess. blockedUsersDataAccess() fills it with a BlockedUsersDao
   * object.
   */
  public volatile BlockedUsersDataAccess _blockedUsersDataAccess;

  /**
   * Cache for eventBannerDao(), filled with an EventBannerDaoImpl.
   */
  public volatile EventBannerDao _eventBannerDao;

  /**
   * Cache for exhibitorBookmarkDao(). It is kept apart from the remove-bookmark cache above.
   */
  public volatile ExhibitorBookmarkDao _exhibitorBookmarkDao;

  /**
   * Builds the platform open helper. A RoomOpenHelper wraps the schema delegate below and becomes
   * the callback of a SupportSQLiteOpenHelper made by the factory held in the configuration. The
   * delegate's methods run later, when that helper opens the database, not during this call. The
   * caller receives only the outer helper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Must equal the value that createAllTables writes into room_master_table. On open the helper
    // compares the stored value with this one, so any change to a table definition means changing
    // both literals together, or existing files will be refused.
    String identityHash = "85de4475ff270b002881e3762ed3731c";
    // Passed to the helper as a second value it will also accept as the stored identity, alongside
    // identityHash.
    String legacyIdentityHash = "2fe7502d8f1e40caeceabaf35baab7ec";

    // The 2 is the schema version. When a file's stored version differs, the helper runs
    // migrations from the configuration or, if that is allowed, drops and recreates every table
    // through the methods below.
    RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Builds the full schema on a new file or after a destructive reset. Every statement uses IF
      // NOT EXISTS, so a same-named table that is already there is left untouched rather than
      // replaced. Any column difference in it is then reported by onValidateSchema, not repaired
      // here.
      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        // Keyed by a TEXT id declared NOT NULL, so each row must carry its own id, and a second
        // row with an existing id breaks the key. multupleDeviceLoggedIn (TEXT) and
        // multipleDeviceLoggedIn (INTEGER) are two separate columns that differ by one letter;
        // both must be kept when editing.
        database.execSQL("CREATE TABLE IF NOT EXISTS `User` (`next` TEXT, `country` TEXT, `facebookUrl` TEXT, `lastName` TEXT, `instagramLink` TEXT, `gender` TEXT, `city` TEXT, `multupleDeviceLoggedIn` TEXT, `linkdinUrl` TEXT, `onboardingDone` TEXT, `organisationName` TEXT, `accessToken` TEXT, `whatsappNumber` TEXT, `firstName` TEXT, `id` TEXT NOT NULL, `designation` TEXT, `state` TEXT, `userRole` TEXT, `twitterUrl` TEXT, `isOTP` INTEGER, `isPassword` INTEGER, `isRegister` INTEGER, `validated` INTEGER, `sent` INTEGER, `multipleDeviceLoggedIn` INTEGER, `profilePicturesthumb` TEXT, `profilePicturesorignal` TEXT, PRIMARY KEY(`id`))");
        // Keyed by eventId, an INTEGER primary key, so SQLite uses it as the rowid: there is at
        // most one row per event id, and an insert with a null eventId gets the next free rowid.
        // The 77 columns are grouped by prefix: 34 plain, 35 eventSettings, 7 gdpr and 1
        // sponsorAdsData.
        database.execSQL("CREATE TABLE IF NOT EXISTS `StateCall` (`flag` TEXT, `leaderboardAwardText` TEXT, `showWebChat` TEXT, `isOtpLogin` TEXT, `eventData` TEXT, `otpType` TEXT, `communityUrl` TEXT, `isNewDashboard` TEXT, `isPhysicalMeet` TEXT, `features` TEXT, `isLookingForMandatory` TEXT, `isIndustryMandatory` TEXT, `showWebNotification` TEXT, `showWebLeaderbard` TEXT, `mobileTab` TEXT, `eventType` TEXT, `communitySetting` TEXT, `isSsoConnected` INTEGER, `otpIdName` TEXT, `videoLength` TEXT, `memberGroup` TEXT, `isInterestMandatory` TEXT, `webTab` TEXT, `message` TEXT, `showSessionTabStream` TEXT, `accessToken` TEXT, `leaderboardAwardTitle` TEXT, `eventId` INTEGER, `eventName` TEXT, `isWebappMultiskinSupport` TEXT, `communityBanner` TEXT, `previewData` TEXT, `otpIdType` TEXT, `supportedLanguages` TEXT, `eventSettingsfbHandle` TEXT, `eventSettingstwitterUrl` TEXT, `eventSettingswelcomeVideo` TEXT, `eventSettingsdescription` TEXT, `eventSettingsendTimeMilli` TEXT, `eventSettingsisNewDashboard` TEXT, `eventSettingsisProductTour` TEXT, `eventSettingswebsiteUrl` TEXT, `eventSettingsisSingleDeviceLogin` INTEGER, `eventSettingsfbUrl` TEXT, `eventSettingsyoutubeLink` TEXT, `eventSettingsisShowTorritraFooterBranding` INTEGER, `eventSettingsid` TEXT, `eventSettingsisOtp` TEXT, `eventSettingswebappThemeSettingId` TEXT, `eventSettingsvideoLength` TEXT, `eventSettingsisZoomPopup` TEXT, `eventSettingstwitterHashtag` TEXT, `eventSettingslinkedUrl` TEXT, `eventSettingscommunityLoginBanner` TEXT, `eventSettingscommunityColorId` TEXT, `eventSettingsisSystem` TEXT, `eventSettingsstartTimeMilli` TEXT, `eventSettingsorganiserId` TEXT, `eventSettingsisPoweredBy` INTEGER, `eventSettingsenableEventLogoInNavigation` INTEGER, `eventSettingsname` TEXT, `eventSettingsinstagramUrl` TEXT, `eventSettingsisOpenSessionInNewTab` TEXT, `eventSettingsisShowEventDate` TEXT, `eventSettingstimezonecountry` TEXT, `eventSettingstimezoneminutes` TEXT, `eventSettingstimezonename` TEXT, `eventSettingstimezonedescription` TEXT, `eventSettingstimezoneid` TEXT, `gdpruserConsent` TEXT, `gdprtermsConditionslabel` TEXT, `gdprtermsConditionslink` TEXT, `gdprprivacyPolicylabel` TEXT, `gdprprivacyPolicylink` TEXT, `gdprcookiePolicylabel` TEXT, `gdprcookiePolicylink` TEXT, `sponsorAdsDatamainAd` TEXT, PRIMARY KEY(`eventId`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT. An insert with a null id gets one more than the
        // largest id ever used, and ids of deleted rows are not handed out again. The 42 columns
        // split into 3 plain, 4 organiser-prefixed and 35 eventDetails-prefixed columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `event_banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventBanner` TEXT, `eventLogo` TEXT, `organiserfirstName` TEXT, `organiserlastName` TEXT, `organiserid` TEXT, `organiserorganisationName` TEXT, `eventDetailscountry` TEXT, `eventDetailscity` TEXT, `eventDetailsaddress1` TEXT, `eventDetailsaddress2` TEXT, `eventDetailsdescription` TEXT, `eventDetailsfbUrl` TEXT, `eventDetailsyoutubeLink` TEXT, `eventDetailsendTimeMilli` TEXT, `eventDetailswebsiteUrl` TEXT, `eventDetailsstartTimeMilli` TEXT, `eventDetailsisDeactive` INTEGER, `eventDetailsorganiserId` INTEGER, `eventDetailstimezoneName` TEXT, `eventDetailslinkedUrl` TEXT, `eventDetailsid` INTEGER, `eventDetailsstate` TEXT, `eventDetailstwitterUrl` TEXT, `eventDetailseventKey` TEXT, `eventDetailseventStatus` INTEGER, `eventDetailspincode` TEXT, `eventDetailsfbHandle` TEXT, `eventDetailsaddress` TEXT, `eventDetailscommonPhoneCodeCountry` TEXT, `eventDetailsendTime` TEXT, `eventDetailstimezoneDescription` TEXT, `eventDetailstimezoneCountry` TEXT, `eventDetailsstartTime` TEXT, `eventDetailsinstagramUrl` TEXT, `eventDetailstimezoneId` INTEGER, `eventDetailsname` TEXT, `eventDetailstwitterHashtag` TEXT, `eventDetailstimezoneMinutes` INTEGER, `eventDetailsisPoweredBy` INTEGER, `eventDetailsisShowEventDate` INTEGER, `eventDetailscommonPhoneCode` TEXT)");
        // Autoincrement id, then rooms, totalPages and 19 room-prefixed columns; roomid and
        // roomroomId are two different columns. Every column except id is TEXT, counts included,
        // so an SQL comparison on roomuserCount or totalPages compares text: '10' sorts before
        // '9'.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rooms` TEXT, `totalPages` TEXT, `roomroomStartMilli` TEXT, `roomisModerator` TEXT, `roombanner` TEXT, `roomdescription` TEXT, `roompriority` TEXT, `roomshareAVPermission` TEXT, `roomisLive` TEXT, `roomuserCount` TEXT, `roomname` TEXT, `roomroomExipryMilli` TEXT, `roomid` TEXT, `roomroomId` TEXT, `roompartnerId` TEXT, `roomspectatingCount` TEXT, `roomroomType` TEXT, `roommoderatorData` TEXT, `roomexhibitorLogo` TEXT, `roomisCoded` TEXT, `roomdominantColor` TEXT)");
        // Keyed by a caller-supplied TEXT id that cannot be null. Unlike Rooms, totalPages and
        // currentPage here are INTEGER, so they sort numerically.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MySession` (`id` TEXT NOT NULL, `scheduleAgenda` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, PRIMARY KEY(`id`))");
        // Autoincrement id, 6 plain columns and 11 currentUser-prefixed columns describing one
        // user's entry. currentUserid is INTEGER, while currentUsercurrentUserScore and
        // currentUsercurrentUserRank are TEXT, so ordering by them compares text.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Leaderboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `leaderBoardUsers` TEXT, `totalPages` INTEGER, `total` INTEGER, `currentPage` INTEGER, `topLeaderBoardUsers` TEXT, `currentUsercurrentUserScore` TEXT, `currentUserid` INTEGER, `currentUsercurrentUserRank` TEXT, `currentUseruserfirstName` TEXT, `currentUseruserlastName` TEXT, `currentUseruserdesignation` TEXT, `currentUseruserorganisationName` TEXT, `currentUseruserdominantColor` TEXT, `currentUseruseruserId` TEXT, `currentUseruserprofilePicturesthumb` TEXT, `currentUseruserprofilePicturesorignal` TEXT)");
        // `limit` must stay in backquotes: LIMIT is an SQL keyword, and without the quotes this
        // statement would not parse. The same holds in every query that names the column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Speaker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `speakers` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `total` INTEGER, `limit` INTEGER)");
        // Keyed by a TEXT id that cannot be null, with one meetings column beside it, so the table
        // keeps one meetings value per id.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Meetings` (`id` TEXT NOT NULL, `meetings` TEXT, PRIMARY KEY(`id`))");
        // Autoincrement id with exhibitors, count and totalPages. count is INTEGER here, unlike
        // the TEXT counts in Rooms.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exhibitors` TEXT, `count` INTEGER, `totalPages` INTEGER)");
        // Same two-column shape as exhibitorTag. Only the table name tells the two apart, so
        // queries and validation must name the right one.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)");
        // Autoincrement id plus a single list column, exactly matching exhibitorCategory.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorTag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)");
        // Has both an autoincrement id and a separate `_id` TEXT column. Only id is the key, so
        // several rows may hold the same _id value.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorAddBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT)");
        // Same columns as exhibitorAddBookmark plus moduleId. Again only the autoincrement id is
        // unique.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorRemoveBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT, `moduleId` TEXT)");
        // Every column but the autoincrement id is TEXT, including flags such as isStudioHost and
        // isSendLiveAgenda and the date fields selectedDate and selectableDates.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `selectableDates` TEXT, `userHostId` TEXT, `isSendLiveAgenda` TEXT, `isStudioHost` TEXT, `liveAgenda` TEXT, `selectedDate` TEXT, `agenda` TEXT, `userSpeakerId` TEXT, `isZoomSdk` TEXT, `results` TEXT)");
        // id is INTEGER in a table-level PRIMARY KEY, which still makes it the rowid. An insert
        // with a null id gets max(id)+1, and, unlike AUTOINCREMENT, the id freed by deleting the
        // highest row can be reused. The last 5 of the 52 columns repeat the customIframeInfo (3)
        // and interpretationInfo (2) groups under prefixes.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AgendaInfo` (`id` INTEGER, `playerTypeId` TEXT, `isSelfHosted` TEXT, `isInMySchedule` TEXT, `streamTypeId` INTEGER, `meetingId` TEXT, `isLetUnregister` TEXT, `playerMetaTypeId` TEXT, `isStream` TEXT, `description` TEXT, `isRegistrationStatusOpen` INTEGER, `agendaTrackId` TEXT, `isAttendeeRegistration` TEXT, `preRecordedIsReplayVideo` TEXT, `atPosition` TEXT, `endTimeMilli` TEXT, `registrationStartTimeMilli` TEXT, `startTimeMilli` TEXT, `hostingProperties` TEXT, `webinarHostId` INTEGER, `trackName` TEXT, `registrationLimit` TEXT, `streamLink` TEXT, `isWaitlistAfterLimit` TEXT, `userRating` TEXT, `tags` TEXT, `registrationEndTimeMilli` TEXT, `isWaitlistRegistration` TEXT, `isFeatured` TEXT, `streamRecordingLink` TEXT, `agendaImage` TEXT, `fileName` TEXT, `isRestricted` INTEGER, `isModerateQna` INTEGER, `customIframeBtnLabel` TEXT, `multipleFile` TEXT, `preRecordedMuxUploadStatus` INTEGER, `isRating` INTEGER, `isLanguageInterpretation` INTEGER, `interpretationServiceTokenLink` TEXT, `isCustomIframe` INTEGER, `videoEmbedIFrame` TEXT, `customIframeCode` TEXT, `appVimeoId` TEXT, `realFileName` TEXT, `preRecordedLiveM3u8Link` TEXT, `webinarId` TEXT, `customIframeInfocustomIframeBtnLabel` TEXT, `customIframeInfoisCustomIframe` INTEGER, `customIframeInfocustomIframeCode` TEXT, `interpretationInfoisLanguageInterpretation` INTEGER, `interpretationInfointerpretationServiceTokenLink` TEXT, PRIMARY KEY(`id`))");
        // Keyed by agendaId, not by agendaInfoid, which is an ordinary column. The 60 columns are
        // 7 plain, agendaId, and AgendaInfo's 52 columns copied under the agendaInfo prefix (7 + 1
        // + 52 = 60). A column added to AgendaInfo must therefore also be added here with the
        // prefix, in this statement and in its check.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AgendaItemItem` (`registrationLimit` TEXT, `isRegistred` TEXT, `registrationStatus` TEXT, `speakers` TEXT, `isRegistrationUnlimited` TEXT, `exhibitors` TEXT, `title` TEXT, `agendaId` INTEGER, `agendaInfoid` INTEGER, `agendaInfoplayerTypeId` TEXT, `agendaInfoisSelfHosted` TEXT, `agendaInfoisInMySchedule` TEXT, `agendaInfostreamTypeId` INTEGER, `agendaInfomeetingId` TEXT, `agendaInfoisLetUnregister` TEXT, `agendaInfoplayerMetaTypeId` TEXT, `agendaInfoisStream` TEXT, `agendaInfodescription` TEXT, `agendaInfoisRegistrationStatusOpen` INTEGER, `agendaInfoagendaTrackId` TEXT, `agendaInfoisAttendeeRegistration` TEXT, `agendaInfopreRecordedIsReplayVideo` TEXT, `agendaInfoatPosition` TEXT, `agendaInfoendTimeMilli` TEXT, `agendaInforegistrationStartTimeMilli` TEXT, `agendaInfostartTimeMilli` TEXT, `agendaInfohostingProperties` TEXT, `agendaInfowebinarHostId` INTEGER, `agendaInfotrackName` TEXT, `agendaInforegistrationLimit` TEXT, `agendaInfostreamLink` TEXT, `agendaInfoisWaitlistAfterLimit` TEXT, `agendaInfouserRating` TEXT, `agendaInfotags` TEXT, `agendaInforegistrationEndTimeMilli` TEXT, `agendaInfoisWaitlistRegistration` TEXT, `agendaInfoisFeatured` TEXT, `agendaInfostreamRecordingLink` TEXT, `agendaInfoagendaImage` TEXT, `agendaInfofileName` TEXT, `agendaInfoisRestricted` INTEGER, `agendaInfoisModerateQna` INTEGER, `agendaInfocustomIframeBtnLabel` TEXT, `agendaInfomultipleFile` TEXT, `agendaInfopreRecordedMuxUploadStatus` INTEGER, `agendaInfoisRating` INTEGER, `agendaInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationServiceTokenLink` TEXT, `agendaInfoisCustomIframe` INTEGER, `agendaInfovideoEmbedIFrame` TEXT, `agendaInfocustomIframeCode` TEXT, `agendaInfoappVimeoId` TEXT, `agendaInforealFileName` TEXT, `agendaInfopreRecordedLiveM3u8Link` TEXT, `agendaInfowebinarId` TEXT, `agendaInfocustomIframeInfocustomIframeBtnLabel` TEXT, `agendaInfocustomIframeInfoisCustomIframe` INTEGER, `agendaInfocustomIframeInfocustomIframeCode` TEXT, `agendaInfointerpretationInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationInfointerpretationServiceTokenLink` TEXT, PRIMARY KEY(`agendaId`))");
        // Autoincrement id and 24 other columns. Only activeAVCount and maximumVideo are INTEGER;
        // times such as apiCurrentMilli and channelUserTokenExpiryMilli are TEXT, so arithmetic on
        // them in SQL first converts text.
        database.execSQL("CREATE TABLE IF NOT EXISTS `RoomData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activeAVCount` INTEGER, `isModerator` TEXT, `isRecodingAllow` TEXT, `joinPermission` TEXT, `channel` TEXT, `liveUserData` TEXT, `maximumVideo` INTEGER, `agoraJoinId` TEXT, `type` TEXT, `roomName` TEXT, `token` TEXT, `uid` TEXT, `apiCurrentMilli` TEXT, `shareAVPermission` TEXT, `recordingStatus` TEXT, `channelUserTokenExpiryMilli` TEXT, `isChat` TEXT, `isModerateQandA` TEXT, `isParticipant` TEXT, `isPolls` TEXT, `isFeatured` TEXT, `isQandA` TEXT, `isRoomInfo` TEXT, `totalPages` TEXT)");
        // Keyed by exhibitorProfileDetailId, an INTEGER table-level key and therefore the rowid.
        // eventId is TEXT here, while poll, qnaQuestion, feedsItem and ListSchedule store eventId
        // as INTEGER; a value copied across is stored with the target column's affinity.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorDetails` (`isDetailsShared` INTEGER, `spotlightBannerType` TEXT, `twitterUrl` TEXT, `rating` TEXT, `description` TEXT, `eventCount` TEXT, `productVideos` TEXT, `createdAt` TEXT, `nextId` TEXT, `isLive` INTEGER, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `exhibitorProfileDetailId` INTEGER, `profileImg` TEXT, `ctaLink` TEXT, `assignId` TEXT, `ctaDescription` TEXT, `updatedAt` TEXT, `eventId` TEXT, `spotlightBanner` TEXT, `isRatingExhibitorRating` TEXT, `stallNo` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `tags` TEXT, `updateTimeMilli` TEXT, `productImages` TEXT, `productLabel` TEXT, `attendeeEmails` TEXT, `organiserId` TEXT, `phone` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `position` INTEGER, `category` TEXT, `createTimeMilli` TEXT, `venueLocation` TEXT, `roomList` TEXT, `isBookmark` INTEGER, `email` TEXT, `liveChat` INTEGER, `qna` INTEGER, `qnaModeration` INTEGER, `livePolls` INTEGER, PRIMARY KEY(`exhibitorProfileDetailId`))");
        // Autoincrement id and one INTEGER rating column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorRating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rating` INTEGER)");
        // Autoincrement id, a members column and INTEGER paging counters.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorTeamMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `members` TEXT, `totalPages` INTEGER, `currentPage` INTEGER)");
        // Autoincrement id, an INTEGER total and a TEXT tags column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SessionFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `tags` TEXT)");
        // The key is primaryKeyID (autoincrement). The id column is ordinary nullable TEXT, so
        // duplicate or missing id values are accepted.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SessionTagsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `colorCode` TEXT, `id` TEXT, `position` INTEGER, `longDescription` TEXT, `linkedinUrl` TEXT, `twitterUrl` TEXT, `eventCount` INTEGER, `shortDescription` TEXT, `whatsappNo` TEXT, `presentationFileName` TEXT, `presentation` TEXT, `updateTimeMilli` TEXT, `dominantColor` TEXT, `createdAt` TEXT, `organiserId` INTEGER, `multipleFile` TEXT, `presentationTitle` TEXT, `dwtcUuid` TEXT, `fbUrl` TEXT, `instagramUrl` TEXT, `profileImg` TEXT, `createTimeMilli` TEXT, `email` TEXT, `updatedAt` TEXT)");
        // Autoincrement id. pollStartMilli, pollEndMilli and localCreatedAt are INTEGER, so time
        // ranges compare numerically, while isActive and isShowPollReuslt are TEXT. 5
        // user-prefixed columns follow the 17 plain ones, 22 in all.
        database.execSQL("CREATE TABLE IF NOT EXISTS `poll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventId` INTEGER, `localCreatedAt` INTEGER, `moduleType` TEXT, `pollType` TEXT, `isActive` TEXT, `isShowPollReuslt` TEXT, `pollStatus` TEXT, `isLive` INTEGER, `organiserId` INTEGER, `pollStartMilli` INTEGER, `sessionPollStatusType` TEXT, `pollId` TEXT, `pollQuestion` TEXT, `moduleId` TEXT, `option` TEXT, `pollEndMilli` INTEGER, `userfirstName` TEXT, `userlastName` TEXT, `userid` TEXT, `userprofilePicturesthumb` TEXT, `userprofilePicturesorignal` TEXT)");
        // Autoincrement id with pollList, count and totalPages.
        database.execSQL("CREATE TABLE IF NOT EXISTS `getPollList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollList` TEXT, `count` INTEGER, `totalPages` INTEGER)");
        // Autoincrement id, a TEXT pollId and an INTEGER voted. pollId is not unique, so one poll
        // can appear in several rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `submitVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `voted` INTEGER)");
        // Same shape as submitVote, with updated in place of voted. pollId is again not unique.
        database.execSQL("CREATE TABLE IF NOT EXISTS `actionPoll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `updated` INTEGER)");
        // Autoincrement id and 12 more columns. Flags such as isAnonymous, showOnScreen,
        // isApproved and isActive are INTEGER here, so they compare as numbers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `qnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isAnonymous` INTEGER, `localCreatedAt` INTEGER, `eventId` INTEGER, `moduleType` TEXT, `organiserId` INTEGER, `showOnScreen` INTEGER, `comment` TEXT, `qnAQuestionId` TEXT, `isApproved` INTEGER, `isActive` INTEGER, `userId` TEXT, `likes` INTEGER)");
        // Autoincrement id with total, totalPages and two TEXT list columns, list and
        // sessionQnAVoteList.
        database.execSQL("CREATE TABLE IF NOT EXISTS `qnaVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `totalPages` INTEGER, `list` TEXT, `sessionQnAVoteList` TEXT)");
        // Autoincrement id with count, totalPages, list and an INTEGER isAnonymous.
        database.execSQL("CREATE TABLE IF NOT EXISTS `getQnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `isAnonymous` INTEGER)");
        // Key is primaryKeyID (autoincrement); id is ordinary nullable TEXT. The 49 columns are 37
        // plain, 4 imageFeed-prefixed and 8 feedUser-prefixed. imageFeedwidth and imageFeedheight
        // are TEXT, so ordering by them compares text.
        database.execSQL("CREATE TABLE IF NOT EXISTS `feedsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `localCreatedAt` INTEGER, `videoSubType` TEXT, `likedBy` TEXT, `likeCount` INTEGER, `video` TEXT, `isActive` INTEGER, `hbUserId` INTEGER, `createdAt` TEXT, `restLikeCount` INTEGER, `totalVotes` INTEGER, `imageUrl` TEXT, `isApproved` TEXT, `info` TEXT, `likes` INTEGER, `eventId` INTEGER, `isPinned` INTEGER, `isLiked` INTEGER, `commentCount` INTEGER, `organiserId` INTEGER, `imageSubType` TEXT, `feedType` TEXT, `id` TEXT, `interested` TEXT, `option` TEXT, `result` TEXT, `pollQuestion` TEXT, `pollType` TEXT, `pollStartMilli` INTEGER, `pollEndMilli` INTEGER, `feedIntroductionTemplate` TEXT, `isTemplateType` TEXT, `introType` TEXT, `title` TEXT, `description` TEXT, `isIntrested` TEXT, `position` INTEGER, `imageFeedthumb` TEXT, `imageFeedwidth` TEXT, `imageFeedorignal` TEXT, `imageFeedheight` TEXT, `feedUserfirstName` TEXT, `feedUserlastName` TEXT, `feedUserorganisationName` TEXT, `feedUserid` TEXT, `feedUserdesignation` TEXT, `feedUserhbUserId` TEXT, `feedUserprofilePicturesthumb` TEXT, `feedUserprofilePicturesorignal` TEXT)");
        // Autoincrement id. The 66 columns split into 15 plain, 19 userData, 17 profile, 7
        // partnerDetails and 8 communityFunctionality columns (15 + 19 + 17 + 7 + 8 = 66).
        // profilehost_id and profilespeaker_id keep their underscores exactly.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Navigate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `navigate` TEXT, `staticType` TEXT, `hasCommunity` TEXT, `scheduleReminder` INTEGER, `profileScore` INTEGER, `messaging` TEXT, `productTour` TEXT, `isScheduleRegister` TEXT, `viewProfile` TEXT, `userRole` TEXT, `meeting` TEXT, `showOnboarding` INTEGER, `meetingReminder` INTEGER, `isGeneralSurveyVisible` INTEGER, `userDatacountry` TEXT, `userDatafacebookUrl` TEXT, `userDatalastName` TEXT, `userDatainstagramLink` TEXT, `userDatagender` TEXT, `userDatacity` TEXT, `userDatalinkdinUrl` TEXT, `userDataabout` TEXT, `userDataorganisationName` TEXT, `userDatawhatsappNumber` TEXT, `userDatadominantColor` TEXT, `userDatafirstName` TEXT, `userDatauserId` TEXT, `userDataid` TEXT, `userDatadesignation` TEXT, `userDatastate` TEXT, `userDatatwitterUrl` TEXT, `userDataprofilePicturesthumb` TEXT, `userDataprofilePicturesorignal` TEXT, `profileintrests` TEXT, `profileexhibitorId` INTEGER, `profilehost_id` INTEGER, `profileonboardingDone` TEXT, `profilegroups` TEXT, `profiletimeZone` TEXT, `profileindustry` TEXT, `profilelanguage` TEXT, `profileproductTour` TEXT, `profileaccessType` INTEGER, `profiletimeFormat` INTEGER, `profileid` TEXT, `profileappLanguage` INTEGER, `profilespeaker_id` INTEGER, `profileqrCodeHash` TEXT, `profilelooklookingFor` TEXT, `profileofferoffering` TEXT, `partnerDetailseName` TEXT, `partnerDetailsstaticType` TEXT, `partnerDetailseProfileImg` TEXT, `partnerDetailseId` INTEGER, `partnerDetailsisManageProfile` INTEGER, `partnerDetailsisPremium` INTEGER, `partnerDetailsisShowAnalytics` INTEGER, `communityFunctionalityvote` TEXT, `communityFunctionalitypost` TEXT, `communityFunctionalityvideo` TEXT, `communityFunctionalityintro` TEXT, `communityFunctionalityagenda` TEXT, `communityFunctionalitypoll` TEXT, `communityFunctionalityphoto` TEXT, `communityFunctionalitycomment` TEXT)");
        // Autoincrement id with apiCurrentMilli and loungeTablesCount as INTEGER, unlike RoomData
        // where apiCurrentMilli is TEXT.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Lounge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTables` TEXT, `loungeTablesCount` INTEGER, `totalPages` INTEGER)");
        // Autoincrement id with rule and score both stored as TEXT.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Leaderboardpoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rule` TEXT, `score` TEXT)");
        // Autoincrement id and 16 more columns, mostly INTEGER counters. `limit` needs backquotes
        // here for the same keyword reason as in Speaker.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isShowAnalytics` INTEGER, `profileDownloadCount` INTEGER, `loungeMeetingCount` INTEGER, `filterFields` TEXT, `ctaCount` INTEGER, `businessCount` INTEGER, `analytics` TEXT, `chatCount` INTEGER, `limit` INTEGER, `totalPages` INTEGER, `profileViewCount` INTEGER, `currentPage` INTEGER, `videoViewCount` INTEGER, `meetingCount` INTEGER, `imageViewCount` INTEGER, `leadsScanned` INTEGER)");
        // Keyed by a TEXT profileId that cannot be null. liveChat, qna, qnaModeration, livePolls
        // and qnaAnonymous are INTEGER NOT NULL with no default, so an insert that leaves any of
        // them null fails with a constraint error.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorData` (`spotlightBannerType` TEXT, `twitterUrl` TEXT, `description` TEXT, `productVideos` TEXT, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `organiserId` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `profileId` TEXT NOT NULL, `profileImg` TEXT, `ctaLink` TEXT, `email` TEXT, `ctaDescription` TEXT, `brochure` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `productImages` TEXT, `phone` TEXT, `spotlightBanner` TEXT, `listBannerImage` TEXT, `smallBannerImage` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `liveChat` INTEGER NOT NULL, `qna` INTEGER NOT NULL, `qnaModeration` INTEGER NOT NULL, `livePolls` INTEGER NOT NULL, `qnaAnonymous` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // Keyed by a TEXT id that cannot be null. timerEndTimeMilli is INTEGER, while
        // channelUserTokenExpiryMilli and slotDuration are TEXT.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MeetingsJoin` (`id` TEXT NOT NULL, `channelUserScreenShareToken` TEXT, `channelUserToken` TEXT, `channelUserTokenExpiryMilli` TEXT, `timerEndTimeMilli` INTEGER, `slotDuration` TEXT, PRIMARY KEY(`id`))");
        // Key is primaryKeyID (autoincrement); id is TEXT NOT NULL but not unique, so every row
        // needs an id and several rows may share one. 11 plain, 7 requestedUser and 9 targetUser
        // columns make up the 27.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ListSchedule` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `requestedBy` TEXT, `slotDuration` TEXT, `eventId` INTEGER, `meetingStatus` TEXT, `meetingStartTimeMilli` INTEGER, `id` TEXT NOT NULL, `message` TEXT, `target` TEXT, `meetingEndTimeMilli` INTEGER, `isOnsite` INTEGER, `requestedUserfirstName` TEXT, `requestedUserlastName` TEXT, `requestedUsergroups` TEXT, `requestedUserdesignation` TEXT, `requestedUserorganisationName` TEXT, `requestedUserprofilePicturesthumb` TEXT, `requestedUserprofilePicturesorignal` TEXT, `targetUserfirstName` TEXT, `targetUserlastName` TEXT, `targetUsergroups` TEXT, `targetUserdesignation` TEXT, `targetUserorganisationName` TEXT, `targetUserprofilePicturesthumb` TEXT, `targetUserprofilePicturesorignal` TEXT, `targetUser_id` TEXT, `targetUserloc` TEXT)");
        // Autoincrement id with showGreenDot and recommendation, both TEXT.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `showGreenDot` TEXT, `recommendation` TEXT)");
        // Autoincrement id, an INTEGER totalUsers and a TEXT topUsers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorAnalyticsActiveUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `totalUsers` INTEGER, `topUsers` TEXT)");
        // Autoincrement id. Its 29 columns are 2 plain, 21 loungeTable-prefixed and 6
        // loungeSettings-prefixed. loungeTablechannelExipryMilli is TEXT, while the other
        // loungeTable times are INTEGER.
        database.execSQL("CREATE TABLE IF NOT EXISTS `LoungePeople` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTablesourceId` INTEGER, `loungeTablechannelStartMilli` INTEGER, `loungeTableisAudioAllowed` INTEGER, `loungeTablemeetingLimit` INTEGER, `loungeTableloungeChannelId` TEXT, `loungeTablepriority` INTEGER, `loungeTableisActive` TEXT, `loungeTabletableName` TEXT, `loungeTablecapacity` INTEGER, `loungeTableloungeImage` TEXT, `loungeTableisVideoAllowed` INTEGER, `loungeTabletableType` TEXT, `loungeTableupdatedAtMilli` INTEGER, `loungeTableuserCount` INTEGER, `loungeTableisScreenAllowed` INTEGER, `loungeTablechannelExipryMilli` TEXT, `loungeTabletopic` TEXT, `loungeTablechannelUsers` TEXT, `loungeTableid` TEXT, `loungeTablecreatedAtMilli` INTEGER, `loungeTablestatus` TEXT, `loungeSettingsslotDuration` INTEGER, `loungeSettingsisExhibitorLoungeOn` TEXT, `loungeSettingsadminLoungeVideoProvider` TEXT, `loungeSettingsexhibitorMeetingsLimit` INTEGER, `loungeSettingsid` TEXT, `loungeSettingsisLoungeOn` TEXT)");
        // Autoincrement id with listFilter and INTEGER paging counters.
        database.execSQL("CREATE TABLE IF NOT EXISTS `PeopleFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `listFilter` TEXT, `totalPages` INTEGER, `currentPage` INTEGER)");
        // Autoincrement id with INTEGER counters userNotCount, unread, count, totalPages and
        // orgNotCount, plus a TEXT list.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userNotCount` INTEGER, `unread` INTEGER, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `orgNotCount` INTEGER)");
        // id is an INTEGER table-level key and so the rowid, even though it is declared seventh
        // among the columns. An insert with a null id gets max(id)+1.
        database.execSQL("CREATE TABLE IF NOT EXISTS `multi_event_list` (`bannerImage` TEXT, `startTimeMilli` INTEGER, `address` TEXT, `organiserId` INTEGER, `name` TEXT, `communityVersion` INTEGER, `id` INTEGER, `type` TEXT, `endTimeMilli` INTEGER, `logoImage` TEXT, PRIMARY KEY(`id`))");
        // id is INTEGER and the rowid. welcomeVideoId is TEXT NOT NULL, so a row cannot be stored
        // without it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `WelcomeVideo` (`id` INTEGER, `welcomeVideoId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All six columns are TEXT NOT NULL and userID is the key, so a blocked user is stored
        // once, and every field, even an unused profileURL, needs a value such as an empty string.
        database.execSQL("CREATE TABLE IF NOT EXISTS `BlockedUsers` (`userID` TEXT NOT NULL, `profileURL` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `designation` TEXT NOT NULL, `organization` TEXT NOT NULL, PRIMARY KEY(`userID`))");
        // The bookkeeping table the helper reads to compare identity. It is not among the app
        // tables and is not dropped by dropAllTables.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same literal as identityHash. Writing a fixed row id with INSERT OR REPLACE means
        // that running this again, as after a destructive reset, overwrites the single row instead
        // of adding a second one.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85de4475ff270b002881e3762ed3731c')");
      }

      // Removes every app table during a destructive reset; the helper then recreates them with
      // createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        // Drops follow the creation order. Because no table declares a foreign key, the order
        // itself does not matter.
        database.execSQL("DROP TABLE IF EXISTS `User`");
        database.execSQL("DROP TABLE IF EXISTS `StateCall`");
        database.execSQL("DROP TABLE IF EXISTS `event_banner`");
        database.execSQL("DROP TABLE IF EXISTS `Rooms`");
        database.execSQL("DROP TABLE IF EXISTS `MySession`");
        database.execSQL("DROP TABLE IF EXISTS `Leaderboard`");
        database.execSQL("DROP TABLE IF EXISTS `Speaker`");
        database.execSQL("DROP TABLE IF EXISTS `Meetings`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorList`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorCategory`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorTag`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorAddBookmark`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorRemoveBookmark`");
        database.execSQL("DROP TABLE IF EXISTS `Session`");
        database.execSQL("DROP TABLE IF EXISTS `AgendaInfo`");
        database.execSQL("DROP TABLE IF EXISTS `AgendaItemItem`");
        database.execSQL("DROP TABLE IF EXISTS `RoomData`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorDetails`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorRating`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorTeamMember`");
        database.execSQL("DROP TABLE IF EXISTS `SessionFilter`");
        database.execSQL("DROP TABLE IF EXISTS `SessionTagsItem`");
        database.execSQL("DROP TABLE IF EXISTS `poll`");
        database.execSQL("DROP TABLE IF EXISTS `getPollList`");
        database.execSQL("DROP TABLE IF EXISTS `submitVote`");
        database.execSQL("DROP TABLE IF EXISTS `actionPoll`");
        database.execSQL("DROP TABLE IF EXISTS `qnaQuestion`");
        database.execSQL("DROP TABLE IF EXISTS `qnaVote`");
        database.execSQL("DROP TABLE IF EXISTS `getQnaQuestion`");
        database.execSQL("DROP TABLE IF EXISTS `feedsItem`");
        database.execSQL("DROP TABLE IF EXISTS `Navigate`");
        database.execSQL("DROP TABLE IF EXISTS `Lounge`");
        database.execSQL("DROP TABLE IF EXISTS `Leaderboardpoint`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorAnalytics`");
        database.execSQL("DROP TABLE IF EXISTS `ExhibitorData`");
        database.execSQL("DROP TABLE IF EXISTS `MeetingsJoin`");
        database.execSQL("DROP TABLE IF EXISTS `ListSchedule`");
        database.execSQL("DROP TABLE IF EXISTS `Recommendation`");
        database.execSQL("DROP TABLE IF EXISTS `exhibitorAnalyticsActiveUser`");
        database.execSQL("DROP TABLE IF EXISTS `LoungePeople`");
        database.execSQL("DROP TABLE IF EXISTS `PeopleFilter`");
        database.execSQL("DROP TABLE IF EXISTS `Notification`");
        database.execSQL("DROP TABLE IF EXISTS `multi_event_list`");
        database.execSQL("DROP TABLE IF EXISTS `WelcomeVideo`");
        // The last of the 45 drops. The list mirrors createAllTables one for one, so a table added
        // there but not here would survive a destructive reset with its old rows and columns.
        database.execSQL("DROP TABLE IF EXISTS `BlockedUsers`");
        // Read once into a local so the loop works on one reference. The list is null when no
        // callback was registered with the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the destructive migration after every app table is gone, before
            // this method returns.
            _callback.onDestructiveMigration(database);
          }
        }
      }

      // Called once for a brand-new file, after the tables exist. It only forwards to callbacks,
      // so any seeding of rows belongs in a registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase database) {
        // A local copy of the callback list; null means nothing was registered, and the loop is
        // skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(database);
          }
        }
      }

      // Runs each time the file is opened, after the stored identity hash has been checked.
      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        // The open database becomes this database's own, and the invalidation tracker is set
        // up on it before any callback runs.
        mDatabase = database;
        internalInitInvalidationTracker(database);
        // Callbacks run last, so their onOpen sees this database already attached and its
        // invalidation tracker already set up.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(database);
          }
        }
      }

      // For each table, builds the column layout the code expects and compares it with what
      // TableInfo.read finds in the file. A column is described by name, type, not-null flag,
      // position in the primary key (0 when not part of it), default value (null: none expected)
      // and a source marker. The checks run in a fixed order and return at the first difference,
      // so one broken table hides any later ones.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Sized for the 27 columns put below, so the map does not have to grow while being filled.
        HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(27);
        _columnsUser.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsUser.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("instagramLink", new TableInfo.Column("instagramLink", "TEXT", false, 0, null, 1));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("multupleDeviceLoggedIn", new TableInfo.Column("multupleDeviceLoggedIn", "TEXT", false, 0, null, 1));
        _columnsUser.put("linkdinUrl", new TableInfo.Column("linkdinUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("onboardingDone", new TableInfo.Column("onboardingDone", "TEXT", false, 0, null, 1));
        _columnsUser.put("organisationName", new TableInfo.Column("organisationName", "TEXT", false, 0, null, 1));
        _columnsUser.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
        _columnsUser.put("whatsappNumber", new TableInfo.Column("whatsappNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        // The only User column marked not-null, and position 1 of the primary key, matching `id`
        // TEXT NOT NULL with PRIMARY KEY(`id`) in createAllTables.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsUser.put("userRole", new TableInfo.Column("userRole", "TEXT", false, 0, null, 1));
        _columnsUser.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
        // Types are compared by SQLite affinity, not by exact spelling. A file that declares isOTP
        // as INT passes, because INT also has integer affinity, while one that declares it TEXT
        // fails.
        _columnsUser.put("isOTP", new TableInfo.Column("isOTP", "INTEGER", false, 0, null, 1));
        _columnsUser.put("isPassword", new TableInfo.Column("isPassword", "INTEGER", false, 0, null, 1));
        _columnsUser.put("isRegister", new TableInfo.Column("isRegister", "INTEGER", false, 0, null, 1));
        _columnsUser.put("validated", new TableInfo.Column("validated", "INTEGER", false, 0, null, 1));
        _columnsUser.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, 1));
        _columnsUser.put("multipleDeviceLoggedIn", new TableInfo.Column("multipleDeviceLoggedIn", "INTEGER", false, 0, null, 1));
        _columnsUser.put("profilePicturesthumb", new TableInfo.Column("profilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsUser.put("profilePicturesorignal", new TableInfo.Column("profilePicturesorignal", "TEXT", false, 0, null, 1));
        // No foreign keys and no indices are expected. An index added to the file outside this
        // schema makes the comparison fail.
        HashSet _foreignKeysUser = new HashSet(0);
        HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the table's actual columns, foreign keys and indices from the file. A missing
        // table comes back with no columns, so it never equals the expected layout.
        TableInfo _existingUser = TableInfo.read(database, "User");
        // A mismatch ends validation here. The message names the table and its model class and
        // prints both layouts, so the differing column can be found by comparing the Expected and
        // Found parts.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.torritra.models.login.LoginResponse).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser);
        }
        // 77 columns: 34 plain, 35 eventSettings, 7 gdpr and the single sponsorAdsData column.
        HashMap<String, TableInfo.Column> _columnsStateCall = new HashMap<String, TableInfo.Column>(77);
        _columnsStateCall.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("leaderboardAwardText", new TableInfo.Column("leaderboardAwardText", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("showWebChat", new TableInfo.Column("showWebChat", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isOtpLogin", new TableInfo.Column("isOtpLogin", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventData", new TableInfo.Column("eventData", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("otpType", new TableInfo.Column("otpType", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("communityUrl", new TableInfo.Column("communityUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isNewDashboard", new TableInfo.Column("isNewDashboard", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isPhysicalMeet", new TableInfo.Column("isPhysicalMeet", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isLookingForMandatory", new TableInfo.Column("isLookingForMandatory", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isIndustryMandatory", new TableInfo.Column("isIndustryMandatory", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("showWebNotification", new TableInfo.Column("showWebNotification", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("showWebLeaderbard", new TableInfo.Column("showWebLeaderbard", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("mobileTab", new TableInfo.Column("mobileTab", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("communitySetting", new TableInfo.Column("communitySetting", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isSsoConnected", new TableInfo.Column("isSsoConnected", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("otpIdName", new TableInfo.Column("otpIdName", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("videoLength", new TableInfo.Column("videoLength", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("memberGroup", new TableInfo.Column("memberGroup", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isInterestMandatory", new TableInfo.Column("isInterestMandatory", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("webTab", new TableInfo.Column("webTab", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("showSessionTabStream", new TableInfo.Column("showSessionTabStream", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("leaderboardAwardTitle", new TableInfo.Column("leaderboardAwardTitle", "TEXT", false, 0, null, 1));
        // Key position 1 with the not-null flag false, because eventId is declared INTEGER PRIMARY
        // KEY without NOT NULL. Marking it true here would make every existing file fail.
        _columnsStateCall.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 1, null, 1));
        _columnsStateCall.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isWebappMultiskinSupport", new TableInfo.Column("isWebappMultiskinSupport", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("communityBanner", new TableInfo.Column("communityBanner", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("previewData", new TableInfo.Column("previewData", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("otpIdType", new TableInfo.Column("otpIdType", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("supportedLanguages", new TableInfo.Column("supportedLanguages", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsfbHandle", new TableInfo.Column("eventSettingsfbHandle", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstwitterUrl", new TableInfo.Column("eventSettingstwitterUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingswelcomeVideo", new TableInfo.Column("eventSettingswelcomeVideo", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsdescription", new TableInfo.Column("eventSettingsdescription", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsendTimeMilli", new TableInfo.Column("eventSettingsendTimeMilli", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisNewDashboard", new TableInfo.Column("eventSettingsisNewDashboard", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisProductTour", new TableInfo.Column("eventSettingsisProductTour", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingswebsiteUrl", new TableInfo.Column("eventSettingswebsiteUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisSingleDeviceLogin", new TableInfo.Column("eventSettingsisSingleDeviceLogin", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsfbUrl", new TableInfo.Column("eventSettingsfbUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsyoutubeLink", new TableInfo.Column("eventSettingsyoutubeLink", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisShowTorritraFooterBranding", new TableInfo.Column("eventSettingsisShowTorritraFooterBranding", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsid", new TableInfo.Column("eventSettingsid", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisOtp", new TableInfo.Column("eventSettingsisOtp", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingswebappThemeSettingId", new TableInfo.Column("eventSettingswebappThemeSettingId", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsvideoLength", new TableInfo.Column("eventSettingsvideoLength", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisZoomPopup", new TableInfo.Column("eventSettingsisZoomPopup", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstwitterHashtag", new TableInfo.Column("eventSettingstwitterHashtag", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingslinkedUrl", new TableInfo.Column("eventSettingslinkedUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingscommunityLoginBanner", new TableInfo.Column("eventSettingscommunityLoginBanner", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingscommunityColorId", new TableInfo.Column("eventSettingscommunityColorId", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisSystem", new TableInfo.Column("eventSettingsisSystem", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsstartTimeMilli", new TableInfo.Column("eventSettingsstartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsorganiserId", new TableInfo.Column("eventSettingsorganiserId", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisPoweredBy", new TableInfo.Column("eventSettingsisPoweredBy", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsenableEventLogoInNavigation", new TableInfo.Column("eventSettingsenableEventLogoInNavigation", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsname", new TableInfo.Column("eventSettingsname", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsinstagramUrl", new TableInfo.Column("eventSettingsinstagramUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisOpenSessionInNewTab", new TableInfo.Column("eventSettingsisOpenSessionInNewTab", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisShowEventDate", new TableInfo.Column("eventSettingsisShowEventDate", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezonecountry", new TableInfo.Column("eventSettingstimezonecountry", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezoneminutes", new TableInfo.Column("eventSettingstimezoneminutes", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezonename", new TableInfo.Column("eventSettingstimezonename", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezonedescription", new TableInfo.Column("eventSettingstimezonedescription", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezoneid", new TableInfo.Column("eventSettingstimezoneid", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdpruserConsent", new TableInfo.Column("gdpruserConsent", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprtermsConditionslabel", new TableInfo.Column("gdprtermsConditionslabel", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprtermsConditionslink", new TableInfo.Column("gdprtermsConditionslink", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprprivacyPolicylabel", new TableInfo.Column("gdprprivacyPolicylabel", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprprivacyPolicylink", new TableInfo.Column("gdprprivacyPolicylink", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprcookiePolicylabel", new TableInfo.Column("gdprcookiePolicylabel", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprcookiePolicylink", new TableInfo.Column("gdprcookiePolicylink", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("sponsorAdsDatamainAd", new TableInfo.Column("sponsorAdsDatamainAd", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysStateCall = new HashSet(0);
        HashSet<TableInfo.Index> _indicesStateCall = new HashSet<TableInfo.Index>(0);
        TableInfo _infoStateCall = new TableInfo("StateCall", _columnsStateCall, _foreignKeysStateCall, _indicesStateCall);
        TableInfo _existingStateCall = TableInfo.read(database, "StateCall");
        if (!_infoStateCall.equals(_existingStateCall)) {
          return new RoomOpenHelper.ValidationResult(false, "StateCall(com.torritra.models.statecall.StateCallResponse).\n"
              + " Expected:\n" + _infoStateCall + "\n"
              + " Found:\n" + _existingStateCall);
        }
        // 42 columns: 3 plain, 4 organiser and 35 eventDetails.
        HashMap<String, TableInfo.Column> _columnsEventBanner = new HashMap<String, TableInfo.Column>(42);
        // The autoincrement id is expected as key position 1 and nullable, the same pattern every
        // autoincrement table below uses.
        _columnsEventBanner.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsEventBanner.put("eventBanner", new TableInfo.Column("eventBanner", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventLogo", new TableInfo.Column("eventLogo", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("organiserfirstName", new TableInfo.Column("organiserfirstName", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("organiserlastName", new TableInfo.Column("organiserlastName", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("organiserid", new TableInfo.Column("organiserid", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("organiserorganisationName", new TableInfo.Column("organiserorganisationName", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailscountry", new TableInfo.Column("eventDetailscountry", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailscity", new TableInfo.Column("eventDetailscity", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsaddress1", new TableInfo.Column("eventDetailsaddress1", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsaddress2", new TableInfo.Column("eventDetailsaddress2", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsdescription", new TableInfo.Column("eventDetailsdescription", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsfbUrl", new TableInfo.Column("eventDetailsfbUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsyoutubeLink", new TableInfo.Column("eventDetailsyoutubeLink", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsendTimeMilli", new TableInfo.Column("eventDetailsendTimeMilli", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailswebsiteUrl", new TableInfo.Column("eventDetailswebsiteUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsstartTimeMilli", new TableInfo.Column("eventDetailsstartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsisDeactive", new TableInfo.Column("eventDetailsisDeactive", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsorganiserId", new TableInfo.Column("eventDetailsorganiserId", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneName", new TableInfo.Column("eventDetailstimezoneName", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailslinkedUrl", new TableInfo.Column("eventDetailslinkedUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsid", new TableInfo.Column("eventDetailsid", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsstate", new TableInfo.Column("eventDetailsstate", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstwitterUrl", new TableInfo.Column("eventDetailstwitterUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailseventKey", new TableInfo.Column("eventDetailseventKey", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailseventStatus", new TableInfo.Column("eventDetailseventStatus", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailspincode", new TableInfo.Column("eventDetailspincode", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsfbHandle", new TableInfo.Column("eventDetailsfbHandle", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsaddress", new TableInfo.Column("eventDetailsaddress", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailscommonPhoneCodeCountry", new TableInfo.Column("eventDetailscommonPhoneCodeCountry", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsendTime", new TableInfo.Column("eventDetailsendTime", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneDescription", new TableInfo.Column("eventDetailstimezoneDescription", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneCountry", new TableInfo.Column("eventDetailstimezoneCountry", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsstartTime", new TableInfo.Column("eventDetailsstartTime", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsinstagramUrl", new TableInfo.Column("eventDetailsinstagramUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneId", new TableInfo.Column("eventDetailstimezoneId", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsname", new TableInfo.Column("eventDetailsname", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstwitterHashtag", new TableInfo.Column("eventDetailstwitterHashtag", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneMinutes", new TableInfo.Column("eventDetailstimezoneMinutes", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsisPoweredBy", new TableInfo.Column("eventDetailsisPoweredBy", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsisShowEventDate", new TableInfo.Column("eventDetailsisShowEventDate", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailscommonPhoneCode", new TableInfo.Column("eventDetailscommonPhoneCode", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysEventBanner = new HashSet(0);
        HashSet<TableInfo.Index> _indicesEventBanner = new HashSet<TableInfo.Index>(0);
        TableInfo _infoEventBanner = new TableInfo("event_banner", _columnsEventBanner, _foreignKeysEventBanner, _indicesEventBanner);
        TableInfo _existingEventBanner = TableInfo.read(database, "event_banner");
        if (!_infoEventBanner.equals(_existingEventBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "event_banner(com.torritra.models.eventbanner.EventBannerResponse).\n"
              + " Expected:\n" + _infoEventBanner + "\n"
              + " Found:\n" + _existingEventBanner);
        }
        // 22 columns: id, rooms, totalPages and 19 room-prefixed fields.
        HashMap<String, TableInfo.Column> _columnsRooms = new HashMap<String, TableInfo.Column>(22);
        _columnsRooms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRooms.put("rooms", new TableInfo.Column("rooms", "TEXT", false, 0, null, 1));
        // Expected as TEXT here, while MySession, Speaker and other tables expect totalPages as
        // INTEGER. Each table is checked on its own, so the same name may have different types.
        _columnsRooms.put("totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomroomStartMilli", new TableInfo.Column("roomroomStartMilli", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomisModerator", new TableInfo.Column("roomisModerator", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roombanner", new TableInfo.Column("roombanner", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomdescription", new TableInfo.Column("roomdescription", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roompriority", new TableInfo.Column("roompriority", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomshareAVPermission", new TableInfo.Column("roomshareAVPermission", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomisLive", new TableInfo.Column("roomisLive", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomuserCount", new TableInfo.Column("roomuserCount", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomname", new TableInfo.Column("roomname", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomroomExipryMilli", new TableInfo.Column("roomroomExipryMilli", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomid", new TableInfo.Column("roomid", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomroomId", new TableInfo.Column("roomroomId", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roompartnerId", new TableInfo.Column("roompartnerId", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomspectatingCount", new TableInfo.Column("roomspectatingCount", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomroomType", new TableInfo.Column("roomroomType", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roommoderatorData", new TableInfo.Column("roommoderatorData", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomexhibitorLogo", new TableInfo.Column("roomexhibitorLogo", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomisCoded", new TableInfo.Column("roomisCoded", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomdominantColor", new TableInfo.Column("roomdominantColor", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysRooms = new HashSet(0);
        HashSet<TableInfo.Index> _indicesRooms = new HashSet<TableInfo.Index>(0);
        TableInfo _infoRooms = new TableInfo("Rooms", _columnsRooms, _foreignKeysRooms, _indicesRooms);
        TableInfo _existingRooms = TableInfo.read(database, "Rooms");
        if (!_infoRooms.equals(_existingRooms)) {
          return new RoomOpenHelper.ValidationResult(false, "Rooms(com.torritra.models.roomresponse.RoomResponse).\n"
              + " Expected:\n" + _infoRooms + "\n"
              + " Found:\n" + _existingRooms);
        }
        // Four columns, with a not-null TEXT id as the key.
        HashMap<String, TableInfo.Column> _columnsMySession = new HashMap<String, TableInfo.Column>(4);
        _columnsMySession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMySession.put("scheduleAgenda", new TableInfo.Column("scheduleAgenda", "TEXT", false, 0, null, 1));
        _columnsMySession.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsMySession.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysMySession = new HashSet(0);
        HashSet<TableInfo.Index> _indicesMySession = new HashSet<TableInfo.Index>(0);
        TableInfo _infoMySession = new TableInfo("MySession", _columnsMySession, _foreignKeysMySession, _indicesMySession);
        TableInfo _existingMySession = TableInfo.read(database, "MySession");
        if (!_infoMySession.equals(_existingMySession)) {
          return new RoomOpenHelper.ValidationResult(false, "MySession(com.torritra.models.mysession.MySessionResponse).\n"
              + " Expected:\n" + _infoMySession + "\n"
              + " Found:\n" + _existingMySession);
        }
        // 17 columns: 6 plain and 11 currentUser-prefixed.
        HashMap<String, TableInfo.Column> _columnsLeaderboard = new HashMap<String, TableInfo.Column>(17);
        _columnsLeaderboard.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLeaderboard.put("leaderBoardUsers", new TableInfo.Column("leaderBoardUsers", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsLeaderboard.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        _columnsLeaderboard.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsLeaderboard.put("topLeaderBoardUsers", new TableInfo.Column("topLeaderBoardUsers", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUsercurrentUserScore", new TableInfo.Column("currentUsercurrentUserScore", "TEXT", false, 0, null, 1));
        // Expected INTEGER, while the other currentUser columns here are expected TEXT.
        _columnsLeaderboard.put("currentUserid", new TableInfo.Column("currentUserid", "INTEGER", false, 0, null, 1));
        _columnsLeaderboard.put("currentUsercurrentUserRank", new TableInfo.Column("currentUsercurrentUserRank", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserfirstName", new TableInfo.Column("currentUseruserfirstName", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserlastName", new TableInfo.Column("currentUseruserlastName", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserdesignation", new TableInfo.Column("currentUseruserdesignation", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserorganisationName", new TableInfo.Column("currentUseruserorganisationName", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserdominantColor", new TableInfo.Column("currentUseruserdominantColor", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruseruserId", new TableInfo.Column("currentUseruseruserId", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserprofilePicturesthumb", new TableInfo.Column("currentUseruserprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserprofilePicturesorignal", new TableInfo.Column("currentUseruserprofilePicturesorignal", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysLeaderboard = new HashSet(0);
        HashSet<TableInfo.Index> _indicesLeaderboard = new HashSet<TableInfo.Index>(0);
        TableInfo _infoLeaderboard = new TableInfo("Leaderboard", _columnsLeaderboard, _foreignKeysLeaderboard, _indicesLeaderboard);
        TableInfo _existingLeaderboard = TableInfo.read(database, "Leaderboard");
        if (!_infoLeaderboard.equals(_existingLeaderboard)) {
          return new RoomOpenHelper.ValidationResult(false, "Leaderboard(com.torritra.models.leaderboard.LeaderBoardResponse).\n"
              + " Expected:\n" + _infoLeaderboard + "\n"
              + " Found:\n" + _existingLeaderboard);
        }
        // Six columns including limit.
        HashMap<String, TableInfo.Column> _columnsSpeaker = new HashMap<String, TableInfo.Column>(6);
        _columnsSpeaker.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSpeaker.put("speakers", new TableInfo.Column("speakers", "TEXT", false, 0, null, 1));
        _columnsSpeaker.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsSpeaker.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsSpeaker.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        // Column names are compared as plain strings. The backquotes are needed only inside SQL
        // text, never in these maps.
        _columnsSpeaker.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysSpeaker = new HashSet(0);
        HashSet<TableInfo.Index> _indicesSpeaker = new HashSet<TableInfo.Index>(0);
        TableInfo _infoSpeaker = new TableInfo("Speaker", _columnsSpeaker, _foreignKeysSpeaker, _indicesSpeaker);
        TableInfo _existingSpeaker = TableInfo.read(database, "Speaker");
        if (!_infoSpeaker.equals(_existingSpeaker)) {
          return new RoomOpenHelper.ValidationResult(false, "Speaker(com.torritra.models.speakers.SpeakerResponse).\n"
              + " Expected:\n" + _infoSpeaker + "\n"
              + " Found:\n" + _existingSpeaker);
        }
        // Two columns, a not-null TEXT id key and meetings.
        HashMap<String, TableInfo.Column> _columnsMeetings = new HashMap<String, TableInfo.Column>(2);
        _columnsMeetings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMeetings.put("meetings", new TableInfo.Column("meetings", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysMeetings = new HashSet(0);
        HashSet<TableInfo.Index> _indicesMeetings = new HashSet<TableInfo.Index>(0);
        TableInfo _infoMeetings = new TableInfo("Meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
        TableInfo _existingMeetings = TableInfo.read(database, "Meetings");
        if (!_infoMeetings.equals(_existingMeetings)) {
          return new RoomOpenHelper.ValidationResult(false, "Meetings(com.torritra.models.meeting.MeetingResponse).\n"
              + " Expected:\n" + _infoMeetings + "\n"
              + " Found:\n" + _existingMeetings);
        }
        // Four columns, with the autoincrement id as the key.
        HashMap<String, TableInfo.Column> _columnsExhibitorList = new HashMap<String, TableInfo.Column>(4);
        _columnsExhibitorList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorList.put("exhibitors", new TableInfo.Column("exhibitors", "TEXT", false, 0, null, 1));
        _columnsExhibitorList.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsExhibitorList.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysExhibitorList = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorList = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorList = new TableInfo("exhibitorList", _columnsExhibitorList, _foreignKeysExhibitorList, _indicesExhibitorList);
        TableInfo _existingExhibitorList = TableInfo.read(database, "exhibitorList");
        if (!_infoExhibitorList.equals(_existingExhibitorList)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorList(com.torritra.models.dorteRex.ExhibitorListResponse).\n"
              + " Expected:\n" + _infoExhibitorList + "\n"
              + " Found:\n" + _existingExhibitorList);
        }
        // Same two columns as exhibitorTag. The table name is part of the comparison, so the two
        // checks cannot be merged by reusing one map under the other name.
        HashMap<String, TableInfo.Column> _columnsExhibitorCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsExhibitorCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorCategory.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysExhibitorCategory = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorCategory = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorCategory = new TableInfo("exhibitorCategory", _columnsExhibitorCategory, _foreignKeysExhibitorCategory, _indicesExhibitorCategory);
        TableInfo _existingExhibitorCategory = TableInfo.read(database, "exhibitorCategory");
        if (!_infoExhibitorCategory.equals(_existingExhibitorCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorCategory(com.torritra.models.dorteRex.ExhibitorCategoryListResponse).\n"
              + " Expected:\n" + _infoExhibitorCategory + "\n"
              + " Found:\n" + _existingExhibitorCategory);
        }
        // Identical column set to exhibitorCategory, checked under its own table name.
        HashMap<String, TableInfo.Column> _columnsExhibitorTag = new HashMap<String, TableInfo.Column>(2);
        _columnsExhibitorTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorTag.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysExhibitorTag = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorTag = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorTag = new TableInfo("exhibitorTag", _columnsExhibitorTag, _foreignKeysExhibitorTag, _indicesExhibitorTag);
        TableInfo _existingExhibitorTag = TableInfo.read(database, "exhibitorTag");
        if (!_infoExhibitorTag.equals(_existingExhibitorTag)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorTag(com.torritra.models.dorteRex.ExhibitorTagListResponse).\n"
              + " Expected:\n" + _infoExhibitorTag + "\n"
              + " Found:\n" + _existingExhibitorTag);
        }
        // Three columns; `_id` is nullable TEXT and not part of the key.
        HashMap<String, TableInfo.Column> _columnsExhibitorAddBookmark = new HashMap<String, TableInfo.Column>(3);
        _columnsExhibitorAddBookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorAddBookmark.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAddBookmark.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysExhibitorAddBookmark = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorAddBookmark = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorAddBookmark = new TableInfo("exhibitorAddBookmark", _columnsExhibitorAddBookmark, _foreignKeysExhibitorAddBookmark, _indicesExhibitorAddBookmark);
        TableInfo _existingExhibitorAddBookmark = TableInfo.read(database, "exhibitorAddBookmark");
        if (!_infoExhibitorAddBookmark.equals(_existingExhibitorAddBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAddBookmark(com.torritra.models.dorteRex.ExhibitorBookmarkResponse).\n"
              + " Expected:\n" + _infoExhibitorAddBookmark + "\n"
              + " Found:\n" + _existingExhibitorAddBookmark);
        }
        // The exhibitorAddBookmark columns plus moduleId, four in all.
        HashMap<String, TableInfo.Column> _columnsExhibitorRemoveBookmark = new HashMap<String, TableInfo.Column>(4);
        _columnsExhibitorRemoveBookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorRemoveBookmark.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsExhibitorRemoveBookmark.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1));
        _columnsExhibitorRemoveBookmark.put("moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysExhibitorRemoveBookmark = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorRemoveBookmark = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorRemoveBookmark = new TableInfo("exhibitorRemoveBookmark", _columnsExhibitorRemoveBookmark, _foreignKeysExhibitorRemoveBookmark, _indicesExhibitorRemoveBookmark);
        TableInfo _existingExhibitorRemoveBookmark = TableInfo.read(database, "exhibitorRemoveBookmark");
        if (!_infoExhibitorRemoveBookmark.equals(_existingExhibitorRemoveBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorRemoveBookmark(com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse).\n"
              + " Expected:\n" + _infoExhibitorRemoveBookmark + "\n"
              + " Found:\n" + _existingExhibitorRemoveBookmark);
        }
        // 11 columns, all TEXT except the key.
        HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(11);
        _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSession.put("selectableDates", new TableInfo.Column("selectableDates", "TEXT", false, 0, null, 1));
        _columnsSession.put("userHostId", new TableInfo.Column("userHostId", "TEXT", false, 0, null, 1));
        _columnsSession.put("isSendLiveAgenda", new TableInfo.Column("isSendLiveAgenda", "TEXT", false, 0, null, 1));
        _columnsSession.put("isStudioHost", new TableInfo.Column("isStudioHost", "TEXT", false, 0, null, 1));
        _columnsSession.put("liveAgenda", new TableInfo.Column("liveAgenda", "TEXT", false, 0, null, 1));
        _columnsSession.put("selectedDate", new TableInfo.Column("selectedDate", "TEXT", false, 0, null, 1));
        _columnsSession.put("agenda", new TableInfo.Column("agenda", "TEXT", false, 0, null, 1));
        _columnsSession.put("userSpeakerId", new TableInfo.Column("userSpeakerId", "TEXT", false, 0, null, 1));
        _columnsSession.put("isZoomSdk", new TableInfo.Column("isZoomSdk", "TEXT", false, 0, null, 1));
        _columnsSession.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysSession = new HashSet(0);
        HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        TableInfo _existingSession = TableInfo.read(database, "Session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(com.torritra.models.session.SessionResponse).\n"
              + " Expected:\n" + _infoSession + "\n"
              + " Found:\n" + _existingSession);
        }
        // 52 columns, with id as key position 1 and nullable because it is the INTEGER rowid.
        HashMap<String, TableInfo.Column> _columnsAgendaInfo = new HashMap<String, TableInfo.Column>(52);
        _columnsAgendaInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAgendaInfo.put("playerTypeId", new TableInfo.Column("playerTypeId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isSelfHosted", new TableInfo.Column("isSelfHosted", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isInMySchedule", new TableInfo.Column("isInMySchedule", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("streamTypeId", new TableInfo.Column("streamTypeId", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("meetingId", new TableInfo.Column("meetingId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isLetUnregister", new TableInfo.Column("isLetUnregister", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("playerMetaTypeId", new TableInfo.Column("playerMetaTypeId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isStream", new TableInfo.Column("isStream", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isRegistrationStatusOpen", new TableInfo.Column("isRegistrationStatusOpen", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("agendaTrackId", new TableInfo.Column("agendaTrackId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isAttendeeRegistration", new TableInfo.Column("isAttendeeRegistration", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("preRecordedIsReplayVideo", new TableInfo.Column("preRecordedIsReplayVideo", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("atPosition", new TableInfo.Column("atPosition", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("endTimeMilli", new TableInfo.Column("endTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("registrationStartTimeMilli", new TableInfo.Column("registrationStartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("startTimeMilli", new TableInfo.Column("startTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("hostingProperties", new TableInfo.Column("hostingProperties", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("webinarHostId", new TableInfo.Column("webinarHostId", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("registrationLimit", new TableInfo.Column("registrationLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("streamLink", new TableInfo.Column("streamLink", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isWaitlistAfterLimit", new TableInfo.Column("isWaitlistAfterLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("userRating", new TableInfo.Column("userRating", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("registrationEndTimeMilli", new TableInfo.Column("registrationEndTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isWaitlistRegistration", new TableInfo.Column("isWaitlistRegistration", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isFeatured", new TableInfo.Column("isFeatured", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("streamRecordingLink", new TableInfo.Column("streamRecordingLink", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("agendaImage", new TableInfo.Column("agendaImage", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isRestricted", new TableInfo.Column("isRestricted", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("isModerateQna", new TableInfo.Column("isModerateQna", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeBtnLabel", new TableInfo.Column("customIframeBtnLabel", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("preRecordedMuxUploadStatus", new TableInfo.Column("preRecordedMuxUploadStatus", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("isRating", new TableInfo.Column("isRating", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("isLanguageInterpretation", new TableInfo.Column("isLanguageInterpretation", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("interpretationServiceTokenLink", new TableInfo.Column("interpretationServiceTokenLink", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isCustomIframe", new TableInfo.Column("isCustomIframe", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("videoEmbedIFrame", new TableInfo.Column("videoEmbedIFrame", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeCode", new TableInfo.Column("customIframeCode", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("appVimeoId", new TableInfo.Column("appVimeoId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("realFileName", new TableInfo.Column("realFileName", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("preRecordedLiveM3u8Link", new TableInfo.Column("preRecordedLiveM3u8Link", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("webinarId", new TableInfo.Column("webinarId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeInfocustomIframeBtnLabel", new TableInfo.Column("customIframeInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeInfoisCustomIframe", new TableInfo.Column("customIframeInfoisCustomIframe", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeInfocustomIframeCode", new TableInfo.Column("customIframeInfocustomIframeCode", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("interpretationInfoisLanguageInterpretation", new TableInfo.Column("interpretationInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("interpretationInfointerpretationServiceTokenLink", new TableInfo.Column("interpretationInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysAgendaInfo = new HashSet(0);
        HashSet<TableInfo.Index> _indicesAgendaInfo = new HashSet<TableInfo.Index>(0);
        TableInfo _infoAgendaInfo = new TableInfo("AgendaInfo", _columnsAgendaInfo, _foreignKeysAgendaInfo, _indicesAgendaInfo);
        TableInfo _existingAgendaInfo = TableInfo.read(database, "AgendaInfo");
        if (!_infoAgendaInfo.equals(_existingAgendaInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AgendaInfo(com.torritra.models.session.AgendaInfo).\n"
              + " Expected:\n" + _infoAgendaInfo + "\n"
              + " Found:\n" + _existingAgendaInfo);
        }
        // 60 columns: 7 plain, agendaId and the 52 agendaInfo-prefixed copies of AgendaInfo's
        // fields.
        HashMap<String, TableInfo.Column> _columnsAgendaItemItem = new HashMap<String, TableInfo.Column>(60);
        _columnsAgendaItemItem.put("registrationLimit", new TableInfo.Column("registrationLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("isRegistred", new TableInfo.Column("isRegistred", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("registrationStatus", new TableInfo.Column("registrationStatus", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("speakers", new TableInfo.Column("speakers", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("isRegistrationUnlimited", new TableInfo.Column("isRegistrationUnlimited", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("exhibitors", new TableInfo.Column("exhibitors", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // The key column is agendaId, not the first column in the table. Key position counts
        // places within the primary key, not within the table, so it is 1 here.
        _columnsAgendaItemItem.put("agendaId", new TableInfo.Column("agendaId", "INTEGER", false, 1, null, 1));
        _columnsAgendaItemItem.put("agendaInfoid", new TableInfo.Column("agendaInfoid", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoplayerTypeId", new TableInfo.Column("agendaInfoplayerTypeId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisSelfHosted", new TableInfo.Column("agendaInfoisSelfHosted", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisInMySchedule", new TableInfo.Column("agendaInfoisInMySchedule", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfostreamTypeId", new TableInfo.Column("agendaInfostreamTypeId", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfomeetingId", new TableInfo.Column("agendaInfomeetingId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisLetUnregister", new TableInfo.Column("agendaInfoisLetUnregister", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoplayerMetaTypeId", new TableInfo.Column("agendaInfoplayerMetaTypeId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisStream", new TableInfo.Column("agendaInfoisStream", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfodescription", new TableInfo.Column("agendaInfodescription", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisRegistrationStatusOpen", new TableInfo.Column("agendaInfoisRegistrationStatusOpen", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoagendaTrackId", new TableInfo.Column("agendaInfoagendaTrackId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisAttendeeRegistration", new TableInfo.Column("agendaInfoisAttendeeRegistration", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfopreRecordedIsReplayVideo", new TableInfo.Column("agendaInfopreRecordedIsReplayVideo", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoatPosition", new TableInfo.Column("agendaInfoatPosition", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoendTimeMilli", new TableInfo.Column("agendaInfoendTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforegistrationStartTimeMilli", new TableInfo.Column("agendaInforegistrationStartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfostartTimeMilli", new TableInfo.Column("agendaInfostartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfohostingProperties", new TableInfo.Column("agendaInfohostingProperties", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfowebinarHostId", new TableInfo.Column("agendaInfowebinarHostId", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfotrackName", new TableInfo.Column("agendaInfotrackName", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforegistrationLimit", new TableInfo.Column("agendaInforegistrationLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfostreamLink", new TableInfo.Column("agendaInfostreamLink", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisWaitlistAfterLimit", new TableInfo.Column("agendaInfoisWaitlistAfterLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfouserRating", new TableInfo.Column("agendaInfouserRating", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfotags", new TableInfo.Column("agendaInfotags", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforegistrationEndTimeMilli", new TableInfo.Column("agendaInforegistrationEndTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisWaitlistRegistration", new TableInfo.Column("agendaInfoisWaitlistRegistration", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisFeatured", new TableInfo.Column("agendaInfoisFeatured", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfostreamRecordingLink", new TableInfo.Column("agendaInfostreamRecordingLink", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoagendaImage", new TableInfo.Column("agendaInfoagendaImage", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfofileName", new TableInfo.Column("agendaInfofileName", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisRestricted", new TableInfo.Column("agendaInfoisRestricted", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisModerateQna", new TableInfo.Column("agendaInfoisModerateQna", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeBtnLabel", new TableInfo.Column("agendaInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfomultipleFile", new TableInfo.Column("agendaInfomultipleFile", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfopreRecordedMuxUploadStatus", new TableInfo.Column("agendaInfopreRecordedMuxUploadStatus", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisRating", new TableInfo.Column("agendaInfoisRating", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisLanguageInterpretation", new TableInfo.Column("agendaInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfointerpretationServiceTokenLink", new TableInfo.Column("agendaInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisCustomIframe", new TableInfo.Column("agendaInfoisCustomIframe", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfovideoEmbedIFrame", new TableInfo.Column("agendaInfovideoEmbedIFrame", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeCode", new TableInfo.Column("agendaInfocustomIframeCode", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoappVimeoId", new TableInfo.Column("agendaInfoappVimeoId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforealFileName", new TableInfo.Column("agendaInforealFileName", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfopreRecordedLiveM3u8Link", new TableInfo.Column("agendaInfopreRecordedLiveM3u8Link", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfowebinarId", new TableInfo.Column("agendaInfowebinarId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeBtnLabel", new TableInfo.Column("agendaInfocustomIframeInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfoisCustomIframe", new TableInfo.Column("agendaInfocustomIframeInfoisCustomIframe", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeCode", new TableInfo.Column("agendaInfocustomIframeInfocustomIframeCode", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfointerpretationInfoisLanguageInterpretation", new TableInfo.Column("agendaInfointerpretationInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfointerpretationInfointerpretationServiceTokenLink", new TableInfo.Column("agendaInfointerpretationInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysAgendaItemItem = new HashSet(0);
        HashSet<TableInfo.Index> _indicesAgendaItemItem = new HashSet<TableInfo.Index>(0);
        TableInfo _infoAgendaItemItem = new TableInfo("AgendaItemItem", _columnsAgendaItemItem, _foreignKeysAgendaItemItem, _indicesAgendaItemItem);
        TableInfo _existingAgendaItemItem = TableInfo.read(database, "AgendaItemItem");
        if (!_infoAgendaItemItem.equals(_existingAgendaItemItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AgendaItemItem(com.torritra.models.session.AgendaItemItem).\n"
              + " Expected:\n" + _infoAgendaItemItem + "\n"
              + " Found:\n" + _existingAgendaItemItem);
        }
        // 25 columns. Of the non-key columns only activeAVCount and maximumVideo are expected as
        // INTEGER.
        HashMap<String, TableInfo.Column> _columnsRoomData = new HashMap<String, TableInfo.Column>(25);
        _columnsRoomData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRoomData.put("activeAVCount", new TableInfo.Column("activeAVCount", "INTEGER", false, 0, null, 1));
        _columnsRoomData.put("isModerator", new TableInfo.Column("isModerator", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isRecodingAllow", new TableInfo.Column("isRecodingAllow", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("joinPermission", new TableInfo.Column("joinPermission", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("liveUserData", new TableInfo.Column("liveUserData", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("maximumVideo", new TableInfo.Column("maximumVideo", "INTEGER", false, 0, null, 1));
        _columnsRoomData.put("agoraJoinId", new TableInfo.Column("agoraJoinId", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("shareAVPermission", new TableInfo.Column("shareAVPermission", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("recordingStatus", new TableInfo.Column("recordingStatus", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("channelUserTokenExpiryMilli", new TableInfo.Column("channelUserTokenExpiryMilli", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isChat", new TableInfo.Column("isChat", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isModerateQandA", new TableInfo.Column("isModerateQandA", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isParticipant", new TableInfo.Column("isParticipant", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isPolls", new TableInfo.Column("isPolls", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isFeatured", new TableInfo.Column("isFeatured", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isQandA", new TableInfo.Column("isQandA", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isRoomInfo", new TableInfo.Column("isRoomInfo", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysRoomData = new HashSet(0);
        HashSet<TableInfo.Index> _indicesRoomData = new HashSet<TableInfo.Index>(0);
        TableInfo _infoRoomData = new TableInfo("RoomData", _columnsRoomData, _foreignKeysRoomData, _indicesRoomData);
        TableInfo _existingRoomData = TableInfo.read(database, "RoomData");
        if (!_infoRoomData.equals(_existingRoomData)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomData(com.torritra.models.joinroom.JoinRoomResponse).\n"
              + " Expected:\n" + _infoRoomData + "\n"
              + " Found:\n" + _existingRoomData);
        }
        // 50 columns; the key is exhibitorProfileDetailId.
        HashMap<String, TableInfo.Column> _columnsExhibitorDetails = new HashMap<String, TableInfo.Column>(50);
        _columnsExhibitorDetails.put("isDetailsShared", new TableInfo.Column("isDetailsShared", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("spotlightBannerType", new TableInfo.Column("spotlightBannerType", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("eventCount", new TableInfo.Column("eventCount", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("productVideos", new TableInfo.Column("productVideos", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("nextId", new TableInfo.Column("nextId", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("ctaTitle", new TableInfo.Column("ctaTitle", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("ctaButtonLabel", new TableInfo.Column("ctaButtonLabel", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, 1));
        // Key position 1 and nullable, matching an INTEGER key declared at table level without NOT
        // NULL.
        _columnsExhibitorDetails.put("exhibitorProfileDetailId", new TableInfo.Column("exhibitorProfileDetailId", "INTEGER", false, 1, null, 1));
        _columnsExhibitorDetails.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("ctaLink", new TableInfo.Column("ctaLink", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("assignId", new TableInfo.Column("assignId", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("ctaDescription", new TableInfo.Column("ctaDescription", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("spotlightBanner", new TableInfo.Column("spotlightBanner", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("isRatingExhibitorRating", new TableInfo.Column("isRatingExhibitorRating", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("stallNo", new TableInfo.Column("stallNo", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("linkedUrl", new TableInfo.Column("linkedUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("brochureFileName", new TableInfo.Column("brochureFileName", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("updateTimeMilli", new TableInfo.Column("updateTimeMilli", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("productImages", new TableInfo.Column("productImages", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("productLabel", new TableInfo.Column("productLabel", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("attendeeEmails", new TableInfo.Column("attendeeEmails", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("organiserId", new TableInfo.Column("organiserId", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("createTimeMilli", new TableInfo.Column("createTimeMilli", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("venueLocation", new TableInfo.Column("venueLocation", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("roomList", new TableInfo.Column("roomList", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("isBookmark", new TableInfo.Column("isBookmark", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("liveChat", new TableInfo.Column("liveChat", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("qna", new TableInfo.Column("qna", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("qnaModeration", new TableInfo.Column("qnaModeration", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("livePolls", new TableInfo.Column("livePolls", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysExhibitorDetails = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorDetails = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorDetails = new TableInfo("exhibitorDetails", _columnsExhibitorDetails, _foreignKeysExhibitorDetails, _indicesExhibitorDetails);
        TableInfo _existingExhibitorDetails = TableInfo.read(database, "exhibitorDetails");
        if (!_infoExhibitorDetails.equals(_existingExhibitorDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorDetails(com.torritra.models.dorteRex.ExhibitorDetailResponse).\n"
              + " Expected:\n" + _infoExhibitorDetails + "\n"
              + " Found:\n" + _existingExhibitorDetails);
        }
        // Two columns, id and an INTEGER rating.
        HashMap<String, TableInfo.Column> _columnsExhibitorRating = new HashMap<String, TableInfo.Column>(2);
        _columnsExhibitorRating.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorRating.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysExhibitorRating = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorRating = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorRating = new TableInfo("exhibitorRating", _columnsExhibitorRating, _foreignKeysExhibitorRating, _indicesExhibitorRating);
        TableInfo _existingExhibitorRating = TableInfo.read(database, "exhibitorRating");
        if (!_infoExhibitorRating.equals(_existingExhibitorRating)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorRating(com.torritra.models.dorteRex.ExhibitorRatingResponse).\n"
              + " Expected:\n" + _infoExhibitorRating + "\n"
              + " Found:\n" + _existingExhibitorRating);
        }
        // Four columns, with members and the paging counters.
        HashMap<String, TableInfo.Column> _columnsExhibitorTeamMember = new HashMap<String, TableInfo.Column>(4);
        _columnsExhibitorTeamMember.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorTeamMember.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, 1));
        _columnsExhibitorTeamMember.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsExhibitorTeamMember.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysExhibitorTeamMember = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorTeamMember = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorTeamMember = new TableInfo("exhibitorTeamMember", _columnsExhibitorTeamMember, _foreignKeysExhibitorTeamMember, _indicesExhibitorTeamMember);
        TableInfo _existingExhibitorTeamMember = TableInfo.read(database, "exhibitorTeamMember");
        if (!_infoExhibitorTeamMember.equals(_existingExhibitorTeamMember)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorTeamMember(com.torritra.models.dorteRex.ExhibitorTeamMemberResponse).\n"
              + " Expected:\n" + _infoExhibitorTeamMember + "\n"
              + " Found:\n" + _existingExhibitorTeamMember);
        }
        // Three columns: id, total and tags.
        HashMap<String, TableInfo.Column> _columnsSessionFilter = new HashMap<String, TableInfo.Column>(3);
        _columnsSessionFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSessionFilter.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        _columnsSessionFilter.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysSessionFilter = new HashSet(0);
        HashSet<TableInfo.Index> _indicesSessionFilter = new HashSet<TableInfo.Index>(0);
        TableInfo _infoSessionFilter = new TableInfo("SessionFilter", _columnsSessionFilter, _foreignKeysSessionFilter, _indicesSessionFilter);
        TableInfo _existingSessionFilter = TableInfo.read(database, "SessionFilter");
        if (!_infoSessionFilter.equals(_existingSessionFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionFilter(com.torritra.models.session.SessionFilterResponse).\n"
              + " Expected:\n" + _infoSessionFilter + "\n"
              + " Found:\n" + _existingSessionFilter);
        }
        // 26 columns, keyed by primaryKeyID.
        HashMap<String, TableInfo.Column> _columnsSessionTagsItem = new HashMap<String, TableInfo.Column>(26);
        _columnsSessionTagsItem.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
        _columnsSessionTagsItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, 1));
        // The id column is expected as ordinary nullable TEXT with key position 0, matching its
        // role as a plain field.
        _columnsSessionTagsItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsSessionTagsItem.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("linkedinUrl", new TableInfo.Column("linkedinUrl", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", false, 0, null, 1));
        _columnsSessionTagsItem.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("presentationFileName", new TableInfo.Column("presentationFileName", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("presentation", new TableInfo.Column("presentation", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("updateTimeMilli", new TableInfo.Column("updateTimeMilli", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("dominantColor", new TableInfo.Column("dominantColor", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsSessionTagsItem.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("presentationTitle", new TableInfo.Column("presentationTitle", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("dwtcUuid", new TableInfo.Column("dwtcUuid", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("createTimeMilli", new TableInfo.Column("createTimeMilli", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysSessionTagsItem = new HashSet(0);
        HashSet<TableInfo.Index> _indicesSessionTagsItem = new HashSet<TableInfo.Index>(0);
        TableInfo _infoSessionTagsItem = new TableInfo("SessionTagsItem", _columnsSessionTagsItem, _foreignKeysSessionTagsItem, _indicesSessionTagsItem);
        TableInfo _existingSessionTagsItem = TableInfo.read(database, "SessionTagsItem");
        if (!_infoSessionTagsItem.equals(_existingSessionTagsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionTagsItem(com.torritra.models.session.TagsItem).\n"
              + " Expected:\n" + _infoSessionTagsItem + "\n"
              + " Found:\n" + _existingSessionTagsItem);
        }
        // 22 columns: 17 plain and 5 user-prefixed.
        HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(22);
        _columnsPoll.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPoll.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("moduleType", new TableInfo.Column("moduleType", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollType", new TableInfo.Column("pollType", "TEXT", false, 0, null, 1));
        _columnsPoll.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
        _columnsPoll.put("isShowPollReuslt", new TableInfo.Column("isShowPollReuslt", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollStatus", new TableInfo.Column("pollStatus", "TEXT", false, 0, null, 1));
        _columnsPoll.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("pollStartMilli", new TableInfo.Column("pollStartMilli", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("sessionPollStatusType", new TableInfo.Column("sessionPollStatusType", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollQuestion", new TableInfo.Column("pollQuestion", "TEXT", false, 0, null, 1));
        _columnsPoll.put("moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, 1));
        _columnsPoll.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollEndMilli", new TableInfo.Column("pollEndMilli", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("userfirstName", new TableInfo.Column("userfirstName", "TEXT", false, 0, null, 1));
        _columnsPoll.put("userlastName", new TableInfo.Column("userlastName", "TEXT", false, 0, null, 1));
        _columnsPoll.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, 1));
        _columnsPoll.put("userprofilePicturesthumb", new TableInfo.Column("userprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsPoll.put("userprofilePicturesorignal", new TableInfo.Column("userprofilePicturesorignal", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysPoll = new HashSet(0);
        HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPoll = new TableInfo("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        TableInfo _existingPoll = TableInfo.read(database, "poll");
        if (!_infoPoll.equals(_existingPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "poll(com.torritra.models.dorteRex.CreatePollResponse).\n"
              + " Expected:\n" + _infoPoll + "\n"
              + " Found:\n" + _existingPoll);
        }
        // Four columns, with pollList, count and totalPages.
        HashMap<String, TableInfo.Column> _columnsGetPollList = new HashMap<String, TableInfo.Column>(4);
        _columnsGetPollList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGetPollList.put("pollList", new TableInfo.Column("pollList", "TEXT", false, 0, null, 1));
        _columnsGetPollList.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsGetPollList.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysGetPollList = new HashSet(0);
        HashSet<TableInfo.Index> _indicesGetPollList = new HashSet<TableInfo.Index>(0);
        TableInfo _infoGetPollList = new TableInfo("getPollList", _columnsGetPollList, _foreignKeysGetPollList, _indicesGetPollList);
        TableInfo _existingGetPollList = TableInfo.read(database, "getPollList");
        if (!_infoGetPollList.equals(_existingGetPollList)) {
          return new RoomOpenHelper.ValidationResult(false, "getPollList(com.torritra.models.dorteRex.GetPollResponse).\n"
              + " Expected:\n" + _infoGetPollList + "\n"
              + " Found:\n" + _existingGetPollList);
        }
        // Three columns: id, pollId and voted.
        HashMap<String, TableInfo.Column> _columnsSubmitVote = new HashMap<String, TableInfo.Column>(3);
        _columnsSubmitVote.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSubmitVote.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
        _columnsSubmitVote.put("voted", new TableInfo.Column("voted", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysSubmitVote = new HashSet(0);
        HashSet<TableInfo.Index> _indicesSubmitVote = new HashSet<TableInfo.Index>(0);
        TableInfo _infoSubmitVote = new TableInfo("submitVote", _columnsSubmitVote, _foreignKeysSubmitVote, _indicesSubmitVote);
        TableInfo _existingSubmitVote = TableInfo.read(database, "submitVote");
        if (!_infoSubmitVote.equals(_existingSubmitVote)) {
          return new RoomOpenHelper.ValidationResult(false, "submitVote(com.torritra.models.dorteRex.SubmitVoteResponse).\n"
              + " Expected:\n" + _infoSubmitVote + "\n"
              + " Found:\n" + _existingSubmitVote);
        }
        // Three columns: id, pollId and updated.
        HashMap<String, TableInfo.Column> _columnsActionPoll = new HashMap<String, TableInfo.Column>(3);
        _columnsActionPoll.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsActionPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
        _columnsActionPoll.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysActionPoll = new HashSet(0);
        HashSet<TableInfo.Index> _indicesActionPoll = new HashSet<TableInfo.Index>(0);
        TableInfo _infoActionPoll = new TableInfo("actionPoll", _columnsActionPoll, _foreignKeysActionPoll, _indicesActionPoll);
        TableInfo _existingActionPoll = TableInfo.read(database, "actionPoll");
        if (!_infoActionPoll.equals(_existingActionPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "actionPoll(com.torritra.models.dorteRex.ActionPollResponse).\n"
              + " Expected:\n" + _infoActionPoll + "\n"
              + " Found:\n" + _existingActionPoll);
        }
        // 13 columns, with the flags expected as INTEGER.
        HashMap<String, TableInfo.Column> _columnsQnaQuestion = new HashMap<String, TableInfo.Column>(13);
        _columnsQnaQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsQnaQuestion.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("moduleType", new TableInfo.Column("moduleType", "TEXT", false, 0, null, 1));
        _columnsQnaQuestion.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("showOnScreen", new TableInfo.Column("showOnScreen", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsQnaQuestion.put("qnAQuestionId", new TableInfo.Column("qnAQuestionId", "TEXT", false, 0, null, 1));
        _columnsQnaQuestion.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsQnaQuestion.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysQnaQuestion = new HashSet(0);
        HashSet<TableInfo.Index> _indicesQnaQuestion = new HashSet<TableInfo.Index>(0);
        TableInfo _infoQnaQuestion = new TableInfo("qnaQuestion", _columnsQnaQuestion, _foreignKeysQnaQuestion, _indicesQnaQuestion);
        TableInfo _existingQnaQuestion = TableInfo.read(database, "qnaQuestion");
        if (!_infoQnaQuestion.equals(_existingQnaQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "qnaQuestion(com.torritra.models.dorteRex.CreateQnAQuestionResponse).\n"
              + " Expected:\n" + _infoQnaQuestion + "\n"
              + " Found:\n" + _existingQnaQuestion);
        }
        // Five columns, including the two TEXT lists.
        HashMap<String, TableInfo.Column> _columnsQnaVote = new HashMap<String, TableInfo.Column>(5);
        _columnsQnaVote.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsQnaVote.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        _columnsQnaVote.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsQnaVote.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsQnaVote.put("sessionQnAVoteList", new TableInfo.Column("sessionQnAVoteList", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysQnaVote = new HashSet(0);
        HashSet<TableInfo.Index> _indicesQnaVote = new HashSet<TableInfo.Index>(0);
        TableInfo _infoQnaVote = new TableInfo("qnaVote", _columnsQnaVote, _foreignKeysQnaVote, _indicesQnaVote);
        TableInfo _existingQnaVote = TableInfo.read(database, "qnaVote");
        if (!_infoQnaVote.equals(_existingQnaVote)) {
          return new RoomOpenHelper.ValidationResult(false, "qnaVote(com.torritra.models.dorteRex.GetQnAVoteListResponse).\n"
              + " Expected:\n" + _infoQnaVote + "\n"
              + " Found:\n" + _existingQnaVote);
        }
        // Five columns, including an INTEGER isAnonymous.
        HashMap<String, TableInfo.Column> _columnsGetQnaQuestion = new HashMap<String, TableInfo.Column>(5);
        _columnsGetQnaQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGetQnaQuestion.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsGetQnaQuestion.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsGetQnaQuestion.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsGetQnaQuestion.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysGetQnaQuestion = new HashSet(0);
        HashSet<TableInfo.Index> _indicesGetQnaQuestion = new HashSet<TableInfo.Index>(0);
        TableInfo _infoGetQnaQuestion = new TableInfo("getQnaQuestion", _columnsGetQnaQuestion, _foreignKeysGetQnaQuestion, _indicesGetQnaQuestion);
        TableInfo _existingGetQnaQuestion = TableInfo.read(database, "getQnaQuestion");
        if (!_infoGetQnaQuestion.equals(_existingGetQnaQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "getQnaQuestion(com.torritra.models.dorteRex.GetQnAQuestionsResponse).\n"
              + " Expected:\n" + _infoGetQnaQuestion + "\n"
              + " Found:\n" + _existingGetQnaQuestion);
        }
        // 49 columns: 37 plain, 4 imageFeed and 8 feedUser, keyed by primaryKeyID.
        HashMap<String, TableInfo.Column> _columnsFeedsItem = new HashMap<String, TableInfo.Column>(49);
        _columnsFeedsItem.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
        _columnsFeedsItem.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("videoSubType", new TableInfo.Column("videoSubType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("likedBy", new TableInfo.Column("likedBy", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("hbUserId", new TableInfo.Column("hbUserId", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("restLikeCount", new TableInfo.Column("restLikeCount", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("totalVotes", new TableInfo.Column("totalVotes", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("isApproved", new TableInfo.Column("isApproved", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("imageSubType", new TableInfo.Column("imageSubType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("interested", new TableInfo.Column("interested", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("pollQuestion", new TableInfo.Column("pollQuestion", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("pollType", new TableInfo.Column("pollType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("pollStartMilli", new TableInfo.Column("pollStartMilli", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("pollEndMilli", new TableInfo.Column("pollEndMilli", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("feedIntroductionTemplate", new TableInfo.Column("feedIntroductionTemplate", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("isTemplateType", new TableInfo.Column("isTemplateType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("introType", new TableInfo.Column("introType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("isIntrested", new TableInfo.Column("isIntrested", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("imageFeedthumb", new TableInfo.Column("imageFeedthumb", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("imageFeedwidth", new TableInfo.Column("imageFeedwidth", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("imageFeedorignal", new TableInfo.Column("imageFeedorignal", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("imageFeedheight", new TableInfo.Column("imageFeedheight", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserfirstName", new TableInfo.Column("feedUserfirstName", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserlastName", new TableInfo.Column("feedUserlastName", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserorganisationName", new TableInfo.Column("feedUserorganisationName", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserid", new TableInfo.Column("feedUserid", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserdesignation", new TableInfo.Column("feedUserdesignation", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserhbUserId", new TableInfo.Column("feedUserhbUserId", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserprofilePicturesthumb", new TableInfo.Column("feedUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserprofilePicturesorignal", new TableInfo.Column("feedUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysFeedsItem = new HashSet(0);
        HashSet<TableInfo.Index> _indicesFeedsItem = new HashSet<TableInfo.Index>(0);
        TableInfo _infoFeedsItem = new TableInfo("feedsItem", _columnsFeedsItem, _foreignKeysFeedsItem, _indicesFeedsItem);
        TableInfo _existingFeedsItem = TableInfo.read(database, "feedsItem");
        if (!_infoFeedsItem.equals(_existingFeedsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "feedsItem(com.torritra.models.feeds.FeedsItem).\n"
              + " Expected:\n" + _infoFeedsItem + "\n"
              + " Found:\n" + _existingFeedsItem);
        }
        // 66 columns in five prefix groups, the widest table after AgendaItemItem and StateCall.
        HashMap<String, TableInfo.Column> _columnsNavigate = new HashMap<String, TableInfo.Column>(66);
        _columnsNavigate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsNavigate.put("navigate", new TableInfo.Column("navigate", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("staticType", new TableInfo.Column("staticType", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("hasCommunity", new TableInfo.Column("hasCommunity", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("scheduleReminder", new TableInfo.Column("scheduleReminder", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profileScore", new TableInfo.Column("profileScore", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("messaging", new TableInfo.Column("messaging", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("productTour", new TableInfo.Column("productTour", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("isScheduleRegister", new TableInfo.Column("isScheduleRegister", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("viewProfile", new TableInfo.Column("viewProfile", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userRole", new TableInfo.Column("userRole", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("meeting", new TableInfo.Column("meeting", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("showOnboarding", new TableInfo.Column("showOnboarding", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("meetingReminder", new TableInfo.Column("meetingReminder", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("isGeneralSurveyVisible", new TableInfo.Column("isGeneralSurveyVisible", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("userDatacountry", new TableInfo.Column("userDatacountry", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatafacebookUrl", new TableInfo.Column("userDatafacebookUrl", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatalastName", new TableInfo.Column("userDatalastName", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatainstagramLink", new TableInfo.Column("userDatainstagramLink", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatagender", new TableInfo.Column("userDatagender", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatacity", new TableInfo.Column("userDatacity", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatalinkdinUrl", new TableInfo.Column("userDatalinkdinUrl", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataabout", new TableInfo.Column("userDataabout", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataorganisationName", new TableInfo.Column("userDataorganisationName", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatawhatsappNumber", new TableInfo.Column("userDatawhatsappNumber", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatadominantColor", new TableInfo.Column("userDatadominantColor", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatafirstName", new TableInfo.Column("userDatafirstName", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatauserId", new TableInfo.Column("userDatauserId", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataid", new TableInfo.Column("userDataid", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatadesignation", new TableInfo.Column("userDatadesignation", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatastate", new TableInfo.Column("userDatastate", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatatwitterUrl", new TableInfo.Column("userDatatwitterUrl", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataprofilePicturesthumb", new TableInfo.Column("userDataprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataprofilePicturesorignal", new TableInfo.Column("userDataprofilePicturesorignal", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileintrests", new TableInfo.Column("profileintrests", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileexhibitorId", new TableInfo.Column("profileexhibitorId", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profilehost_id", new TableInfo.Column("profilehost_id", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profileonboardingDone", new TableInfo.Column("profileonboardingDone", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profilegroups", new TableInfo.Column("profilegroups", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profiletimeZone", new TableInfo.Column("profiletimeZone", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileindustry", new TableInfo.Column("profileindustry", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profilelanguage", new TableInfo.Column("profilelanguage", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileproductTour", new TableInfo.Column("profileproductTour", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileaccessType", new TableInfo.Column("profileaccessType", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profiletimeFormat", new TableInfo.Column("profiletimeFormat", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profileid", new TableInfo.Column("profileid", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileappLanguage", new TableInfo.Column("profileappLanguage", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profilespeaker_id", new TableInfo.Column("profilespeaker_id", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profileqrCodeHash", new TableInfo.Column("profileqrCodeHash", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profilelooklookingFor", new TableInfo.Column("profilelooklookingFor", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileofferoffering", new TableInfo.Column("profileofferoffering", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailseName", new TableInfo.Column("partnerDetailseName", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailsstaticType", new TableInfo.Column("partnerDetailsstaticType", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailseProfileImg", new TableInfo.Column("partnerDetailseProfileImg", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailseId", new TableInfo.Column("partnerDetailseId", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailsisManageProfile", new TableInfo.Column("partnerDetailsisManageProfile", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailsisPremium", new TableInfo.Column("partnerDetailsisPremium", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailsisShowAnalytics", new TableInfo.Column("partnerDetailsisShowAnalytics", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityvote", new TableInfo.Column("communityFunctionalityvote", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalitypost", new TableInfo.Column("communityFunctionalitypost", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityvideo", new TableInfo.Column("communityFunctionalityvideo", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityintro", new TableInfo.Column("communityFunctionalityintro", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityagenda", new TableInfo.Column("communityFunctionalityagenda", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalitypoll", new TableInfo.Column("communityFunctionalitypoll", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityphoto", new TableInfo.Column("communityFunctionalityphoto", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalitycomment", new TableInfo.Column("communityFunctionalitycomment", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysNavigate = new HashSet(0);
        HashSet<TableInfo.Index> _indicesNavigate = new HashSet<TableInfo.Index>(0);
        TableInfo _infoNavigate = new TableInfo("Navigate", _columnsNavigate, _foreignKeysNavigate, _indicesNavigate);
        TableInfo _existingNavigate = TableInfo.read(database, "Navigate");
        if (!_infoNavigate.equals(_existingNavigate)) {
          return new RoomOpenHelper.ValidationResult(false, "Navigate(com.torritra.models.navigate.NavigateCallResponse).\n"
              + " Expected:\n" + _infoNavigate + "\n"
              + " Found:\n" + _existingNavigate);
        }
        // Five columns, with apiCurrentMilli expected as INTEGER.
        HashMap<String, TableInfo.Column> _columnsLounge = new HashMap<String, TableInfo.Column>(5);
        _columnsLounge.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLounge.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "INTEGER", false, 0, null, 1));
        _columnsLounge.put("loungeTables", new TableInfo.Column("loungeTables", "TEXT", false, 0, null, 1));
        _columnsLounge.put("loungeTablesCount", new TableInfo.Column("loungeTablesCount", "INTEGER", false, 0, null, 1));
        _columnsLounge.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysLounge = new HashSet(0);
        HashSet<TableInfo.Index> _indicesLounge = new HashSet<TableInfo.Index>(0);
        TableInfo _infoLounge = new TableInfo("Lounge", _columnsLounge, _foreignKeysLounge, _indicesLounge);
        TableInfo _existingLounge = TableInfo.read(database, "Lounge");
        if (!_infoLounge.equals(_existingLounge)) {
          return new RoomOpenHelper.ValidationResult(false, "Lounge(com.torritra.models.lounge.LoungeResponse).\n"
              + " Expected:\n" + _infoLounge + "\n"
              + " Found:\n" + _existingLounge);
        }
        // Three columns, with rule and score expected as TEXT.
        HashMap<String, TableInfo.Column> _columnsLeaderboardpoint = new HashMap<String, TableInfo.Column>(3);
        _columnsLeaderboardpoint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLeaderboardpoint.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, 1));
        _columnsLeaderboardpoint.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysLeaderboardpoint = new HashSet(0);
        HashSet<TableInfo.Index> _indicesLeaderboardpoint = new HashSet<TableInfo.Index>(0);
        TableInfo _infoLeaderboardpoint = new TableInfo("Leaderboardpoint", _columnsLeaderboardpoint, _foreignKeysLeaderboardpoint, _indicesLeaderboardpoint);
        TableInfo _existingLeaderboardpoint = TableInfo.read(database, "Leaderboardpoint");
        if (!_infoLeaderboardpoint.equals(_existingLeaderboardpoint)) {
          return new RoomOpenHelper.ValidationResult(false, "Leaderboardpoint(com.torritra.models.leaderboard.LeaderBoardPointsResponse).\n"
              + " Expected:\n" + _infoLeaderboardpoint + "\n"
              + " Found:\n" + _existingLeaderboardpoint);
        }
        // 17 columns, mostly INTEGER counters.
        HashMap<String, TableInfo.Column> _columnsExhibitorAnalytics = new HashMap<String, TableInfo.Column>(17);
        _columnsExhibitorAnalytics.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorAnalytics.put("isShowAnalytics", new TableInfo.Column("isShowAnalytics", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("profileDownloadCount", new TableInfo.Column("profileDownloadCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("loungeMeetingCount", new TableInfo.Column("loungeMeetingCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("filterFields", new TableInfo.Column("filterFields", "TEXT", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("ctaCount", new TableInfo.Column("ctaCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("businessCount", new TableInfo.Column("businessCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("analytics", new TableInfo.Column("analytics", "TEXT", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("chatCount", new TableInfo.Column("chatCount", "INTEGER", false, 0, null, 1));
        // Listed without backquotes, as every name in these maps is.
        _columnsExhibitorAnalytics.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("profileViewCount", new TableInfo.Column("profileViewCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("videoViewCount", new TableInfo.Column("videoViewCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("meetingCount", new TableInfo.Column("meetingCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("imageViewCount", new TableInfo.Column("imageViewCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("leadsScanned", new TableInfo.Column("leadsScanned", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysExhibitorAnalytics = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorAnalytics = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorAnalytics = new TableInfo("exhibitorAnalytics", _columnsExhibitorAnalytics, _foreignKeysExhibitorAnalytics, _indicesExhibitorAnalytics);
        TableInfo _existingExhibitorAnalytics = TableInfo.read(database, "exhibitorAnalytics");
        if (!_infoExhibitorAnalytics.equals(_existingExhibitorAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAnalytics(com.torritra.models.weldetec.ExhibitorAnalyticsResponse).\n"
              + " Expected:\n" + _infoExhibitorAnalytics + "\n"
              + " Found:\n" + _existingExhibitorAnalytics);
        }
        // 33 columns keyed by a not-null TEXT profileId.
        HashMap<String, TableInfo.Column> _columnsExhibitorData = new HashMap<String, TableInfo.Column>(33);
        _columnsExhibitorData.put("spotlightBannerType", new TableInfo.Column("spotlightBannerType", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("productVideos", new TableInfo.Column("productVideos", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("ctaTitle", new TableInfo.Column("ctaTitle", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("organiserId", new TableInfo.Column("organiserId", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("ctaButtonLabel", new TableInfo.Column("ctaButtonLabel", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsExhibitorData.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("ctaLink", new TableInfo.Column("ctaLink", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("ctaDescription", new TableInfo.Column("ctaDescription", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("brochure", new TableInfo.Column("brochure", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("linkedUrl", new TableInfo.Column("linkedUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("brochureFileName", new TableInfo.Column("brochureFileName", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("productImages", new TableInfo.Column("productImages", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("spotlightBanner", new TableInfo.Column("spotlightBanner", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("listBannerImage", new TableInfo.Column("listBannerImage", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("smallBannerImage", new TableInfo.Column("smallBannerImage", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
        // The first of five INTEGER columns expected with the not-null flag true. A file where any
        // of them allows null fails here.
        _columnsExhibitorData.put("liveChat", new TableInfo.Column("liveChat", "INTEGER", true, 0, null, 1));
        _columnsExhibitorData.put("qna", new TableInfo.Column("qna", "INTEGER", true, 0, null, 1));
        _columnsExhibitorData.put("qnaModeration", new TableInfo.Column("qnaModeration", "INTEGER", true, 0, null, 1));
        _columnsExhibitorData.put("livePolls", new TableInfo.Column("livePolls", "INTEGER", true, 0, null, 1));
        _columnsExhibitorData.put("qnaAnonymous", new TableInfo.Column("qnaAnonymous", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysExhibitorData = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorData = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorData = new TableInfo("ExhibitorData", _columnsExhibitorData, _foreignKeysExhibitorData, _indicesExhibitorData);
        TableInfo _existingExhibitorData = TableInfo.read(database, "ExhibitorData");
        if (!_infoExhibitorData.equals(_existingExhibitorData)) {
          return new RoomOpenHelper.ValidationResult(false, "ExhibitorData(com.torritra.models.weldetec.ExhibitorResponse).\n"
              + " Expected:\n" + _infoExhibitorData + "\n"
              + " Found:\n" + _existingExhibitorData);
        }
        // Six columns keyed by a not-null TEXT id.
        HashMap<String, TableInfo.Column> _columnsMeetingsJoin = new HashMap<String, TableInfo.Column>(6);
        _columnsMeetingsJoin.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMeetingsJoin.put("channelUserScreenShareToken", new TableInfo.Column("channelUserScreenShareToken", "TEXT", false, 0, null, 1));
        _columnsMeetingsJoin.put("channelUserToken", new TableInfo.Column("channelUserToken", "TEXT", false, 0, null, 1));
        _columnsMeetingsJoin.put("channelUserTokenExpiryMilli", new TableInfo.Column("channelUserTokenExpiryMilli", "TEXT", false, 0, null, 1));
        _columnsMeetingsJoin.put("timerEndTimeMilli", new TableInfo.Column("timerEndTimeMilli", "INTEGER", false, 0, null, 1));
        _columnsMeetingsJoin.put("slotDuration", new TableInfo.Column("slotDuration", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysMeetingsJoin = new HashSet(0);
        HashSet<TableInfo.Index> _indicesMeetingsJoin = new HashSet<TableInfo.Index>(0);
        TableInfo _infoMeetingsJoin = new TableInfo("MeetingsJoin", _columnsMeetingsJoin, _foreignKeysMeetingsJoin, _indicesMeetingsJoin);
        TableInfo _existingMeetingsJoin = TableInfo.read(database, "MeetingsJoin");
        if (!_infoMeetingsJoin.equals(_existingMeetingsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "MeetingsJoin(com.torritra.models.meeting.MeetingJoinResponse).\n"
              + " Expected:\n" + _infoMeetingsJoin + "\n"
              + " Found:\n" + _existingMeetingsJoin);
        }
        // 27 columns: 11 plain, 7 requestedUser and 9 targetUser.
        HashMap<String, TableInfo.Column> _columnsListSchedule = new HashMap<String, TableInfo.Column>(27);
        _columnsListSchedule.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
        _columnsListSchedule.put("requestedBy", new TableInfo.Column("requestedBy", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("slotDuration", new TableInfo.Column("slotDuration", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
        _columnsListSchedule.put("meetingStatus", new TableInfo.Column("meetingStatus", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("meetingStartTimeMilli", new TableInfo.Column("meetingStartTimeMilli", "INTEGER", false, 0, null, 1));
        // Not-null but key position 0, so the check requires every row to have an id without
        // requiring it to be unique.
        _columnsListSchedule.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsListSchedule.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("meetingEndTimeMilli", new TableInfo.Column("meetingEndTimeMilli", "INTEGER", false, 0, null, 1));
        _columnsListSchedule.put("isOnsite", new TableInfo.Column("isOnsite", "INTEGER", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserfirstName", new TableInfo.Column("requestedUserfirstName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserlastName", new TableInfo.Column("requestedUserlastName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUsergroups", new TableInfo.Column("requestedUsergroups", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserdesignation", new TableInfo.Column("requestedUserdesignation", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserorganisationName", new TableInfo.Column("requestedUserorganisationName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserprofilePicturesthumb", new TableInfo.Column("requestedUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserprofilePicturesorignal", new TableInfo.Column("requestedUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserfirstName", new TableInfo.Column("targetUserfirstName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserlastName", new TableInfo.Column("targetUserlastName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUsergroups", new TableInfo.Column("targetUsergroups", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserdesignation", new TableInfo.Column("targetUserdesignation", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserorganisationName", new TableInfo.Column("targetUserorganisationName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserprofilePicturesthumb", new TableInfo.Column("targetUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserprofilePicturesorignal", new TableInfo.Column("targetUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUser_id", new TableInfo.Column("targetUser_id", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserloc", new TableInfo.Column("targetUserloc", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysListSchedule = new HashSet(0);
        HashSet<TableInfo.Index> _indicesListSchedule = new HashSet<TableInfo.Index>(0);
        TableInfo _infoListSchedule = new TableInfo("ListSchedule", _columnsListSchedule, _foreignKeysListSchedule, _indicesListSchedule);
        TableInfo _existingListSchedule = TableInfo.read(database, "ListSchedule");
        if (!_infoListSchedule.equals(_existingListSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "ListSchedule(com.torritra.models.meeting.ListSchedule).\n"
              + " Expected:\n" + _infoListSchedule + "\n"
              + " Found:\n" + _existingListSchedule);
        }
        // Three columns: id, showGreenDot and recommendation.
        HashMap<String, TableInfo.Column> _columnsRecommendation = new HashMap<String, TableInfo.Column>(3);
        _columnsRecommendation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRecommendation.put("showGreenDot", new TableInfo.Column("showGreenDot", "TEXT", false, 0, null, 1));
        _columnsRecommendation.put("recommendation", new TableInfo.Column("recommendation", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysRecommendation = new HashSet(0);
        HashSet<TableInfo.Index> _indicesRecommendation = new HashSet<TableInfo.Index>(0);
        TableInfo _infoRecommendation = new TableInfo("Recommendation", _columnsRecommendation, _foreignKeysRecommendation, _indicesRecommendation);
        TableInfo _existingRecommendation = TableInfo.read(database, "Recommendation");
        if (!_infoRecommendation.equals(_existingRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "Recommendation(com.torritra.models.people.RecommendationResponse).\n"
              + " Expected:\n" + _infoRecommendation + "\n"
              + " Found:\n" + _existingRecommendation);
        }
        // Three columns: id, totalUsers and topUsers.
        HashMap<String, TableInfo.Column> _columnsExhibitorAnalyticsActiveUser = new HashMap<String, TableInfo.Column>(3);
        _columnsExhibitorAnalyticsActiveUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorAnalyticsActiveUser.put("totalUsers", new TableInfo.Column("totalUsers", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalyticsActiveUser.put("topUsers", new TableInfo.Column("topUsers", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysExhibitorAnalyticsActiveUser = new HashSet(0);
        HashSet<TableInfo.Index> _indicesExhibitorAnalyticsActiveUser = new HashSet<TableInfo.Index>(0);
        TableInfo _infoExhibitorAnalyticsActiveUser = new TableInfo("exhibitorAnalyticsActiveUser", _columnsExhibitorAnalyticsActiveUser, _foreignKeysExhibitorAnalyticsActiveUser, _indicesExhibitorAnalyticsActiveUser);
        TableInfo _existingExhibitorAnalyticsActiveUser = TableInfo.read(database, "exhibitorAnalyticsActiveUser");
        if (!_infoExhibitorAnalyticsActiveUser.equals(_existingExhibitorAnalyticsActiveUser)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAnalyticsActiveUser(com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse).\n"
              + " Expected:\n" + _infoExhibitorAnalyticsActiveUser + "\n"
              + " Found:\n" + _existingExhibitorAnalyticsActiveUser);
        }
        // 29 columns: 2 plain, 21 loungeTable and 6 loungeSettings.
        HashMap<String, TableInfo.Column> _columnsLoungePeople = new HashMap<String, TableInfo.Column>(29);
        _columnsLoungePeople.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLoungePeople.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablesourceId", new TableInfo.Column("loungeTablesourceId", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablechannelStartMilli", new TableInfo.Column("loungeTablechannelStartMilli", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableisAudioAllowed", new TableInfo.Column("loungeTableisAudioAllowed", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablemeetingLimit", new TableInfo.Column("loungeTablemeetingLimit", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableloungeChannelId", new TableInfo.Column("loungeTableloungeChannelId", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablepriority", new TableInfo.Column("loungeTablepriority", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableisActive", new TableInfo.Column("loungeTableisActive", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTabletableName", new TableInfo.Column("loungeTabletableName", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablecapacity", new TableInfo.Column("loungeTablecapacity", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableloungeImage", new TableInfo.Column("loungeTableloungeImage", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableisVideoAllowed", new TableInfo.Column("loungeTableisVideoAllowed", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTabletableType", new TableInfo.Column("loungeTabletableType", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableupdatedAtMilli", new TableInfo.Column("loungeTableupdatedAtMilli", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableuserCount", new TableInfo.Column("loungeTableuserCount", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableisScreenAllowed", new TableInfo.Column("loungeTableisScreenAllowed", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablechannelExipryMilli", new TableInfo.Column("loungeTablechannelExipryMilli", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTabletopic", new TableInfo.Column("loungeTabletopic", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablechannelUsers", new TableInfo.Column("loungeTablechannelUsers", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableid", new TableInfo.Column("loungeTableid", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablecreatedAtMilli", new TableInfo.Column("loungeTablecreatedAtMilli", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablestatus", new TableInfo.Column("loungeTablestatus", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsslotDuration", new TableInfo.Column("loungeSettingsslotDuration", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsisExhibitorLoungeOn", new TableInfo.Column("loungeSettingsisExhibitorLoungeOn", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsadminLoungeVideoProvider", new TableInfo.Column("loungeSettingsadminLoungeVideoProvider", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsexhibitorMeetingsLimit", new TableInfo.Column("loungeSettingsexhibitorMeetingsLimit", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsid", new TableInfo.Column("loungeSettingsid", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsisLoungeOn", new TableInfo.Column("loungeSettingsisLoungeOn", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysLoungePeople = new HashSet(0);
        HashSet<TableInfo.Index> _indicesLoungePeople = new HashSet<TableInfo.Index>(0);
        TableInfo _infoLoungePeople = new TableInfo("LoungePeople", _columnsLoungePeople, _foreignKeysLoungePeople, _indicesLoungePeople);
        TableInfo _existingLoungePeople = TableInfo.read(database, "LoungePeople");
        if (!_infoLoungePeople.equals(_existingLoungePeople)) {
          return new RoomOpenHelper.ValidationResult(false, "LoungePeople(com.torritra.models.lounge.LoungePeopleResponse).\n"
              + " Expected:\n" + _infoLoungePeople + "\n"
              + " Found:\n" + _existingLoungePeople);
        }
        // The last five tables are checked in a second method; its result is returned as is when
        // it reports a mismatch.
        RoomOpenHelper.ValidationResult remainingResult = validateRemainingTables(database);
        if (!remainingResult.isValid) {
          return remainingResult;
        }
        // Reached only when all 45 tables matched. A null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Checks the tables that onValidateSchema does not cover itself.
      public final RoomOpenHelper.ValidationResult validateRemainingTables(SupportSQLiteDatabase database) {
        // Four columns, with listFilter and the paging counters.
        HashMap<String, TableInfo.Column> _columnsPeopleFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsPeopleFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPeopleFilter.put("listFilter", new TableInfo.Column("listFilter", "TEXT", false, 0, null, 1));
        _columnsPeopleFilter.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsPeopleFilter.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysPeopleFilter = new HashSet(0);
        HashSet<TableInfo.Index> _indicesPeopleFilter = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPeopleFilter = new TableInfo("PeopleFilter", _columnsPeopleFilter, _foreignKeysPeopleFilter, _indicesPeopleFilter);
        TableInfo _existingPeopleFilter = TableInfo.read(database, "PeopleFilter");
        if (!_infoPeopleFilter.equals(_existingPeopleFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "PeopleFilter(com.torritra.models.people.PeopleFilterResponse).\n"
              + " Expected:\n" + _infoPeopleFilter + "\n"
              + " Found:\n" + _existingPeopleFilter);
        }
        // Seven columns, with the INTEGER counters and a TEXT list.
        HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(7);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsNotification.put("userNotCount", new TableInfo.Column("userNotCount", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("unread", new TableInfo.Column("unread", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsNotification.put("orgNotCount", new TableInfo.Column("orgNotCount", "INTEGER", false, 0, null, 1));
        HashSet _foreignKeysNotification = new HashSet(0);
        HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        TableInfo _existingNotification = TableInfo.read(database, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.torritra.models.notification.NotificationResponse).\n"
              + " Expected:\n" + _infoNotification + "\n"
              + " Found:\n" + _existingNotification);
        }
        // Ten columns; the key is id even though it is not first.
        HashMap<String, TableInfo.Column> _columnsMultiEventList = new HashMap<String, TableInfo.Column>(10);
        _columnsMultiEventList.put("bannerImage", new TableInfo.Column("bannerImage", "TEXT", false, 0, null, 1));
        _columnsMultiEventList.put("startTimeMilli", new TableInfo.Column("startTimeMilli", "INTEGER", false, 0, null, 1));
        _columnsMultiEventList.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsMultiEventList.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsMultiEventList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMultiEventList.put("communityVersion", new TableInfo.Column("communityVersion", "INTEGER", false, 0, null, 1));
        // Key position 1 and nullable, matching its INTEGER table-level key.
        _columnsMultiEventList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMultiEventList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMultiEventList.put("endTimeMilli", new TableInfo.Column("endTimeMilli", "INTEGER", false, 0, null, 1));
        _columnsMultiEventList.put("logoImage", new TableInfo.Column("logoImage", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysMultiEventList = new HashSet(0);
        HashSet<TableInfo.Index> _indicesMultiEventList = new HashSet<TableInfo.Index>(0);
        TableInfo _infoMultiEventList = new TableInfo("multi_event_list", _columnsMultiEventList, _foreignKeysMultiEventList, _indicesMultiEventList);
        TableInfo _existingMultiEventList = TableInfo.read(database, "multi_event_list");
        if (!_infoMultiEventList.equals(_existingMultiEventList)) {
          return new RoomOpenHelper.ValidationResult(false, "multi_event_list(com.torritra.models.event_list.EventListItem).\n"
              + " Expected:\n" + _infoMultiEventList + "\n"
              + " Found:\n" + _existingMultiEventList);
        }
        // Two columns, with the key id and a required welcomeVideoId.
        HashMap<String, TableInfo.Column> _columnsWelcomeVideo = new HashMap<String, TableInfo.Column>(2);
        _columnsWelcomeVideo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        // Not-null true with key position 0, matching welcomeVideoId TEXT NOT NULL.
        _columnsWelcomeVideo.put("welcomeVideoId", new TableInfo.Column("welcomeVideoId", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysWelcomeVideo = new HashSet(0);
        HashSet<TableInfo.Index> _indicesWelcomeVideo = new HashSet<TableInfo.Index>(0);
        TableInfo _infoWelcomeVideo = new TableInfo("WelcomeVideo", _columnsWelcomeVideo, _foreignKeysWelcomeVideo, _indicesWelcomeVideo);
        TableInfo _existingWelcomeVideo = TableInfo.read(database, "WelcomeVideo");
        if (!_infoWelcomeVideo.equals(_existingWelcomeVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "WelcomeVideo(com.torritra.models.welcomevideo.WelcomeModel).\n"
              + " Expected:\n" + _infoWelcomeVideo + "\n"
              + " Found:\n" + _existingWelcomeVideo);
        }
        // Six columns, all expected not-null, with userID as the key.
        HashMap<String, TableInfo.Column> _columnsBlockedUsers = new HashMap<String, TableInfo.Column>(6);
        _columnsBlockedUsers.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, 1));
        _columnsBlockedUsers.put("profileURL", new TableInfo.Column("profileURL", "TEXT", true, 0, null, 1));
        _columnsBlockedUsers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsBlockedUsers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsBlockedUsers.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, 1));
        _columnsBlockedUsers.put("organization", new TableInfo.Column("organization", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysBlockedUsers = new HashSet(0);
        HashSet<TableInfo.Index> _indicesBlockedUsers = new HashSet<TableInfo.Index>(0);
        TableInfo _infoBlockedUsers = new TableInfo("BlockedUsers", _columnsBlockedUsers, _foreignKeysBlockedUsers, _indicesBlockedUsers);
        TableInfo _existingBlockedUsers = TableInfo.read(database, "BlockedUsers");
        if (!_infoBlockedUsers.equals(_existingBlockedUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockedUsers(com.torritra.models.block.user.BlockedUsers).\n"
              + " Expected:\n" + _infoBlockedUsers + "\n"
              + " Found:\n" + _existingBlockedUsers);
        }
        // All five remaining tables matched, so validation as a whole succeeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, identityHash, legacyIdentityHash);

    // The configuration name sets the file. With a null name the platform helper keeps the
    // database in memory only. The RoomOpenHelper is the callback, so open, create and upgrade
    // events go through the delegate above.
    SupportSQLiteOpenHelper.Configuration helperConfiguration =
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(roomOpenHelper)
            .build();
    // The factory comes from the builder configuration, so a different SQLite helper can be
    // plugged in without changing this class.
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }

  /**
   * Builds the DAO on first call and then reuses it, using double-checked locking. The unlocked
   * read of the volatile field keeps later calls free of locking, and the locked recheck stops two
   * threads from each building an instance. Every caller of this database gets the same
   * ExhibitorListDaoImpl.
   */
  @Override
  public ExhibitorListDao exhibitorListDao() {
   // Fast path: once the cache is set, callers return here without taking the lock.
   if (exhibitorListDao != null) {
    return exhibitorListDao;
   } else {
    // Locks on the database object itself, the same monitor every getter here uses, so no two
    // getters build their DAOs at the same moment.
    synchronized(this) {
     // Checked again under the lock. A thread that waited here finds the field already set and
     // returns the first thread's object instead of building another.
     if(exhibitorListDao == null) {
      // Passes this database into the implementation. The resulting object is shared for the life
      // of this database instance.
      exhibitorListDao = new ExhibitorListDaoImpl(this);
     }
     return exhibitorListDao;
    }
   }
  }

  /**
   * Same lazy pattern. Worked case: threads A and B both see null; A takes the lock and builds an
   * ExhibitorCategoryDaoImpl; B then enters, finds A's object and returns it, so both hold the
   * same instance.
   */
  @Override
  public ExhibitorCategoryDao exhibitorCategoryDao() {
   if (exhibitorCategoryDao != null) {
    return exhibitorCategoryDao;
   } else {
    synchronized(this) {
     if(exhibitorCategoryDao == null) {
      exhibitorCategoryDao = new ExhibitorCategoryDaoImpl(this);
     }
     return exhibitorCategoryDao;
    }
   }
  }

  /**
   * Returns an ExhibitorAnalyticsActiveUserDao through the ActiveUserRepository interface, so
   * callers reach only the interface methods. It is created once per database.
   */
  @Override
  public ActiveUserRepository activeUserRepository() {
   if (activeUserRepository != null) {
    return activeUserRepository;
   } else {
    synchronized(this) {
     if(activeUserRepository == null) {
      activeUserRepository = new ExhibitorAnalyticsActiveUserDao(this);
     }
     return activeUserRepository;
    }
   }
  }

  /**
   * Returns an ExhibitorAnalyticsDao through the AnalyticsRepository interface, built on first use
   * and cached under the instance lock.
   */
  @Override
  public AnalyticsRepository analyticsRepository() {
   if (analyticsRepository != null) {
    return analyticsRepository;
   } else {
    synchronized(this) {
     if(analyticsRepository == null) {
      analyticsRepository = new ExhibitorAnalyticsDao(this);
     }
     return analyticsRepository;
    }
   }
  }

  /**
   * Lazily builds and caches an ExhibitorDaoImpl for this database.
   */
  @Override
  public ExhibitorDao exhibitorDao() {
   if (exhibitorDao != null) {
    return exhibitorDao;
   } else {
    synchronized(this) {
     if(exhibitorDao == null) {
      exhibitorDao = new ExhibitorDaoImpl(this);
     }
     return exhibitorDao;
    }
   }
  }

  /**
   * Lazily builds and caches an ExhibitorDetailDao_Impl. The returned object is shared by all
   * callers.
   */
  @Override
  public ExhibitorDetailDao exhibitorDetailDao() {
   if (exhibitorDetailDao != null) {
    return exhibitorDetailDao;
   } else {
    synchronized(this) {
     if(exhibitorDetailDao == null) {
      exhibitorDetailDao = new ExhibitorDetailDao_Impl(this);
     }
     return exhibitorDetailDao;
    }
   }
  }

  /**
   * Lazily builds the rating DAO. Only the ExhibitorRatingDataAccess interface type leaves this
   * method, so callers never depend on the concrete class.
   */
  @Override
  public ExhibitorRatingDataAccess exhibitorRatingDao() {
   if (exhibitorRatingDao != null) {
    return exhibitorRatingDao;
   } else {
    synchronized(this) {
     if(exhibitorRatingDao == null) {
      // The field is named exhibitorRatingDao but typed ExhibitorRatingDataAccess, and the
      // object created is an ExhibitorRatingDao. The interface and the implementation have
      // swapped naming compared with the pattern elsewhere.
      exhibitorRatingDao = new ExhibitorRatingDao(this);
     }
     return exhibitorRatingDao;
    }
   }
  }

  /**
   * Lazily builds an ExhibitorRemoveBookmarkDaoImpl. It is never the same object that
   * exhibitorBookmarkDao() returns.
   */
  @Override
  public ExhibitorRemoveBookmarkDao exhibitorRemoveBookmarkDao() {
   if (exhibitorRemoveBookmarkDao != null) {
    return exhibitorRemoveBookmarkDao;
   } else {
    synchronized(this) {
     if(exhibitorRemoveBookmarkDao == null) {
      exhibitorRemoveBookmarkDao = new ExhibitorRemoveBookmarkDaoImpl(this);
     }
     return exhibitorRemoveBookmarkDao;
    }
   }
  }

  /**
   * Lazily builds and caches an ExhibitorTagDaoImpl for this database.
   */
  @Override
  public ExhibitorTagDao exhibitorTagDao() {
   if (exhibitorTagDao != null) {
    return exhibitorTagDao;
   } else {
    synchronized(this) {
     if(exhibitorTagDao == null) {
      exhibitorTagDao = new ExhibitorTagDaoImpl(this);
     }
     return exhibitorTagDao;
    }
   }
  }

  /**
   * Lazily builds and caches an ExhibitorTeamMemberDaoImpl for this database.
   */
  @Override
  public ExhibitorTeamMemberDao exhibitorTeamMemberDao() {
   if (exhibitorTeamMemberDao != null) {
    return exhibitorTeamMemberDao;
   } else {
    synchronized(this) {
     if(exhibitorTeamMemberDao == null) {
      exhibitorTeamMemberDao = new ExhibitorTeamMemberDaoImpl(this);
     }
     return exhibitorTeamMemberDao;
    }
   }
  }

  /**
   * Lazily builds and caches a FeedsDaoImpl. Repeated calls return the same object.
   */
  @Override
  public FeedsDao feedsDao() {
   if (feedsDao != null) {
    return feedsDao;
   } else {
    synchronized(this) {
     if(feedsDao == null) {
      feedsDao = new FeedsDaoImpl(this);
     }
     return feedsDao;
    }
   }
  }

  /**
   * Lazily builds a LeaderboardDaoImpl. It is unrelated to the points DAO that leaderboardDao2()
   * returns.
   */
  @Override
  public LeaderboardDao leaderboardDao() {
   if (leaderboardDao != null) {
    return leaderboardDao;
   } else {
    synchronized(this) {
     if(leaderboardDao == null) {
      leaderboardDao = new LeaderboardDaoImpl(this);
     }
     return leaderboardDao;
    }
   }
  }

  /**
   * Returns the leaderboard points DAO, not a second leaderboard DAO. It is a
   * LeaderboardPointsDaoImpl built once.
   */
  @Override
  public LeaderboardPointsDao leaderboardDao2() {
   if (leaderboardDao2 != null) {
    return leaderboardDao2;
   } else {
    synchronized(this) {
     if(leaderboardDao2 == null) {
      leaderboardDao2 = new LeaderboardPointsDaoImpl(this);
     }
     return leaderboardDao2;
    }
   }
  }

  /**
   * Lazily builds and caches a LoungeDaoImpl for this database.
   */
  @Override
  public LoungeDao loungeDao() {
   if (loungeDao != null) {
    return loungeDao;
   } else {
    synchronized(this) {
     if(loungeDao == null) {
      loungeDao = new LoungeDaoImpl(this);
     }
     return loungeDao;
    }
   }
  }

  /**
   * Returns a MeetingsDao object typed as MeetingsRepository, built on first use under the
   * instance lock.
   */
  @Override
  public MeetingsRepository meetingsDao() {
   if (meetingsDao != null) {
    return meetingsDao;
   } else {
    synchronized(this) {
     if(meetingsDao == null) {
      meetingsDao = new MeetingsDao(this);
     }
     return meetingsDao;
    }
   }
  }

  /**
   * Lazily builds and caches a MeetingJoinDaoImpl for this database.
   */
  @Override
  public MeetingJoinDao meetingJoinDao() {
   if (meetingJoinDao != null) {
    return meetingJoinDao;
   } else {
    synchronized(this) {
     if(meetingJoinDao == null) {
      meetingJoinDao = new MeetingJoinDaoImpl(this);
     }
     return meetingJoinDao;
    }
   }
  }

  /**
   * Returns the session DAO through the MySessionDataAccess interface, built once and then shared.
   */
  @Override
  public MySessionDataAccess mySessionDao() {
   if (mySessionDao != null) {
    return mySessionDao;
   } else {
    synchronized(this) {
     if(mySessionDao == null) {
      // The MySessionDataAccess interface is implemented by MySessionDao, again with the
      // naming reversed.
      mySessionDao = new MySessionDao(this);
     }
     return mySessionDao;
    }
   }
  }

  /**
   * Lazily builds and caches a NotificationDaoImpl for this database.
   */
  @Override
  public NotificationDao notificationDao() {
   if (notificationDao != null) {
    return notificationDao;
   } else {
    synchronized(this) {
     if(notificationDao == null) {
      notificationDao = new NotificationDaoImpl(this);
     }
     return notificationDao;
    }
   }
  }

  /**
   * Lazily builds and caches a PeopleFilterDaoImpl for this database.
   */
  @Override
  public PeopleFilterDao peopleFilterDao() {
   if (peopleFilterDao != null) {
    return peopleFilterDao;
   } else {
    synchronized(this) {
     if(peopleFilterDao == null) {
      peopleFilterDao = new PeopleFilterDaoImpl(this);
     }
     return peopleFilterDao;
    }
   }
  }

  /**
   * Lazily builds and caches a RecommendationDaoImpl for this database.
   */
  @Override
  public RecommendationDao recommendationDao() {
   if (recommendationDao != null) {
    return recommendationDao;
   } else {
    synchronized(this) {
     if(recommendationDao == null) {
      recommendationDao = new RecommendationDaoImpl(this);
     }
     return recommendationDao;
    }
   }
  }

  /**
   * Lazily builds a RoomDaoImpl. RoomDao is the app.dao interface imported above, built like every
   * other DAO here.
   */
  @Override
  public RoomDao roomDao() {
   if (roomDao != null) {
    return roomDao;
   } else {
    synchronized(this) {
     if(roomDao == null) {
      roomDao = new RoomDaoImpl(this);
     }
     return roomDao;
    }
   }
  }

  /**
   * Lazily builds and caches a SessionDaoImpl for this database.
   */
  @Override
  public SessionDao sessionDao() {
   if (sessionDao != null) {
    return sessionDao;
   } else {
    synchronized(this) {
     if(sessionDao == null) {
      sessionDao = new SessionDaoImpl(this);
     }
     return sessionDao;
    }
   }
  }

  /**
   * Lazily builds and caches a SessionFilterDaoImpl for this database.
   */
  @Override
  public SessionFilterDao sessionFilterDao() {
   if (sessionFilterDao != null) {
    return sessionFilterDao;
   } else {
    synchronized(this) {
     if(sessionFilterDao == null) {
      sessionFilterDao = new SessionFilterDaoImpl(this);
     }
     return sessionFilterDao;
    }
   }
  }

  /**
   * Lazily builds and caches a SpeakerDaoImpl for this database.
   */
  @Override
  public SpeakerDao speakerDao() {
   if (speakerDao != null) {
    return speakerDao;
   } else {
    synchronized(this) {
     if(speakerDao == null) {
      speakerDao = new SpeakerDaoImpl(this);
     }
     return speakerDao;
    }
   }
  }

  /**
   * Lazily builds and caches a StateCallDaoImpl for this database.
   */
  @Override
  public StateCallDao stateCallDao() {
   if (stateCallDao != null) {
    return stateCallDao;
   } else {
    synchronized(this) {
     if(stateCallDao == null) {
      stateCallDao = new StateCallDaoImpl(this);
     }
     return stateCallDao;
    }
   }
  }

  /**
   * Lazily builds and caches a LoginDaoImpl for this database.
   */
  @Override
  public LoginDao loginDao() {
   if (loginDao != null) {
    return loginDao;
   } else {
    synchronized(this) {
     if(loginDao == null) {
      loginDao = new LoginDaoImpl(this);
     }
     return loginDao;
    }
   }
  }

  /**
   * Lazily builds and caches a WelcomeVideoDaoImpl for this database.
   */
  @Override
  public WelcomeVideoDao welcomeVideoDao() {
   if (welcomeVideoDao != null) {
    return welcomeVideoDao;
   } else {
    synchronized(this) {
     if(welcomeVideoDao == null) {
      welcomeVideoDao = new WelcomeVideoDaoImpl(this);
     }
     return welcomeVideoDao;
    }
   }
  }

  /**
   * Deletes every row of every table in one transaction, then checkpoints and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    // Emptying 45 tables and then vacuuming the file can take long enough to stall the interface.
    super.assertNotMainThread();
    // Gets the writable connection, opening the file first if needed, so creation, migration or
    // validation may happen inside this call.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the database object rather than the raw connection, so the invalidation
      // tracker sees the writes and observers of these tables are told once the transaction ends.
      super.beginTransaction();
      // The order does not matter: no table declares a foreign key, so emptying User first cannot
      // leave rows elsewhere pointing at nothing.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `StateCall`");
      _db.execSQL("DELETE FROM `event_banner`");
      _db.execSQL("DELETE FROM `Rooms`");
      _db.execSQL("DELETE FROM `MySession`");
      _db.execSQL("DELETE FROM `Leaderboard`");
      _db.execSQL("DELETE FROM `Speaker`");
      _db.execSQL("DELETE FROM `Meetings`");
      _db.execSQL("DELETE FROM `exhibitorList`");
      _db.execSQL("DELETE FROM `exhibitorCategory`");
      _db.execSQL("DELETE FROM `exhibitorTag`");
      _db.execSQL("DELETE FROM `exhibitorAddBookmark`");
      _db.execSQL("DELETE FROM `exhibitorRemoveBookmark`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `AgendaInfo`");
      _db.execSQL("DELETE FROM `AgendaItemItem`");
      _db.execSQL("DELETE FROM `RoomData`");
      _db.execSQL("DELETE FROM `exhibitorDetails`");
      _db.execSQL("DELETE FROM `exhibitorRating`");
      _db.execSQL("DELETE FROM `exhibitorTeamMember`");
      _db.execSQL("DELETE FROM `SessionFilter`");
      _db.execSQL("DELETE FROM `SessionTagsItem`");
      _db.execSQL("DELETE FROM `poll`");
      _db.execSQL("DELETE FROM `getPollList`");
      _db.execSQL("DELETE FROM `submitVote`");
      _db.execSQL("DELETE FROM `actionPoll`");
      _db.execSQL("DELETE FROM `qnaQuestion`");
      _db.execSQL("DELETE FROM `qnaVote`");
      _db.execSQL("DELETE FROM `getQnaQuestion`");
      _db.execSQL("DELETE FROM `feedsItem`");
      _db.execSQL("DELETE FROM `Navigate`");
      _db.execSQL("DELETE FROM `Lounge`");
      _db.execSQL("DELETE FROM `Leaderboardpoint`");
      _db.execSQL("DELETE FROM `exhibitorAnalytics`");
      _db.execSQL("DELETE FROM `ExhibitorData`");
      _db.execSQL("DELETE FROM `MeetingsJoin`");
      _db.execSQL("DELETE FROM `ListSchedule`");
      _db.execSQL("DELETE FROM `Recommendation`");
      _db.execSQL("DELETE FROM `exhibitorAnalyticsActiveUser`");
      _db.execSQL("DELETE FROM `LoungePeople`");
      _db.execSQL("DELETE FROM `PeopleFilter`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `multi_event_list`");
      _db.execSQL("DELETE FROM `WelcomeVideo`");
      // The last of 45 deletes. This list must match createAllTables too, or a new table keeps its
      // rows after a clear.
      _db.execSQL("DELETE FROM `BlockedUsers`");
      // Marked successful only after every delete has run. If, say, the twentieth delete throws,
      // this line is skipped and the nineteen earlier deletes are rolled back, so the tables are
      // never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the line above was reached. It runs in finally,
      // so even a failure releases the transaction.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file. The cursor from query is
      // closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped clearAllTables in its
      // own transaction, this stays true and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the same 45 table names as the schema, so writes to any of them notify observers. Both
   * maps are empty because the schema has no shadow tables and no views. A table left out of this
   * list would be written without any observer hearing of it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","StateCall","event_banner","Rooms","MySession","Leaderboard","Speaker","Meetings","exhibitorList","exhibitorCategory","exhibitorTag","exhibitorAddBookmark","exhibitorRemoveBookmark","Session","AgendaInfo","AgendaItemItem","RoomData","exhibitorDetails","exhibitorRating","exhibitorTeamMember","SessionFilter","SessionTagsItem","poll","getPollList","submitVote","actionPoll","qnaQuestion","qnaVote","getQnaQuestion","feedsItem","Navigate","Lounge","Leaderboardpoint","exhibitorAnalytics","ExhibitorData","MeetingsJoin","ListSchedule","Recommendation","exhibitorAnalyticsActiveUser","LoungePeople","PeopleFilter","Notification","multi_event_list","WelcomeVideo","BlockedUsers");
  }

  /**
   * Returns no automatic migrations, so moving a file between schema versions relies on migrations
   * given to the builder or on a destructive reset.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList with no arguments returns an empty fixed-size list; adding to it would throw.
    return Arrays.asList();
  }

  /**
   * No AutoMigrationSpec class is required. A fresh, empty, modifiable set is returned on each
   * call.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO interface to the type converter classes it needs supplied at build time. Every
   * list is empty, so no converter instance has to be registered with the builder for any of them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each key is the interface type callers see, for example BlockedUsersDataAccess rather than
    // the BlockedUsersDao class behind it.
    _typeConvertersMap.put(BlockedUsersDataAccess.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorListDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActiveUserRepository.class, Collections.emptyList());
    _typeConvertersMap.put(AnalyticsRepository.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorDetailDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorRatingDataAccess.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorRemoveBookmarkDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorTagDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorTeamMemberDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorBookmarkDao.class, Collections.emptyList());
    _typeConvertersMap.put(FeedsDao.class, Collections.emptyList());
    _typeConvertersMap.put(LeaderboardDao.class, Collections.emptyList());
    _typeConvertersMap.put(LeaderboardPointsDao.class, Collections.emptyList());
    _typeConvertersMap.put(LoungeDao.class, Collections.emptyList());
    _typeConvertersMap.put(MeetingsRepository.class, Collections.emptyList());
    _typeConvertersMap.put(MeetingJoinDao.class, Collections.emptyList());
    _typeConvertersMap.put(MySessionDataAccess.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(PeopleFilterDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecommendationDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomDao.class, Collections.emptyList());
    _typeConvertersMap.put(SessionDao.class, Collections.emptyList());
    _typeConvertersMap.put(SessionFilterDao.class, Collections.emptyList());
    _typeConvertersMap.put(SpeakerDao.class, Collections.emptyList());
    _typeConvertersMap.put(StateCallDao.class, Collections.emptyList());
    _typeConvertersMap.put(LoginDao.class, Collections.emptyList());
    _typeConvertersMap.put(WelcomeVideoDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActionPollRepository.class, Collections.emptyList());
    _typeConvertersMap.put(PollDao.class, Collections.emptyList());
    _typeConvertersMap.put(PollListDao.class, Collections.emptyList());
    _typeConvertersMap.put(QnaQuestionDao.class, Collections.emptyList());
    _typeConvertersMap.put(QnaQuestionsDao.class, Collections.emptyList());
    _typeConvertersMap.put(QnaVoteDao.class, Collections.emptyList());
    _typeConvertersMap.put(SubmitVoteDataAccess.class, Collections.emptyList());
    _typeConvertersMap.put(NavigateDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventBannerDao.class, Collections.emptyList());
    _typeConvertersMap.put(MultiEventListDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns an ActionPollDao typed as ActionPollRepository, built once under the instance lock.
   */
  @Override
  public ActionPollRepository actionPollDataAccess() {
    if (_actionPollDataAccess != null) {
      return _actionPollDataAccess;
    } else {
      synchronized(this) {
        if(_actionPollDataAccess == null) {
          _actionPollDataAccess = new ActionPollDao(this);
        }
        return _actionPollDataAccess;
      }
    }
  }

  /**
   * Lazily builds a PollDaoImpl. It is a separate object from the PollListDao returned by
   * pollDao2().
   */
  @Override
  public PollDao pollDao() {
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDaoImpl(this);
        }
        return _pollDao;
      }
    }
  }

  /**
   * Lazily builds a QnaQuestionDaoImpl for the singular question interface.
   */
  @Override
  public QnaQuestionDao qnaQuestionDao() {
    if (_qnaQuestionDao != null) {
      return _qnaQuestionDao;
    } else {
      synchronized(this) {
        if(_qnaQuestionDao == null) {
          _qnaQuestionDao = new QnaQuestionDaoImpl(this);
        }
        return _qnaQuestionDao;
      }
    }
  }

  /**
   * PollListDao is a separate interface with its own cached field, so it is not shared with
   * pollDao().
   */
  @Override
  public PollListDao pollDao2() {
    // Unlocked fast path for the poll list DAO, taken on every call after the first.
    if (_pollDao2 != null) {
      return _pollDao2;
    } else {
      synchronized(this) {
        if(_pollDao2 == null) {
          _pollDao2 = new PollListDaoImpl(this);
        }
        return _pollDao2;
      }
    }
  }

  /**
   * qnaQuestionsDao and qnaQuestionDao are two different interfaces with separate caches. This
   * plural one is built as a QnaQuestionsDaoImpl.
   */
  @Override
  public QnaQuestionsDao qnaQuestionsDao() {
    if (_qnaQuestionsDao != null) {
      return _qnaQuestionsDao;
    } else {
      synchronized(this) {
        if(_qnaQuestionsDao == null) {
          _qnaQuestionsDao = new QnaQuestionsDaoImpl(this);
        }
        return _qnaQuestionsDao;
      }
    }
  }

  /**
   * Lazily builds and caches a QnaVoteDaoImpl for this database.
   */
  @Override
  public QnaVoteDao qnaVoteDao() {
    if (_qnaVoteDao != null) {
      return _qnaVoteDao;
    } else {
      synchronized(this) {
        if(_qnaVoteDao == null) {
          _qnaVoteDao = new QnaVoteDaoImpl(this);
        }
        return _qnaVoteDao;
      }
    }
  }

  /**
   * Lazily builds and caches a NavigateDaoImpl for this database.
   */
  @Override
  public NavigateDao navigateDao() {
    if (_navigateDao != null) {
      return _navigateDao;
    } else {
      synchronized(this) {
        if(_navigateDao == null) {
          _navigateDao = new NavigateDaoImpl(this);
        }
        return _navigateDao;
      }
    }
  }

  /**
   * Returns a SubmitVoteDao typed as SubmitVoteDataAccess, built on first use.
   */
  @Override
  public SubmitVoteDataAccess submitVoteDataAccess() {
    if (_submitVoteDataAccess != null) {
      return _submitVoteDataAccess;
    } else {
      synchronized(this) {
        if(_submitVoteDataAccess == null) {
          _submitVoteDataAccess = new SubmitVoteDao(this);
        }
        return _submitVoteDataAccess;
      }
    }
  }

  /**
   * Returns a BlockedUsersDao typed as BlockedUsersDataAccess, built on first use and shared
   * afterwards.
   */
  @Override
  public BlockedUsersDataAccess blockedUsersDataAccess() {
    if (_blockedUsersDataAccess != null) {
      return _blockedUsersDataAccess;
    } else {
      synchronized(this) {
        if(_blockedUsersDataAccess == null) {
          _blockedUsersDataAccess = new BlockedUsersDao(this);
        }
        return _blockedUsersDataAccess;
      }
    }
  }

  /**
   * Lazily builds and caches an EventBannerDaoImpl for this database.
   */
  @Override
  public EventBannerDao eventBannerDao() {
    if (_eventBannerDao != null) {
      return _eventBannerDao;
    } else {
      synchronized(this) {
        if(_eventBannerDao == null) {
          _eventBannerDao = new EventBannerDaoImpl(this);
        }
        return _eventBannerDao;
      }
    }
  }

  /**
   * Lazily builds and caches a MultiEventListDaoImpl for this database.
   */
  @Override
  public MultiEventListDao multiEventListDao() {
    if (_multiEventListDao != null) {
      return _multiEventListDao;
    } else {
      synchronized(this) {
        if(_multiEventListDao == null) {
          _multiEventListDao = new MultiEventListDaoImpl(this);
        }
        return _multiEventListDao;
      }
    }
  }

  /**
   * Lazily builds an ExhibitorBookmarkDaoImpl, the counterpart of the remove-bookmark DAO, kept in
   * its own field.
   */
  @Override
  public ExhibitorBookmarkDao exhibitorBookmarkDao() {
    if (_exhibitorBookmarkDao != null) {
      return _exhibitorBookmarkDao;
    } else {
      synchronized(this) {
        if(_exhibitorBookmarkDao == null) {
          _exhibitorBookmarkDao = new ExhibitorBookmarkDaoImpl(this);
        }
        return _exhibitorBookmarkDao;
      }
    }
  }
}
