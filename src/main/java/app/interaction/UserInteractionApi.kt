/*
 * Declares how user interactions reach the server: posting a wrapped request that a url key
 * selects, and fetching by url and type.
 */
package app.interaction

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse

interface UserInteractionApi {


  fun postInteraction(
    interaction: Request<UserInteractionRequest>,
    url: String
  ): k_2<CommonResponse<UserInteractionResponse>>


  fun fetchInteraction(url: String, type: String): k_2<CommonResponse<UserInteractionResponse>>

}
