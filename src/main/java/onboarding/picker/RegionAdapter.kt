/*
 * Lists RegionsItem entries by name in a RecyclerView, narrows them by a typed query and shows a
 * separate empty view when no region matches. The full list regions is matched against on every
 * query. filteredRegions is what gets counted and bound. publishResults replaces filteredRegions,
 * sets the empty view's visibility from the result's size and triggers a full rebind. Row taps
 * reach ExhibitorClickListener with the holder, this adapter and the position. The
 * CountryBottomSheet passed in is kept in listener.
 */
package onboarding.picker

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.sheets.CountryBottomSheet
import app.databinding.CountryItemBinding
import com.torritra.models.onboarding.RegionsItem
import java.util.Locale

class RegionAdapter(stateList: ArrayList<RegionsItem>, activity: Activity , context: Context, emptyView : RelativeLayout, listener: CountryBottomSheet) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    val regions : ArrayList<RegionsItem> = stateList
    /**
     * Holds the same list object as regions until the first filter result replaces it.
     */
    var filteredRegions : ArrayList<RegionsItem> = stateList
    /**
     * Only publishResults changes this view's visibility.
     */
    var emptyView : RelativeLayout = emptyView
    val listener : CountryBottomSheet = listener

    inner class RegionViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: CountryItemBinding? = binding as CountryItemBinding
    }

    override fun getItemCount(): Int {
        return filteredRegions.size
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val matched: ArrayList<RegionsItem>
                // An empty query hands back the full list object, which restores every region.
                if (charString.isEmpty()) {
                    matched = regions
                } else {
                    val filteredList = ArrayList<RegionsItem>()
                    // Inside this loop, regions names the current item and shadows the list
                    // property of the same name.
                    for (regions in regions) {

                        // Only name is compared, lowercased with Locale.ROOT; for example, the
                        // query "no" keeps "Normandy".
                        if (regions.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT))!!) {
                            filteredList.add(regions)
                        }
                    }
                    matched = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = matched
                return filterResults!!
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredRegions = results?.values as ArrayList<RegionsItem>

                // Zero matches show the empty view and one or more hide it. This happens before
                // notifyDataSetChanged, so the list and the empty view change in one pass.
                if (filteredRegions.size>0) {
                    emptyView.visibility = View.GONE
                } else {
                    emptyView.visibility = View.VISIBLE
                }
                notifyDataSetChanged()
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val regionViewHolder = holder as RegionViewHolder
        val binding = regionViewHolder.binding!!

        binding.nameText.text = filteredRegions[position].name
        // The marker's visibility is set for both states because recycled holders would otherwise
        // keep an earlier row's marker.
        if (filteredRegions[position].isSelected) binding.iconImage.visibility = View.VISIBLE else binding.iconImage.visibility = View.GONE

        // The position passed to the listener indexes filteredRegions as bound, and the rebind
        // after each filter keeps it current.
        binding.containerLayout.setOnClickListener(ExhibitorClickListener(regionViewHolder, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context))
        return RegionViewHolder(binding)
    }
}
