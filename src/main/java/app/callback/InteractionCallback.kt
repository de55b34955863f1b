/*
 * Listener receiving a loaded user interaction response wrapped in CommonResponse.
 */
package app.callback

import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

interface InteractionCallback {

    fun onInteractionLoaded(value: CommonResponse<UserInteractionResponse>)
}
