/*
 * Declares the Room database through which the app reaches its DAOs, plus a companion that opens
 * it. Each abstract accessor returns the DAO of its return type. Callers pick a DAO by method
 * name, so names and return types have to be read together.
 */
package com.torritra.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.ActionPollRepository
import app.dao.ActiveUserRepository
import app.dao.AnalyticsRepository
import app.dao.BlockedUsersDataAccess
import app.dao.EventBannerDao
import app.dao.ExhibitorBookmarkDao
import app.dao.ExhibitorCategoryDao
import app.dao.ExhibitorDao
import app.dao.ExhibitorDetailDao
import app.dao.ExhibitorListDao
import app.dao.ExhibitorRatingDataAccess
import app.dao.ExhibitorRemoveBookmarkDao
import app.dao.ExhibitorTagDao
import app.dao.ExhibitorTeamMemberDao
import app.dao.FeedsDao
import app.dao.LeaderboardDao
import app.dao.LeaderboardPointsDao
import app.dao.LoginDao
import app.dao.LoungeDao
import app.dao.MeetingJoinDao
import app.dao.MeetingsRepository
import app.dao.MultiEventListDao
import app.dao.MySessionDataAccess
import app.dao.NavigateDao
import app.dao.NotificationDao
import app.dao.PeopleFilterDao
import app.dao.PollDao
import app.dao.PollListDao
import app.dao.QnaQuestionDao
import app.dao.QnaQuestionsDao
import app.dao.QnaVoteDao
import app.dao.RecommendationDao
import app.dao.RoomDao
import app.dao.SessionDao
import app.dao.SessionFilterDao
import app.dao.SpeakerDao
import app.dao.StateCallDao
import app.dao.SubmitVoteDataAccess
import app.dao.WelcomeVideoDao

/**
 * Room generates the implementing subclass and each accessor body; a DAO with no accessor here
 * cannot be reached from this database.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Accessor names do not always match their return types; for example, exhibitorRatingDao
     * returns ExhibitorRatingDataAccess. Callers depend on the method name, so renaming one means
     * updating them.
     */
    abstract fun blockedUsersDataAccess(): BlockedUsersDataAccess
    abstract fun exhibitorListDao(): ExhibitorListDao
    abstract fun exhibitorCategoryDao(): ExhibitorCategoryDao
    abstract fun activeUserRepository(): ActiveUserRepository
    abstract fun analyticsRepository(): AnalyticsRepository
    abstract fun exhibitorDao(): ExhibitorDao
    abstract fun exhibitorDetailDao(): ExhibitorDetailDao
    abstract fun exhibitorRatingDao(): ExhibitorRatingDataAccess
    abstract fun exhibitorRemoveBookmarkDao(): ExhibitorRemoveBookmarkDao
    abstract fun exhibitorTagDao(): ExhibitorTagDao
    abstract fun exhibitorTeamMemberDao(): ExhibitorTeamMemberDao
    abstract fun exhibitorBookmarkDao(): ExhibitorBookmarkDao
    abstract fun feedsDao(): FeedsDao
    abstract fun leaderboardDao(): LeaderboardDao
    /**
     * leaderboardDao2 returns a separate DAO type, LeaderboardPointsDao, not a second
     * LeaderboardDao.
     */
    abstract fun leaderboardDao2(): LeaderboardPointsDao
    abstract fun loungeDao(): LoungeDao
    /**
     * This is named meetingsDao but returns MeetingsRepository, and actionPollDataAccess below
     * returns ActionPollRepository.
     */
    abstract fun meetingsDao(): MeetingsRepository
    abstract fun meetingJoinDao(): MeetingJoinDao
    abstract fun mySessionDao(): MySessionDataAccess
    abstract fun notificationDao(): NotificationDao
    abstract fun peopleFilterDao(): PeopleFilterDao
    abstract fun recommendationDao(): RecommendationDao
    abstract fun roomDao(): RoomDao
    abstract fun sessionDao(): SessionDao
    abstract fun sessionFilterDao(): SessionFilterDao
    abstract fun speakerDao(): SpeakerDao
    abstract fun stateCallDao(): StateCallDao
    abstract fun loginDao(): LoginDao
    abstract fun welcomeVideoDao(): WelcomeVideoDao
    abstract fun actionPollDataAccess(): ActionPollRepository
    abstract fun pollDao(): PollDao
    /**
     * pollDao2 returns PollListDao, a type distinct from PollDao above.
     */
    abstract fun pollDao2(): PollListDao
    abstract fun qnaQuestionDao(): QnaQuestionDao
    /**
     * This differs from qnaQuestionDao by one letter and returns a separate type, QnaQuestionsDao.
     */
    abstract fun qnaQuestionsDao(): QnaQuestionsDao
    abstract fun qnaVoteDao(): QnaVoteDao
    abstract fun submitVoteDataAccess(): SubmitVoteDataAccess
    abstract fun navigateDao(): NavigateDao
    abstract fun eventBannerDao(): EventBannerDao
    abstract fun multiEventListDao(): MultiEventListDao

    /**
     * NAME is the file Room opens, and changing it opens a new, empty database while leaving the
     * old file in place. build passes no migrations or other options, so Room's defaults apply,
     * including rejecting queries on the main thread.
     */
    companion object {
        /** The database file's name. */
        const val NAME = "torritra_database"

        /**
         * Builds the app's database; Room finds the generated AppDatabase_Impl beside this class.
         * The component graph calls this once and hands the one database to every DAO user.
         */
        @JvmStatic
        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME).build()
    }
}
