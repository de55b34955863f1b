package app.weldetec

import app.callback.UrlCallback
import app.util2.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.weldetec.WeldeTecActivity

class UploadResultCallback(private val owner: AddProductImageFragment) : UrlCallback {

    /**
     * On success the returned file name is stored in AppUtils.userName and the loading dialog is
     * closed; a null fileName throws.
     */
    override fun onUrlListLoaded(urlData: UrlListsItem) {
        val fileName = urlData.fileName!!
        AppUtils.userName = fileName
        val e = (owner.activityToPass as WeldeTecActivity).loadingDialog
        e?.dismiss()

    }

    /**
     * On failure the dialog is closed and the message is shown; activityToPass must be an
     * WeldeTecActivity or the cast throws.
     */
    override fun onUrl(message: String) {
        (owner.activityToPass as WeldeTecActivity).loadingDialog?.dismiss()
        AppUtils.showError(owner.requireActivity(),
            null,
            message
        )
    }

}
