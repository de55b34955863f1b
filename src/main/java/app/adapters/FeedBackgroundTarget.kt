/*
 * Darkens a loaded bitmap and sets it as a profile header's badge background, then picks accent or
 * primary font colours for the header by template type. Glide calls onResourceReady with the
 * decoded bitmap. The method builds two full-size ARGB_8888 copies of it, tinting one with OVERLAY
 * and the other with SRC_ATOP, and merges them with DST_ATOP. One Paint is reused, so its filter
 * and transfer mode are changed between draws. Colouring of the cover image and text is handed to
 * FeedAdapter.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.databinding.ProfileHeaderBinding2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torritra.dartmouthfest.R
import com.torritra.models.feeds.FeedsItem
import theme.ThemeColors

class FeedBackgroundTarget(
    private val binding: ProfileHeaderBinding2?,
    private val item: FeedsItem,
    private val feedAdapter: FeedAdapter

) : CustomTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        val paint = Paint()

//                  background color with 0.3 opacity
        val final = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
        val finalCanvas = Canvas(final)
        // 0x4D000000 is black whose alpha byte 0x4D (77 of 255) gives the roughly 30% opacity
        // named above.
        paint.colorFilter = PorterDuffColorFilter(0x4D000000, PorterDuff.Mode.OVERLAY)
        finalCanvas.drawBitmap(resource, 0f, 0f, paint)

//                  Mask layer with 0.3 opacity
        val maskBitmap = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
        val maskedCanvas = Canvas(maskBitmap)
        paint.colorFilter = PorterDuffColorFilter(0x4D000000, PorterDuff.Mode.SRC_ATOP)
        maskedCanvas.drawBitmap(resource, 0f, 0f, paint)

//                  Combining the background layer with the mask layer
        paint.colorFilter = null
        // DST_ATOP takes its alpha from the drawn source (final) and shows maskBitmap's pixels
        // wherever both overlap.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        maskedCanvas.drawBitmap(final, 0f, 0f, paint)
        // When binding is null, no background is set and the colour calls below also do nothing on
        // the views.
        binding?.badgeLayout?.background = BitmapDrawable(maskBitmap)
        // The match is exact and case-sensitive, so "default" takes the else branch.
        if(item.isTemplateType.equals("DEFAULT", ignoreCase = false)){
            val lightModeFontColor = ThemeColors.resolveColor(feedAdapter.mContext, feedAdapter.mContext.getString(R.string.ACCENT_COLOR))
            binding?.coverImage?.setColorFilter(ThemeColors.resolveColor(feedAdapter.mContext, feedAdapter.mContext.getString(R.string.ACCENT_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN)
            // A null isLiked counts as not liked.
            feedAdapter.applyTextColor(binding, lightModeFontColor, item.isLiked == true)
        } else {
            val darkModeFontColor = ThemeColors.resolveColor(feedAdapter.mContext, feedAdapter.mContext.getString(R.string.PRIMARY_FONT_COLOR))
            binding?.coverImage?.setColorFilter(ThemeColors.resolveColor(feedAdapter.mContext, feedAdapter.mContext.getString(R.string.ACCENT_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN)
            feedAdapter.applyTextColor(binding, darkModeFontColor, item.isLiked == true)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
