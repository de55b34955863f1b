/*
 * Receives the template bitmap loaded by Glide and switches the activity to the CUSTOM template,
 * with that bitmap as its root background. It also stores the template's background URL.
 */
package app.feed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import com.torritra.ui.activity.feed.FeedCreateActivity

class TemplateBackgroundTarget(
    val activity: FeedCreateActivity,
    val backgroundUrl: String
) : ImageTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {

    override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
        with(activity) {
            templateType = FeedCreateActivity.TemplateType.CUSTOM.toString()
            // Qualified because a bare backgroundUrl inside with(activity) names the activity's
            // own field.
            this.backgroundUrl = this@TemplateBackgroundTarget.backgroundUrl
            binding?.rootLayout?.setBackground(BitmapDrawable(resource))
            // Submit is enabled only when both the trimmed text and the URL are non-empty.
            if (binding?.searchInput?.text.toString().trim().length > 0 && this.backgroundUrl.length > 0) {
                binding?.submitButton?.alpha = 1.0f
                binding?.submitButton?.setEnabled(true)
            } else {
                binding?.submitButton?.alpha = 0.5f
                binding?.submitButton?.setEnabled(false)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // No-op
    }
}
