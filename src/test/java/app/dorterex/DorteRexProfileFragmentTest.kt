package app.dorterex

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.timesSet
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * A booth's detail: the profile of a seeded booth, opened on the main screen as the booth
 * list opens it, shows the booth's name and category; three stars rate the booth and the rating
 * reaches the server. Its team lists the booth's team, and a member opens their profile; the team
 * tab's bookmark icon bookmarks a member and, shown bookmarked, removes the bookmark; its
 * brochure lists the booth's files, and a file opens its preview; a file's menu adds it to the
 * briefcase and downloads it. A product opens its detail sheet, a video its player, and the meet
 * button the team's meet dialog, whose member's set-meeting button opens the meeting request to her.
 */
@RunWith(RobolectricTestRunner::class)
class DorteRexProfileFragmentTest {

    /**
     * Started before each test and stopped after it. Tests change its db() collections before
     * opening a screen, so the app's requests read the changed data.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The result of pointAppAtIt is kept so stopServer can stop the same instance after the
        // test.
        server = StandInServer.start().pointAppAtIt()
        // An earlier test's snackbar, left current, would make the poll form's refusals wait behind it.
        engage.EngageTestSupport.freshSnackbars()
    }

    @After
    fun stopServer() {
        // Stopping it after each test keeps one test's server from answering the next test's
        // requests.
        server.stop()
    }

    @Test
    fun showsTheBoothAndSendsARating() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        // The token from signIn is stored under AccessToken before the activity is built, so every
        // request the screen sends goes out as this account.
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        // Event 101 is set before the activity exists, as the booth's loads happen while it
        // starts.
        EventConfig.setEventId(app, 101)

        // setup() runs the activity through create, start and resume. use closes the controller
        // when the block ends, so the activity is torn down even if an assertion fails.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // 401 is the seeded booth's id, and it is the same value later checked as moduleId in
            // stored ratings and polls.
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            // isAdded is checked first because binding is only usable once the fragment's view
            // exists; the name label filling in shows that the booth's load has answered.
            idleUntil { profile.isAdded && profile.binding.hintLabel.text.toString() == "Baker Library" }
            assertEquals("Campus", profile.binding.captionLabel.text.toString())

            // The third star (ivRatingThree) rates the booth 3.
            profile.binding.imageFour.performClick()
            // Waits on the server's ratings collection rather than the UI, so the test proves the
            // rating left the app. moduleId is compared as the string "401" and rating as the int
            // 3.
            idleUntil {
                server.db().collection("ratings").any {
                    it.asJsonObject.get("moduleId").asString == "401" && it.asJsonObject.get("rating").asInt == 3
                }
            }
        }
    }

    /**
     * Repeats the sign-in, event and booth-opening steps of the first test, then hands the live
     * activity and the loaded profile to check. Callers edit server data before calling it, and
     * check must finish inside the block because the activity is destroyed once use ends.
     */
    private fun openBooth(check: (MainActivity, DorteRexProfileFragment) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        EventConfig.setEventId(app, 101)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            // check only runs once the booth's name has loaded, so the booth's data is already in
            // the fragment.
            idleUntil { profile.isAdded && profile.binding.hintLabel.text.toString() == "Baker Library" }
            check(activity, profile)
        }
    }

    /** Lays the list out off screen, so its rows exist to be tapped. */
    private fun layOut(list: androidx.recyclerview.widget.RecyclerView) {
        // Exact 1080 by 1920 specs give the list a fixed size, and layout() then makes it bind as
        // many rows as fit, so findViewHolderForAdapterPosition and getChildAt return them.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun theTeamTabListsTheBoothsTeamOnceScrolledToItsEnd() {
        // Eight on the booth's team, fewer than a page (ten) of the team tab, which asks for the
        // booth's team by the booth's id.
        val team = server.db().collection("exhibitors").get(0).asJsonObject.getAsJsonArray("team")
        // Seven copies of the first member, each with its own _id, userId and firstName, bring the
        // team to the eight the test expects.
        for (n in 1..7) {
            // deepCopy gives each added member its own JsonObject; adding one shared object would
            // let every addProperty overwrite all of the copies.
            val member = team[0].asJsonObject.deepCopy()
            member.addProperty("_id", "member$n")
            member.addProperty("userId", "member$n")
            member.addProperty("firstName", "Member $n")
            team.add(member)
        }
        openBooth { _, profile ->
            // The tab loads its first page half a second after it shows.
            fun tabs() = profile.childFragmentManager.fragments.filterIsInstance<app.exhibitor.ExhibitorTeamMemberFragment>()
            idleUntil {
                // Each check moves the main looper's clock on 100 ms, so the tab's delayed first
                // load comes due after a few checks.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                tabs().any { it.membersAdapter?.itemCount == 8 }
            }
            // The tab instance whose adapter holds all eight is taken, in case more than one team
            // tab fragment is found.
            val tab = tabs().first { it.membersAdapter?.itemCount == 8 }
            val scroll = tab.fragmentDorteRexViewProfileTeamMemberBinding.scrollView
            // The scroll view is made only 100 px tall so the eight rows overflow it and the
            // scroll can reach an end.
            scroll.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY))
            scroll.layout(0, 0, 1080, 100)
            // A huge y is clamped to the content's end, which puts the view at its bottom and
            // triggers the next-page request.
            scroll.scrollTo(0, 100000)
            // At the end the tab asks for its next page, which has no one.
            assertEquals(1, tab.currentPage)
            // hasLoaded going false means the next-page request has answered; the count staying at
            // 8 then shows that the empty page added no one.
            idleUntil { !tab.hasLoaded }
            assertEquals(8, tab.membersAdapter!!.itemCount)
        }
    }

    /** On the team tab Ada bookmarks Grace; opened again, the tab shows her bookmarked, and a tap removes it. */
    @Test
    fun theTeamTabBookmarksAMemberAndRemovesTheBookmark() {
        // grace's account id is what the stored bookmark must carry as moduleId, with moduleType
        // ATTENDEE.
        val grace = server.db().account("grace@example.com")
        // Reads the server's bookmarks collection, so each step checks what was stored rather than
        // the icon's look.
        fun bookmarked() = server.db().collection("bookmarks").any {
            it.asJsonObject.get("moduleId").asString == grace.id && it.asJsonObject.get("moduleType").asString == "ATTENDEE"
        }
        // Each call builds a new activity, so the second call sees the bookmark state as the
        // server reports it. stored is the state the collection must reach after the tap.
        fun tapGracesBookmark(stored: Boolean) = openBooth { _, profile ->
            fun tab() = profile.childFragmentManager.fragments
                .filterIsInstance<app.exhibitor.ExhibitorTeamMemberFragment>().firstOrNull { (it.membersAdapter?.itemCount ?: 0) > 0 }
            // The same 100 ms looper steps let the team tab's delayed load run until a tab with
            // members is found.
            idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); tab() != null }
            val list = tab()!!.fragmentDorteRexViewProfileTeamMemberBinding.shimmerList
            layOut(list)
            (list.findViewHolderForAdapterPosition(0) as app.adapters.MembersAdapter.MemberViewHolder).binding!!.photoImage.performClick()
            idleUntil { bookmarked() == stored }
        }
        // The order matters: the first call stores the bookmark, and the second relies on it being
        // there, so that its tap removes it.
        tapGracesBookmark(true)
        tapGracesBookmark(false)
    }

    /** With live polls on, the booth's polls tab lists the booth's polls (common/list/poll). */
    @Test
    fun thePollsTabListsTheBoothsPolls() {
        // Setting livePolls to 1 on the seeded exhibitor before opening is what gives the profile
        // its polls tab.
        server.db().collection("exhibitors").get(0).asJsonObject.addProperty("livePolls", 1)
        openBooth { _, profile ->
            idleUntil { profile.childFragmentManager.fragments.any { it is app.lounge.PollFragment && it.view != null } }
            val polls = profile.childFragmentManager.fragments.first { it is app.lounge.PollFragment } as app.lounge.PollFragment
            // setMenuVisibility(true) marks the fragment as the shown page, as a pager does for
            // its current item, and the 600 ms step then passes the tab's 500 ms delayed load.
            polls.setMenuVisibility(true)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            idleUntil { polls.pollList.isNotEmpty() }
            // Only the one seeded booth poll is expected in the list.
            assertEquals(listOf("Which collection should we show next?"), polls.pollList.map { it.pollQuestion })
        }
    }

    /**
     * The booth's polls tab, selected as a user selects it, once both loads of its first page (as it resumes, and 500 ms
     * after it shows) have answered: a later first-page reply would put back a row that a live message has changed.
     */
    private fun showPollsTab(activity: MainActivity): app.lounge.PollFragment {
        val profile = DorteRexProfileFragment.newInstance(401)
        profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
        idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is app.lounge.PollFragment && it.view != null } }
        val polls = profile.childFragmentManager.fragments.first { it is app.lounge.PollFragment } as app.lounge.PollFragment
        // Selecting the pager item by the fragment's index in the adapter's list lets the pager
        // run the same selection path as a user's swipe.
        val pager = profile.fragmentDorteRexViewProfileBinding.includedSheet.contentPager
        pager.currentItem = (pager.adapter as DorteRexProfileFragment.TabPagerAdapter).mFragmentList.indexOf(polls)
        // 600 ms passes the tab's 500 ms delayed first-page load.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // ViewModelProvider on the fragment returns the view model instance the fragment itself
        // uses, so timesSet counts the fragment's own poll replies.
        val loaded = androidx.lifecycle.ViewModelProvider(polls)[com.torritra.viewmodels.exhibitor.GetPollViewModel::class.java].pollResponse
        // Two settings of pollResponse mean both first-page loads have answered; the adapter check
        // makes sure the list shows the adapter that pollList feeds.
        idleUntil { timesSet(loaded) == 2 && polls.pollAdapter != null && polls.getBinding().shimmerLayout1.adapter === polls.pollAdapter }
        return polls
    }

    /**
     * The list is laid out again on each call, so the holder at position reflects the latest data.
     * New polls arrive at position 0.
     */
    private fun pollRow(polls: app.lounge.PollFragment, position: Int): app.databinding.ChatFormBindingBase {
        // shimmerLayout1 is the polls RecyclerView used for every row lookup in these tests.
        layOut(polls.getBinding().shimmerLayout1)
        return (polls.getBinding().shimmerLayout1.findViewHolderForAdapterPosition(position) as app.adapters.PollOptionAdapter.PollViewHolder).binding
    }

    /**
     * Jobs 4 to 6, a booth's polls: Grace, Baker Library's host, fills her polls tab's create form (which refuses a blank
     * question and a single option, sending nothing, and stays open for the next poll) and publishes the poll from its
     * row; Ada, on the same tab, taps an option and the stand-in keeps her one vote (a second tap moves it), which
     * Grace's open tab counts from the live socket.
     */
    @Test
    fun theHostCreatesAndPublishesAPollAndAdaVotes() {
        // Reset before either activity is built, because both tabs take new polls, status changes
        // and vote counts from the live socket.
        engage.EngageTestSupport.freshLiveSocket()
        server.db().collection("exhibitors").get(0).asJsonObject.addProperty("livePolls", 1)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")))
        // PartnerId 401 ties the signed-in account to this booth, which gives the tab the create
        // form and host controls. The attendee later gets 0.
        prefs.putInt("PartnerId", 401)
        EventConfig.setEventId(context, 101)
        // A lambda so each call reads the collection as it is now.
        val stored = { server.db().collection("modulePolls").map { it.asJsonObject } }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { graces ->
            val grace = showPollsTab(graces.get())
            // Actions wait for the socket connection, as the tab only learns of new polls and
            // status changes over it.
            idleUntil { app.session.SocketHelper.socket?.connected() == true }
            val form = grace.getBinding()
            // said advances the looper 200 ms, then searches every view in the window for a
            // snackbar text with the given words.
            val said = { text: String ->
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
                engage.EngageTestSupport.descendants(graces.get().window.decorView)
                    .any { it.id == com.google.android.material.R.id.snackbar_text && (it as android.widget.TextView).text.toString() == text }
            }
            // "Create poll" opens the form; a blank question, then a single option, is refused.
            form.txtUserName.performClick()
            form.inviteKeyTxt.setText("Maps")
            form.whiteTriaryLyCommunity.performClick()
            idleUntil { said("Question can't be blank") }
            // inviteEmailTxt holds the question; with it filled, the single option is now what
            // gets refused.
            form.inviteEmailTxt.setText("Which map first?")
            form.whiteTriaryLyCommunity.performClick()
            idleUntil { said("Please fill in at least two options") }
            // A size of 1 means only the seeded poll is stored, so neither refused submit reached
            // the server.
            assertEquals(1, stored().size)

            form.inviteKeyTxt.setText("Maps")
            // inviteUrlTxt is the second option, so the form now has a question and two options.
            form.inviteUrlTxt.setText("Letters")
            form.whiteTriaryLyCommunity.performClick()
            idleUntil { stored().size == 2 }
            assertEquals("BOOTH", stored()[1].get("moduleType").asString)
            assertEquals("401", stored()[1].get("moduleId").asString)
            assertEquals(listOf("Maps", "Letters"), stored()[1].getAsJsonArray("option").map { it.asJsonObject.get("title").asString })
            // The new poll comes in on the live socket, unpublished, at the top; the emptied form can make another.
            idleUntil(60_000) { grace.pollList.size == 2 && form.inviteEmailTxt.text.isNullOrEmpty() }
            form.txtUserName.performClick()
            // whiteTriaryLyCommunity being shown again after reopening shows the form stays usable
            // for another poll.
            assertTrue(form.whiteTriaryLyCommunity.isShown)
            // The new poll is row 0 and unpublished, so its countText offers publishing.
            assertEquals("Publish poll", pollRow(grace, 0).countText!!.text.toString())
            pollRow(grace, 0).countText!!.performClick()
            // The server's status must turn LIVE first, and the host's row then changes only once
            // the socket brings the update.
            idleUntil { stored()[1].get("pollStatus").asString == "LIVE" }
            idleUntil(60_000) { grace.pollList[0].pollStatus == "LIVE" }
            assertEquals("End poll", pollRow(grace, 0).countText!!.text.toString())

            val ada = server.db().account("ada@example.com")
            // The token and PartnerId change before the second activity is built, so it opens as a
            // plain attendee. The host's activity stays alive in the outer block and keeps
            // receiving socket updates.
            prefs.putString("AccessToken", server.db().signIn(ada))
            prefs.putInt("PartnerId", 0)
            Robolectric.buildActivity(MainActivity::class.java).setup().use { adas ->
                val polls = showPollsTab(adas.get())
                // Found by question, as the attendee's list order is not assumed.
                val at = polls.pollList.indexOfFirst { it.pollQuestion == "Which map first?" }
                // voters(i) reads the stored voter ids of the new poll's option i.
                val voters = { i: Int -> stored()[1].getAsJsonArray("option")[i].asJsonObject.getAsJsonArray("voters").map { it.asString } }
                // Child 1 of optionsLayout is the second option.
                pollRow(polls, at).optionsLayout!!.getChildAt(1).performClick()
                idleUntil { voters(1) == listOf(ada.id) }
                // The host's row counting one vote and one hit shows the vote came through the
                // socket.
                idleUntil(60_000) { grace.pollList[0].option!![1].count == 1 && grace.pollList[0].totalHits == 1 }
                // Tapping the first option moves the vote: option 0 then holds the voter and
                // option 1 is empty, and totalHits stays 1.
                pollRow(polls, at).optionsLayout!!.getChildAt(0).performClick()
                idleUntil { voters(0) == listOf(ada.id) }
                assertEquals(emptyList<String>(), voters(1))
                idleUntil(60_000) { grace.pollList[0].option!![0].count == 1 && grace.pollList[0].totalHits == 1 }
            }
        }
    }

    /**
     * A host's actions on her booth's live poll, each stored and brought back to her row by the live socket: Unpublish
     * and publish again, End poll, Show results (then offered as Hide results); the options menu's Duplicate makes an
     * unpublished copy without votes, and the copy's Remove deletes it.
     */
    @Test
    fun theHostActsOnHerBoothsPoll() {
        engage.EngageTestSupport.freshLiveSocket()
        server.db().collection("exhibitors").get(0).asJsonObject.addProperty("livePolls", 1)
        val seeded = server.db().collection("modulePolls")[0].asJsonObject
        // A vote is added to the seeded poll's first option, so the zero-voter check on the
        // duplicate tells the copy apart from the original.
        seeded.getAsJsonArray("option")[0].asJsonObject.getAsJsonArray("voters").add(server.db().account("ada@example.com").id)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")))
        SecurePrefs.getInstance(context)!!.putInt("PartnerId", 401)
        EventConfig.setEventId(context, 101)
        val stored = { server.db().collection("modulePolls").map { it.asJsonObject } }
        // word resolves string resources, so the label checks follow the app's own text.
        val word = { id: Int -> context.getString(id) }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val grace = showPollsTab(controller.get())
            idleUntil { app.session.SocketHelper.socket?.connected() == true }
            // statusText unpublishes the live poll, which the server stores as CREATED.
            pollRow(grace, 0).statusText!!.performClick()
            idleUntil { stored()[0].get("pollStatus").asString == "CREATED" }
            idleUntil(60_000) { pollRow(grace, 0).countText!!.text.toString() == word(com.torritra.dartmouthfest.R.string.PUBLISH_POLL) }
            // Publishing again makes countText offer End poll, and that tap stores ENDED.
            pollRow(grace, 0).countText!!.performClick()
            idleUntil(60_000) { pollRow(grace, 0).countText!!.text.toString() == word(com.torritra.dartmouthfest.R.string.END_POLL) }
            pollRow(grace, 0).countText!!.performClick()
            idleUntil { stored()[0].get("pollStatus").asString == "ENDED" }
            // Once the poll has ended, hintText offers Show results.
            idleUntil(60_000) { pollRow(grace, 0).hintText!!.text.toString() == word(com.torritra.dartmouthfest.R.string.SHOW_RESULTS) }
            pollRow(grace, 0).hintText!!.performClick()
            // ?. allows the field to be absent before the tap.
            idleUntil { stored()[0].get("isShowPollReuslt")?.asString == "YES" }
            idleUntil(60_000) { pollRow(grace, 0).hintText!!.text.toString() == word(com.torritra.dartmouthfest.R.string.HIDE_RESULTS) }

            // menu taps the row's imageView, then reads the binding of the newest popup window,
            // which is the options menu just opened.
            val menu = { position: Int ->
                pollRow(grace, position).imageView!!.performClick()
                androidx.databinding.DataBindingUtil.getBinding<app.databinding.PopupMenuBinding>(
                    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
            }
            // secondRow is Duplicate. The copy is appended at index 1, stored as CREATED and with
            // no voters on either option.
            menu(0).secondRow.performClick()
            idleUntil { stored().size == 2 }
            assertEquals("CREATED", stored()[1].get("pollStatus").asString)
            assertEquals(listOf(0, 0), stored()[1].getAsJsonArray("option").map { it.asJsonObject.getAsJsonArray("voters").size() })
            idleUntil(60_000) { grace.pollList.size == 2 }
            // The copy's server id heads the host's list, so row 0 is now the copy.
            assertEquals(stored()[1].get("_id").asString, grace.pollList[0].pollId)
            // firstRow is Remove; tapped on row 0 it deletes the copy, leaving only the seeded
            // poll.
            menu(0).firstRow.performClick()
            idleUntil { stored().size == 1 }
            idleUntil(60_000) { grace.pollList.size == 1 }
            assertEquals(seeded.get("_id").asString, grace.pollList[0].pollId)
        }
    }

    /**
     * A host edits her unpublished poll: the options menu's Edit opens the row's form (the question unlocked, Cancel
     * and Save changes shown); Cancel closes it, the question locked again; opened again, Save changes closes it and sends
     * the edited question, which the stand-in keeps.
     */
    @Test
    fun theHostEditsHerUnpublishedPoll() = editGracesPoll { grace, seeded ->
        val row = pollRow(grace, 0)
        // An enabled editText means the question is unlocked, and a visible bodyLayout means
        // Cancel and Save changes are shown.
        assertTrue(row.editText!!.isEnabled)
        assertEquals(android.view.View.VISIBLE, row.bodyLayout!!.visibility)
        // titleText is Cancel.
        row.titleText!!.performClick()
        assertTrue(!row.editText!!.isEnabled)
        assertEquals(android.view.View.GONE, row.bodyLayout!!.visibility)

        // Edit is opened again before the question is changed.
        openPollMenuEdit(grace)
        row.editText!!.setText("Which collection should we show first?")
        // errorText is Save changes. sectionLayout hides and imageView shows again as the row
        // returns from the form.
        row.errorText!!.performClick()
        assertEquals(android.view.View.GONE, row.bodyLayout!!.visibility)
        assertEquals(android.view.View.GONE, row.sectionLayout!!.visibility)
        assertEquals(android.view.View.VISIBLE, row.imageView!!.visibility)
        idleUntil { seeded.get("pollQuestion").asString == "Which collection should we show first?" }
    }

    /** An option the host adds in the form, left and come back to before Save changes, is sent once. */
    @Test
    fun theHostAddsAnOptionToHerUnpublishedPoll() = editGracesPoll { grace, seeded ->
        val row = pollRow(grace, 0)
        // The last child of sectionLayout is the add row, and its child 1 adds an option.
        val options = row.sectionLayout!!
        (options.getChildAt(options.childCount - 1) as android.view.ViewGroup).getChildAt(1).performClick()
        // After that tap, the new option is the last child, and its EditText sits at child 0
        // inside child 0.
        val added = ((options.getChildAt(options.childCount - 1) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup)
            .getChildAt(0) as android.widget.EditText
        added.setText("Letters")
        // Focus leaves and returns to the new option twice; Save changes must still send it once.
        for (time in 1..2) {
            assertTrue(added.requestFocus())
            assertTrue(row.editText!!.requestFocus())
        }
        row.errorText!!.performClick()
        // The wait ends once the stored option count leaves 2; the exact three titles then rule
        // out a doubled option.
        idleUntil { seeded.getAsJsonArray("option").size() != 2 }
        assertEquals(listOf("Rare books", "Maps", "Letters"), seeded.getAsJsonArray("option").map { it.asJsonObject.get("title").asString })
    }

    /** Grace's booth poll, made unpublished, in her polls tab with its options menu's Edit tapped. */
    private fun editGracesPoll(check: (app.lounge.PollFragment, com.google.gson.JsonObject) -> Unit) {
        engage.EngageTestSupport.freshLiveSocket()
        server.db().collection("exhibitors").get(0).asJsonObject.addProperty("livePolls", 1)
        val seeded = server.db().collection("modulePolls")[0].asJsonObject
        // CREATED together with isLive NO make the seeded poll unpublished, which offers Edit.
        seeded.addProperty("pollStatus", "CREATED")
        seeded.addProperty("isLive", "NO")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")))
        SecurePrefs.getInstance(context)!!.putInt("PartnerId", 401)
        EventConfig.setEventId(context, 101)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val grace = showPollsTab(controller.get())
            // Edit is already open when check runs.
            openPollMenuEdit(grace)
            check(grace, seeded)
        }
    }

    private fun openPollMenuEdit(polls: app.lounge.PollFragment) {
        // thirdRow of the popup opened from the row's imageView is Edit.
        pollRow(polls, 0).imageView!!.performClick()
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.PopupMenuBinding>(
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.thirdRow.performClick()
    }

    @Test
    fun theTeamOpensAMembersProfile() = openBooth { activity, profile ->
        val team = profile.binding.recyclerThree
        idleUntil { (team.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Grace", (team.adapter as app.adapters.MembersAdapter).members[0].firstName)

        layOut(team)
        // After layout, child 0 is the first member's row.
        team.getChildAt(0).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG) != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG)!!
        // The sheet receives the first member's id under AttendeeId.
        assertEquals("64f0aa0000000000000000a2", sheet.requireArguments().getString("AttendeeId"))
    }

    @Test
    fun theBrochureOpensAFilesPreview() {
        // multipleFile holds a JSON string, not a JSON array; filename is the stored name and
        // real_filename is the shown name.
        server.db().collection("exhibitors").get(0).asJsonObject
            .addProperty("multipleFile", "[{\"filename\":\"f-1.pdf\",\"real_filename\":\"Campus map.pdf\",\"format\":\"PDF\"}]")
        openBooth { activity, profile ->
            val files = profile.binding.recyclerTwo
            idleUntil { (files.adapter?.itemCount ?: 0) > 0 }
            assertEquals(android.view.View.VISIBLE, files.visibility)
            assertEquals(1, files.adapter!!.itemCount)
            layOut(files)

            files.getChildAt(0).performClick()
            // nextStartedActivity reads the intent Robolectric recorded, without launching
            // anything.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(com.torritra.ui.activity.WebViewActivity::class.java.name, opened.component!!.className)
            // The URL ends with the event key and the stored filename, not real_filename.
            assertTrue(opened.getStringExtra("URL")!!, opened.getStringExtra("URL")!!.endsWith("brochure/" + EventConfig.eventKey + "/f-1.pdf"))
        }
    }

    @Test
    fun theBrochureNamesTheTypeOfAFileWithoutAFormatByItsName() {
        // No format: the type comes from the name after its last dot, and a name without one
        // still lists.
        server.db().collection("exhibitors").get(0).asJsonObject.addProperty("multipleFile",
            "[{\"filename\":\"f-2.pdf\",\"real_filename\":\"Campus map v2.1.pdf\",\"format\":\"\"}," +
                "{\"filename\":\"f-3\",\"real_filename\":\"Campus map\",\"format\":\"\"}]")
        openBooth { _, profile ->
            val files = profile.binding.recyclerTwo
            idleUntil { (files.adapter?.itemCount ?: 0) == 2 }
            layOut(files)
            fun row(position: Int) = (files.findViewHolderForAdapterPosition(position) as app.adapters.FilesAdapter.FilesViewHolder)
                .layoutFilesBroucherItemBinding!!
            // The type comes from the text after the last dot, so the dot in v2.1 does not confuse
            // it; it shows upper-cased before the FILE word.
            assertEquals("PDF " + profile.getString(com.torritra.dartmouthfest.R.string.FILE), row(0).bodyText.text.toString())
            // A name without a dot is still listed, and the title shows the whole name.
            assertEquals("Campus map", row(1).titleText.text.toString())
        }
    }
    @Test
    fun aProductOpensItsDetailSheet() {
        // productImages is also a JSON string; only the title is checked in the sheet.
        server.db().collection("exhibitors").get(0).asJsonObject.addProperty("productImages",
            "[{\"img_file_name\":\"hoodie.png\",\"title\":\"Dartmouth Hoodie\",\"description\":\"Green and warm.\",\"button_label\":\"Buy now\",\"link\":\"shop.example.com/hoodie\"}]")
        openBooth { activity, profile ->
            val products = profile.binding.recyclerFour
            idleUntil { (products.adapter?.itemCount ?: 0) > 0 }
            assertEquals(android.view.View.VISIBLE, products.visibility)
            layOut(products)

            products.getChildAt(0).performClick()
            // The wait ends only once the sheet's dialog exists, since its views are read from
            // requireDialog().
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(ProductDetailSheet.TAG) as ProductDetailSheet?)?.dialog != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(ProductDetailSheet.TAG) as ProductDetailSheet
            assertEquals("Dartmouth Hoodie",
                sheet.requireDialog().findViewById<android.widget.TextView>(com.torritra.dartmouthfest.R.id.tvProductTitle).text.toString())
        }
    }

    /** A product without a picture (a null file name) is listed and opens its sheet too. */
    @Test
    fun aProductWithoutAPictureOpensItsDetailSheet() {
        // A null img_file_name must not stop the product being listed or opened.
        server.db().collection("exhibitors").get(0).asJsonObject.addProperty("productImages",
            "[{\"img_file_name\":null,\"title\":\"Dartmouth Scarf\",\"description\":\"Green and long.\",\"button_label\":\"Buy now\",\"link\":\"shop.example.com/scarf\"}]")
        openBooth { activity, profile ->
            val products = profile.binding.recyclerFour
            idleUntil { (products.adapter?.itemCount ?: 0) > 0 }
            layOut(products)

            products.getChildAt(0).performClick()
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(ProductDetailSheet.TAG) as ProductDetailSheet?)?.dialog != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(ProductDetailSheet.TAG) as ProductDetailSheet
            assertEquals("Dartmouth Scarf",
                sheet.requireDialog().findViewById<android.widget.TextView>(com.torritra.dartmouthfest.R.id.tvProductTitle).text.toString())
        }
    }

    @Test
    fun aVideoOpensItsPlayer() {
        // The youtube_link value is passed unchanged as SESSION_VIDEO_ID, as the later check
        // shows.
        server.db().collection("exhibitors").get(0).asJsonObject.addProperty("productVideos",
            "[{\"type\":\"YOUTUBE\",\"youtube_link\":\"https://www.youtube.com/watch?v=dQw4w9WgXcQ\",\"thumb\":\"\"}]")
        openBooth { activity, profile ->
            val videos = profile.binding.recyclerOne
            idleUntil { (videos.adapter?.itemCount ?: 0) > 0 }
            layOut(videos)

            val row = videos.findViewHolderForAdapterPosition(0) as app.exhibitor.listeners.ProductVideosAdapter.VideoViewHolder
            // The tap is made on the holder's container, not on the row's root view.
            row.binding.container.performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(com.torritra.ui.activity.weldetec.ProductVideoActivity::class.java.name, opened.component!!.className)
            assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", opened.getStringExtra("SESSION_VIDEO_ID"))
        }
    }

    @Test
    fun theMeetButtonAsksATeamMemberForAMeeting() {
        // Stored along with the token, so the signed-in account's id is in prefs while the meet
        // flow runs.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("LoggedInUSerMongoId", server.db().account("ada@example.com").id)
        openBooth { activity, profile ->
            idleUntil { (profile.binding.recyclerThree.adapter?.itemCount ?: 0) > 0 }
            // frameThree is the meet button, shown once the team has loaded.
            assertEquals(android.view.View.VISIBLE, profile.binding.frameThree.visibility)

            profile.binding.frameThree.performClick()
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(ExhibitorUserMeetDialog.TAG) as ExhibitorUserMeetDialog?)?.dialog != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag(ExhibitorUserMeetDialog.TAG) as ExhibitorUserMeetDialog
            val list = { dialog.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(com.torritra.dartmouthfest.R.id.rvUserMeet) }
            // The dialog's list is read again on each check, until its first row is bound.
            idleUntil { list().findViewHolderForAdapterPosition(0) != null }
            list().findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<android.view.View>(com.torritra.dartmouthfest.R.id.llSetMeeting).performClick()
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(app.sheets.ScheduleMeetingSheet.TAG) as app.sheets.ScheduleMeetingSheet?)?.dialog != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(app.sheets.ScheduleMeetingSheet.TAG) as app.sheets.ScheduleMeetingSheet
            // The meeting request opens with a message that names the member.
            assertEquals("Hi Grace Hopper, I would like to connect with you.", sheet.layoutBottomSheetBinding.searchField.text.toString())
        }
    }
    @Test
    fun aBrochureFileGoesToTheBriefcaseAndDownloads() {
        server.db().collection("exhibitors").get(0).asJsonObject
            .addProperty("multipleFile", "[{\"filename\":\"f-1.pdf\",\"real_filename\":\"Campus map.pdf\",\"format\":\"PDF\"}]")
        openBooth { activity, profile ->
            val files = profile.binding.recyclerTwo
            idleUntil { (files.adapter?.itemCount ?: 0) > 0 }
            // menu lays out the list and finds the row again on each call, then returns the newest
            // popup's binding.
            val menu = {
                layOut(files)
                val row = files.findViewHolderForAdapterPosition(0) as app.adapters.FilesAdapter.FilesViewHolder
                row.layoutFilesBroucherItemBinding!!.photoImage.performClick()
                androidx.databinding.DataBindingUtil.getBinding<app.databinding.PopupMenuBinding>(
                    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
            }

            // firstRow adds the file to the briefcase, stored by filename with type EXHIBITOR.
            menu().firstRow.performClick()
            idleUntil {
                server.db().collection("briefcaseFiles").any {
                    it.asJsonObject.get("filename").asString == "f-1.pdf" && it.asJsonObject.get("type").asString == "EXHIBITOR"
                }
            }

            // secondRow downloads the file through an ACTION_VIEW intent whose data is the file's
            // brochure URL.
            menu().secondRow.performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
            assertTrue(opened.data.toString(), opened.data.toString().endsWith("brochure/" + EventConfig.eventKey + "/f-1.pdf"))
        }
    }
}
