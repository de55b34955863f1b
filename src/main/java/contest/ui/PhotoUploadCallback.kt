package contest.ui

import android.view.View
import app.callback.UrlCallback
import app.util2.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * The upload of an entry's photo (CreateContestFragment): a failure hides the preview and stops
 * posting; once uploaded, the photo's file name is kept and the entry can be posted if its text
 * is long enough.
 */
class PhotoUploadCallback(private val p: CreateContestFragment) : UrlCallback {

    override fun onUrl(message: String) {
        if (p.isAdded) {
            AppUtils.showErrorMessage(p.requireActivity(), null, message)
            p.binding?.relativeLayout?.visibility = View.GONE
            (p.activity as ContestNavigationActivity).setPostEnabled(false)
            p.binding?.progressBar?.visibility = View.GONE
        }
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        p.photoFileName = urlData.fileName
        if (urlData.width != null) {
            p.fileWidth = urlData.width
        }
        val enoughText = p.binding?.searchEditText?.text.toString().trim().length >= p.minChars
        (p.activity as? ContestNavigationActivity)?.setPostEnabled(enoughText)
        p.binding?.progressBar?.visibility = View.GONE
    }
}
