package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest

//Remote
class PollRepository(private val apiHolder: r_2) {

    /** Creates a poll: a session's through poll/live-agenda/create, others through common/create/poll. */
    fun createPoll(request: Request<PollRequest>, mode: String): k_2<CommonResponse<CreatePollResponse>> =
        if (mode == "SESSION") {
            (apiHolder.i as ApiService).createPollLiveAgenda(request)
        } else {
            (apiHolder.i as ApiService).createCommonPoll(request)
        }
}
