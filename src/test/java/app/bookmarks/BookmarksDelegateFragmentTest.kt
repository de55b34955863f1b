/*
 * Drives BookmarksDelegateFragment, built with a module type string, for its SPEAKER and ATTENDEE
 * tabs. It reaches the fragment both directly and through ProfileSectionsActivity's bookmarks
 * screen. Each test signs an account in through SecurePrefs and adds a bookmark to the server's
 * collection before any activity is built. It then polls with idleUntil while later moves the main
 * looper on by 100 ms. Cards are read by measuring and laying out the list by hand and taking each
 * child's data binding.
 */
package app.bookmarks

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.databinding.DelegatesListItemBinding
import app.sheets.PeopleProfileSheet
import androidx.databinding.DataBindingUtil
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Bookmarks: the speakers' tab of the bookmarks lists the speaker the signed-in
 * user bookmarked (from the stand-in server's bookmark/list), and taking the bookmark off on its
 * card removes it on the server and leaves the tab's empty state.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksDelegateFragmentTest {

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
    fun listsTheBookmarkedSpeakerAndRemovesIt() {
        // Must run before the activity is built, so the first load already finds the bookmark.
        signInWithASpeakerBookmark()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The constructor argument chooses the module type; here the fragment fills its
            // speakers list.
            val fragment = BookmarksDelegateFragment("SPEAKER")
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            // The tab asks for its page half a second after it is shown.
            idleUntil { later(); fragment.speakers.isNotEmpty() }
            assertEquals(listOf("Grace Hopper"), fragment.speakers.map { it?.name })
            // The list is laid out by hand at 1080 px wide with an unspecified height, so its
            // first child exists and is bound.
            val list = fragment.binding.shimmerList
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 1920)
            val card = DataBindingUtil.getBinding<DelegatesListItemBinding>(list.getChildAt(0))!!
            // On this card, detailText holds the speaker's name.
            assertEquals("Grace Hopper", card.detailText.text.toString())

            // A tap on topFrame takes the bookmark off.
            card.topFrame.performClick()
            // Besides the emptied collection and list, the wait needs page to read 1 after the
            // removal.
            idleUntil { later(); server.db().collection("bookmarks").size() == 0 && fragment.speakers.isEmpty() && fragment.page == 1 }
            // The empty-state container is waited for in a second loop, so it may turn visible on
            // a later poll than the one that empties the list.
            idleUntil { later(); fragment.binding.container.visibility == View.VISIBLE }
        }
    }

    /** Turned while it shows, the speakers' tab lists the bookmarked speaker again. */
    @Test
    fun theSpeakersTabStaysWhenTheScreenTurns() {
        signInWithASpeakerBookmark()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, BookmarksDelegateFragment("SPEAKER"))
                .commitNow()

            // recreate destroys and rebuilds the activity, so the fragment must be looked up again
            // in the new activity's manager. The old reference is not used after this.
            controller.recreate()
            // single() fails if the rebuild left no BookmarksDelegateFragment or more than one.
            // The one found must still be a speakers tab to load the speaker.
            val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<BookmarksDelegateFragment>().single()
            idleUntil { later(); fragment.speakers.isNotEmpty() }
            assertEquals("Grace Hopper", fragment.speakers.first()?.name)
        }
    }

    /**
     * The attendees' tab shows a bookmarked attendee's card with the name and role from the profile;
     * a tap on the card opens her profile, and the card's bookmark icon takes the bookmark off.
     */
    @Test
    fun listsTheBookmarkedAttendeesCard() {
        // Two accounts: the signed-in one owns the bookmark, and the other's id is the bookmarked
        // module.
        val ada = server.db().account("ada@example.com")
        val graceId = server.db().account("grace@example.com").id
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        server.db().collection("bookmarks").add(JsonObject().apply {
            addProperty("userId", ada.id)
            addProperty("moduleType", "ATTENDEE")
            addProperty("moduleId", graceId)
        })
        // Event 101 is set before the activity is built, as in the profile test below; the
        // speaker-only tests do not set it.
        eventconfig.EventConfig.setEventId(ApplicationProvider.getApplicationContext(), 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = BookmarksDelegateFragment("ATTENDEE")
            val fragments = controller.get().supportFragmentManager
            fragments.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            idleUntil { later(); fragment.attendees.isNotEmpty() }
            val list = fragment.binding.shimmerList
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 1920)
            val card = DataBindingUtil.getBinding<DelegatesListItemBinding>(list.getChildAt(0))!!
            // On an attendee card, detailText shows the name and nameText shows the role taken
            // from the profile.
            assertEquals("Grace Hopper", card.detailText.text.toString())
            assertEquals("Rear Admiral", card.nameText.text.toString())

            // A tap on the card's root opens the profile sheet. The wait lasts until the sheet has
            // loaded peopleDetail, not merely until it is added.
            card.root.performClick()
            idleUntil { (fragments.findFragmentByTag(PeopleProfileSheet.TAG) as PeopleProfileSheet?)?.peopleDetail != null }
            val sheet = fragments.findFragmentByTag(PeopleProfileSheet.TAG) as PeopleProfileSheet
            // The sheet must be opened for the bookmarked account's id.
            assertEquals(graceId, sheet.attendeeId)
            assertEquals("Grace Hopper", sheet.layoutBottomSheetBinding.txtTitle.text.toString())
            sheet.dismiss()

            // topFrame, unlike root, takes the bookmark off. The collection and the attendees list
            // must both end empty.
            card.topFrame.performClick()
            idleUntil { later(); server.db().collection("bookmarks").size() == 0 && fragment.attendees.isEmpty() }
            idleUntil { later(); fragment.binding.container.visibility == View.VISIBLE }
        }
    }

    /** From the profile: once the main screen has the event's people section, the bookmarks open on its speakers' tab. */
    @Test
    fun theProfilesBookmarksOpenOnTheSpeakersTab() {
        signInWithASpeakerBookmark()
        eventconfig.EventConfig.setEventId(ApplicationProvider.getApplicationContext(), 101)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
            idleUntil { main.get().tabs.isNotEmpty() && main.get().peopleTabs.isNotEmpty() }
            val intent = android.content.Intent(main.get(), com.torritra.ui.activity.profile.ProfileSectionsActivity::class.java)
                .putExtra("PROFILE_SECTION_NAME", "BOOKMARK")
            Robolectric.buildActivity(com.torritra.ui.activity.profile.ProfileSectionsActivity::class.java, intent).setup().use { controller ->
                shadowOf(Looper.getMainLooper()).idle()
                val bookmarks = controller.get().supportFragmentManager.fragments.filterIsInstance<BookmarksFragment>().single()
                val tabs = (bookmarks.binding.viewPager.adapter as app.adapters.TabsPagerAdapter).items
                // The pager has three tabs, and the speakers' BookmarksDelegateFragment is at
                // index 0.
                assertEquals(3, tabs.size)
                val speakers = tabs[0].fragment as BookmarksDelegateFragment
                idleUntil { later(); speakers.speakers.isNotEmpty() }
                assertEquals(listOf("Grace Hopper"), speakers.speakers.map { it?.name })
            }
        }
    }

    /** Ada signed in, with the speaker Grace Hopper (201) bookmarked. */
    private fun signInWithASpeakerBookmark() {
        // Stores the token for the account and adds a SPEAKER bookmark for module id 201. Callers
        // run it before building any activity.
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        server.db().collection("bookmarks").add(JsonObject().apply {
            addProperty("userId", ada.id)
            addProperty("moduleType", "SPEAKER")
            addProperty("moduleId", "201")
        })
    }

    /**
     * Moves the main looper's clock on by 100 ms per call, so the tab's half-second delayed
     * request needs about five polls.
     */
    private fun later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
