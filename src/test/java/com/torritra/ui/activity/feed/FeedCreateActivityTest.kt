package com.torritra.ui.activity.feed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.viewstate.NavigateInteractor
import navigate.NavigateRepositoryImpl
import app.util2.SecurePrefs
import com.torritra.database.AppDatabase
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import engage.EngageTestSupport.await
import engage.EngageTestSupport.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Job 2, create a post: the screen opened from the feed tab takes a text, its post button sends it,
 * and the server keeps it (the first post of the feed, by the signed-in user).
 */
@RunWith(RobolectricTestRunner::class)
class FeedCreateActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun postsTextThroughTheScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        // The main screen's navigate call keeps the reply that the post screen reads.
        val navigation = NavigationCallViewModel(NavigateInteractor(
            NavigateRepositoryImpl(signedIn(server, "ada@example.com"), AppDatabase.build(app).navigateDao())))
        navigation.fetchNavigationCall()
        await(navigation.navigateCallResponse)
        Thread.sleep(500)

        Robolectric.buildActivity(FeedCreateActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.navigateCallResponse != null }
            assertTrue(activity.isDiscussionAllowed())

            activity.binding.searchInput.setText("Anyone up for lunch after the keynote?")
            assertTrue(activity.binding.submitButton.isEnabled)
            activity.binding.submitButton.performClick()

            idleUntil { activity.isFinishing }
            val feed = server.db().collection("feeds").get(server.db().collection("feeds").size() - 1).asJsonObject
            assertEquals("Anyone up for lunch after the keynote?", feed.get("info").asString)
            assertEquals("DISCUSSION", feed.get("feedType").asString)
            assertTrue(activity.isFinishing)
        }
    }
}
