package app.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.TwoStringCallback
import app.databinding.RoundishImageBinding
import app.feed.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.feeds.TemplateVo

/**
 * Thumbnail picker with single selection. A tap (ClickHandler's selectTemplate) gives the listener
 * the picture's address and name, or "" and "default" for the blank row.
 */
class TemplateAdapter(var context: Context, var templates: ArrayList<TemplateVo>, val listener: TwoStringCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return templates.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TemplateViewHolder
        // Always true when bound, because the item count is the list size.
        if (templates.isNotEmpty()) {
            val temp = templates[position]

            viewHolder.binding.apply {
                // The stroke background is set only when selected, and removed in the else
                // branch, so recycled holders do not keep a stale border.
                if (temp.isSelected) {
                    badgeImage.visibility = View.VISIBLE
                    val bgColor = ContextCompat.getColor(context, R.color.color_transparent)
                    val radius = context.resources.getDimension(R.dimen._11sdp)
                    val borderColor = ContextCompat.getColor(context, R.color.appColor)
                    avatarImage.background = GradientDrawable().apply {
                        setColor(bgColor)
                        cornerRadius = radius
                        // A stroke width of 1 is in pixels, not dp.
                        setStroke(1, borderColor)
                        shape = GradientDrawable.RECTANGLE
                    }
                } else {
                    badgeImage.visibility = View.GONE
                    avatarImage.background = null
                }

                // The row's earlier load is cleared first, so that a picture still on its way for
                // the item this row showed before cannot land on this one.
                Glide.with(context).clear(viewHolder.load)
                // Row 0 always shows the local placeholder instead of a CDN image.
                if (position == 0) {
                    viewHolder.load = Glide.with(context).load(R.drawable.bg_placeholder).into(avatarImage)
                } else {
                    viewHolder.load = Glide.with(context).asBitmap().load(Store.cdnBaseUrl + "feed/default/" + temp.name).into(ThumbnailTarget(viewHolder))
                }

                avatarImage.setOnClickListener(ClickHandler(this@TemplateAdapter, position, temp))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RoundishImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return TemplateViewHolder(binding)
    }

    class TemplateViewHolder(val binding: RoundishImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The picture load this row started last. */
        var load: Target<*>? = null

        companion object {
            const val viewType = 0
        }
    }
}
