package app.feed

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * The link preview on the post screen (FeedCreateActivity's textChangeRunnable asks for it): the
 * post becomes a link post and the preview shows its title, description and image. (The shrunk
 * build had merged this observer into `app.response.ResponseObserver2` as its kind 4, which named
 * the screen's type hiddenFeedType and the preview's views by their layout ids: llLinkPreview,
 * tvLinkTitle, tvLinkDescription, ivBg and btnPost are the binding's listLayout, statusText,
 * subtitleText, coverImage and submitButton.)
 */
class FeedLinkPreviewObserver(private val activity: FeedCreateActivity) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val response = obj as CommonResponse<*>
        if (response.error == null && response.success != null) {
            if ((response.success?.data as PreviewLinkResponse?) != null) {
                activity.feedType = FeedType.LINKS.toString()
                activity.previewLinkResponse = response.success?.data as PreviewLinkResponse?
                activity.previewLinkResponse?.let {
                    activity.binding?.listLayout?.visibility = View.VISIBLE

                    activity.binding?.statusText?.text = it.title

                    // A null or empty description hides the field, so the text from a previous
                    // preview never stays visible.
                    if (it.description != null && it.description?.isNotEmpty()!!) {
                        activity.binding?.subtitleText?.text = it.description
                        activity.binding?.subtitleText?.visibility = View.VISIBLE
                    } else {
                        activity.binding?.subtitleText?.visibility = View.GONE
                    }

                    // ogImage wins over the image list. The first entry of images is used only
                    // when ogImage is null or empty, and that entry must be a String or the cast
                    // throws.
                    if (!it.ogImage.isNullOrEmpty()) {
                        activity.binding?.coverImage?.let { image ->
                            Glide.with(activity).load(it.ogImage).into(image)
                        }
                    } else if (it.images != null && it.images?.isNotEmpty()!!)
                        activity.binding?.coverImage?.let { image ->
                            Glide.with(activity).load(it.images?.get(0) as String).into(image)
                        }

                    // Posting is enabled only once a preview has been applied. A failed lookup
                    // leaves the button as it was.
                    activity.binding?.submitButton?.isEnabled = true
                    activity.binding?.submitButton?.alpha = 1f
                }
            }
        }
    }
}
