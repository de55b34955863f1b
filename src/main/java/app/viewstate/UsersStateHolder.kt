/*
 * Declares the load states for a users list: Loading, Success holding the wrapped UsersResponse,
 * and Failure holding its cause. The class keeps a UsersService, but no method here produces these
 * states.
 */
package app.viewstate

import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import app.chat.api.UsersService

class UsersStateHolder(val repository: UsersService) {

    sealed class UsersState {
        object Loading : UsersState()

        data class Success(val usersResponse: CommonResponse<UsersResponse>) : UsersState()

        data class Failure(val throwable: Throwable) :
            UsersState()
    }
}
