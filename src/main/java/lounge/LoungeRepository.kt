/*
 * Implements the lounge operations by sending network calls to the ApiService held by the client
 * and storage calls to the LoungeDao.
 */
package lounge

import androidx.lifecycle.ApiClient
import app.api.ApiService
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import app.dao.LoungeDao

class LoungeRepository(private val serviceHolder: ApiClient, private val delegate: LoungeDao) : LoungeApi {

  /**
   * Each remote call casts serviceHolder.service to ApiService at call time, so the client must
   * hold that type or the call throws ClassCastException.
   */
  override fun joinLounge(request: Request<LoungeJoinRequest>) = (serviceHolder.service as ApiService)
      .joinLounge(request)

  /**
   * The count comes from the DAO's deleteAll, whose return type must fit Single<Int> for this
   * override to compile.
   */
  override fun getLoungeCount() = delegate.deleteAll()

  override fun fetchLounge(request: Request<LoungeRequest>) = (serviceHolder.service as ApiService)
      .listLounges(request)

  override fun saveLounge(response: LoungeResponse?) = delegate.insertLounge(response)

  override fun fetchLoungePeople(request: Request<LoungeJoinRequest>) = (serviceHolder.service as ApiService)
      .getLounge(request)

  override fun saveLoungePeople(response: LoungePeopleResponse?) = delegate.insertLoungePeople(response)

  override fun loungeSource() = delegate.getLounge()

  override fun peopleSource() = delegate.getLoungePeople()

}
