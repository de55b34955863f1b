/*
 * Holds an exhibitor team member source and the states a team request reports: loading, failure,
 * or success, either from the server wrapped in a common response or from local storage as the
 * bare response.
 */
package app.viewstate

import app.dorterex.repo.ExhibitorTeamMemberSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

class ExhibitorTeamSource constructor(val repository: ExhibitorTeamMemberSource){
    sealed class ExhibitorTeamResult{
        data class Success(val exhibitorTeamMemberResponse: CommonResponse<ExhibitorTeamMemberResponse>): ExhibitorTeamResult()
        data class SuccessFromDB(val exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse): ExhibitorTeamResult()
        data class Failure(val throwable: Throwable): ExhibitorTeamResult()
        object Loading: ExhibitorTeamResult()
    }
}
