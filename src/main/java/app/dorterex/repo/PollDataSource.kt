/*
 * Backs PollSource with PollListDao, imported as PollDao, for stored polls, and with ApiService
 * for fetching them, where a mode string picks one of two endpoints. Unlike the exhibitor sources,
 * Single here is io.reactivex.Single.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.PollListDao as PollDao
import io.reactivex.Maybe as DataStream
import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest

class PollDataSource(
    private val apiHolder: r_2,
    private val localSource: PollDao
) : PollSource {

    override fun count(): Single<Int> {
        return localSource.deleteAllPolls()
    }

    override fun insert(response: GetPollResponse): DataStream<Long> {
        return localSource.insertPoll(response)
    }

    /**
     * mode is checked with ==, which is case-sensitive String equality: "SESSION" calls
     * listLivePolls, while "session", "Session" or any other value falls through to
     * listCommonPolls.
     */
    override fun fetch(
        request: Request<PollRequest>,
        mode: String
    ): Single<CommonResponse<GetPollResponse>> {
        // Session polls are listed through their own endpoint
        val call: Single<CommonResponse<GetPollResponse>> =
            if (mode == "SESSION") {
                (apiHolder.i as ApiService).listLivePolls(request)
            } else {
                (apiHolder.i as ApiService).listCommonPolls(request)
            }
        return call
    }

    override fun getAll(): DataStream<GetPollResponse> {
        return localSource.getPolls()
    }

}
