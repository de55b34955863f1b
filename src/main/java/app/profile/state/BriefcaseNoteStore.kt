/*
 * Pairs an injected briefcase API with the states a briefcase note request can report.
 */
package app.profile.state

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseNoteResponse
import javax.inject.Inject

class BriefcaseNoteStore @Inject constructor(val briefcaseNoteApi: BriefcaseApi) {

    sealed class BriefcaseNoteState {
        data class Success(val briefcaseNoteResponse: CommonResponse<BriefcaseNoteResponse>) :
            BriefcaseNoteState()

        data class Failure(val throwable: Throwable) : BriefcaseNoteState()
        /**
         * Only the loading case is an object; success and failure are data classes because each
         * carries a payload.
         */
        object BriefcaseNoteLoading : BriefcaseNoteState()
    }
}
