/*
 * Backs a RecyclerView of cities that the user narrows with a text query and picks from. getFilter
 * builds a Filter whose performFiltering matches names against the full cityList, and whose
 * publishResults swaps the matches into filteredCities, toggles the empty-state view and redraws.
 * Item counts and bindings all read filteredCities, so a position always refers to the current
 * filtered list. Each bound row gets a ClickHandler built from its holder, this adapter and that
 * position.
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
import app.databinding.CountryItemBinding
import app.sheets.CountryBottomSheet
import com.torritra.models.onboarding.CitiesItem
import java.util.Locale
import app.feed.ClickHandler

class ArrayFilter(private val cityList: ArrayList<CitiesItem>,
                  activity: Activity,
                  context: Context,
                  private var emptyView: RelativeLayout,
                  val listener: CountryBottomSheet) :

        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        Filterable {

    /**
     * Starts as the same list object as cityList. A filter pass replaces it with either cityList
     * itself (empty query) or a new list of matches, so the CitiesItem objects and their
     * isSelected flags are shared between both lists.
     */
    var filteredCities: java.util.ArrayList<CitiesItem> = cityList

    init {
        filteredCities = cityList
    }

    override fun getItemCount(): Int {
        return filteredCities.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the original cityList object rather than a copy, so
                // every city is shown again.
                val matched = if (charString.isEmpty()) {
                    cityList
                } else {
                    val filteredList: ArrayList<CitiesItem> = ArrayList<CitiesItem>()
                    for (row in cityList) {
                        // Both the name and the query are lowercased with Locale.ROOT before a
                        // substring test, so the query "an" keeps both "Annecy" and "Milan".
                        if ((row.name?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT)))!!) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matched
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filteredCities = filterResults?.values as java.util.ArrayList<CitiesItem>
                // Zero matches shows emptyView in place of the rows, and any match hides it again.
                // The full notifyDataSetChanged is needed because the whole list object has been
                // replaced.
                if (filteredCities.size <= 0) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cityItemHolder = holder as CityViewHolder
        cityItemHolder.binding.nameText.text = filteredCities[position].name
        // The check icon follows the item's isSelected flag. It is set to VISIBLE or GONE
        // explicitly on every bind because holders are recycled and would otherwise keep a
        // previous row's state.
        if (filteredCities[position].isSelected) {
            cityItemHolder.binding.iconImage.visibility = View.VISIBLE
        } else {
            cityItemHolder.binding.iconImage.visibility = View.GONE
        }

        // The listener is rebuilt on each bind, so the position it captures matches the row's
        // current place in filteredCities.
        cityItemHolder.binding.containerLayout.setOnClickListener(ClickHandler(cityItemHolder, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding = CountryItemBinding.inflate(layoutInflater)
        return CityViewHolder(viewDataBinding)
    }

    inner class CityViewHolder(viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        var binding: CountryItemBinding = viewDataBinding as CountryItemBinding
    }
}
