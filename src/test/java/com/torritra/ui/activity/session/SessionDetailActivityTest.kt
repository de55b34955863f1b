package com.torritra.ui.activity.session

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adapters.FilesAdapter
import app.adapters.SpeakersAdapter2
import app.adapters.UpcomingSessionAdapter
import app.api.ApiService
import app.databinding.EventListScreenBinding
import app.sheets.SessionDetailBottomSheet
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.WebViewActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import eventconfig.EventConfig
import engage.EngageTestSupport
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.torritra.dartmouthfest.R
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Session detail: a signed-in attendee opens a session's screen with its id, as the
 * agenda's session sheet opens it; the screen loads the session from the stand-in server and
 * shows its title, description and speakers, and a running session's stream, whose play control
 * follows the player page and whose Home goes to picture-in-picture, or a Vimeo live event's clip once
 * it starts; a rating given with its stars is kept by the server
 * and shown when the session is opened again; its files open in a preview, and its survey is
 * prompted and opens the survey screen.
 */
@RunWith(RobolectricTestRunner::class)
class SessionDetailActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun openSession(agendaId: String): Intent {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        return Intent(ApplicationProvider.getApplicationContext(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", agendaId)
    }

    @Test
    fun showsTheSessionWithItsSpeakers() {
        // The keynote began an hour ago; joined from its sheet, the screen opens with its YouTube stream.
        val intent = openSession("301").putExtra("session_start_milli", (System.currentTimeMillis() - 3_600_000).toString())
            .putExtra("SESSION_VIDEO_TYPE", "YOUTUBE").putExtra("SESSION_VIDEO_ID", "dQw4w9WgXcQ")

        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.textTwentyOne.text.isNotEmpty() }
            assertEquals("Opening keynote: Time-sharing for everyone", screen.textTwentyOne.text.toString())
            assertTrue(screen.textThree.text.contains("How BASIC brought computing to every student."))

            val speakers = screen.recyclerTwo
            speakers.measure(0, 0)
            speakers.layout(0, 0, 1000, 1000)
            val firstSpeaker = speakers.findViewHolderForAdapterPosition(0) as SpeakersAdapter2.SpeakerViewHolder
            assertEquals("John Kemeny", firstSpeaker.layoutSessionSpeakerItemBinding!!.nameText.text.toString())
            assertEquals(View.VISIBLE, screen.webViewOne.visibility)
            val page = shadowOf(screen.webViewOne).lastLoadDataWithBaseURL
            assertEquals("https://youtube.com/", page.baseUrl)
            assertTrue(page.data, page.data.contains("\"dQw4w9WgXcQ\"") && page.data.contains("function pause()"))

            // The page reports playing (1): the play control shows pause, and a tap pauses the page.
            val player = shadowOf(screen.webViewOne).webViewClient
            player.shouldOverrideUrlLoading(screen.webViewOne, "embed://?playback=1")
            assertEquals(android.R.drawable.ic_media_pause, shadowOf(screen.imageSixteen.drawable).createdFromResId)
            screen.imageSixteen.performClick()
            assertEquals("javascript:pause();", shadowOf(screen.webViewOne).lastLoadedUrl)
            // Paused (2): the control shows play, and a tap plays the page again.
            player.shouldOverrideUrlLoading(screen.webViewOne, "embed://?playback=2")
            assertEquals(android.R.drawable.ic_media_play, shadowOf(screen.imageSixteen.drawable).createdFromResId)
            screen.imageSixteen.performClick()
            assertEquals("javascript:play();", shadowOf(screen.webViewOne).lastLoadedUrl)

            // Home while it plays takes the stream to picture-in-picture.
            player.shouldOverrideUrlLoading(screen.webViewOne, "embed://?playback=1")
            ApplicationProvider.getApplicationContext<android.content.Context>()
                .sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(controller.get().isInPictureInPictureMode)
        }
    }

    /** A speaker of the session whose name is missing: the screen still lists the session's speakers, that one too. */
    @Test
    fun showsASpeakerWithoutAName() {
        server.db().collection("people").add(com.google.gson.JsonObject().apply { addProperty("id", "398") })
        server.db().collection("sessions").map { it.asJsonObject }.first { it.get("agenda_id").asInt == 301 }
            .getAsJsonArray("speakers").add("398")

        Robolectric.buildActivity(SessionDetailActivity::class.java, openSession("301")).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.textTwentyOne.text.isNotEmpty() }
            val speakers = screen.recyclerTwo
            speakers.measure(0, 0)
            speakers.layout(0, 0, 1000, 1000)
            assertEquals(3, speakers.adapter!!.itemCount)
            assertTrue(speakers.findViewHolderForAdapterPosition(2) != null)
        }
    }

    @Test
    fun ratesTheSession() {
        Robolectric.buildActivity(SessionDetailActivity::class.java, openSession("301")).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.ratingBar.visibility == View.VISIBLE }

            // The user sets four stars.
            screen.ratingBar.rating = 4f
            screen.ratingBar.onRatingBarChangeListener.onRatingChanged(screen.ratingBar, 4f, true)
            idleUntil { rating("301") != null }
            assertEquals(4, rating("301")!!.get("rating").asInt)
            assertEquals("SCHEDULE", rating("301")!!.get("moduleType").asString)
            idleUntil { screen.textEleven.visibility == View.VISIBLE }
            // The Q&A tab loads its questions 500 ms after it shows: let that run while the screen is open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Opened again, the screen shows the stars given.
        Robolectric.buildActivity(SessionDetailActivity::class.java, openSession("301")).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.ratingBar.visibility == View.VISIBLE && screen.ratingBar.rating > 0f }
            assertEquals(4f, screen.ratingBar.rating)
        }
    }

    @Test
    fun countsDownToAFutureSession() {
        // The evening concert starts in 26 hours; the agenda opens its screen with its start time.
        val start = System.currentTimeMillis() + Duration.ofHours(26).toMillis()
        val intent = openSession("303").putExtra("session_start_milli", start.toString())
        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.textFifteen.text.isNotEmpty() }
            assertEquals(View.VISIBLE, screen.frameSeven.visibility)
            assertTrue(screen.textFifteen.text.toString(), screen.textFifteen.text.matches(Regex("1d (0[01]):\\d\\d:\\d\\d")))
            assertTrue(screen.textSixteen.text.startsWith(controller.get().getString(R.string.STREAM_STARTS_IN)))
            assertTrue(screen.textSixteen.text.contains(screen.textFifteen.text))
        }
    }

    @Test
    fun startsTheStreamAtItsStartAndPlaysItFromTheControls() {
        // A YouTube stream two seconds from its start: the countdown runs, then its player loads.
        val start = System.currentTimeMillis() + 2000
        val intent = openSession("303").putExtra("session_start_milli", start.toString())
            .putExtra("SESSION_VIDEO_TYPE", "YOUTUBE").putExtra("SESSION_VIDEO_ID", "abc123")
        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.textFifteen.text.isNotEmpty() }
            Thread.sleep(2100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(controller.get().getString(R.string.SESSION_STARTED), screen.textFourteen.text.toString())
            assertEquals(View.GONE, screen.textFifteen.visibility)
            assertEquals(View.VISIBLE, screen.webViewOne.visibility)
            assertTrue(shadowOf(screen.webViewOne).lastLoadDataWithBaseURL.data.contains("\"abc123\""))

            // A tap on the player hides its controls; play starts the stream and shows them again.
            screen.dividerView.performClick()
            assertEquals(View.GONE, screen.relativeThree.visibility)
            screen.imageSixteen.performClick()
            assertEquals("javascript:play();", shadowOf(screen.webViewOne).lastLoadedUrl)
            assertEquals(View.VISIBLE, screen.relativeThree.visibility)
        }
    }

    @Test
    fun playsTheSessionsVimeoLiveEventOnceItStarts() {
        // The concert streams as a Vimeo live event and starts in five seconds. Its sheet, as the
        // agenda opens it, offers its details; a tap opens its screen, which counts down to the start.
        openSession("303")
        val (start, opened) = Robolectric.buildActivity(SessionDetailActivity::class.java).setup().use { agenda ->
            val start = System.currentTimeMillis() + 5000
            server.db().collection("sessions").map { it.asJsonObject }.first { it.get("agenda_id").asInt == 303 }
                .getAsJsonObject("agendaInfo").addProperty("startTimeMilli", start.toString())
            val concert = (EngageTestSupport.signedIn(server, "ada@example.com").i as ApiService)
                .listSessions(Request(Payload(SessionRequest(agendaId = "303")))).blockingGet().success!!.data!!.agenda!![0]
            val sheet = SessionDetailBottomSheet.newInstance(303, concert, "AgendaSessionFragment")
            sheet.show(agenda.get().supportFragmentManager, SessionDetailBottomSheet.TAG)
            idleUntil { sheet.isResumed && sheet.statusView?.text?.isNotEmpty() == true }
            assertEquals(agenda.get().getString(R.string.VIEW_DETAIL), sheet.statusView!!.text.toString())
            sheet.statusView!!.performClick()
            start to shadowOf(agenda.get()).nextStartedActivity
        }
        assertEquals(SessionDetailActivity::class.java.name, opened.component!!.className)
        Robolectric.buildActivity(SessionDetailActivity::class.java, opened).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.textFifteen.text.isNotEmpty() }
            assertEquals(View.VISIBLE, screen.frameSeven.visibility)

            // The concert starts: the screen asks the event's status, which names its clip, which the Vimeo player plays.
            Thread.sleep(maxOf(0L, start - System.currentTimeMillis()))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            idleUntil { shadowOf(screen.webViewTwo).lastLoadDataWithBaseURL != null }
            assertEquals(View.VISIBLE, screen.relativeEight.visibility)
            assertEquals(View.VISIBLE, screen.webViewTwo.visibility)
            assertEquals(View.GONE, screen.linearThirteen.visibility)
            val page = shadowOf(screen.webViewTwo).lastLoadDataWithBaseURL.data
            assertTrue(page, page.contains("<iframe") && page.contains("src=\"https://player.vimeo.com/video/76979871\""))
        }
    }

    @Test
    fun opensTheDescriptionAndCloses() {
        Robolectric.buildActivity(SessionDetailActivity::class.java, openSession("302")).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.textTwentyOne.text.isNotEmpty() }
            // A tap on the session's title row opens its description, a second one closes it.
            screen.linearSix.performClick()
            assertEquals(View.VISIBLE, screen.textThree.visibility)
            screen.linearSix.performClick()
            assertEquals(View.GONE, screen.textThree.visibility)
            // The back button closes the screen.
            screen.frameTwo.performClick()
            assertTrue(controller.get().isFinishing)
        }
    }

    @Test
    fun showsTheSessionsComingNextAtItsEnd() {
        // The keynote ends in a minute; at its end the screen asks for the sessions not yet ended.
        val end = System.currentTimeMillis() + Duration.ofMinutes(1).toMillis()
        val intent = openSession("301").putExtra("session_end_milli", end.toString())
        Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { controller.get().tabsLoaded }
            assertEquals(View.GONE, screen.linearEleven.visibility)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            idleUntil { screen.linearEleven.visibility == View.VISIBLE }
            assertEquals(controller.get().getString(R.string.UPCOMING_NEXT, "3"), screen.textTwenty.text.toString())
            val upcoming = screen.recyclerFour
            upcoming.measure(0, 0)
            upcoming.layout(0, 0, 1000, 1000)
            val first = upcoming.findViewHolderForAdapterPosition(0) as UpcomingSessionAdapter.UpcomingSessionViewHolder
            assertEquals("Opening keynote: Time-sharing for everyone", first.layoutUpcommingSessionItemBinding!!.titleText.text.toString())
            // Its close button hides the card.
            screen.imageThree.performClick()
            assertEquals(View.GONE, screen.linearEleven.visibility)
        }
    }

    @Test
    fun listsTheSessionsFilesAndOpensOne() {
        Robolectric.buildActivity(SessionDetailActivity::class.java, openSession("301")).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.recyclerOne.adapter != null }
            assertEquals(View.VISIBLE, screen.linearTwo.visibility)
            val files = screen.recyclerOne
            files.measure(0, 0)
            files.layout(0, 0, 1000, 1000)
            val row = files.findViewHolderForAdapterPosition(0) as FilesAdapter.FilesViewHolder
            assertEquals("Keynote slides.pdf", row.layoutFilesBroucherItemBinding!!.titleText.text.toString())

            // A tap on the file opens its preview (a PDF through the document viewer).
            row.itemView.performClick()
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
            val url = opened.getStringExtra("URL")!!
            assertTrue(url, url.startsWith("https://drive.google.com/viewerng/viewer?embedded=true&url="))
            assertTrue(url, url.endsWith("brochure/" + EventConfig.eventKey + "/keynote-slides-301.pdf"))
        }
    }

    @Test
    fun promptsForTheSessionsSurvey() {
        Robolectric.buildActivity(SessionDetailActivity::class.java, openSession("301")).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.textSeven.text.isNotEmpty() }
            assertEquals(View.VISIBLE, screen.customRelativeTwo.visibility)
            assertEquals("Keynote feedback", screen.textSeven.text.toString())

            // Its start button opens the session's survey, which loads from the server.
            screen.titleText.performClick()
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(SurveyQuestionActivity::class.java.name, opened.component!!.className)
            assertEquals("301", opened.getStringExtra("module_id"))
            Robolectric.buildActivity(SurveyQuestionActivity::class.java, opened).setup().use { survey ->
                val binding = survey.get().binding as EventListScreenBinding
                idleUntil { binding.subtitleText.text.toString() == "Keynote feedback" }
                assertEquals("SESSION", survey.get().saveRequest.surveyType)
            }
        }
    }

    @Test
    fun addsTheSessionToMyScheduleAndOpensItsCalendarAndNote() {
        Robolectric.buildActivity(SessionDetailActivity::class.java, openSession("302")).setup().use { controller ->
            val screen = controller.get().binding.navBinding
            idleUntil { screen.textTwentyOne.text.isNotEmpty() }
            val ada = server.db().account("ada@example.com")
            screen.frameOne.performClick()
            idleUntil { scheduledBy(302)?.contains(com.google.gson.JsonPrimitive(ada.id)) == true }

            screen.frameThree.performClick()
            val calendar = shadowOf(controller.get()).nextStartedActivity
            assertEquals(Intent.ACTION_EDIT, calendar.action)
            assertEquals("Workshop: Writing your first compiler", calendar.getStringExtra(android.provider.CalendarContract.Events.TITLE))

            screen.frameFive.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(controller.get().supportFragmentManager.findFragmentByTag(app.sheets.NoteBottomSheetDialog.TAG) != null)
        }
    }

    private fun scheduledBy(agendaId: Int) = server.db().collection("sessions")
        .map { it.asJsonObject }
        .first { it.get("agenda_id").asInt == agendaId }
        .getAsJsonArray("scheduledBy")

    private fun rating(agendaId: String) = server.db().collection("ratings")
        .map { it.asJsonObject }
        .firstOrNull { it.get("moduleId").asString == agendaId }
}
