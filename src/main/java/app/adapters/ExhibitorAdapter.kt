/*
 * Binds a possibly null list of exhibitors to bookmark booth cards, showing each one's name,
 * optional category and CDN profile image. Each row is wired to ExhibitorClickListener instances
 * built with this adapter, the row's item and a tag of 0 for the card frame or 1 for the whole
 * row. Image loading goes through AppUtils with a default exhibitor picture as placeholder.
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
import com.torritra.models.profile.ExhibitorItem
import app.databinding.BoothCardBinding
import app.util2.AppUtils
import eventconfig.EventConfig

class ExhibitorAdapter(
    val exhibitors: ArrayList<ExhibitorItem?>?,
    activity: Activity,
    val context: Context,
    @JvmField val onBannerClick: (String) -> Unit,
    @JvmField val onItemClick: (ExhibitorItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list yields zero rows, so binding is never reached.
        return exhibitors?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ExhibitorViewHolder
        // Entries may themselves be null; a null item gives an empty title, a hidden subtitle and
        // no image URL.
        val exhibitorItem = exhibitors?.get(position)
        // Both branches set visibility explicitly because holders are recycled and would otherwise
        // keep the previous row's state.
        if (!exhibitorItem?.category.isNullOrEmpty()) {
            holder.binding.cardSubtitle.visibility = View.VISIBLE
            holder.binding.cardSubtitle.text = exhibitorItem?.category ?: ""
        } else {
            holder.binding.cardSubtitle.visibility = View.GONE
        }

        holder.binding.cardTitle.text = exhibitorItem?.name ?: ""

        // Set click listeners
        holder.binding.cardFrame.setOnClickListener(ExhibitorClickListener(this, exhibitorItem, 0))

        holder.binding.root.setOnClickListener(ExhibitorClickListener(this, exhibitorItem, 1))

        // Load the exhibitor's profile image
        val coverImageUrl = if (!exhibitorItem?.profileImg.isNullOrEmpty()) {
            // The path is base URL + "exhibitor/" + event key + "/300/" + file name. Without a
            // profile image no path is built and the loader is left with the placeholder.
            Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey +
                "/300/" + (exhibitorItem?.profileImg ?: "")
        } else ""

        AppUtils.loadImage(
            context,
            holder.binding.cardImage,
            view = null,
            url = coverImageUrl,
            placeHolder = Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
        )
    }

    class ExhibitorViewHolder(val binding: BoothCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per holder, so every card in this list carries the selected bookmark icon.
            binding.cardBadge.setImageResource(R.drawable.ic_bookmark_selected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // No parent is given here, so the row's root layout attributes are not resolved against
        // the RecyclerView.
        val listItemBinding =
            DataBindingUtil.inflate<BoothCardBinding>(
                LayoutInflater.from(parent.context), R.layout.item_bookmark_booth, null, false
            )
        return ExhibitorViewHolder(listItemBinding)
    }
}
