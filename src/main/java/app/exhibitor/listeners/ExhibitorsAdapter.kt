/*
 * Lists exhibitors as rows with a name, a category and a logo that Glide loads from the CDN. A tap
 * on a row goes to an ExhibitorClickListener built with this adapter, the position and the holder.
 * Later pages are added through addData, which appends to the list and rebinds every row.
 */
package app.exhibitor.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SponsorItemBinding3 as ItemDorteRexSearchListBinding
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.dorteRex.ExhibitorsItem
import eventconfig.EventConfig
import java.util.ArrayList
import onboarding.picker.ExhibitorClickListener

class ExhibitorsAdapter(dorteRexList: ArrayList<ExhibitorsItem>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the list passed in, not a copy, so addData also grows the caller's list.
     */
    var items: ArrayList<ExhibitorsItem>

    init {
        items = dorteRexList
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** A later page's booths, added after those shown (the search screen's paging). */
    fun addData(list: ArrayList<ExhibitorsItem>) {
        items.addAll(list)
        // Rebinds all rows, since the inserted range is not reported.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as ExhibitorViewHolder
        // Name and category are cleared when empty, so a recycled row does not keep the text
        // of an earlier item.
        if (items[position].name != null && items[position].name!!.isNotEmpty()) {
            holderView.binding!!.designationText.text = items[position].name
        } else {
            holderView.binding!!.designationText.text = ""
        }
        if (items[position].category != null && items[position].category!!.isNotEmpty()) {
            holderView.binding!!.nameText.text = items.get(position).category
        } else {
            holderView.binding!!.nameText.text = ""
        }

        // For example, profileImg "a.png" loads Store.cdnBaseUrl + "exhibitor/" +
        // EventConfig.eventKey + "/300/a.png", and a missing or empty image name loads the shared
        // default exhibitor image. Glide's into replaces any earlier load on the same icon view,
        // so a recycled row does not keep the previous logo.
        if (items[position].profileImg != null && items[position].profileImg!!.isNotEmpty()) {
            Glide.with(context)
                .load(Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/300/" + items[position].profileImg)
                .into(holderView.binding!!.icon)
        } else {
            Glide.with(context)
                .load(Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png")
                .into(holderView.binding!!.icon)
        }
        // The listener keeps the position of this bind.
        holderView.binding!!.container.setOnClickListener(ExhibitorClickListener(this, position, holderView))
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Inflated without a parent; RecyclerView attaches the root.
        val binding = ItemDorteRexSearchListBinding.inflate(
            LayoutInflater.from(group.context)
        )
        return ExhibitorViewHolder(binding)
    }

    inner class ExhibitorViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemDorteRexSearchListBinding?

        init {
            this.binding = binding as ItemDorteRexSearchListBinding
        }
    }

}
