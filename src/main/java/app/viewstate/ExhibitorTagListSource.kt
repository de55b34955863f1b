package app.viewstate

import app.dorterex.repo.ExhibitorTagSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse

class ExhibitorTagListSource constructor(private val repository: ExhibitorTagSource){
    /**
     * Sealed, so an exhaustive when over these results must handle all four cases.
     */
    sealed class ExhibitorTagListResult{
        data class Success(val exhibitorTagListResponse: CommonResponse<ExhibitorTagListResponse>): ExhibitorTagListResult()
        /**
         * Unlike Success, this carries the bare response without the CommonResponse wrapper.
         */
        data class SuccessFromDB(val exhibitorTagListResponse: ExhibitorTagListResponse): ExhibitorTagListResult()
        data class Failure(val throwable: Throwable): ExhibitorTagListResult()
        object Loading: ExhibitorTagListResult()
    }
}
