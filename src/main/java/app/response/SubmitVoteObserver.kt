package app.response

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse

/**
 * The answer to a poll vote (the polls tab's PollOptionListener observes it once): nothing is
 * shown here; the vote's counts reach the tab as the poll's VOTE event on the live socket.
 */
object SubmitVoteObserver : Observer<CommonResponse<SubmitVoteResponse>> {
    override fun onChanged(value: CommonResponse<SubmitVoteResponse>) {
    }
}
