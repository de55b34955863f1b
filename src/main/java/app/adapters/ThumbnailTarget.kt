package app.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Int.MIN_VALUE for both sizes asks Glide for the bitmap at its original size.
 */
class ThumbnailTarget(val holder: TemplateAdapter.TemplateViewHolder) : CustomTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
    /**
     * The row lets go of the bitmap once its load is cleared (the row is bound again), as Glide may
     * reuse it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        holder.binding.avatarImage.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        holder.binding.apply {
            avatarImage.setImageBitmap(resource)
        }
    }
}
