/*
 * Backs ExhibitorTeamMemberSource: stored members go through ExhibitorTeamMemberDao's
 * insertMembers and getAllMembers, and fetch goes through ApiService.listExhibitorTeamMembers.
 * Each method returns its collaborator's stream directly and adds no error handling, so errors
 * reach the subscriber as emitted.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.ExhibitorTeamMemberDao
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

class ExhibitorTeamMemberDataSource(
    private val apiHolder: r_2,
    private val localSource: ExhibitorTeamMemberDao
) : ExhibitorTeamMemberSource {

    override fun count(): Single<Int> {
        return localSource.deleteAllMembers()
    }

    override fun insert(response: ExhibitorTeamMemberResponse): DataStream<Long> {
        return localSource.insertMembers(response)
    }

    /**
     * The cast of apiHolder.i runs on each call and throws ClassCastException if the object is not
     * an ApiService.
     */
    override fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>> {
        return (apiHolder.i as ApiService).listExhibitorTeamMembers(exhibitorListRequest)
    }


    override fun getAll(): DataStream<ExhibitorTeamMemberResponse> {
        return localSource.getAllMembers()
    }
}
