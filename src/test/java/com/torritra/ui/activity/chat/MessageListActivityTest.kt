package com.torritra.ui.activity.chat

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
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
import app.dialog.ChatConversationFragment
import app.ui.inject.OpenChatHandler
import server.StandInServer

/**
 * Job 2, one-to-one chat: the chat list (MessageListActivity) loads Ada's conversations from the
 * stand-in server and shows her chat with Grace and its last message; tapping it opens the
 * conversation (NewChatActivity with ChatConversationFragment), which loads both its messages.
 */
@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {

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
            idleUntil { activity.chatList.isNotEmpty() }
            assertEquals(1, activity.binding.shimmerList.adapter!!.itemCount)
            assertEquals("Grace", activity.chatList[0].target?.firstName)
            assertEquals("Yes, I will be there at ten.", activity.chatList[0].message)
        }
    }

    @Test
    fun opensAChatWithItsMessages() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        val opened = Robolectric.buildActivity(MessageListActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.chatList.isNotEmpty() }
            OpenChatHandler(activity).invoke(0)
            shadowOf(activity).nextStartedActivity
        }
        Robolectric.buildActivity(NewChatActivity::class.java, opened).setup().use { controller ->
            val conversation = controller.get().supportFragmentManager.fragments
                .filterIsInstance<ChatConversationFragment>().single()
            val list = conversation.fragmentBinding.recyclerView
            idleUntil { list.adapter is chat.adapter.ConversationAdapter && list.adapter!!.itemCount == 2 }
            assertEquals("Grace Hopper", conversation.fragmentBinding.titleText.text.toString())
        }
    }
}
