package com.torritra.viewmodels.chat;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import app.di.SingletonC;
import app.session.BroadcastEvent;
import app.session.DefaultSocketConnector;
import app.session.SocketConnector;
import app.session.SocketHelper;
import app.util2.SecurePrefs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.models.chat.ChatMessagesRequest;
import com.torritra.models.chat.ChatMessagesResponse;
import com.torritra.models.chat.ChatUserRequest;
import com.torritra.models.chat.ChatUserResponse;
import com.torritra.models.chat.DeleteChatDataRequest;
import com.torritra.models.chat.DeleteChatRequest;
import com.torritra.models.chat.SendMessageRequest;
import com.torritra.models.chat.SetReactionRequest;
import com.torritra.models.chat.UsersRequest;
import com.torritra.models.chat.UserChat;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.viewmodels.ChatUsersViewModel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import realtime.SocketCallbacks;
import server.Db;
import server.StandInServer;

/**
 * One-to-one chat: Ada's chat list (ChatUsersViewModel) shows her conversation with Grace, its
 * messages come newest first (ChatMessagesViewModel), and a message she sends
 * (SendMessagesViewModel) is stored by the server and reaches Grace's app over the live socket on
 * her chat channel; she reacts to a message (SetReactionViewModel), lists the people she can start
 * a chat with (UsersViewModel), clears the conversation and deletes it (DeleteChatViewModel). The
 * ViewModels are made from the app's graph (SingletonC).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneToOneChatTest {

    public static final class Subscriber {
        final LinkedBlockingQueue<BroadcastEvent> received = new LinkedBlockingQueue<>();

        @Subscribe
        public void onBroadcast(BroadcastEvent event) {
            received.add(event);
        }
    }

    @Test
    public void listReadAndSend() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        Subscriber subscriber = new Subscriber();
        SocketConnector connector = null;
        try {
            Application app = ApplicationProvider.getApplicationContext();
            SingletonC graph = new SingletonC();
            graph.applicationContext = app;
            Db.Account ada = server.db().account("ada@example.com");
            Db.Account grace = server.db().account("grace@example.com");
            SecurePrefs prefs = SecurePrefs.getInstance(app);

            // Grace's app is on the live socket.
            prefs.putString("AccessToken", server.db().signIn(grace));
            prefs.putString("LoggedInUSerMongoId", grace.id);
            // An earlier test's socket (on its server's address) and session id go, as at log-out.
            SocketHelper.socket = null;
            prefs.prefs.edit().remove("SocketSessionId").commit();
            EventBus.getDefault().register(subscriber);
            connector = new DefaultSocketConnector(new SocketCallbacks(app));
            connector.connect();
            for (long end = System.currentTimeMillis() + 10_000;
                 prefs.getString("SocketSessionId", "").isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
            }

            // Ada signs in.
            prefs.putString("AccessToken", server.db().signIn(ada));
            prefs.putString("LoggedInUSerMongoId", ada.id);

            // The chat list, as MessageListActivity.loadChats asks for its first page.
            ChatUsersViewModel chats = new ChatUsersViewModel(graph.chatUserResultHolder.get());
            ChatUserRequest page = new ChatUserRequest();
            page.setPageSize(10);
            page.setPageNumber(0);
            page.setSearchInput("");
            chats.fetchChatUser(new Request<>(new Payload<>(page)));
            ChatUserResponse list = await(chats.getChatUsersResponse());
            assertEquals(1, list.getUserChatList().size());
            UserChat chat = list.getUserChatList().get(0);
            assertEquals("Grace", chat.getTarget().getFirstName());
            assertEquals("Yes, I will be there at ten.", chat.getMessage());

            // The conversation, as ChatConversationFragment.getChatMessages asks for it.
            ChatMessagesViewModel messages = new ChatMessagesViewModel(graph.chatMessagesSource.get());
            ChatMessagesRequest read = new ChatMessagesRequest();
            read.setChatId(chat.getChat());
            read.setTarget(grace.id);
            read.setCurrentPage(0);
            read.setLimit(20);
            messages.getChatMessages(new Request<>(new Payload<>(read)), ada.id);
            ChatMessagesResponse conversation = await(messages.getChatMessagesResponse());
            assertEquals(2, conversation.getList().size());
            assertEquals("Will you come to the compiler workshop?", conversation.getList().get(1).getInfo());

            // Ada answers, as ChatConversationFragment sends a text.
            SendMessagesViewModel send = new SendMessagesViewModel(graph.sendMessageResultHolder.get());
            SendMessageRequest text = new SendMessageRequest();
            text.setChatId(chat.getChat());
            text.setSendTo(grace.id);
            text.setMessage("Shall we meet after it?");
            send.sendMessages(new Request<>(new Payload<>(text)));
            // The conversation screen reads the reply as a state with no message to map.
            assertNotNull(await(send.getSendMessageResponse()));
            JsonObject stored = server.db().collection("chats").get(0).getAsJsonObject();
            JsonElement last = stored.getAsJsonArray("messages").get(2);
            assertEquals("Shall we meet after it?", last.getAsJsonObject().get("info").getAsString());

            // Grace's app gets it on her chat channel.
            BroadcastEvent event = null;
            for (long end = System.currentTimeMillis() + 10_000; event == null && System.currentTimeMillis() < end; ) {
                BroadcastEvent next = subscriber.received.poll(100, TimeUnit.MILLISECONDS);
                if (next != null && next.getData().getString("to").equals("chat_" + grace.id + "_101")) {
                    event = next;
                }
            }
            assertNotNull("no chat message on Grace's channel", event);
            assertEquals("Shall we meet after it?",
                    event.getData().getJSONObject("data").getJSONObject("payload").getString("message"));

            // A reaction on Grace's message, as EmojiReactionListener sends it.
            SetReactionViewModel react = new SetReactionViewModel(graph.setReactionUseCase.get());
            SetReactionRequest reaction = new SetReactionRequest();
            reaction.setAction(1);
            reaction.setMessageId(conversation.getList().get(1).getId());
            reaction.setReaction(2);
            react.setChatReactionData(new Request<>(new Payload<>(reaction)));
            assertEquals(1, await(react.getSetReactionResponse()).get(0).getReactions().get(0).getCount());

            // A new chat: the people Ada can write to, as the new-chat search asks for them.
            UsersViewModel users = new UsersViewModel(graph.usersStateHolder.get());
            UsersRequest people = new UsersRequest();
            people.setCurrentPage(0);
            people.setLimit(10);
            people.setInput("");
            people.setShowLoggedinUser(false);
            people.setSorting(1);
            users.fetchAllUsers(new Request<>(new Payload<>(people)));
            assertEquals(2, await(users.getUsersResponse()).getUserList().size());

            // Clearing the conversation, then deleting it from the list.
            DeleteChatViewModel delete = new DeleteChatViewModel(graph.deleteChatUseCase.get(), graph.deleteChatDataUseCase.get());
            DeleteChatDataRequest clear = new DeleteChatDataRequest();
            clear.setChatId(chat.getChat());
            delete.setChatData(new Request<>(new Payload<>(clear)));
            await(delete.getDeleteChatDataResponse());
            assertEquals(0, stored.getAsJsonArray("messages").size());
            DeleteChatRequest remove = new DeleteChatRequest();
            remove.setChatIds(java.util.Collections.singletonList(chat.getChat()));
            delete.deleteChat(new Request<>(new Payload<>(remove)));
            await(delete.getDeleteChatResponse());
            chats.getChatUsersResponse().setValue(null);
            chats.fetchChatUser(new Request<>(new Payload<>(page)));
            assertEquals(0, await(chats.getChatUsersResponse()).getUserChatList().size());
        } finally {
            if (connector != null) {
                connector.disconnect();
            }
            SocketHelper.socket = null;
            EventBus.getDefault().unregister(subscriber);
            server.stop();
        }
    }
}
