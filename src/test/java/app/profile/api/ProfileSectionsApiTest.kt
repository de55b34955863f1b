/*
 * Calls BriefcaseApiImpl and TimezoneRepositoryImpl directly against a StandInServer, with no
 * screen. Before each test, signIn starts the server, stores Ada's token under AccessToken, and
 * builds the r_2 on an ApiClient given the app's HeaderInterceptor. Each test writes through the
 * API, blocks on the reply and reads the stored state back.
 */
package app.profile.api

import android.app.Application
import androidx.lifecycle.ApiClient
import androidx.lifecycle.r_2
import androidx.test.core.app.ApplicationProvider
import app.net.HeaderInterceptor
import app.repository.TimezoneRepositoryImpl
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.WebSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The profile's sections below their screens (whose ViewModels wait for the shared result
 * mappers): the app's BriefcaseApiImpl and TimezoneRepositoryImpl, on the client the graph builds
 * with the app's HeaderInterceptor, for a signed-in user. What is posted is stored and comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSectionsApiTest {

    private lateinit var server: StandInServer
    /**
     * Rebuilt in each signIn, after the token is stored.
     */
    private lateinit var apiHolder: r_2

    @Before
    fun signIn() {
        server = StandInServer.start().pointAppAtIt()
        val app = ApplicationProvider.getApplicationContext<Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        apiHolder = r_2(ApiClient(HeaderInterceptor(app)))
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun briefcaseFileIsKeptHiddenAndRemoved() {
        val api = BriefcaseApiImpl(apiHolder)
        // Every action names the same file, session and type, so ADD, HIDE and REMOVE all act on
        // one briefcase entry.
        fun act(action: String) = api.performBriefcaseAction(Request(Payload(BriefcaseActionRequest(
            filename = "agenda.pdf", realFilename = "Agenda.pdf", briefcaseType = "FILE", typeId = "301",
            action = action, type = "SESSION")))).blockingGet()
        // Lists up to 10 files from offset 0. After HIDE the file drops out of the "NO" list but
        // stays in the "YES" list with isHidden set to "YES".
        fun files(showHidden: String) = api.fetchBriefcaseFiles(Request(Payload(BriefcaseFileRequest(showHidden, 10, 0))))
            .blockingGet().success!!.data!!.list!!

        assertEquals(true, act("ADD").status)
        assertEquals("Agenda.pdf", files("NO").single()!!.realFilename)
        act("HIDE")
        assertTrue(files("NO").isEmpty())
        assertEquals("YES", files("YES").single()!!.isHidden)
        act("REMOVE")
        // REMOVE drops the file even from the list that includes hidden files.
        assertTrue(files("YES").isEmpty())
    }

    @Test
    fun settingsAreSavedAndTimezonesListed() {
        val api = BriefcaseApiImpl(apiHolder)
        // Only newChat and timeZone are sent. The load below checks that both were stored and that
        // newPoll, which was never sent, reads true.
        val saved = api.syncWebSettings(Request(Payload(WebSettings(newChat = false, timeZone = "Asia/Kolkata"))))
            .blockingGet().success!!.data!!
        assertEquals(false, saved.newChat)
        val loaded = api.loadWebSettings(Request(Payload(Any()))).blockingGet().success!!.data!!
        assertEquals("Asia/Kolkata", loaded.timeZone)
        assertEquals(false, loaded.newChat)
        assertEquals(true, loaded.newPoll)

        val zones = TimezoneRepositoryImpl(apiHolder).getTimezones(Request(Payload(UserSettingRequest(10, 1))))
            .blockingGet().success!!.data!!.timeZoneList!!
        // The zone list must include Asia/Kolkata, the zone saved above.
        assertTrue(zones.any { it.name == "Asia/Kolkata" })
    }
}
