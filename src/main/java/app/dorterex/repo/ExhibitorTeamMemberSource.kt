/*
 * Team member contract: fetch turns a Request<ExhibitorListRequest> into a Single of
 * CommonResponse, while insert and getAll handle one ExhibitorTeamMemberResponse at a time through
 * DataStream, RxJava's Maybe.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

interface ExhibitorTeamMemberSource {
    fun count(): Single<Int>
    fun insert(response: ExhibitorTeamMemberResponse): DataStream<Long>
    fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>>
    fun getAll(): DataStream<ExhibitorTeamMemberResponse>
}
