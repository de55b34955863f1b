package app.feed

import android.graphics.BitmapFactory
import android.view.View
import app.callback.UrlCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Handles an upload result; any message callback is treated as failure and disables submit.
 */
class ImageUploadCallback(
    val activity: FeedCreateActivity,
    val imagePath: String
) : UrlCallback {

    override fun onUrl(message: String) {
        with(activity) {
            hideProgressDialog()
            binding?.loadingBar?.visibility = View.GONE
            binding?.submitButton?.alpha = 0.5f
            binding?.submitButton?.setEnabled(false)
        }
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        with(activity) {
            fileName = urlData.fileName
            // The picked file's own path (inside with(activity) a bare imagePath would be the
            // activity's, which now holds the uploaded name). Returns null for an unreadable path,
            // and the size then stays unknown (null).
            val bitmap = BitmapFactory.decodeFile(this@ImageUploadCallback.imagePath)
            val size = bitmap?.height to bitmap?.width
            imageWidth = size.second
            imageHeight = size.first
            // Submit is enabled only with non-blank text and an uploaded file name.
            if (binding?.searchInput?.text.toString().trim().length > 0 && fileName != null) {
                binding?.submitButton?.alpha = 1.0f
                binding?.submitButton?.setEnabled(true)
            } else {
                binding?.submitButton?.alpha = 0.5f
                binding?.submitButton?.setEnabled(false)
            }
            hideProgressDialog()
            binding?.loadingBar?.visibility = View.GONE
        }
    }
}
