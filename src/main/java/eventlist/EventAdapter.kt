/*
 * Binds a list of event items to card views. Each row shows the item's name, its address and a
 * start–end date range, loads a banner image from the CDN through Glide, and reports the tapped
 * item to onItemClick. Callers replace or mutate items and must notify the adapter themselves.
 */
package eventlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionCardBinding
import app.util2.DateTimeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.event_list.EventListItem

class EventAdapter(var context: Context, val onItemClick: (EventListItem) -> Unit) :
    RecyclerView.Adapter<EventAdapter.OngoingEventHolder>() {

    /**
     * May be set to null, which getItemCount treats as zero rows.
     */
    var items: MutableList<EventListItem>? = mutableListOf()

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OngoingEventHolder = OngoingEventHolder(
        ActionCardBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
    )

    override fun onBindViewHolder(holder: OngoingEventHolder, position: Int) {
        val binding = holder.binding

        binding.timeText.text = items?.get(position)?.name
        binding.subtitleText.text = items?.get(position)?.address
        // Missing start or end times fall back to 0L. The start is formatted with false and the
        // end with true as DateTimeHelper's last argument.
        binding.titleText.text =
            "${DateTimeHelper.getOrdinalDate(items?.get(position)?.startTimeMilli ?: 0L,
                context,
                false)} - ${DateTimeHelper.getOrdinalDate(items?.get(position)?.endTimeMilli ?: 0L,
                context, true)}"

        val imageUrl =
            Store.cdnBaseUrl + "banner/community_banner/${items?.get(position)?.organiserId}/1036/${items?.get(position)?.bannerImage}"
        // The same drawable serves as both the placeholder and the error image, so a pending load
        // and a failed load look identical.
        val options = RequestOptions()
            .placeholder(R.drawable.ic_event_list_cover)
            .error(R.drawable.ic_event_list_cover)
        Glide.with(context).setDefaultRequestOptions(options)
            .asDrawable()
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.avatarImage)

        // The listener captures position at bind time, so on tap it reports whatever item then
        // sits at that index.
        binding.actionButton.setOnClickListener {
            onItemClick(items?.get(position)!!)
        }
    }

    class OngoingEventHolder(val binding: ActionCardBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
