package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/** The tickets screen's errors. From app.feeds2.ResponseDispatcher, kind 22: the error is shown. */
class TicketInvoiceErrorObserver(private val frag: TicketInvoiceFragment) : Observer<Error?> {
    override fun onChanged(err: Error?) {
        err?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
    }
}
