package app.dorterex

import androidx.test.core.app.ApplicationProvider
import app.lounge.QnaFragment
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Q&A in a booth: a booth whose Q&A is on shows a Q&A tab in its profile (after its team); a
 * question asked there reaches the stand-in server as the booth's, and the ask box is emptied
 * when the server has taken it.
 */
@RunWith(RobolectricTestRunner::class)
class BoothQnaTest {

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
    fun asksAQuestionInTheBooth() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        EventConfig.setEventId(app, 101)
        // Baker Library turns its Q&A on.
        server.db().collection("exhibitors").first { it.asJsonObject.get("id").asInt == 401 }
            .asJsonObject.addProperty("qna", 1)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is QnaFragment && it.view != null } }
            val pager = profile.fragmentDorteRexViewProfileBinding.includedSheet.contentPager
            assertEquals(2, pager.adapter!!.count)
            pager.currentItem = 1
            val qna = profile.childFragmentManager.fragments.first { it is QnaFragment } as QnaFragment

            qna.binding.groupNameTxt.setText("Are the archives open on Sunday?")
            qna.binding.txtFooter.performClick()
            idleUntil { server.db().collection("moduleQuestions").size() == 1 }
            val stored = server.db().collection("moduleQuestions")[0].asJsonObject
            assertEquals("BOOTH", stored.get("moduleType").asString)
            assertEquals("401", stored.get("moduleId").asString)
            assertEquals(ada.id, stored.get("userId").asString)
            idleUntil { qna.binding.groupNameTxt.text.isNullOrEmpty() }
        }
    }
}
