/*
 * Shows product video thumbnails, one card per entry of arrayProductVideo, and loads each
 * thumbnail from a CDN path built from the event key and the entry's thumb name. Each bind
 * attaches two ProductVideoClickListener instances, one on the card's container and one on the
 * whole row. They differ only in their last argument, 0 for the container and 1 for the row.
 */
package app.exhibitor.listeners

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.dartmouthfest.R
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductVideoModel
import app.databinding.ShapeImageBaseBinding
import eventconfig.EventConfig

class ProductVideosAdapter(
    @JvmField val arrayProductVideo: ArrayList<ProductVideoModel>,
    @JvmField val activity: Activity?,
    @JvmField val context: Context,
    @JvmField val boothId: String?,
    var viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder returns only VideoViewHolder.
        val viewHolder = holder as VideoViewHolder

        viewHolder.binding.container.setOnClickListener(
            ProductVideoClickListener(
                this, position, 0
            )
        )

        holder.itemView.setOnClickListener(ProductVideoClickListener(this, position, 1))

        // A null thumb and an empty thumb are handled alike: nothing is loaded and the view is
        // cleared.
        if (arrayProductVideo[position].thumb != null &&
            arrayProductVideo[position].thumb!!.isNotEmpty()
        ) {

            // For a thumb of t.jpg, the part after Store.cdnBaseUrl is
            // exhibitor/thumbForVideos/<eventKey>/t.jpg.
            Glide.with(context)
                .load(
                    "${Store.cdnBaseUrl}exhibitor/thumbForVideos/" +
                            "${EventConfig.eventKey}/" +
                            "${arrayProductVideo[position].thumb}"
                )
                .into(holder.binding.shapeImage)
        } else {
            // Clearing cancels any load left over from a previous bind of this recycled view, and
            // the drawable is then set to null so no old thumbnail stays on screen.
            Glide.with(context).clear(holder.binding.shapeImage)
            holder.binding.shapeImage.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return arrayProductVideo.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ShapeImageBaseBinding = DataBindingUtil
            .inflate(inflater, R.layout.item_virtual_booth_view_profile_video, null, false)

        return VideoViewHolder(binding)
    }

    inner class VideoViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: ShapeImageBaseBinding = viewBinding as ShapeImageBaseBinding
    }

}
