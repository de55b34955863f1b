/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (see FirebaseMessaging): the
 * service that receives push messages and new registration tokens. Nothing reaches it from
 * Google's servers here; as with the real service, a message is delivered by starting the service
 * with an intent: action com.google.android.c2dm.intent.RECEIVE, whose string extras (other than
 * "from") are the message's data, reaches onMessageReceived; action
 * com.google.firebase.messaging.NEW_TOKEN with extra "token" reaches onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    /** A push message arrived. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** The device's registration token changed. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (!"from".equals(key) && value instanceof String) {
                    data.put(key, (String) value);
                }
            }
            onMessageReceived(new RemoteMessage(extras.getString("from"), data, null));
        } else if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
