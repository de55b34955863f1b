package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/**
 * The tickets screen's answer to the invoice download: the file's address is opened, as the
 * sections screen opens a download (app.blockedusers.ResponseObserver, kind 5). The tab's own
 * observer (app.weldetec.FilesListObserver) is not in the tree.
 */
class TicketInvoiceFileObserver(private val fragment: TicketInvoiceFragment) : Observer<BriefcaseFileDownloadResponse?> {
    override fun onChanged(response: BriefcaseFileDownloadResponse?) {
        response?.file?.let {
            AppUtils.openFile(fragment.requireActivity(), it)
        }
    }
}
