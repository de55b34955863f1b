/*
 * Stand-in for the Giphy SDK's API client (com.giphy.sdk.core.network.api.GPHApiClient), an outside
 * SDK with no served package. The app's code reaches only its network session under the name the
 * app's build gave it, b, and that session's executor, d(). There is no GIPHY service here: the
 * client makes no requests, and its executor runs tasks on the main thread, where the SDK delivers
 * its results.
 */
package com.giphy.sdk.core.network.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class GPHApiClient(val apiKey: String) {

    /** The client's network session (networkSession). */
    @JvmField
    val b: NetworkSession = NetworkSession()

    class NetworkSession {
        private val executor = Executor { task -> Handler(Looper.getMainLooper()).post(task) }

        /** The executor that delivers results (networkRequestExecutor). */
        fun d(): Executor = executor
    }
}
