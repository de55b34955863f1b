package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest

//Remote
class ActionPollService(private val apiHolder: r_2) {

    /** A host's action on a poll (LIVE, EDIT, DELETE, ...): a session's through poll/action, others through common/action/poll. */
    fun actOnPoll(request: Request<PollRequest>, mode: String): k_2<CommonResponse<ActionPollResponse>> =
        if (mode == "SESSION") {
            (apiHolder.i as ApiService).actPoll(request)
        } else {
            (apiHolder.i as ApiService).actOnPoll(request)
        }
}
