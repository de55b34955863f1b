/*
 * Maps each lounge call on LoungeApi to a stream of LoungeResult states. Each server method runs
 * the repository call through c, hands b a lambda that wraps the response in that call's own
 * success variant, and hands d a lambda that builds Failure from the throwable; getLounge reads
 * the stored tables instead. No method here builds Loading, so a caller that wants that state must
 * supply it.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import lounge.LoungeApi

class LoungeHolder(val repository: LoungeApi) {

    /**
     * Each call has its own success variant so one observer can tell tables, people and a join
     * apart; the two FromDB variants hold stored data without the CommonResponse wrapper.
     */
    sealed class LoungeResult {
        object Loading : LoungeResult()
        data class Success(val loungeResponse: CommonResponse<LoungeResponse>) : LoungeResult()
        data class SuccessJoinLounge(val loungeJoinResponse: CommonResponse<LoungeJoinResponse>) : LoungeResult()
        data class SuccessLoungePeople(val loungePeopleResponse: CommonResponse<LoungePeopleResponse>) : LoungeResult()
        data class SuccessFromDB(val loungeResponse: LoungeResponse) : LoungeResult()
        data class SuccessFromDBForLoungePeople(val loungeResponse: LoungePeopleResponse) : LoungeResult()
        data class Failure(val throwable: Throwable) : LoungeResult()
    }

    /**
     * The lounge's tables from the server: Success, or Failure.
     */
    fun loungeResponses(request: Request<LoungeRequest>): g_2<LoungeResult> =
        repository.fetchLounge(request).c().b<LoungeResult> { LoungeResult.Success(it) }
            .d { LoungeResult.Failure(it) }

    /**
     * The tables kept in the database.
     */
    fun getLounge(): g_2<LoungeResult> =
        g_2.of(repository.loungeSource().toObservable()).b<LoungeResult> { LoungeResult.SuccessFromDB(it) }
            .d { LoungeResult.Failure(it) }

    /**
     * A table's people from the server: SuccessLoungePeople, or Failure.
     */
    fun loungePeople(request: Request<LoungeJoinRequest>): g_2<LoungeResult> =
        repository.fetchLoungePeople(request).c().b<LoungeResult> { LoungeResult.SuccessLoungePeople(it) }
            .d { LoungeResult.Failure(it) }

    /**
     * Joining takes the same LoungeJoinRequest type as loungePeople, but its response arrives as
     * SuccessJoinLounge.
     */
    fun joinLounge(request: Request<LoungeJoinRequest>): g_2<LoungeResult> =
        repository.joinLounge(request).c().b<LoungeResult> { LoungeResult.SuccessJoinLounge(it) }
            .d { LoungeResult.Failure(it) }
}
