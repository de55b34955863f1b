/*
 * Filters the gender adapter's full option list by a case-insensitive substring of the query and
 * publishes the matches back to that adapter. `performFiltering` builds the result list, and
 * `publishResults` installs it, shows or hides the empty view and refreshes all rows.
 */
package app.adapters

import android.view.View
import android.widget.Filter
import com.torritra.models.onboarding.Gender

internal class GenderFilter(private val genderAdapter: GenderAdapter) : Filter() {
    override fun performFiltering(charSequence: CharSequence?): FilterResults {

        // A null query becomes the text "null" through `toString`, so it is matched like any other
        // non-empty key.
        val key = charSequence.toString()
        val filterResults = FilterResults()
        if (key.isEmpty()) {
            // An empty key returns the full `options` list itself, not a copy.
            filterResults.values = genderAdapter.options
        } else {
            val lst: MutableList<Gender> = mutableListOf()
            for (gender in genderAdapter.options) {
                // Both sides are lowercased, so "ma" matches "Male" and "Female". A null name
                // never matches.
                if (gender.name?.lowercase()?.contains(key.lowercase()) == true) {
                    lst.add(gender)
                }
            }
            filterResults.values = ArrayList(lst)
        }
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        if (filterResults?.values != null) {
            genderAdapter.filteredOptions = filterResults.values as ArrayList<Gender>
            // An empty result shows the empty view and a non-empty one hides it.
            if (genderAdapter.filteredOptions.size <= 0)
                genderAdapter.emptyView.visibility = View.VISIBLE
            else
                genderAdapter.emptyView.visibility = View.GONE
            // Refreshes every row, because the whole list may differ from the previous one.
            genderAdapter.notifyDataSetChanged()
        }
    }



}
