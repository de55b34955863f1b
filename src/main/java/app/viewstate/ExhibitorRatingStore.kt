/*
 * Declares the states of an exhibitor rating call and a store that holds an ExhibitorRatingSource
 * but defines no operations.
 */
package app.viewstate

import app.dorterex.repo.ExhibitorRatingSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

sealed class ExhibitorRatingResult {
    object Loading : ExhibitorRatingResult()
    /**
     * Holds the bare response, unlike Success, which keeps the CommonResponse wrapper.
     */
    data class SuccessFromDB(val exhibitorRatingResponse: ExhibitorRatingResponse) :
        ExhibitorRatingResult()

    data class Success(val exhibitorRatingResponse: CommonResponse<ExhibitorRatingResponse>) :
        ExhibitorRatingResult()

    data class Failure(val throwable: Throwable) : ExhibitorRatingResult()
}

class ExhibitorRatingStore(
    val repository: ExhibitorRatingSource
) {

}
