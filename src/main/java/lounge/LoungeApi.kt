/*
 * Declares the lounge operations, split into remote calls typed by the Single alias and local
 * storage typed as Maybe. Fetched lounge and people responses can be saved locally and later read
 * back through the two source streams.
 */
package lounge

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single

interface LoungeApi {

  fun joinLounge(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>>

  fun getLoungeCount(): Single<Int>

  fun fetchLounge(request: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>>

  /**
   * Both save methods accept a null response and report a Long through a Maybe.
   */
  fun saveLounge(response: LoungeResponse?): DataStream<Long>

  fun fetchLoungePeople(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>>

  fun saveLoungePeople(response: LoungePeopleResponse?): DataStream<Long>

  /**
   * The source streams read back what the save methods stored, so they are separate from the
   * network fetches.
   */
  fun loungeSource(): DataStream<LoungeResponse>

  fun peopleSource(): DataStream<LoungePeopleResponse>
}
