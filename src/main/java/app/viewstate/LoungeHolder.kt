package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import lounge.LoungeSource

class LoungeHolder(val repository: LoungeSource) {

    /**
     * Sealed, so a when must handle all seven states.
     */
    sealed class LoungeResult {
        object Loading : LoungeResult()
        data class Success(val loungeResponse: CommonResponse<LoungeResponse>) : LoungeResult()
        /**
         * The three network successes differ by payload type, so each needs its own case in a
         * when.
         */
        data class SuccessJoinLounge(val loungeJoinResponse: CommonResponse<LoungeJoinResponse>) : LoungeResult()
        data class SuccessLoungePeople(val loungePeopleResponse: CommonResponse<LoungePeopleResponse>) : LoungeResult()
        /**
         * Both FromDB cases hold bare responses, one for lounges and one for lounge people.
         */
        data class SuccessFromDB(val loungeResponse: LoungeResponse) : LoungeResult()
        data class SuccessFromDBForLoungePeople(val loungeResponse: LoungePeopleResponse) : LoungeResult()
        data class Failure(val throwable: Throwable) : LoungeResult()
    }
}
