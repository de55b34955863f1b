package app.weldetec

import com.torritra.models.dorteRex.ProductFilesModel

/**
 * A brochure file's upload progress shown in its row (androidx.constraintlayout.motion.widget
 * .TaskRunnable, its BrochureUploadFragment progress case): uploading stays disabled, and the last
 * entry, the file being uploaded, is replaced with the model and redrawn. The merged case named
 * the list productFiles, the adapter productAdapter and the button uploadButton; they are the
 * screen's selectedFiles, adapter and the binding's footerLayout.
 */
class BrochureFileProgressTask(
    private val fragment: BrochureUploadFragment,
    private val productFilesModel: ProductFilesModel
) : Runnable {
    override fun run() {
        fragment.binding.footerLayout.isEnabled = false
        fragment.selectedFiles[fragment.selectedFiles.size - 1] = productFilesModel
        fragment.adapter?.notifyItemChanged(fragment.selectedFiles.size - 1)
    }
}
