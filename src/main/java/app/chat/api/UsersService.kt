/*
 * Passes a users request to ApiService.listUsers through the object held in apiHolder and returns
 * the result as it comes.
 */
package app.chat.api

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request

/**
 * The people a new chat can be started with.
 */
class UsersService(val apiHolder: r_2) {

    /**
     * The cast of apiHolder.i to ApiService is checked on each call.
     */
    fun fetchUsers(request: Request<UsersRequest>): k_2<CommonResponse<UsersResponse>> =
        (apiHolder.i as ApiService).listUsers(request)
}
