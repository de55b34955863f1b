package app.sheets

import android.app.Activity
import android.app.Dialog

/**
 * The sheet that reports a post (its base, ItemBottomSheetBase, injects it through
 * FragmentInjector); ResponseObserver2 reads the reported post's id, closes its progress dialog
 * and shows the server's answer on its host activity.
 */
class ReportPostSheet : ItemBottomSheetBase() {
    var postId: String = ""

    private var progressDialog: Dialog? = null

    fun getProgressDialog(): Dialog {
        return progressDialog ?: Dialog(requireActivity()).also { progressDialog = it }
    }

    fun getHostActivity(): Activity = requireActivity()
}
