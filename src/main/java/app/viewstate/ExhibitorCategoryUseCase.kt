package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import app.dorterex.repo.ExhibitorCategorySource

class ExhibitorCategoryUseCase(private val repository: ExhibitorCategorySource) {
    /**
     * Two success cases differ in payload: Success wraps the list in CommonResponse, SuccessFromDB
     * carries the bare list response.
     */
    sealed class ExhibitorCategoryState {
        object Idle : ExhibitorCategoryState()
        data class Success(val exhibitorCategoryListResponse: CommonResponse<ExhibitorCategoryListResponse>) : ExhibitorCategoryState()
        data class SuccessFromDB(val exhibitorCategoryListResponse: ExhibitorCategoryListResponse) : ExhibitorCategoryState()
        data class Failure(val throwable: Throwable) : ExhibitorCategoryState()
    }
}
