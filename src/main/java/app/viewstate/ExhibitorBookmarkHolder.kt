/*
 * Holds the exhibitor bookmark source and declares the bookmark screen states; no method here
 * produces them.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import app.dorterex.repo.ExhibitorBookmarkSource

class ExhibitorBookmarkHolder(
    val repository: ExhibitorBookmarkSource
){

    sealed class ExhibitorBookmarkResult {
        object Loading : ExhibitorBookmarkResult()
        data class Success(val ExhibitorBookmarkResponse: CommonResponse<ExhibitorBookmarkResponse>) : ExhibitorBookmarkResult()
        /**
         * Unlike Success, the stored copy is the bare response, without the CommonResponse
         * wrapper.
         */
        data class SuccessFromDB(val ExhibitorBookmarkResponse: ExhibitorBookmarkResponse): ExhibitorBookmarkResult()
        data class Failure(val throwable: Throwable) : ExhibitorBookmarkResult()
    }
}
