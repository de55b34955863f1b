package app.lounge

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.freshEventBus
import engage.EngageTestSupport.freshLiveSocket
import engage.EngageTestSupport.liveSocket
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
 * A session's chat tab: Grace has written 25 messages in the workshop's chat;
 * Ada's chat tab for the session lists the newest page from the stand-in server, once again when
 * the tab is shown again, adds the older page when scrolled to the top, and the message she types
 * and sends is stored there. A booth's chat tab (booth detail) sends to and lists the booth's chat.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        // No one hosts a booth (the stored settings outlive a test).
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.putInt("PartnerId", 0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun listsAndSendsSessionChat() {
        val grace = EngageTestSupport.signedIn(server, "grace@example.com").i as ApiService
        for (i in 1..25) {
            val message = LiveChatRequest()
            message.moduleId = 301
            message.type = "SESSION"
            message.message = "Message $i"
            grace.createSessionChat(Request(Payload(message))).blockingGet()
        }
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        eventconfig.EventConfig.setEventId(ApplicationProvider.getApplicationContext(), 101)
        // A new default event bus: one that an earlier test left with a main-thread event queued
        // delivers none.
        freshEventBus()

        // Ada's app is on the live socket as its connector joins it (not an earlier test's socket),
        // with the broadcast listener.
        val connector = liveSocket(ApplicationProvider.getApplicationContext())

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            // As the session screen makes its chat tab.
            val fragment = GroupChatFragment.newInstance("SESSION", "", "", false, null)
            fragment.requireArguments().putString("AgendaId", "301")
            fragment.requireArguments().putString("SessionName", "Workshop")
            fragment.requireArguments().putString("TABNAME", "Chat")
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            var replies = 0
            fragment.groupChatViewModelLazy.groupChatListResponse.observeForever { if (it != null) replies++ }
            // The tab pager shows the page; its list loads half a second later.
            fragment.setMenuVisibility(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val list = fragment.binding.shimmerLayout
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            val shown = { (list.adapter as app.adapters.GroupChatAdapter).messages.map { it.message } }
            assertEquals((25 downTo 16).map { "Message $it" }, shown())
            assertEquals("Grace", (list.adapter as app.adapters.GroupChatAdapter).messages[0].firstName)

            // Another tab is shown, then the chat's again: its newest page is asked again and shows once.
            fragment.setMenuVisibility(false)
            fragment.setMenuVisibility(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { replies == 2 }
            assertEquals((25 downTo 16).map { "Message $it" }, shown())

            // Scrolled to the top (the oldest shown), the older page is added once.
            val scroll = fragment.binding.nestedScrollView
            scroll.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY))
            scroll.layout(0, 0, 1080, 400)
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            scroll.scrollTo(0, 0)
            idleUntil { replies == 3 }
            assertEquals((25 downTo 6).map { "Message $it" }, shown())

            fragment.binding.loungeTitleTxt.setText("Hello from the back row")
            fragment.binding.roundCross.performClick()
            val stored = server.db().collection("sessionChat")
            idleUntil { stored.size() == 26 && fragment.binding.loungeTitleTxt.text.isNullOrEmpty() }
            assertEquals("Hello from the back row", stored[25].asJsonObject["message"].asString)
            assertEquals("301", stored[25].asJsonObject["moduleId"].asString)
            // The sent message comes back over the live socket and shows in the open chat.
            idleUntil(60_000) { list.adapter!!.itemCount == 21 }
            assertEquals(1, shown().count { it == "Hello from the back row" })

            // Back at the bottom and up to the top again, the next older page is added, not the
            // one already shown.
            scroll.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY))
            scroll.layout(0, 0, 1080, 400)
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            scroll.scrollTo(0, 0)
            idleUntil { replies == 4 }
            assertEquals(listOf(1), (15 downTo 7).map { n -> shown().count { it == "Message $n" } }.distinct())
            assertEquals(1, shown().count { it == "Message 1" })
        }
        connector.disconnect()
        app.session.SocketHelper.socket = null
    }

    @Test
    fun sendsAndListsBoothChat() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))

        // Baker Library turns its live chat on: its profile's first tab is the booth's chat.
        server.db().collection("exhibitors").first { it.asJsonObject.get("id").asInt == 401 }
            .asJsonObject.addProperty("liveChat", 1)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val profile = app.dorterex.DorteRexProfileFragment.newInstance(401)
            profile.show(controller.get().supportFragmentManager, app.dorterex.DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is GroupChatFragment && it.view != null } }
            val fragment = profile.childFragmentManager.fragments.first { it is GroupChatFragment } as GroupChatFragment
            fragment.binding.loungeTitleTxt.setText("Do you lend rare books?")
            fragment.binding.roundCross.performClick()
            idleUntil { server.db().collection("groupChat").size() == 1 }
            assertEquals("401", server.db().collection("groupChat")[0].asJsonObject["moduleId"].asString)

            fragment.setMenuVisibility(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val list = fragment.binding.shimmerLayout
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            assertEquals("Do you lend rare books?", (list.adapter as app.adapters.GroupChatAdapter).messages[0].message)
        }
    }

    /** A message's options icon (the row's merged click listener, its options case) opens the message menu. */
    @Test
    fun optionsIconOpensTheMessageMenu() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        server.db().collection("exhibitors").first { it.asJsonObject.get("id").asInt == 401 }
            .asJsonObject.addProperty("liveChat", 1)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val profile = app.dorterex.DorteRexProfileFragment.newInstance(401)
            profile.show(controller.get().supportFragmentManager, app.dorterex.DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is GroupChatFragment && it.view != null } }
            val fragment = profile.childFragmentManager.fragments.first { it is GroupChatFragment } as GroupChatFragment
            fragment.binding.loungeTitleTxt.setText("Do you lend rare books?")
            fragment.binding.roundCross.performClick()
            idleUntil { server.db().collection("groupChat").size() == 1 }
            fragment.setMenuVisibility(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val list = fragment.binding.shimmerLayout
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val holder = list.findViewHolderForAdapterPosition(0) as app.adapters.GroupChatAdapter.MessageViewHolder
            holder.chatMessageItemBinding!!.playIcon.performClick()
            val menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
            assertEquals(fragment.getString(com.torritra.dartmouthfest.R.string.DELETE),
                androidx.databinding.DataBindingUtil.getBinding<app.databinding.PopupMenuBinding>(menu.contentView)!!.titleText.text.toString())
        }
    }

    /**
     * Ada picks Thumbs up from the options of a message with no reaction yet (ItemPickerListener's sheet): the live
     * socket shows its chip at once; a tap on her own chip takes it back. The chat stays on its booth: the next message
     * goes to the same booth.
     */
    @Test
    fun aReactionKeepsTheChatOnItsBooth() {
        freshLiveSocket()
        val ada = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        prefs.putString("AccessToken", server.db().signIn(ada))
        prefs.putString("LoggedInUSerMongoId", ada.id)
        eventconfig.EventConfig.setEventId(ApplicationProvider.getApplicationContext(), 101)
        server.db().collection("exhibitors").first { it.asJsonObject.get("id").asInt == 401 }
            .asJsonObject.addProperty("liveChat", 1)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val profile = app.dorterex.DorteRexProfileFragment.newInstance(401)
            profile.show(controller.get().supportFragmentManager, app.dorterex.DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is GroupChatFragment && it.view != null } }
            val fragment = profile.childFragmentManager.fragments.first { it is GroupChatFragment } as GroupChatFragment
            fragment.binding.loungeTitleTxt.setText("Do you lend rare books?")
            fragment.binding.roundCross.performClick()
            val stored = server.db().collection("groupChat")
            idleUntil { stored.size() == 1 }
            fragment.setMenuVisibility(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val list = fragment.binding.shimmerLayout
            // The pager showed the tab as it opened and it is shown again: the list is asked twice, and a reply that
            // came after the reaction's broadcast would list the message again without it.
            idleUntil { EngageTestSupport.timesSet(fragment.groupChatViewModelLazy.groupChatListResponse) == 2 && app.session.SocketHelper.socket?.connected() == true }
            val row = {
                list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(0) as app.adapters.GroupChatAdapter.MessageViewHolder
            }
            val chips = { row().chatMessageItemBinding!!.profileInclude.container }
            assertEquals(0, chips().childCount)
            row().itemView.performClick()
            val manager = controller.get().supportFragmentManager
            idleUntil { manager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG) is app.sheets.ChatOptionsBottomSheet }
            val sheet = manager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG) as app.sheets.ChatOptionsBottomSheet
            sheet.dialog!!.findViewById<android.view.ViewGroup>(com.torritra.dartmouthfest.R.id.linLikesMain).getChildAt(0).performClick() // Thumbs up
            val count = { chips().getChildAt(0).findViewById<android.widget.TextView>(com.torritra.dartmouthfest.R.id.tvEmojiCount).text.toString() }
            idleUntil(60_000) { chips().childCount == 1 && count() == "1" }
            chips().getChildAt(0).findViewById<android.view.View>(com.torritra.dartmouthfest.R.id.linEmojiMain).performClick()
            idleUntil(60_000) { chips().childCount == 0 }

            fragment.binding.loungeTitleTxt.setText("And maps?")
            fragment.binding.roundCross.performClick()
            idleUntil { stored.size() == 2 }
            assertEquals("401", stored[1].asJsonObject["moduleId"].asString)
        }
    }

    /** A message written with markup (as the web app sends bold text) shows formatted, without its tags. */
    @Test
    fun aMessageWithMarkupShowsFormatted() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        server.db().collection("exhibitors").first { it.asJsonObject.get("id").asInt == 401 }
            .asJsonObject.addProperty("liveChat", 1)
        EngageTestSupport.postAs(server, "grace@example.com", "group/chat/send", "{\"type\":\"BOOTH\",\"moduleId\":\"401\",\"message\":\"The map room is <b>open</b>\"}")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val profile = app.dorterex.DorteRexProfileFragment.newInstance(401)
            profile.show(controller.get().supportFragmentManager, app.dorterex.DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is GroupChatFragment && it.view != null } }
            val fragment = profile.childFragmentManager.fragments.first { it is GroupChatFragment } as GroupChatFragment
            fragment.setMenuVisibility(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val list = fragment.binding.shimmerLayout
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val holder = list.findViewHolderForAdapterPosition(0) as app.adapters.GroupChatAdapter.MessageViewHolder
            assertEquals("The map room is open", holder.chatMessageItemBinding!!.timeText.text.toString())
        }
    }

    /**
     * Grace, Baker Library's host, pins Ada's message from its options: the pin's reply shows the pinned bar (her live
     * socket is off). Listed again, the message offers Unpin, which hides the bar.
     */
    @Test
    fun theHostPinsAMessage() {
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        prefs.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")))
        prefs.putInt("PartnerId", 401)
        server.db().collection("exhibitors").first { it.asJsonObject.get("id").asInt == 401 }
            .asJsonObject.addProperty("liveChat", 1)
        EngageTestSupport.postAs(server, "ada@example.com", "group/chat/send", "{\"type\":\"BOOTH\",\"moduleId\":\"401\",\"message\":\"Is the map room open?\"}")
        val message = server.db().collection("groupChat")[0].asJsonObject
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val profile = app.dorterex.DorteRexProfileFragment.newInstance(401)
            profile.show(controller.get().supportFragmentManager, app.dorterex.DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.childFragmentManager.fragments.any { it is GroupChatFragment && it.view != null } }
            val fragment = profile.childFragmentManager.fragments.first { it is GroupChatFragment } as GroupChatFragment
            fragment.setMenuVisibility(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val list = fragment.binding.shimmerLayout
            idleUntil { EngageTestSupport.timesSet(fragment.groupChatViewModelLazy.groupChatListResponse) == 2 }
            // Her live socket drops: only the pin's reply can show the bar.
            app.session.SocketHelper.socket?.disconnect()
            val options = {
                list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                (list.findViewHolderForAdapterPosition(0) as app.adapters.GroupChatAdapter.MessageViewHolder).chatMessageItemBinding!!.playIcon.performClick()
                val menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
                androidx.databinding.DataBindingUtil.getBinding<app.databinding.PopupMenuBinding>(menu.contentView)!!
            }
            options().secondRow.performClick()
            idleUntil { fragment.binding.wrapper.visibility == android.view.View.VISIBLE }
            assertEquals("UNPIN", message["action"].asString)

            fragment.binding.rlManageGiphyImg.performClick()
            idleUntil { fragment.messageFilterList.firstOrNull()?.action == "UNPIN" }
            val menu = options()
            assertEquals(fragment.getString(com.torritra.dartmouthfest.R.string.UNPIN), menu.subtitleText.text.toString())
            menu.secondRow.performClick()
            idleUntil { fragment.binding.wrapper.visibility == android.view.View.GONE && !message.has("action") }
        }
    }
}
