/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging. The served firebase-messaging cannot
 * be used: the app asks getToken() for a task, and the real client
 * needs a Firebase project and Google's servers to register. Here the device's registration token
 * is made on this device, once per run of the program, and the task completes with it at once.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The registration token, as a completed task. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
