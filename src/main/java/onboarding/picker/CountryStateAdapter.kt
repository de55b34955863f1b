/*
 * Lists CountryStateItem entries by countryName in a RecyclerView and filters them by a typed
 * query, showing a separate empty view when nothing matches. The full list countryStates is what
 * every query is matched against. filteredStates is the list that is counted and bound.
 * publishResults replaces filteredStates, sets the empty view's visibility from the new size and
 * requests a full rebind. Row taps go to ExhibitorClickListener with the holder, this adapter and
 * the position. The CountryBottomSheet passed in is kept in listener.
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
import com.torritra.models.onboarding.CountryStateItem
import java.util.Locale

class CountryStateAdapter(countryList: ArrayList<CountryStateItem>, activity: Activity , context: Context, emptyView : RelativeLayout, listener: CountryBottomSheet) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    val countryStates : ArrayList<CountryStateItem> = countryList
    /**
     * Shares the same list object as countryStates until the first filter result is published.
     */
    var filteredStates : ArrayList<CountryStateItem> = countryList
    /**
     * Only publishResults changes this view, so until a filter has run its visibility is whatever
     * the caller set.
     */
    var emptyView : RelativeLayout = emptyView
    val listener : CountryBottomSheet = listener

    inner class CountryStateViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: CountryItemBinding? = binding as CountryItemBinding
    }

    override fun getItemCount(): Int {
        return filteredStates.size
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val matched: ArrayList<CountryStateItem>
                // An empty query gives back the full list object unchanged.
                if (charString.isEmpty()) {
                    matched = countryStates
                } else {
                    val filteredList = ArrayList<CountryStateItem>()
                    for (states in countryStates) {

                        // Only countryName is compared, lowercased with Locale.ROOT on both sides;
                        // for example, the query "AL" keeps "Portugal" because "portugal" contains
                        // "al".
                        if (states.countryName?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT))!!) {
                            filteredList.add(states)
                        }
                    }
                    matched = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = matched
                return filterResults!!
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredStates = results?.values as ArrayList<CountryStateItem>

                // A size of 0 shows the empty view and any larger size hides it. This runs before
                // notifyDataSetChanged, so the list and the empty view change in the same pass.
                if (filteredStates.size>0) {
                    emptyView.visibility = View.GONE
                } else {
                    emptyView.visibility = View.VISIBLE
                }
                notifyDataSetChanged()
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val countryStateViewHolder = holder as CountryStateViewHolder
        val binding = countryStateViewHolder.binding!!

        binding.nameText.text = filteredStates[position].countryName
        // The visibility is set in both cases because holders are reused. GONE also frees the
        // marker's space in unselected rows.
        if (filteredStates[position].isSelected) binding.iconImage.visibility = View.VISIBLE else binding.iconImage.visibility = View.GONE

        // The position indexes filteredStates at bind time, and a full rebind after each filter
        // keeps it current.
        binding.containerLayout.setOnClickListener(ExhibitorClickListener(countryStateViewHolder, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context))
        return CountryStateViewHolder(binding)
    }
}
