/*
 * Handles the result of a brochure file upload. On error, it re-enables the footer and shows the
 * message. On success, it stores the returned file name, replaces the last entry of selectedFiles
 * with a model holding both names, and calls uploadFiles(0, false).
 */
package app.weldetec

import app.callback.UrlCallback
import app.util2.AppUtils

import com.torritra.models.image.UrlListsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity

class ProductFileUploadCallback(private val activity: BrochureUploadFragment): UrlCallback {
    override fun onUrl(error: String) {
        activity.binding.footerLayout.isEnabled = true
        AppUtils.showError(activity.activityToPass as WeldeTecActivity, null, error)

    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        // The !! throws NullPointerException if the returned item has no fileName.
        activity.filename = urlData.fileName!!
        val productFilesModel = ProductFilesModel()
        productFilesModel.real_filename = activity.realFilename
        productFilesModel.filename = activity.filename
        // Overwrites the last slot, so an empty selectedFiles throws IndexOutOfBoundsException
        // here.
        activity.selectedFiles.set(activity.selectedFiles.size - 1, productFilesModel)
        activity.uploadFiles(0, false)
    }
}
