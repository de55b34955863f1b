/*
 * Backs ExhibitorRatingSource, storing and reading ratings through ExhibitorRatingDataAccess and
 * routing the two request methods to ApiService. Both request methods take the same
 * Request<ExhibitorListRequest> and differ only in which ApiService method receives it, so
 * choosing the right one is the caller's job.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.ExhibitorRatingDataAccess
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

class ExhibitorRatingDataSource(
    private val apiHolder: r_2, private val localSource: ExhibitorRatingDataAccess
) : ExhibitorRatingSource {

    override fun count(): Single<Int> {
        return localSource.deleteAllRatings()
    }

    override fun insert(response: ExhibitorRatingResponse): DataStream<Long> {
        return localSource.insertRating(response)
    }

    override fun getAll(): DataStream<ExhibitorRatingResponse> {
        return localSource.getRating()
    }

    override fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>> {
        // The request goes to addExhibitorRating and the response is returned to the caller, not
        // stored.
        return (apiHolder.i as ApiService).addExhibitorRating(exhibitorListRequest)
    }

    override fun fetchPage(page: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>> {
        return (apiHolder.i as ApiService).updateAttendeeLeadStatus(page)
    }

}
