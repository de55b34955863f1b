/*
 * Does nothing when loading starts; when it finishes, asks the fragment to perform "REMOVE" on the
 * captured file.
 */
package app.bookmarks

import app.callback.LoadingCallback
import com.torritra.models.dorteRex.ProductFilesModel

class RemoveFileCallback(
    private val fragment: FileAndDocumentsFragment,
    private val currentFile: ProductFilesModel
) : LoadingCallback {

    override fun onStarted() {
        // No action needed
    }

    override fun onFinished() {
        fragment.performFileAction(currentFile, "REMOVE")
    }
}
