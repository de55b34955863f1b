/*
 * Binds a list of ProductVideoModel entries to RecyclerView rows, each showing a caption, a type
 * label and a CDN thumbnail loaded with Glide. onCreateViewHolder inflates each row.
 * onBindViewHolder fills the row and attaches click handlers that carry the adapter and the row
 * position. Toggle events from rows reach the caller through the VideoActionListener held in
 * listener, which ItemToggleCallback calls.
 */
package app.exhibitor.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import app.databinding.BannerItemBinding
import app.weldetec.WeldeTecProductVideosFragment
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ProductVideoModel
import eventconfig.EventConfig
import app.feed.ClickHandler

class ProductVideoAdapter(
    productVideoList: ArrayList<ProductVideoModel>,
    val context: Context,
    exhibitorResponse: ExhibitorResponse,
    fragment: WeldeTecProductVideosFragment?,
    listener : VideoActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives a row's on/off state and its adapter position.
     */
    interface VideoActionListener {
        fun onVideoToggled(isOn: Boolean, position: Int)
    }

    var clickListener: VideoActionListener = listener
    /**
     * clickListener and listener both start as the constructor's listener, but they are separate
     * vars, so reassigning one leaves the other unchanged.
     */
    var listener: VideoActionListener = listener
    /**
     * Holds the caller's list itself rather than a copy. Rows read from it by position, and
     * getItemCount takes its size.
     */
    var productVideos: ArrayList<ProductVideoModel> = productVideoList

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: BannerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_product_video, parent, false)
        return ProductVideoHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductVideoHolder
        holder.binding.container.setOnClickListener(VideoItemClickListener(this, position))
        // The caption is written only when it is present and non-empty; otherwise the view is left
        // unchanged.
        if (productVideos[position].caption != null && productVideos[position].caption!!.isNotEmpty())
            holder.binding.descriptionText.text = productVideos[position].caption
        // The title is filled from type, but only when link is present and non-empty.
        if (productVideos[position].link != null && productVideos[position].link!!.isNotEmpty())
            holder.binding.titleText.text = productVideos[position].type

        // Stays empty when the item has no thumb, and is handed to Glide as it is.
        var imageURL1 = ""
        if (productVideos[position].thumb != null && productVideos[position].thumb!!.isNotEmpty()) {
            // A thumb of "a.jpg" gives cdnBaseUrl + "exhibitor/thumbForVideos/" + eventKey +
            // "/a.jpg".
            imageURL1 = Store.cdnBaseUrl + "exhibitor/thumbForVideos/" + EventConfig.eventKey + "/" + productVideos[position].thumb
        }
        Glide.with(context)
            .load(imageURL1)
            .into(holder.binding.shapeImage)

        // The root listener is set on every bind, so it carries the row's current position.
        holder.binding.root.setOnClickListener(VideoItemClickListener(position,this))
        // The image view's handler also receives the holder, in addition to the adapter and the
        // position.
        holder.binding.imageView.setOnClickListener(ClickHandler(this, holder, position))
    }

    override fun getItemCount() = productVideos.size


    inner class ProductVideoHolder(itemBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The cast throws ClassCastException if the binding passed in is not a BannerItemBinding.
         */
        var binding = itemBinding as BannerItemBinding
    }
}
