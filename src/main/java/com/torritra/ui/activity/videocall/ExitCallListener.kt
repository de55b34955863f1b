/*
 * Implements LoadingCallback so that the video call screen logs an exit event and closes once
 * loading finishes. onStarted does nothing. onFinished reads the lounge id, the table name (null
 * when loungeTable is null) and the call duration from the activity, sends them in Amplitude mode,
 * then calls finish.
 */
package com.torritra.ui.activity.videocall

import android.os.Bundle
import app.callback.LoadingCallback
import com.facebook.appevents.a_2
import com.google.android.exoplayer2.ui.m_2
import com.torritra.analytics.AnalyticsEnum

class ExitCallListener(private val activity: VideoCallActivity) : LoadingCallback {
    override fun onStarted() {

    }

    override fun onFinished() {
        println("Something here finish 12")

        // Report leaving the lounge table, then close the call screen
        val bundle = Bundle()
        val jsonObject = a_2.a("source", "lounge")
        jsonObject.put("table id", activity.loungeId)
        jsonObject.put("table name", activity.loungeTable?.tableName)
        // The jsonObject that got the table fields above is passed as the event's properties,
        // together with an empty Bundle.
        m_2.a(jsonObject, "duration", activity.callDuration, 9).trackEvent(
            activity,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "exit from",
            "VideoCallActivity",
            bundle,
            jsonObject
        )

        activity.finish()

    }
}
