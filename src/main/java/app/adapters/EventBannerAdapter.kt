/*
 * Shows event banner images in a RecyclerView, one image per banner in list order.
 * onCreateViewHolder inflates an image layout without attaching it. Each bind loads the banner's
 * CDN image with Glide and hands clicks to a DispatchingClickListener carrying this adapter, the
 * banner and the holder.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageLayoutBinding
import app.response.DispatchingClickListener
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.eventbanner.EventBannerItem
import eventconfig.EventConfig

class EventBannerAdapter(
    val activity: Activity,
    val context: Context,
    val eventBanners: List<EventBannerItem>,
    var selectedPosition: Int?
) : RecyclerView.Adapter<EventBannerAdapter.EventBannerViewHolder>() {
    override fun getItemCount(): Int {
        return eventBanners.size
    }

    override fun onBindViewHolder(holder: EventBannerViewHolder, position: Int) {
        val eventBanner = eventBanners[position]
        val binding = holder.binding!!

        // The path always holds the fixed 1036 segment, so a banner file a.png loads from
        // cdnBaseUrl followed by banner/community_banner/, the event key, /1036/ and a.png.
        val url =
            (Store.cdnBaseUrl + "banner/community_banner/${EventConfig.eventKey}/${"1036"}/${eventBanner.imgFileName}")
        Glide.with(context).load(url).into(binding.imageView)
        holder.binding!!.imageView.setOnClickListener(DispatchingClickListener(this, eventBanner, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventBannerViewHolder {
        val binding =
            ImageLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return EventBannerViewHolder(binding)
    }

    inner class EventBannerViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val viewType = 0
        /**
         * onCreateViewHolder only passes an ImageLayoutBinding, so this cast holds; any other
         * binding type would throw ClassCastException.
         */
        var binding: ImageLayoutBinding? = viewBinding as ImageLayoutBinding
    }
}
