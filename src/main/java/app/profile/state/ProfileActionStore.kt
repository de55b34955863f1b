/*
 * Groups four independent sealed state families around one injected briefcase API: logout, web
 * settings, ticket invoice and ticket download. Each family has the same shape: a Success data
 * class wrapping a CommonResponse, a Failure holding the Throwable, and a singleton loading
 * object. This lets each request's progress be tracked on its own.
 */
package app.profile.state

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import javax.inject.Inject

class ProfileActionStore @Inject constructor(val profileApi: BriefcaseApi) {

    sealed class UserLogoutState {
        /**
         * Typed as CommonResponse<Any>, so the response body is not bound to a specific model.
         */
        data class Success(val userLogoutResponse: CommonResponse<Any>) : UserLogoutState()
        data class Failure(val throwable: Throwable) : UserLogoutState()
        object UserLogoutLoading : UserLogoutState()
    }

    sealed class WebSettingsState {
        data class Success(val webSettingsResponse: CommonResponse<WebSettings>) :
            WebSettingsState()

        data class Failure(val throwable: Throwable) : WebSettingsState()
        object WebSettingsLoading : WebSettingsState()
    }

    sealed class TicketInvoiceState {
        data class Success(val ticketInvoiceResponse: CommonResponse<TicketInvoiceResponse>) :
            TicketInvoiceState()

        data class Failure(val throwable: Throwable) : TicketInvoiceState()
        object TicketInvoiceLoading : TicketInvoiceState()
    }

    sealed class TicketDownloadState {
        data class Success(
            val ticketDownloadResponse: CommonResponse<BriefcaseFileDownloadResponse>
        ) : TicketDownloadState()

        data class Failure(val throwable: Throwable) : TicketDownloadState()
        object TicketDownloadLoading : TicketDownloadState()
    }
}
