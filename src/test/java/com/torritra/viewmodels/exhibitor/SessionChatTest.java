package com.torritra.viewmodels.exhibitor;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.dorterex.repo.GroupChatRepository;
import app.viewstate.GroupChatUseCase;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.dorteRex.LiveChatRequest;
import com.torritra.models.dorteRex.MessagesItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * A session's chat through GroupChatViewModel, made as the app's graph makes it, against the
 * stand-in server: a message sent as ChatInputClickListener sends it is in the list the chat
 * fragment loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionChatTest {

    @Test
    public void sendThenList() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            String token = server.db().signIn(server.db().account("ada@example.com"));
            // The access token goes in the Authorization header, as app.net.HeaderInterceptor sends it.
            r_2 api = new r_2(new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().addHeader("Authorization", token).build())));
            GroupChatViewModel chat = new GroupChatViewModel(new GroupChatUseCase(new GroupChatRepository(api)));

            // Send, as ChatInputClickListener does in a session (type 3).
            LiveChatRequest message = new LiveChatRequest();
            message.setModuleId(301);
            message.setType("SESSION");
            message.setMessage("Hello from the back row");
            chat.getGroupChatUseCase().getRepository().sendGroupChatMessage(new Request<>(new Payload<>(message)), 3).blockingGet();

            // The messages, as GroupChatFragment.fetchMessageList asks for them.
            LiveChatRequest page = new LiveChatRequest();
            page.setCurrentPage(0);
            page.setLimit(20);
            page.setModuleId(301);
            page.setType("SESSION");
            page.setLastMessageTime(System.currentTimeMillis());
            chat.fetchGroupChatList(ApplicationProvider.getApplicationContext(), new Request<>(new Payload<>(page)), 3);
            List<MessagesItem> messages = await(chat.getGroupChatListResponse(), chat.getErrorResponse()).getSuccess().getData().getMessages();
            assertEquals(1, messages.size());
            assertEquals("Hello from the back row", messages.get(0).getMessage());
            assertEquals("Ada", messages.get(0).getFirstName());
        } finally {
            server.stop();
        }
    }
}
