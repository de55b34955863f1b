/*
 * Pairs an injected cover images repository, held in a field named coverImagesApi, with the states
 * a cover images request can report.
 */
package app.profile.state

import app.repository.CoverImagesRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImages
import javax.inject.Inject

class CoverImagesStore @Inject constructor(val coverImagesApi: CoverImagesRepository) {

    sealed class CoverImagesState {
        data class Success(val coverImagesListResponse: CommonResponse<CoverImages>) : CoverImagesState()
        data class Failure(val throwable: Throwable) : CoverImagesState()
        object CoverImagesLoading : CoverImagesState()
    }
}
