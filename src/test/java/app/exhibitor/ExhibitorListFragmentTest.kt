package app.exhibitor

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Browsing booths: the booth list of a section, opened for its two categories, loads the
 * booths, the section's categories and tags from the stand-in server and shows the booths on their
 * cards; filtering by one category (the filter sheet's apply) shows only that category's booth.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorListFragmentTest {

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
    fun showsTheBoothsAndFiltersByCategory() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = ExhibitorListFragment()
            fragment.arguments = Bundle().apply {
                putInt("EVENT_SECTION_ID", 1)
                putInt("EVENT_SUB_SECTION_ID", 1)
                putStringArrayList("CategoryList", arrayListOf("Campus", "Arts"))
            }
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            val list = fragment.binding.shimmerList
            // The booths, categories and tags come in three replies, in any order.
            idleUntil { (fragment.adapter?.itemCount ?: 0) > 1 && fragment.categories.size > 1 && fragment.tags.isNotEmpty() }
            assertEquals(listOf("Baker Library", "Hopkins Center for the Arts"), fragment.adapter!!.items.map { it.name })
            assertEquals(listOf("Campus", "Arts"), fragment.categories.map { it.title })
            assertEquals(3, fragment.tags.size)
            // The large booth is on the large card.
            assertEquals(1, list.adapter!!.getItemViewType(0))

            fragment.applyFilters(arrayListOf("Arts"), arrayListOf())
            idleUntil { fragment.adapter!!.itemCount == 1 }
            assertEquals(listOf("Hopkins Center for the Arts"), fragment.adapter!!.items.map { it.name })
            assertEquals(listOf(false, true), fragment.categories.map { it.isSelected })
        }
    }

    @Test
    fun scrollingDownBringsTheNextPageOfBooths() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // Twelve booths in all: the list asks for them ten at a time, its first page as page 0.
        for (n in 1..10) {
            val booth = com.google.gson.JsonObject()
            booth.addProperty("id", 500 + n)
            booth.addProperty("name", "Booth $n")
            booth.addProperty("category", "Campus")
            booth.addProperty("boothSize", "SMALL")
            server.db().collection("exhibitors").add(booth)
        }

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = ExhibitorListFragment()
            fragment.arguments = Bundle().apply {
                putInt("EVENT_SECTION_ID", 1)
                putInt("EVENT_SUB_SECTION_ID", 1)
                putStringArrayList("CategoryList", arrayListOf("Campus", "Arts"))
            }
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            idleUntil { (fragment.adapter?.itemCount ?: 0) == 10 }
            val list = fragment.binding.shimmerList
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 100)
            list.scrollBy(0, 100000)
            idleUntil { fragment.adapter!!.itemCount > 10 }
            // The second page brings the last two booths, not the first ten again.
            assertEquals(12, fragment.adapter!!.items.map { it.name }.distinct().size)
            assertEquals(12, fragment.adapter!!.itemCount)
        }
    }
}
