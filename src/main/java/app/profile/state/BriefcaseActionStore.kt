/*
 * Pairs an injected briefcase API with the states a briefcase action request can report: success,
 * failure or loading.
 */
package app.profile.state

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseActionResponse
import javax.inject.Inject

class BriefcaseActionStore @Inject constructor(
    val briefcaseActionApi: BriefcaseApi
) {

    sealed class BriefcaseActionState {
        data class Success(val briefcaseFileActionResponse: CommonResponse<BriefcaseActionResponse>) :
            BriefcaseActionState()

        /**
         * Keeps the Throwable itself rather than a message, so the full error stays available.
         */
        data class Failure(val throwable: Throwable) : BriefcaseActionState()
        object BriefcaseActionLoading : BriefcaseActionState()
    }
}
