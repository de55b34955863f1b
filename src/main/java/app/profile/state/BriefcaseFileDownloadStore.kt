/*
 * Keeps the briefcase API private and declares the states a file download request can report;
 * because the state class is sealed, a when over it can cover all three cases without an else
 * branch.
 */
package app.profile.state

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import javax.inject.Inject

class BriefcaseFileDownloadStore @Inject constructor(private val briefcaseDownloadApi: BriefcaseApi) {

    sealed class BriefcaseFileDownloadState {
        data class Success(
            val briefcaseDownloadResponse: CommonResponse<BriefcaseFileDownloadResponse>
        ) :
            BriefcaseFileDownloadState()

        data class Failure(val throwable: Throwable) :
            BriefcaseFileDownloadState()

        object BriefcaseFileDownloadLoading : BriefcaseFileDownloadState()
    }
}
