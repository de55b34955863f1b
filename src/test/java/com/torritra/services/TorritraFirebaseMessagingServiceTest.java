/*
 * Delivers push intents straight to TorritraFirebaseMessagingService through Robolectric's service
 * controller, then checks what each one leaves behind. A message should leave one posted
 * notification whose content intent targets ViewAllNavigationActivity. A new token should end up
 * saved in SecurePrefs. The logged-in flag is written to SecurePrefs before the first delivery,
 * and the same prefs instance is read back for the token.
 */
package com.torritra.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.util2.SecurePrefs;
import com.torritra.ui.activity.ViewAllNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Push messages: for a logged-in user a message becomes a notification that
 * opens ViewAllNavigationActivity at the section it points to; a new token is stored. The
 * messages reach the service as the push service hands them over (stand-in in stubs/).
 */
@RunWith(RobolectricTestRunner.class)
public class TorritraFirebaseMessagingServiceTest {

    @Test
    public void aMessageBecomesANotificationAndANewTokenIsStored() {
        Context app = ApplicationProvider.getApplicationContext();
        // Set before the service is built, so the flag is already in place when the message is
        // handled.
        SecurePrefs.getInstance(app).putBoolean("IsLoggedIn", true);

        // The data keys travel as plain extras on the RECEIVE action. "custom" holds JSON whose
        // contextId is expected to reappear as the CONTEXT_ID extra of the notification's intent.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "dartmouthfest")
                .putExtra("title", "<b>Opening keynote</b>")
                .putExtra("body", "starts in 10 minutes")
                .putExtra("context", "AGENDA")
                .putExtra("id", "64f0ee0000000000000000e2")
                .putExtra("event_id", "101")
                .putExtra("custom", "{\"contextId\": \"301\"}");
        // create() then startCommand(0, 1) passes the intent to onStartCommand with no flags and
        // start id 1, which is what makes the service handle the message.
        Robolectric.buildService(TorritraFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The title went in wrapped in bold tags and must come out as bare text.
        assertEquals("Opening keynote", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The PendingIntent's saved Intent is the one a tap on the notification would launch.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ViewAllNavigationActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("AGENDA", opens.getStringExtra("CONTEXT"));
        assertEquals("301", opens.getStringExtra("CONTEXT_ID"));

        // A second service instance, with start id 2, handles the token action. The "" default on
        // the read makes a token that was never saved fail the comparison.
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-1");
        Robolectric.buildService(TorritraFirebaseMessagingService.class, newToken).create().startCommand(0, 2);
        assertEquals("device-token-1", SecurePrefs.getInstance(app).getString("DeviceToken", ""));
    }
}
