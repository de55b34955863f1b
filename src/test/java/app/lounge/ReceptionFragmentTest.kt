package app.lounge

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adapters.EventBannerAdapter
import app.adapters.RoomsAdapter
import app.adapters.SpeakersAdapter
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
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
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The reception: on the main screen of a signed-in user, the reception loads the
 * event's banners from the stand-in server into its banner carousel, and the sections of the
 * event's visible tabs (here the rooms) into theirs; the state call's welcome video shows in its
 * block, whose picture opens the welcome video; the featured booths show under their booth tabs'
 * sections, whose View All opens the tab; a speaker card's bookmark icon bookmarks the speaker.
 */
@RunWith(RobolectricTestRunner::class)
class ReceptionFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Ada signed in on the main screen; once the event's state call has named the visible tabs,
     * whose sections the reception shows, the reception is added on top.
     */
    private fun onReception(test: (MainActivity, ReceptionFragment) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.stateCallResponse != null }
            val fragment = ReceptionFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            test(activity, fragment)
        }
    }

    @Test
    fun showsTheEventBannersAndTheRooms() {
        onReception { activity, fragment ->
            val binding = fragment.binding!!
            idleUntil { binding.pager.adapter is EventBannerAdapter }
            val banners = (binding.pager.adapter as EventBannerAdapter).eventBanners
            assertEquals(2, banners.size)
            assertEquals("Welcome to Dartmouth Fest", banners[0].name)
            assertEquals(View.VISIBLE, binding.pager.visibility)

            idleUntil { binding.listFive.adapter is RoomsAdapter }
            val rooms = (binding.listFive.adapter as RoomsAdapter).rooms
            assertEquals(listOf("Open studio", "Speakers' green room"), rooms.map { it.name })
            assertEquals(View.VISIBLE, binding.rowSix.visibility)

            // The state call's welcome video shows in its block, whose picture plays it.
            assertEquals(View.VISIBLE, binding.rowEight.visibility)
            binding.profileImage.performClick()
            val video = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
            assertEquals(com.torritra.ui.activity.WelcomeVideoActivity::class.java.name, video.component!!.className)
            assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", video.getStringExtra("SESSION_VIDEO_ID"))

            // The featured booths, one section per booth tab (ResponseObserver3, case 0): "All
            // booths" lists the booths of its categories, and its View All opens that tab.
            val sections = binding.rowOne
            idleUntil { sections.childCount == 4 }
            val title = sections.getChildAt(0) as android.view.ViewGroup
            assertEquals(View.VISIBLE, title.visibility)
            assertEquals("All booths", ((title.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
            val booths = (sections.getChildAt(1) as androidx.recyclerview.widget.RecyclerView).adapter as app.exhibitor.listeners.ExhibitorListAdapter
            assertEquals(setOf("Baker Library", "Hopkins Center for the Arts"), booths.items.map { it.name }.toSet())
            title.getChildAt(1).performClick()
            val viewAll = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
            assertEquals(com.torritra.ui.activity.ViewAllNavigationActivity::class.java.name, viewAll.component!!.className)
            assertEquals("All booths", viewAll.getStringExtra("TITLE"))
            assertEquals(listOf("Campus", "Arts"), viewAll.getStringArrayListExtra("CategoryList"))
            assertEquals(5, viewAll.getIntExtra("EVENT_SECTION_ID", -1))
            assertEquals(1, viewAll.getIntExtra("EVENT_SUB_SECTION_ID", -1))

            // A speaker card's bookmark icon bookmarks the speaker on the server and turns on; tapped again, it removes it.
            val speakers = binding.listSix
            idleUntil { speakers.findViewHolderForAdapterPosition(0) != null }
            val badge = { (speakers.findViewHolderForAdapterPosition(0) as SpeakersAdapter.SpeakerViewHolder).peopleListItemBinding!!.imgBadge }
            val speaker = (speakers.adapter as SpeakersAdapter).speakersList[0]!!.speakerId
            val ada = server.db().account("ada@example.com").id
            val bookmarked = { server.db().collection("bookmarks").map { it.asJsonObject }
                .any { it.get("userId").asString == ada && it.get("moduleId").asString == speaker && it.get("moduleType").asString == "SPEAKER" } }
            badge().performClick()
            idleUntil { bookmarked() }
            assertEquals(R.drawable.ic_bookmark_selected, shadowOf(badge().drawable).createdFromResId)
            badge().performClick()
            idleUntil { !bookmarked() }
            assertEquals(R.drawable.ic_bookmark, shadowOf(badge().drawable).createdFromResId)
        }
    }

    /** The reception's leaderboard shows a ranked person who gave no organisation by the job title alone. */
    @Test
    fun aRankWithoutAnOrganisationShowsTheTitleAlone() {
        server.db().account("alan@example.com").profile.remove("organisation_name")
        onReception { _, fragment ->
            val list = fragment.binding!!.listThree
            idleUntil { list.adapter is app.adapters.LeaderboardAdapter }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Third place, after Grace and Ada.
            val row = list.findViewHolderForAdapterPosition(2) as app.adapters.LeaderboardAdapter.UserViewHolder
            assertEquals("Alan Turing", row.binding!!.txtUserName.text.toString())
            assertEquals("Fellow", row.binding!!.txtName.text.toString())
        }
    }

    /** An event whose people section shows only its speakers: the reception still lists them. */
    @Test
    fun showsTheSpeakersWhenThePeopleSectionHasOnlyThem() {
        val people = server.db().`object`("state").getAsJsonArray("webTab").map { it.asJsonObject }
            .first { it.get("event_section_meta_name").asString == "PEOPLE" }
        people.getAsJsonArray("eventSubsections").map { it.asJsonObject }
            .first { it.get("eventSubectionMetaName").asString == "ATTENDEES" }.addProperty("isVisible", "0")
        onReception { activity, fragment ->
            assertEquals(listOf("SPEAKERS"), activity.peopleTabs)
            val speakers = fragment.binding!!.listSix
            idleUntil { (speakers.adapter as? SpeakersAdapter)?.speakersList?.isNotEmpty() == true }
        }
    }

    /**
     * The sessions carousel, scrolled past a session about to start: when it starts, the row that
     * showed it and now shows a later session is not marked live.
     */
    @Test
    fun aScrolledRowIsNotMarkedLiveWhenTheSessionItShowedStarts() {
        val sessions = server.db().collection("sessions")
        val soon = System.currentTimeMillis() + 60_000
        sessions.map { it.asJsonObject }.first { it.get("agenda_id").asInt == 302 }.getAsJsonObject("agendaInfo").apply {
            addProperty("startTimeMilli", soon.toString())
            addProperty("endTimeMilli", (soon + 3_600_000).toString())
        }
        val concert = sessions.map { it.asJsonObject }.first { it.get("agenda_id").asInt == 303 }
        for (id in 304..308) sessions.add(concert.deepCopy().apply { addProperty("agenda_id", id); addProperty("title", "Concert $id") })
        onReception { _, fragment ->
            val list = fragment.binding!!.listOne
            idleUntil { (list.adapter?.itemCount ?: 0) == 8 }
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 320, 600)
            list.scrollBy(100_000, 0)
            assertEquals("Concert 308", (list.getChildViewHolder(list.getChildAt(list.childCount - 1)) as app.adapters.SessionListAdapter.SessionViewHolder).binding!!.countText.text.toString())
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
            for (i in 0 until list.childCount) {
                val row = (list.getChildViewHolder(list.getChildAt(i)) as app.adapters.SessionListAdapter.SessionViewHolder).binding!!
                assertEquals(View.GONE, row.descText.visibility)
            }
        }
    }
}
