/*
 * Lists events as cards in a RecyclerView backed by events, with eventListType deciding when the
 * calendar icon is shown. Each card gets the name, the address, a start–end date range, and either
 * the organiser logo loaded through Glide from the CDN or a two-character text placeholder. The
 * calendar icon sends the bound event with ADD_EVENT_TO_CALENDER, and the card body sends it with
 * NAVIGATE_TO_NEXT. The owner sets events and eventListType and must notify the adapter, because
 * no notify call is made here.
 */
package com.torritra.ui.adapters.event_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding2
import app.util2.DateTimeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.models.event_list.EventListItem
import extensions.hide
import extensions.show
import java.util.Date

class AllEventsAdapter(
    var context: Context,
    @JvmField val onItemClick: (EventListItem, ClickType) -> Unit
) : RecyclerView.Adapter<AllEventsAdapter.AllEventsViewHolder>() {
    @JvmField var events: MutableList<EventListItem>? = mutableListOf()
    /**
     * Defaults to ALL. With UPCOMING, every row shows the calendar icon without checking its start
     * time.
     */
    var eventListType: EventListType = EventListType.ALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllEventsViewHolder {
        val inflater = LayoutInflater.from(context)
        return AllEventsViewHolder(
            DataBindingUtil.inflate<CardItemBinding2>(inflater, R.layout.item_all_events, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AllEventsViewHolder, position: Int) {
        holder.binding.apply {
            if (eventListType.name == EventListType.UPCOMING.name) {
                thumbnailImage.show()
            } else {
                // Only events that have not started yet can be added to the calendar
                if (Date(events?.get(position)?.startTimeMilli ?: 0L).after(Date()))
                    // A null startTimeMilli becomes 0L, the epoch, which is never after now, so
                    // such rows hide the icon.
                    thumbnailImage.show()
                else thumbnailImage.hide()
            }
            detailText.text = events?.get(position)?.name
            subtitleText.text = events?.get(position)?.address
            // A missing start or end time is formatted from 0L, and titleText becomes "start -
            // end".
            val startDate =
                DateTimeHelper.getOrdinalDate(events?.get(position)?.startTimeMilli ?: 0L, context, false)
            val endDate =
                DateTimeHelper.getOrdinalDate(events?.get(position)?.endTimeMilli ?: 0L, context, true)
            titleText.text = "$startDate - $endDate"

            // The URL is cdnBaseUrl, then logo/, organiserId, /300/ and logoImage. StringBuilder
            // appends any null piece as "null".
            val imgPath = StringBuilder().append(
                Store.cdnBaseUrl
            ).append("logo/").append(events?.get(position)?.organiserId).append("/300/")
                .append(
                    events?.get(position)?.logoImage
                ).toString()

            val imgName = events?.get(position)?.logoImage

            // Only a null logoImage switches to the placeholder. An empty name still goes through
            // Glide, with a URL ending in /300/.
            if (imgName != null) {
                avatarImage.show()
                cardView.hide()
                // DiskCacheStrategy.ALL keeps both the source and the decoded bitmap on disk, so
                // rebinding a row reuses the cached logo.
                Glide.with(context).asBitmap().load(imgPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatarImage)
            } else {
                avatarImage.hide()
                cardView.show()
                // The placeholder takes the first two characters of the date range set above, not
                // of the event name. The " - " separator ensures at least three characters, so
                // substring(0, 2) cannot run past the end.
                footerText.text = titleText.text.substring(0, 2)
            }

            // Both listeners look the event up again at tap time using the position captured at
            // bind time.
            thumbnailImage.setOnClickListener {
                events?.get(position)?.let { onItemClick(it, ClickType.ADD_EVENT_TO_CALENDER) }
            }
            constraintRoot.setOnClickListener {
                events?.get(position)?.let { onItemClick(it, ClickType.NAVIGATE_TO_NEXT) }
            }
        }
    }

    class AllEventsViewHolder(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)

    enum class ClickType { ADD_EVENT_TO_CALENDER, NAVIGATE_TO_NEXT }

    override fun getItemCount(): Int {
        return events?.size ?: 0
    }
}
