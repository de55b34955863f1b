/*
 * Shows countries in a RecyclerView, each row giving the dial code and name plus a marker image
 * for selected entries, and narrows the list by a typed query. The full list `countries` is never
 * changed here, while `filteredCountries` is the list that is counted and bound. The Filter builds
 * a new matching list off that full list, and publishResults swaps it in and asks for a full
 * rebind. Row taps go to ExhibitorClickListener with the holder, this adapter and the bound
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
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import com.torritra.models.onboarding.Country
import java.util.Locale

class CountryAdapter(countryList: ArrayList<Country>, activity: Activity ,context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    val countries : ArrayList<Country> = countryList
    /**
     * Starts as the same list object as countries and is replaced on each published filter result,
     * so every position passed to getItemCount and onBindViewHolder indexes this list.
     */
    var filteredCountries : ArrayList<Country> = countryList

    inner class CountryViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: CountryItemBinding? = binding as CountryItemBinding
    }

    override fun getItemCount(): Int {
        return filteredCountries.size
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val matched: ArrayList<Country>
                // An empty query returns the full list object itself rather than a copy, which
                // restores the unfiltered view.
                if (charString.isEmpty()) {
                    matched = countries
                } else {
                    val filteredList = ArrayList<Country>()
                    for (country in countries) {
                        // A country matches when the lowercased query occurs in its lowercased
                        // code or its lowercased name, using Locale.ROOT; for example, the query
                        // "in" keeps both a code "IN" and a name "Finland".
                        if (country.code?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT))!! || country.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT))!!) {
                            filteredList.add(country)
                        }
                    }
                    matched = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = matched
                return filterResults!!
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Swapping the list and then calling notifyDataSetChanged keeps the item count and
                // the bound rows in step with the latest query.
                filteredCountries = results?.values as ArrayList<Country>
                notifyDataSetChanged()
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val countryViewHolder = holder as CountryViewHolder
        val binding = countryViewHolder.binding!!

        // The row text is the dial code, one space and the name, for example "+44 United Kingdom".
        binding.nameText.text = filteredCountries[position].dialCode + " " + filteredCountries[position].name
        // Both branches set visibility because holders are reused, so a recycled row must not keep
        // the marker from an earlier item.
        if (filteredCountries[position].isSelected) binding.iconImage.visibility = View.VISIBLE else binding.iconImage.visibility = View.GONE

        // The position is captured at bind time and refers to filteredCountries. Each filter
        // result rebinds all rows, which refreshes these positions.
        binding.containerLayout.setOnClickListener(ExhibitorClickListener(countryViewHolder, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context))
        return CountryViewHolder(binding)
    }
}
