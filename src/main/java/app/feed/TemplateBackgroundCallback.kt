package app.feed

import com.torritra.dartmouthfest.R
import app.callback.TwoStringCallback
import androidx.core.content.ContextCompat as ColorCompat
import com.bumptech.glide.Glide
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * A non-empty resource is loaded as a bitmap background; an empty one falls back to the DEFAULT
 * type with a white background. It is the introduction templates' picker listener
 * (FeedCreateObserver gives it to TemplateAdapter).
 */
class TemplateBackgroundCallback(
    val activity: FeedCreateActivity
) : TwoStringCallback {

    override fun onTwoStrings(resource: String, backgroundUrl: String) {
        if (resource.length > 0) {
            val target = Glide.with(activity.context).asBitmap()
            val requestBuilder = target.load(resource)
            // The result arrives asynchronously in TemplateBackgroundTarget, which sets type
            // CUSTOM.
            requestBuilder.into(TemplateBackgroundTarget(activity, backgroundUrl))
        } else {
            activity.templateType = FeedCreateActivity.TemplateType.DEFAULT.toString()
            activity.backgroundUrl = backgroundUrl
            activity.binding?.rootLayout?.setBackgroundColor(ColorCompat.getColor(activity.context, R.color.white))
        }
    }
}
