package app.feed

import com.torritra.dartmouthfest.R
import app.adapters.TemplateSelectionListener
import androidx.core.content.ContextCompat as ColorCompat
import com.bumptech.glide.util.Executors as ImageExecutors
import com.torritra.di.Store
import com.torritra.models.feeds.TemplateVo
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * A non-empty resource is loaded as a bitmap background; an empty one falls back to the DEFAULT
 * type with a white background. It is the introduction templates' picker listener
 * (FeedCreateObserver gives it to TemplateAdapter), so a selected template comes in through
 * onSelected.
 */
class TemplateBackgroundCallback(
    val activity: FeedCreateActivity
) : TemplateSelectionListener {

    override fun unSelected(template: TemplateVo, position: Int) {
    }

    /**
     * The picker's first row is the blank template (FeedCreateObserver puts it there): it has no
     * image. The others load their image from where the picker's thumbnails come from.
     */
    override fun onSelected(template: TemplateVo, position: Int) {
        val resource = if (position == 0) "" else Store.cdnBaseUrl + "feed/default/" + template.name
        onTwoStrings(resource, template.name ?: "")
    }

    fun onTwoStrings(resource: String, backgroundUrl: String) {
        if (resource.length > 0) {
            val target = com.bumptech.glide.b_2.e(activity.context).j()
            val requestBuilder = target.E(resource)
            // The result arrives asynchronously in TemplateBackgroundTarget, which sets type
            // CUSTOM.
            requestBuilder.B(TemplateBackgroundTarget(activity, backgroundUrl), null, requestBuilder, ImageExecutors.mainThreadExecutor())
        } else {
            activity.templateType = FeedCreateActivity.TemplateType.DEFAULT.toString()
            activity.backgroundUrl = backgroundUrl
            activity.binding?.rootLayout?.setBackgroundColor(ColorCompat.getColor(activity.context, R.color.white))
        }
    }
}
