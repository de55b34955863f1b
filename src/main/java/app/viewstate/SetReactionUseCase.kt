/*
 * Declares the states of setting a reaction. Success keeps a CommonArrayResponse of
 * SetReactionResponse, Failure keeps the Throwable, and Loading is one shared object.
 */
package app.viewstate

import app.chat.api.ChatService
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse

class SetReactionUseCase(val service: ChatService) {

    sealed class SetReactionResult {
        object Loading : SetReactionResult()

        data class Success(
            val setReactionResponse: CommonArrayResponse<SetReactionResponse>
        ) : SetReactionResult()


        data class Failure(
            val throwable: Throwable
        ) : SetReactionResult()
    }

}
