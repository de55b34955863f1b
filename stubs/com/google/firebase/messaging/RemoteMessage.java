/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessaging): a push message,
 * with its sender, its data payload and, where it has one, its notification.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public final class RemoteMessage {

    private final String from;

    private final Map<String, String> data;

    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data != null ? data : Collections.emptyMap();
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification part of a message. */
    public static final class Notification {

        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
