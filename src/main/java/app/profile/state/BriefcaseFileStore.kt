/*
 * Pairs an injected briefcase API with the states a briefcase file listing can report.
 */
package app.profile.state

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileResponse
import javax.inject.Inject

class BriefcaseFileStore @Inject constructor(val briefcaseFileApi: BriefcaseApi) {

    sealed class BriefcaseFileState {
        /**
         * Being a data class, two Success values holding equal responses compare equal.
         */
        data class Success(val briefcaseFilesResponse: CommonResponse<BriefcaseFileResponse>) :
            BriefcaseFileState()

        data class Failure(val throwable: Throwable) : BriefcaseFileState()
        object BriefcaseFileLoading : BriefcaseFileState()
    }
}
