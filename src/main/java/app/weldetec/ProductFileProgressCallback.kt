/*
 * Reports upload progress. Each tick builds a ProductFilesModel from realFilename and progress and
 * passes it to BrochureFileProgressTask on the UI thread.
 */
package app.weldetec


import app.callback.IndexCallback

import com.torritra.models.dorteRex.ProductFilesModel

class ProductFileProgressCallback(private val fragment: BrochureUploadFragment):IndexCallback {
    override fun onIndex(progress: Int) {
        var productFile = ProductFilesModel()
        productFile.real_filename = fragment.realFilename
        productFile.progress = progress
        // If the fragment is detached and activity is null, the update is skipped.
        fragment.activity?.runOnUiThread(BrochureFileProgressTask(fragment,productFile))
    }
}
