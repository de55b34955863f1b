package app.weldetec

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Job 3, exhibitor central: Grace, on Baker Library's team, opens the central. Its analytics tab
 * shows the booth's counts and engaged users from the records the server holds about the booth;
 * on the edit-profile tab she opens the booth's information, changes it and saves, and the server
 * keeps it; on the products tab she adds a product, which the server keeps with the booth.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        prefs.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")))
        prefs.putInt("PartnerId", 401)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun record(email: String, action: String) {
        val record = JsonObject()
        record.addProperty("action", action)
        record.addProperty("type", "EXHIBITOR")
        record.addProperty("typeId", "401")
        record.addProperty("userId", server.db().account(email).id)
        server.db().collection("analyticsRecords").add(record)
    }

    /** The tabs start their loads 200 ms after they are shown. */
    private fun afterTheTabsDelay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun analyticsTabShowsTheBoothsCounts() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.apply {
            putInt("isManageProfile", 0)
            putInt("isShowAnalytics", 1)
        }
        record("ada@example.com", "PRODUCT_VIEW")
        record("ada@example.com", "PRODUCT_VIEW")
        record("ada@example.com", "CTA_CLICK")
        record("grace@example.com", "PDFDOWNLOAD")

        Robolectric.buildActivity(WeldeTecActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            afterTheTabsDelay()
            val tab = activity.supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.filterIsInstance<WeldeTecAnalyticsFragment>().single()
            idleUntil { tab.analyticsAdapter != null && tab.activeUsersAdapter != null }

            assertEquals(2, tab.imageViewCount)
            assertEquals(1, tab.ctaCount)
            assertEquals(1, tab.profileDownloadCount)
            // Ada sent three records (warm), Grace one (cold).
            assertEquals(mapOf("Ada" to "WARM", "Grace" to "COLD"), tab.analyticsItems.associate { it.user!!.firstName to it.status })
            assertEquals(2, tab.engageAdapter!!.itemCount)
            // The summary: product and video views, cards, profile views, downloads, chats,
            // meetings, lounge meetings, call to action.
            assertEquals(9, tab.analyticsAdapter!!.itemCount)
            assertEquals("2", tab.binding.titleText.text.toString())
        }
    }

    @Test
    fun ownerEditsTheBoothsInformation() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.apply {
            putInt("isManageProfile", 1)
            putInt("isShowAnalytics", 0)
        }
        Robolectric.buildActivity(WeldeTecActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            afterTheTabsDelay()
            val tab = activity.supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.filterIsInstance<WeldeTecEditProfileFragment>().single()
            idleUntil { tab.hasAccess }
            assertEquals("Baker Library", tab.exhibitorResponse.name)

            tab.requireView().findViewById<View>(R.id.rlExhibitorInformation).performClick()
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is ExhibitorInformationFragment }
            val editor = activity.fragmentNavigator!!.backStack.lastElement() as ExhibitorInformationFragment
            idleUntil { editor.view != null }
            assertEquals("Baker Library", editor.binding.phoneEdit.text.toString())
            editor.binding.phoneEdit.setText("Baker-Berry Library")
            editor.binding.emailEdit.setText("Open from eight to ten.")
            editor.requireView().findViewById<View>(R.id.llSaveChangesBottomView).performClick()

            val booth = server.db().collection("exhibitors").get(0).asJsonObject
            idleUntil { booth.get("name").asString == "Baker-Berry Library" }
            assertEquals("Open from eight to ten.", booth.get("description").asString)
            // Saved, the central shows its tabs again.
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is WeldeTecFragment }
        }
    }

    @Test
    fun ownerAddsAProduct() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.apply {
            putInt("isManageProfile", 1)
            putInt("isShowAnalytics", 0)
        }
        Robolectric.buildActivity(WeldeTecActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Products and services, the third tab.
            activity.findViewById<ViewPager>(R.id.viewPagerWeldeTec).currentItem = 2
            afterTheTabsDelay()
            val tab = activity.supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.filterIsInstance<ExhibitorProductAndServiceFragment>().single()
            idleUntil { tab.requireView().findViewById<View>(R.id.llAddProduct).isShown }

            tab.requireView().findViewById<View>(R.id.llAddProduct).performClick()
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is AddProductImageFragment }
            val editor = activity.fragmentNavigator!!.backStack.lastElement() as AddProductImageFragment
            idleUntil { editor.view != null }
            editor.binding.editTextFourth.setText("Rare books tour")
            editor.binding.editTextThird.setText("An hour among the special collections.")
            editor.binding.editTextFirst.setText("Book a tour")
            editor.binding.editTextSecond.setText("https://library.example.com/tours")
            editor.requireView().findViewById<View>(R.id.llSaveChangesBottomView).performClick()

            val booth = server.db().collection("exhibitors").get(0).asJsonObject
            idleUntil { booth.has("productImages") }
            val products = com.google.gson.JsonParser.parseString(booth.get("productImages").asString).asJsonArray
            assertEquals(1, products.size())
            assertEquals("Rare books tour", products[0].asJsonObject.get("title").asString)
            assertEquals("https://library.example.com/tours", products[0].asJsonObject.get("link").asString)
            // Saved, the central shows its tabs again.
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is WeldeTecFragment }
        }
    }
}
