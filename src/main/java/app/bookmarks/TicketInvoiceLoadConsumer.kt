package app.bookmarks

import app.profile.state.ProfileActionStore
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer

/**
 * The ticket invoice's states, as app.profile.observers.ProfileInvoiceConsumer (kind 2) hands them
 * on: the invoice (or null) goes to ticketInvoiceResponse, a failure to error.
 */
class TicketInvoiceLoadConsumer(private val viewModel: ProfileSectionsViewModel) :
    Consumer<ProfileActionStore.TicketInvoiceState> {

    override fun accept(state: ProfileActionStore.TicketInvoiceState) {
        when (state) {
            is ProfileActionStore.TicketInvoiceState.TicketInvoiceLoading -> viewModel.loading.value = true
            is ProfileActionStore.TicketInvoiceState.Success ->
                viewModel.ticketInvoiceResponse.value = state.ticketInvoiceResponse.success?.data
            is ProfileActionStore.TicketInvoiceState.Failure -> viewModel.error.value = errorOf(state.throwable)
        }
    }
}

/** The HTTP status as code, otherwise an empty code, with the failure's message. */
internal fun errorOf(throwable: Throwable): com.torritra.models.error.Error {
    val error = com.torritra.models.error.Error()
    if (throwable is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
        error.code = throwable.code().toString()
        error.message = throwable.message()
    } else if (throwable is Exception) {
        error.code = ""
        error.message = throwable.message
    }
    return error
}
