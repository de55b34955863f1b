/*
 * Runs the notification ViewModels against a StandInServer: one NotificationApiImpl on a signed-in
 * handle feeds NotificationViewModel through NotificationStateHolder and
 * NotificationMarkReadViewModel through UserMarkReadInteractor. One test loads a page, marks
 * everything read, checks the records the server stored and reloads. The other clears a mark-read
 * ViewModel through a ViewModelStore. Each test stops the server in finally, so a failed assertion
 * does not leave it running.
 */
package com.torritra.viewmodels.notification;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.notification.NotificationApiImpl;
import app.viewstate.NotificationStateHolder;
import app.viewstate.UserMarkReadInteractor;

import com.google.gson.JsonElement;
import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.notification.NotificationRequest;
import com.torritra.models.notification.NotificationResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * Notifications: the signed-in user's list (newest first, two unread), then "mark all as read",
 * which the server stores: the list shows none unread after. A cleared mark-read ViewModel lets
 * its request go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationViewModelTest {

    @Test
    public void listsAndMarksRead() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            r_2 api = signedIn(server, "ada@example.com");
            // Both ViewModels share this one source, so the reload after mark-read goes to the
            // same server as the same user.
            NotificationApiImpl source = new NotificationApiImpl(api, AppDatabase.build(app).notificationDao());
            NotificationViewModel list = new NotificationViewModel(new NotificationStateHolder(source));
            NotificationMarkReadViewModel markRead = new NotificationMarkReadViewModel(new UserMarkReadInteractor(source));

            // As NotificationBottomSheet.loadNotifications asks for the first page.
            NotificationRequest page = new NotificationRequest();
            page.setCurrentPage(0);
            page.setLimit(10);
            list.getNotificationList(true, new Request<>(new Payload<>(page)));
            NotificationResponse first = await(list.getNotificationResponse()).getSuccess().getData();
            assertEquals(3, first.getList().size());
            assertEquals(Integer.valueOf(2), first.getUnread());
            assertEquals("Opening keynote starts in 10 minutes", first.getList().get(0).getSimpleText());

            // Mark all as read, as the sheet's "mark as read" sends it.
            markRead.markAsReadNotification(new Request<>());
            // The request has no payload, and a TRUE status only says the server accepted it. The
            // loop below reads the server's own collection to confirm that the change was stored.
            assertEquals(Boolean.TRUE, await(markRead.getMarkReadResponse()).getStatus());
            for (JsonElement item : server.db().collection("notifications")) {
                // Only entries for this user id are checked; notifications that belong to other
                // users may stay unread.
                if (item.getAsJsonObject().get("userId").getAsString().equals("64f0aa0000000000000000a1")) {
                    assertTrue(item.getAsJsonObject().get("isRead").getAsBoolean());
                }
            }
            // Resetting the LiveData to null drops the first page, so the next await sees the
            // reload and not the earlier response with two unread.
            list.getNotificationResponse().setValue(null);
            list.getNotificationList(true, new Request<>(new Payload<>(page)));
            // The request is the same as before and only the server-side read flags changed, so an
            // unread count of 0 shows that the list reads them back.
            assertEquals(Integer.valueOf(0), await(list.getNotificationResponse()).getSuccess().getData().getUnread());
        } finally {
            server.stop();
        }
    }

    /** A mark-read ViewModel cleared after its request has run lets the request's subscription go. */
    @Test
    public void aClearedMarkReadLetsItsRequestGo() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            NotificationMarkReadViewModel markRead = new NotificationMarkReadViewModel(new UserMarkReadInteractor(new NotificationApiImpl(
                    signedIn(server, "ada@example.com"), AppDatabase.build(ApplicationProvider.getApplicationContext()).notificationDao())));
            ViewModelStore store = new ViewModelStore();
            // Putting the ViewModel in a store lets store.clear() call its onCleared the way the
            // framework does when the owner goes away.
            store.put("markRead", markRead);

            markRead.markAsReadNotification(new Request<>());
            // Awaiting first makes sure the request has finished before the ViewModel is cleared.
            await(markRead.getMarkReadResponse());
            store.clear();
            // Zero held disposables means the container was emptied on clear, rather than keeping
            // the finished subscription.
            assertEquals(0, markRead.getDisposables().size());
        } finally {
            server.stop();
        }
    }
}
