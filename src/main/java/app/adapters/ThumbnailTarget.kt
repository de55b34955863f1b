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
     * Nothing is cleared here, so a recycled row keeps the old bitmap until a new one arrives.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        holder.binding.apply {
            avatarImage.setImageBitmap(resource)
        }
    }
}
