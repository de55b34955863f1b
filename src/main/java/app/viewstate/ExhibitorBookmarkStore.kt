/*
 * Declares the states of an exhibitor bookmark removal and a store that holds an
 * ExhibitorRemoveBookmarkSource but defines no operations.
 */
package app.viewstate

import app.dorterex.repo.ExhibitorRemoveBookmarkSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

sealed class ExhibitorBookmarkResult {
    object Loading : ExhibitorBookmarkResult()
    /**
     * SuccessFromDB holds the bare response, while Success keeps the CommonResponse wrapper around
     * it.
     */
    data class SuccessFromDB(val ExhibitorRemoveBookmarkResponse: ExhibitorRemoveBookmarkResponse) : ExhibitorBookmarkResult()
    data class Success(val ExhibitorRemoveBookmarkResponse: CommonResponse<ExhibitorRemoveBookmarkResponse>) : ExhibitorBookmarkResult()
    data class Failure(val throwable: Throwable) : ExhibitorBookmarkResult()
}
class ExhibitorBookmarkStore(
    val repository: ExhibitorRemoveBookmarkSource
) {

}
