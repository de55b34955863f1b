/*
 * Shows exhibitor booths in a RecyclerView by choosing a holder from each item's viewType and
 * binding the item's name, category and logo into it. The adapter owns the list in items: refresh
 * replaces its contents and redraws everything, while loadMore appends and notifies only the new
 * range. Each card size gets its own click-listener class. That class is attached twice per card,
 * to two click areas told apart by a 0 or 1 flag. Each listener receives the item, the adapter and
 * the holder's binding.
 */
package app.exhibitor.listeners

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import app.databinding.DorteRexItemBinding
import app.databinding.DorteRexSponsorBinding
import app.databinding.SponsorItemBinding
import app.util2.AppUtils
import com.torritra.di.Store
import com.torritra.models.dorteRex.ExhibitorsItem
import eventconfig.EventConfig

/**
 * The booths of the exhibitor list, each on the card of its size: view type 1 (a "LARGE" booth)
 * item_large_virtual_booth, 2 ("MEDIUM") item_medium_virtual_booth, else item_small_virtual_booth,
 * as contest.ui.ResponseObserver's exhibitor list case sets them. Written from its callers: the list screen makes it
 * with the activity, context and the screen it shows on, and hands it each page (refresh for the
 * first, loadMore for later ones); the booth click listeners read activity and sourceScreen.
 */
class ExhibitorListAdapter(@JvmField val activity: Activity, val context: Context, @JvmField val sourceScreen: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed in place by refresh and loadMore, and positions given to holders index straight into
     * it, so it must stay in step with the notify calls.
     */
    var items: ArrayList<ExhibitorsItem> = ArrayList()

    class LargeBoothHolder(val binding: DorteRexItemBinding) : RecyclerView.ViewHolder(binding.root)
    class MediumBoothHolder(val binding: SponsorItemBinding) : RecyclerView.ViewHolder(binding.root)
    class SmallBoothHolder(val binding: DorteRexSponsorBinding) : RecyclerView.ViewHolder(binding.root)

    fun refresh(list: ArrayList<ExhibitorsItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun loadMore(list: ArrayList<ExhibitorsItem>) {
        // start is the size before appending, so a page of 5 added to 10 items notifies positions
        // 10 to 14; an empty page notifies a range of 0.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null viewType becomes 3, and onCreateViewHolder sends 3, like any value other than 1 or 2,
     * to the small card.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType ?: 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> LargeBoothHolder(DataBindingUtil.inflate(inflater, R.layout.item_large_virtual_booth, parent, false))
            2 -> MediumBoothHolder(DataBindingUtil.inflate(inflater, R.layout.item_medium_virtual_booth, parent, false))
            else -> SmallBoothHolder(DataBindingUtil.inflate(inflater, R.layout.item_small_virtual_booth, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Missing name or category are bound as empty text, so a recycled holder never keeps
        // another booth's text.
        val name = item.name ?: ""
        val category = item.category ?: ""
        when (holder) {
            is LargeBoothHolder -> {
                holder.binding.textPrimary.text = name
                holder.binding.textSecondary.text = category
                loadLogo(holder.binding.imageFirst, item)
                // Listeners are created on every bind so they hold the current item; the last
                // argument is 0 for containerRelative and 1 for layoutCard, and the other two card
                // sizes follow the same pattern.
                holder.binding.containerRelative.setOnClickListener(BoothProfileClickListener(item, this, holder.binding, 0))
                holder.binding.layoutCard.setOnClickListener(BoothProfileClickListener(item, this, holder.binding, 1))
            }
            is MediumBoothHolder -> {
                holder.binding.titleText.text = name
                holder.binding.subtitleText.text = category
                loadLogo(holder.binding.avatarImage, item)
                holder.binding.bottomLayout.setOnClickListener(BoothDialogClickListener(item, this, holder.binding, 0))
                holder.binding.cardLayout.setOnClickListener(BoothDialogClickListener(item, this, holder.binding, 1))
            }
            is SmallBoothHolder -> {
                holder.binding.textPrimary.text = name
                holder.binding.textSecondary.text = category
                loadLogo(holder.binding.imageOne, item)
                holder.binding.containerRelative.setOnClickListener(BoothAppointmentClickListener(item, this, holder.binding, 0))
                holder.binding.layoutCustom.setOnClickListener(BoothAppointmentClickListener(item, this, holder.binding, 1))
            }
        }
    }

    private fun loadLogo(imageView: android.widget.ImageView, item: ExhibitorsItem) {
        // Builds CDN base, "exhibitor/", the event key, "/300/" and the file name; a profileImg of
        // logo.png gives <base>exhibitor/<key>/300/logo.png. With no file, an empty URL is still
        // passed to AppUtils.loadImage rather than skipping the call.
        val url = if (!item.profileImg.isNullOrEmpty()) {
            Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/300/" + item.profileImg
        } else ""
        AppUtils.loadImage(context, imageView, null, url)
    }
}
