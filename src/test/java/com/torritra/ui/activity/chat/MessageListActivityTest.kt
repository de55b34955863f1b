/*
 * Drives the chat screens against a StandInServer. Each test writes a token, user id and event id
 * 101 to the prefs, launches MessageListActivity or NewChatActivity with Robolectric, and acts on
 * the views, sheets and fragments they create. Chats in the server's "chats" collection are edited
 * in place before a screen opens; after an action the test reads the same collection to see what
 * reached the server. The intent the list screen starts is captured from its shadow and fed to a
 * separately built NewChatActivity. SocketHelper.socket is static and shared across tests, so
 * signInAda clears it and the socket tests clear it again in finally.
 */
package com.torritra.ui.activity.chat

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import engage.EngageTestSupport.freshEventBus
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.postAs
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.dialog.ChatConversationFragment
import app.dialog.ChatPayload
import app.dialog.MessageOptionsBottomSheet
import app.dialog.YesNoBottomSheet
import app.session.SocketHelper
import app.ui.inject.OpenChatHandler
import app.viewstate.NavigateInteractor
import com.torritra.database.AppDatabase
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import engage.EngageTestSupport.descendants
import engage.EngageTestSupport.signedIn
import io.reactivex.schedulers.Schedulers
import navigate.NavigateRepositoryImpl
import com.torritra.dartmouthfest.R
import org.junit.Assert.assertTrue
import server.StandInServer

/**
 * One-to-one chat: the chat list (MessageListActivity) loads Ada's conversations from the
 * stand-in server and shows her chat with Grace and its last message; tapping it opens the
 * conversation (NewChatActivity with ChatConversationFragment), which loads both its messages;
 * a message typed there and sent reaches the server; a row's options sheet
 * (MessageOptionsBottomSheet) deletes the chat; the new-chat button's contact list (ChatPayload)
 * opens a conversation with the contact picked; a GIF picked in the conversation is sent over
 * the live socket; a message the other person sends arrives over it in the open conversation.
 */
@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {

    /**
     * Recreated for each test in startServer and stopped after it in stopServer.
     */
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
    fun listsMyChats() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MessageListActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // chatList fills only after the server replies, so it is polled before the adapter is
            // counted.
            idleUntil { activity.chatList.isNotEmpty() }
            // Once loading ends, the shimmer list's adapter holds one row per chat.
            assertEquals(1, activity.binding.shimmerList.adapter!!.itemCount)
            assertEquals("Grace", activity.chatList[0].target?.firstName)
            // The row carries the chat's last message text.
            assertEquals("Yes, I will be there at ten.", activity.chatList[0].message)
            // The empty state stays in its hidden block while there are chats.
            assertFalse(activity.binding.toolbar.root.isShown)
        }
    }

    @Test
    fun opensAChatWithItsMessages() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
        // Stores the navigate reply first; the conversation reads it to decide whether the
        // header's meeting icon stays.
        keepNavigate()
        // Twenty older notes of Ada's before the two messages: the conversation has two pages of 20.
        val chat = server.db().collection("chats").get(0).asJsonObject
        // The messages as stored, kept so they can be appended after the notes.
        val stored = chat.getAsJsonArray("messages")
        val messages = com.google.gson.JsonArray()
        // Counting down puts the oldest note first. Note 20 is stamped 20 minutes before the first
        // stored message and note 1 one minute before, so the array stays in time order.
        for (i in 20 downTo 1) {
            // Each note is a deep copy of the second stored message and keeps that message's
            // sender and other fields. Only the id, unique id, text and time change.
            val note = stored.get(1).asJsonObject.deepCopy()
            // "%02d" pads to two digits, so note 5 ends in "05" and all 20 ids differ.
            note.addProperty("_id", "64f0cc00000000000000d0" + "%02d".format(i))
            note.addProperty("message_unique_id", "64f0cc00000000000000d0" + "%02d".format(i))
            note.addProperty("info", "Note $i")
            note.addProperty("localCreatedAt", stored.get(0).asJsonObject.get("localCreatedAt").asLong - i * 60_000L)
            messages.add(note)
        }
        // The two original messages follow the 20 notes, for 22 in all; the newest 20 make up the
        // first page.
        messages.addAll(stored)
        chat.add("messages", messages)

        Robolectric.buildActivity(MessageListActivity::class.java).setup().use { listController ->
            val activity = listController.get()
            idleUntil { activity.chatList.isNotEmpty() }
            val chats = activity.binding.shimmerList
            layOut(chats)
            // A lambda, so the holder at position 0 is looked up anew each time; after the list is
            // rebound it may be a different holder.
            val chatRow = { (chats.findViewHolderForAdapterPosition(0) as chat.adapter.ChatUsersAdapter.ChatUserViewHolder).binding }
            // Grace's message is unread; her picture opens the chat.
            assertEquals(View.VISIBLE, chatRow().linearContent.visibility)
            // A tap on circularAvatar starts the conversation. The started Intent is taken from
            // the shadow, and the list screen is paused as if covered.
            chatRow().circularAvatar.performClick()
            val opened = shadowOf(activity).nextStartedActivity
            listController.pause()
            Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
                val conversation = controller.get().supportFragmentManager.fragments
                    .filterIsInstance<ChatConversationFragment>().single()
                val list = conversation.fragmentBinding.recyclerView
                // 20 items means the first page has loaded into the ConversationAdapter.
                idleUntil { list.adapter is chat.adapter.ConversationAdapter && list.adapter!!.itemCount == 20 }
                // Laid out so the first rows get holders to inspect.
                layOut(list)
                assertEquals("Grace Hopper", conversation.fragmentBinding.titleText.text.toString())
                // Both are text rows, newest first: Ada's own hides her picture, Grace's shows hers.
                val rows = (0..1).map { list.findViewHolderForAdapterPosition(it) }
                assertTrue(rows.all { it is chat.adapter.ConversationAdapter.TextMessageViewHolder })
                // Position 0 is the signed-in user's own message and position 1 the other
                // member's.
                assertEquals(listOf(false, true), rows.map { it!!.itemView.findViewById<View>(R.id.profilePic).isShown })
                // Grace, a speaker, may be met: the header's meeting icon stays.
                assertTrue(conversation.fragmentBinding.imageView.isShown)

                // Scrolled to the oldest, the older page is added.
                list.scrollToPosition(19)
                layOut(list)
                // Advances the main looper's clock by 1.1 s, so tasks posted with a delay up to
                // that length run.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
                // 22 means the two remaining messages were added to the 20.
                idleUntil { list.adapter!!.itemCount == 22 }
            }
            // Back on the chat list, the chat read has no unread count.
            listController.resume()
            layOut(chats)
            // The badge is gone because the chat has been read.
            assertEquals(View.GONE, chatRow().linearContent.visibility)
        }
    }

    /** The navigate reply as the main screen keeps it (the conversation reads from it whom Ada may meet). */
    private fun keepNavigate() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Builds the navigation chain by hand, with a client signed in for the first account and
        // the app database's navigate DAO, then fetches as the main screen would.
        NavigationCallViewModel(NavigateInteractor(NavigateRepositoryImpl(
            signedIn(server, "ada@example.com"), AppDatabase.build(app).navigateDao()))).fetchNavigationCall()
        // A second AppDatabase instance on the same app, used only to read what the fetch stored.
        val kept = AppDatabase.build(app).navigateDao()
        // getLatest is polled until a row comes back. runCatching turns any failure while nothing
        // is stored yet into null, so the poll goes on.
        idleUntil { runCatching { kept.getLatest().subscribeOn(Schedulers.io()).blockingGet() }.getOrNull() != null }
    }

    /**
     * Shared sign-in for the later tests. The account is returned so a test can match its id.
     */
    private fun signInAda(): server.Db.Account {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
        // No live socket here (an earlier test's goes): the conversation sends over HTTP.
        SocketHelper.socket = null
        return ada
    }

    /** Opens Ada's first conversation from the message list, as its row does, and gives the intent that starts it. */
    private fun firstConversation() = Robolectric.buildActivity(MessageListActivity::class.java).setup().use { controller ->
        val activity = controller.get()
        idleUntil { activity.chatList.isNotEmpty() }
        // OpenChatHandler invoked with 0 does what tapping row 0 does, starting NewChatActivity
        // for that chat.
        OpenChatHandler(activity).invoke(0)
        // The Intent is returned from inside use, so MessageListActivity is torn down before the
        // conversation is built from that Intent.
        shadowOf(activity).nextStartedActivity
    }

    /** The conversation's GIF button opens the picker, and a GIF is picked there. */
    private fun pickGif(activity: NewChatActivity, conversation: ChatConversationFragment) {
        // imgCloseIcon is the view the conversation uses as its GIF button.
        conversation.fragmentBinding.emptyState.imgCloseIcon.performClick()
        // The picker is a dialog fragment added under the tag "gifs_dialog", so its arrival is
        // polled.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("gifs_dialog") != null }
        (activity.supportFragmentManager.findFragmentByTag("gifs_dialog")
            as com.giphy.sdk.ui.views.GiphyDialogFragment).selectMedia(com.giphy.sdk.core.models.Media("3o7btPCcdNniyf0ArS"))
    }

    /**
     * Reads the first chat's messages straight from the server's store, mapping each entry to its
     * info string.
     */
    private fun messages(): List<String> = server.db().collection("chats").get(0).asJsonObject
        .getAsJsonArray("messages").map { it.asJsonObject.get("info").asString }

    @Test
    fun sendsAMessageFromTheConversation() {
        signInAda()
        val opened = firstConversation()
        Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
            val conversation = controller.get().supportFragmentManager.fragments
                .filterIsInstance<ChatConversationFragment>().single()
            // Two items are the chat's two stored messages.
            idleUntil { conversation.fragmentBinding.recyclerView.adapter!!.itemCount == 2 }
            conversation.fragmentBinding.emptyState.edtMessage.setText("Shall we meet after it?")
            conversation.fragmentBinding.emptyState.imgSendIcon.performClick()
            // Three means the sent message was stored after the two.
            idleUntil { messages().size == 3 }
            // The sent message is appended at the end, at index 2.
            assertEquals("Shall we meet after it?", messages()[2])
        }
    }

    /** A GIF Grace sent without a caption (no info) is shown in the conversation. */
    @Test
    fun showsAGifSentWithoutACaption() {
        signInAda()
        // The stored messages, in front of which a caption-less GIF is placed.
        val messages = server.db().collection("chats").get(0).asJsonObject.getAsJsonArray("messages")
        // A copy of the first stored message keeps its sender. Changing the id and the time makes
        // it a separate, older message.
        val gif = messages.get(0).asJsonObject.deepCopy()
        gif.addProperty("_id", "64f0cc0000000000000000c0")
        gif.addProperty("message_unique_id", "64f0cc0000000000000000c0")
        // With info removed and mediaId and mediaProvider set, only the GIF is left to show.
        gif.remove("info")
        gif.addProperty("mediaId", "3o7btPCcdNniyf0ArS")
        gif.addProperty("mediaProvider", "GIPHY")
        // One minute before the copied message, so the GIF becomes the oldest message.
        gif.addProperty("localCreatedAt", gif.get("localCreatedAt").asLong - 60_000L)
        val all = com.google.gson.JsonArray()
        all.add(gif)
        all.addAll(messages)
        // The new array replaces the chat's messages in the server's store.
        server.db().collection("chats").get(0).asJsonObject.add("messages", all)
        val opened = firstConversation()
        Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
            val conversation = controller.get().supportFragmentManager.fragments
                .filterIsInstance<ChatConversationFragment>().single()
            val list = conversation.fragmentBinding.recyclerView
            idleUntil { list.adapter is chat.adapter.ConversationAdapter && list.adapter!!.itemCount == 3 }
            layOut(list)
            // Rows run newest first, so the oldest message, the GIF, sits at position 2 of 3.
            val row = (list.findViewHolderForAdapterPosition(2) as chat.adapter.ConversationAdapter.TextMessageViewHolder).binding!!
            assertEquals(View.VISIBLE, row.gifView.visibility)
            // textThird is the text view, hidden when there is no caption.
            assertEquals(View.GONE, row.textThird.visibility)
        }
    }

    @Test
    fun sendsAGifPickedInTheConversation() {
        signInAda()
        // Ada's app is on the live socket, which the conversation sends over.
        val socket = realtime.SocketCallbacks(ApplicationProvider.getApplicationContext()).socket
        try {
            socket.connect()
            // connect() returns before the connection is made, so connected() is polled.
            idleUntil { socket.connected() }
            val opened = firstConversation()
            Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
                val activity = controller.get()
                val conversation = activity.supportFragmentManager.fragments
                    .filterIsInstance<ChatConversationFragment>().single()
                val list = conversation.fragmentBinding.recyclerView
                idleUntil { list.adapter is chat.adapter.ConversationAdapter && list.adapter!!.itemCount == 2 }
                // The GIF button opens the picker; a GIF picked there is shown above the input.
                pickGif(activity, conversation)
                // After a pick, the send icon shows even though the text field is empty.
                assertEquals(android.view.View.VISIBLE, conversation.fragmentBinding.emptyState.imgSendIcon.visibility)
                conversation.fragmentBinding.emptyState.imgSendIcon.performClick()
                idleUntil { messages().size == 3 }
                val gif = server.db().collection("chats").get(0).asJsonObject.getAsJsonArray("messages")
                    .get(2).asJsonObject
                // The stored message carries the picked GIF's id and provider.
                assertEquals("3o7btPCcdNniyf0ArS", gif.get("mediaId").asString)
                assertEquals("GIPHY", gif.get("mediaProvider").asString)
                // The server's acknowledgement puts the sent GIF into the conversation.
                idleUntil { list.adapter!!.itemCount == 3 }
                // The picked media preview is cleared once the message is sent.
                assertEquals(null, conversation.fragmentBinding.mediaView.media)
            }
        } finally {
            // Placed in finally, so a failed assertion still disconnects and clears the static
            // socket; later tests then send over HTTP.
            socket.disconnect()
            SocketHelper.socket = null
        }
    }

    /** Without the live socket a GIF picked goes with its caption over HTTP. */
    @Test
    fun sendsAGifPickedWithoutTheLiveSocket() {
        // signInAda leaves SocketHelper.socket null, so the send takes the HTTP path.
        signInAda()
        val opened = firstConversation()
        Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
            val activity = controller.get()
            val conversation = activity.supportFragmentManager.fragments
                .filterIsInstance<ChatConversationFragment>().single()
            idleUntil { conversation.fragmentBinding.recyclerView.adapter!!.itemCount == 2 }
            pickGif(activity, conversation)
            conversation.fragmentBinding.emptyState.edtMessage.setText("This one?")
            conversation.fragmentBinding.emptyState.imgSendIcon.performClick()
            idleUntil { messages().size == 3 }
            val gif = server.db().collection("chats").get(0).asJsonObject.getAsJsonArray("messages")
                .get(2).asJsonObject
            // Safe calls make a missing field compare as null instead of throwing.
            assertEquals("3o7btPCcdNniyf0ArS", gif.get("mediaId")?.asString)
            assertEquals("GIPHY", gif.get("mediaProvider")?.asString)
        }
    }

    /** A message Grace sends while Ada has their conversation open arrives over the live socket and is shown. */
    @Test
    fun showsAMessageArrivingLiveInTheOpenConversation() {
        signInAda()
        freshEventBus()
        // Ada's app is on the live socket as its connector joins it, with the broadcast listener.
        val connector = app.session.DefaultSocketConnector(realtime.SocketCallbacks(ApplicationProvider.getApplicationContext()))
        try {
            connector.connect()
            // Polled because connecting does not finish before connect() returns.
            idleUntil { connector.getSocket().connected() }
            val opened = firstConversation()
            Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
                val conversation = controller.get().supportFragmentManager.fragments
                    .filterIsInstance<ChatConversationFragment>().single()
                val list = conversation.fragmentBinding.recyclerView
                idleUntil { list.adapter is chat.adapter.ConversationAdapter && list.adapter!!.itemCount == 2 }
                val chatId = server.db().collection("chats").get(0).asJsonObject.get("_id").asString
                // The other member posts to chat/send-message over HTTP, and 200 is the expected
                // status.
                assertEquals(200, postAs(server, "grace@example.com", "chat/send-message", "{\"chatId\":\"$chatId\",\"message\":\"See you at ten.\"}"))
                // The server has already stored the message, so the count is 3 here; only the
                // screen's update still has to be waited for.
                assertEquals(3, messages().size)
                // The server has sent it; its way to the screen (socket thread, event bus, main
                // looper) is waited for with a generous bound.
                idleUntil(60_000) { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null }
                val found = ArrayList<View>()
                // findViewsWithText searches the row's whole view tree for the text.
                list.findViewHolderForAdapterPosition(0)!!.itemView
                    .findViewsWithText(found, "See you at ten.", View.FIND_VIEWS_WITH_TEXT)
                assertTrue(found.isNotEmpty())
            }
        } finally {
            connector.disconnect()
            SocketHelper.socket = null
        }
    }

    @Test
    fun reactsToAMessageByLongPressingIt() {
        signInAda()
        val opened = firstConversation()
        Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
            val activity = controller.get()
            val conversation = activity.supportFragmentManager.fragments
                .filterIsInstance<ChatConversationFragment>().single()
            val list = conversation.fragmentBinding.recyclerView
            idleUntil { list.adapter is chat.adapter.ConversationAdapter && list.adapter!!.itemCount == 2 }
            layOut(list)
            // Grace's message, the one Ada may react to.
            val row = (0 until 2).first { p ->
                val found = ArrayList<android.view.View>()
                list.findViewHolderForAdapterPosition(p)!!.itemView
                    .findViewsWithText(found, "compiler workshop", android.view.View.FIND_VIEWS_WITH_TEXT)
                found.isNotEmpty()
            }
            // A long press opens ChatOptionsBottomSheet, found below by its TAG.
            list.findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(app.sheets.ChatOptionsBottomSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(app.sheets.ChatOptionsBottomSheet.TAG)
                as app.sheets.ChatOptionsBottomSheet
            // linLikesMain holds one child view per reaction.
            val emojis = sheet.dialog!!.findViewById<android.view.ViewGroup>(R.id.linLikesMain)
            emojis.getChildAt(1).performClick() // the heart, reaction 2
            // Re-reads the message from the server on each call. single fails if the text matches
            // no message or more than one.
            val grace = { server.db().collection("chats").get(0).asJsonObject.getAsJsonArray("messages")
                .map { it.asJsonObject }.single { it.get("info").asString.contains("compiler workshop") } }
            // One reaction entry means the server recorded the tap.
            idleUntil { grace().getAsJsonArray("reactions").size() == 1 }
            val reaction = grace().getAsJsonArray("reactions").get(0).asJsonObject
            assertEquals(2, reaction.get("reactionType").asInt)
            // A count of 1 means one user has given this reaction type.
            assertEquals(1, reaction.get("count").asInt)
        }
    }

    @Test
    fun deletesAChatFromItsOptions() {
        val ada = signInAda()
        Robolectric.buildActivity(MessageListActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Polled until row 0 has a holder, which needs both the load and a layout pass.
            idleUntil { activity.binding.shimmerList.findViewHolderForAdapterPosition(0) != null }
            // A click on the row itself, unlike its avatar, opens MessageOptionsBottomSheet.
            activity.binding.shimmerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(MessageOptionsBottomSheet.TAG) != null }
            val options = activity.supportFragmentManager.findFragmentByTag(MessageOptionsBottomSheet.TAG) as MessageOptionsBottomSheet
            // Delete first asks for confirmation in a YesNoBottomSheet.
            options.dialog!!.findViewById<android.view.View>(R.id.linDelete).performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(YesNoBottomSheet.TAG) != null }
            val confirm = activity.supportFragmentManager.findFragmentByTag(YesNoBottomSheet.TAG) as YesNoBottomSheet
            confirm.dialog!!.findViewById<android.view.View>(R.id.tvPositiveButton).performClick()
            // The chat leaves the list once the server has answered.
            idleUntil { activity.chatList.isEmpty() }
            // The server keeps the chat at index 0 and marks it by adding the user's id to
            // deletedBy.
            assertTrue(server.db().collection("chats").get(0).asJsonObject
                .getAsJsonArray("deletedBy").toString().contains(ada.id))
        }
    }

    @Test
    fun startsAChatWithAPickedContact() {
        signInAda()
        // Needed so the conversation can tell whether the picked contact may be met.
        keepNavigate()
        val alan = server.db().account("alan@example.com")
        val opened = Robolectric.buildActivity(MessageListActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // rightFrame is the new-chat button. It starts NewChatActivity, whose Intent is
            // captured.
            activity.binding.rightFrame.performClick()
            shadowOf(activity).nextStartedActivity
        }
        Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
            val activity = controller.get()
            // The contact list is the single ChatPayload fragment.
            val contacts = activity.supportFragmentManager.fragments.filterIsInstance<ChatPayload>().single()
            idleUntil { contacts.users.any { it.user.Id == alan.id } }
            // The contact's index in the loaded users is used as its adapter position.
            val row = contacts.users.indexOfFirst { it.user.Id == alan.id }
            // Waits for a layout pass to give that position a holder.
            idleUntil { contacts.fragmentBinding.shimmerList.findViewHolderForAdapterPosition(row) != null }
            contacts.fragmentBinding.shimmerList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            idleUntil { activity.supportFragmentManager.fragments.any { it is ChatConversationFragment } }
            val conversation = activity.supportFragmentManager.fragments
                .filterIsInstance<ChatConversationFragment>().single()
            // The conversation opened from a contact starts with the target's id.
            assertEquals(alan.id, conversation.targetId)
            assertEquals("Alan Turing", conversation.fragmentBinding.titleText.text.toString())
            // The first message starts Ada's chat with Alan.
            conversation.fragmentBinding.emptyState.edtMessage.setText("Hello Alan")
            conversation.fragmentBinding.emptyState.imgSendIcon.performClick()
            // A second chat exists once the first message is sent, and it must already hold that
            // message.
            idleUntil {
                server.db().collection("chats").size() == 2 &&
                    server.db().collection("chats").get(1).asJsonObject.getAsJsonArray("messages").size() > 0
            }
            // This JsonObject is the server's own stored chat, so the later wait on it sees
            // messages added to it in place.
            val chat = server.db().collection("chats").get(1).asJsonObject
            assertTrue(chat.getAsJsonArray("members").toString().contains(alan.id))
            assertEquals("Hello Alan", chat.getAsJsonArray("messages").get(0).asJsonObject.get("info").asString)
            // It shows at once, and the conversation keeps the new chat for the next message.
            val list = conversation.fragmentBinding.recyclerView
            idleUntil { list.adapter!!.itemCount == 1 }
            layOut(list)
            assertTrue(descendants(list.findViewHolderForAdapterPosition(0)!!.itemView)
                .any { it is android.widget.TextView && it.text.toString() == "Hello Alan" })
            // The conversation now holds the new chat's id, so the next message goes into that
            // chat.
            assertEquals(chat.get("_id").asString, conversation.chatId)
            conversation.fragmentBinding.emptyState.edtMessage.setText("Are you at the fest?")
            conversation.fragmentBinding.emptyState.imgSendIcon.performClick()
            idleUntil { chat.getAsJsonArray("messages").size() == 2 }
            // Still two chats, so the second message did not create a third.
            assertEquals(2, server.db().collection("chats").size())
            assertEquals("Are you at the fest?", chat.getAsJsonArray("messages").get(1).asJsonObject.get("info").asString)
            // Alan is in no group that may be met: the header's meeting icon goes.
            idleUntil { !conversation.fragmentBinding.imageView.isShown }
        }
    }

    /** Turned while the contact list shows, the screen still opens a conversation with the contact picked. */
    @Test
    fun startsAChatWithAContactPickedAfterTheScreenTurns() {
        signInAda()
        val alan = server.db().account("alan@example.com")
        val opened = Robolectric.buildActivity(MessageListActivity::class.java).setup().use { controller ->
            controller.get().binding.rightFrame.performClick()
            shadowOf(controller.get()).nextStartedActivity
        }
        Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
            controller.recreate()
            // After recreate, controller.get() is the rebuilt activity, and the ChatPayload found
            // is the one restored into it; the pick goes through the rebuilt screen.
            val activity = controller.get()
            val contacts = activity.supportFragmentManager.fragments.filterIsInstance<ChatPayload>().single()
            idleUntil { contacts.users.any { it.user.Id == alan.id } }
            val row = contacts.users.indexOfFirst { it.user.Id == alan.id }
            idleUntil { contacts.fragmentBinding.shimmerList.findViewHolderForAdapterPosition(row) != null }
            contacts.fragmentBinding.shimmerList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            idleUntil { activity.supportFragmentManager.fragments.any { it is ChatConversationFragment } }
            assertEquals(alan.id, activity.supportFragmentManager.fragments
                .filterIsInstance<ChatConversationFragment>().single().targetId)
        }
    }

    @Test
    fun pagesTheContactListWhenScrolledToItsEnd() {
        signInAda()
        // Twelve more people: with Grace and Alan, the new-chat list has two pages of ten.
        for (i in 1..12) {
            val profile = com.google.gson.JsonObject()
            profile.addProperty("firstName", "Guest$i")
            profile.addProperty("lastName", "Visitor")
            val guest = server.db().createAccount("guest$i@example.com", "Guest#$i", profile)
            // The entry holds only the account's id, which adds the account to the users
            // collection the contact list is checked against.
            server.db().collection("users").add(com.google.gson.JsonObject().apply { addProperty("_id", guest.id) })
        }
        val opened = Robolectric.buildActivity(MessageListActivity::class.java).setup().use { controller ->
            controller.get().binding.rightFrame.performClick()
            shadowOf(controller.get()).nextStartedActivity
        }
        Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
            val contacts = controller.get().supportFragmentManager.fragments.filterIsInstance<ChatPayload>().single()
            // The first page holds at least ten contacts.
            idleUntil { contacts.users.size >= 10 }
            // Scrolling to the last loaded contact asks for the next page.
            contacts.fragmentBinding.shimmerList.scrollToPosition(contacts.users.size - 1)
            // 14 is the 12 guests plus the two existing contacts.
            idleUntil { contacts.users.size == 14 }
            assertEquals(14, contacts.users.size)
            // No contact may appear on both pages.
            assertEquals(14, contacts.users.map { it.user.Id }.distinct().size)
        }
    }

    /**
     * Lays the conversation's list out on a phone-sized screen, so that its two rows have holders
     * (in a whole run the list's own frame may not have come yet when its items have).
     */
    private fun layOut(list: android.view.View) {
        // EXACTLY specs give a fixed 1080 by 1920 size whatever the parent would allow.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        // The layout pass at that size makes the adapter bind holders for the rows that fit.
        list.layout(0, 0, 1080, 1920)
    }
}
