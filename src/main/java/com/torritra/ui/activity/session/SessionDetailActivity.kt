package com.torritra.ui.activity.session

import android.os.Bundle
import app.databinding.SessionDetailBinding2
import app.sessiondetail.BindingHostActivity
import com.torritra.dartmouthfest.R
import com.torritra.models.session.AgendaItemItem

/**
 * A session's own screen (activity_session_list_detail, bound by SessionDetailBinding2), opened
 * from the session sheet's join/watch button with the session's id, item, type, video and times
 * as extras. Written from its base, its binding and what its callers read: the extras are kept
 * under the names app/sessiondetail reads them by.
 */
class SessionDetailActivity : BindingHostActivity<SessionDetailBinding2>("SessionDetailActivity") {

    @JvmField var agendaId: String? = null
    @JvmField var agendaItem: AgendaItemItem? = null
    @JvmField var sessionType: String? = null
    @JvmField var videoType: String? = null
    @JvmField var videoId: String? = null
    @JvmField var isHost = false
    @JvmField var sessionStartMillis = 0L
    @JvmField var sessionEndMillis = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_session_list_detail)
        agendaId = intent.getStringExtra("AgendaId")
        agendaItem = intent.getSerializableExtra("AGENDA_ITEM_ITEM") as AgendaItemItem?
        sessionType = intent.getStringExtra("SESSION_TYPE")
        videoType = intent.getStringExtra("SESSION_VIDEO_TYPE")
        videoId = intent.getStringExtra("SESSION_VIDEO_ID")
        isHost = intent.getBooleanExtra("IS_HOST", false)
        sessionStartMillis = (intent.getStringExtra("session_start_milli") ?: "0").toLong()
        sessionEndMillis = (intent.getStringExtra("session_end_milli") ?: "0").toLong()
    }

    companion object {
        /** Read by app/sessiondetail's listeners, which never use it. */
        const val REQUEST_CODE_UNUSED = 0
    }
}
