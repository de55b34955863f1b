package app.bookmarks

import android.view.View
import android.widget.PopupWindow
import app.profile.state.ProfileActionStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.TicketInvoiceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable

/**
 * The invoice popup's download entry. From app.sheets.MultiClickListener, kind 5: the invoice's
 * fields, the event's logo (lastSearchText) and name (searchText) and the currency sign are sent
 * for the invoice file (ticket/download, the api's downloadInvoice); its states reach
 * briefcaseDownloadResponse as app.profile.observers.ProfileBriefcaseConsumer (kind 2) hands them
 * on.
 */
class TicketInvoiceDownloadClickListener(
    private val popupWindow: PopupWindow,
    private val ticketInvoiceFragment: TicketInvoiceFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!popupWindow.isShowing) {
            return
        }
        popupWindow.dismiss()
        val loaded = ticketInvoiceFragment.ticketInvoiceResponse
        val ticketInvoiceResponse = TicketInvoiceResponse()
        ticketInvoiceResponse.discount = loaded?.discount
        ticketInvoiceResponse.invoiceDate = loaded?.invoiceDate
        ticketInvoiceResponse.invoiceNo = loaded?.invoiceNo
        ticketInvoiceResponse.invoiceTo = loaded?.invoiceTo
        ticketInvoiceResponse.processingFee = loaded?.processingFee
        ticketInvoiceResponse.quantity = loaded?.quantity
        ticketInvoiceResponse.subtotal = loaded?.subtotal
        ticketInvoiceResponse.tickets = loaded?.tickets
        ticketInvoiceResponse.eventLogo = ticketInvoiceFragment.lastSearchText
        ticketInvoiceResponse.eventName = ticketInvoiceFragment.searchText
        ticketInvoiceResponse.sign = loaded?.currency?.symbol

        val profileViewModel = ticketInvoiceFragment.profileViewModel
        addDisposable(
            profileViewModel.profileSectionsUseCase.profileApi
                .downloadInvoice(Request(Payload(ticketInvoiceResponse)))
                .toObservable()
                .map<ProfileActionStore.TicketDownloadState> { ProfileActionStore.TicketDownloadState.Success(it) }
                .onErrorReturn { ProfileActionStore.TicketDownloadState.Failure(it) }
                .startWith(ProfileActionStore.TicketDownloadState.TicketDownloadLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is ProfileActionStore.TicketDownloadState.TicketDownloadLoading -> profileViewModel.loading.value = true
                        is ProfileActionStore.TicketDownloadState.Success ->
                            profileViewModel.briefcaseDownloadResponse.value = state.ticketDownloadResponse.success?.data
                        is ProfileActionStore.TicketDownloadState.Failure -> profileViewModel.error.value = errorOf(state.throwable)
                    }
                },
            profileViewModel.disposables
        )
    }
}
