/*
 * Shows a row of cover image cards in which an entry without a name stands for an add tile and
 * every other entry is an image loaded from the CDN. selectedPosition marks one image card with an
 * overlay; -1, its starting value, matches no position. Add tiles get CoverImageAddClickListener
 * and image cards get ClickHandler with their position and item.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.onboarding.CoverImage
import app.databinding.RoundImageCardBinding
import eventconfig.CoverImageConfig
import theme.ThemeColors
import app.util2.AppUtils
import java.util.ArrayList
import app.feed.ClickHandler

class CoverImageAdapter(
    var coverImages: ArrayList<CoverImage>,
    activity: Activity,
    val context: Context,
    val onItemClick: (CoverImage) -> Unit,
    val onViewClick: (View) -> Unit) : RecyclerView.Adapter<CoverImageAdapter.CoverImageViewHolder>() {
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return coverImages.size
    }

    class CoverImageViewHolder(val binding: RoundImageCardBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_DEFAULT = 0
        }
    }

    override fun onBindViewHolder(holder: CoverImageViewHolder, position: Int) {

        val coverImage = coverImages[position]
        val coverImageName = coverImage?.name

        // A null or empty name selects the add tile: the tinted container shows and the image
        // content is hidden.
        if (coverImageName.isNullOrEmpty()) {
            holder.binding.containerLayout.visibility = View.VISIBLE
            holder.binding.contentLayout.visibility = View.GONE

            val d = holder.binding.containerLayout.background
            // The tint uses the accent color resolved with the value 25 and is skipped when the
            // container has no background drawable.
            if (d != null) {
                val themeColors = ThemeColors
                themeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR), 25).let {
                    d.setTint(it)
                }
            }
            holder.binding.cardView.setOnClickListener(CoverImageAddClickListener(this, holder))
        } else {
            holder.binding.containerLayout.visibility = View.GONE
            holder.binding.contentLayout.visibility = View.VISIBLE
            // Only a template type equal to "DEFAULT" loads from the cover_image/default/ folder;
            // any other value, including null, uses CoverImageConfig.coverImagePath.
            val coverImageUrl = if (coverImage.isTemplateType == "DEFAULT") {
                "${Store.cdnBaseUrl}cover_image/default/${coverImageName}"
            } else {
                "${Store.cdnBaseUrl}${CoverImageConfig.coverImagePath}${coverImageName}"
            }
            // The overlay is reset before the check because holders are reused; with
            // selectedPosition 2 only the card at position 2 shows it.
            holder.binding.overlayImage.visibility = View.GONE
            if (selectedPosition == position) {
                holder.binding.overlayImage.visibility = View.VISIBLE
            }
            AppUtils.loadImage(context, holder.binding.roundImage, null, url = coverImageUrl)
            holder.binding.cardView.setOnClickListener(ClickHandler(this, position, coverImage))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // With no parent passed, the root's layout params are not taken from the RecyclerView.
        val binding = DataBindingUtil.inflate<RoundImageCardBinding>(inflater, R.layout.layout_cover_image_item, null, false)

        return CoverImageViewHolder(binding)
    }
}
