package onboarding.picker

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A tap on a row of the phone-code country list: the case of kind 0 of the merged
 * onboarding.picker.ExhibitorClickListener. Single choice: every row is cleared, then the tapped
 * one is selected.
 */
class CountryPickClickListener(
    private val countryViewHolder: CountryAdapter.CountryViewHolder,
    private val countryAdapter: CountryAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val containerLayout = countryViewHolder.binding!!.containerLayout
        val imm: InputMethodManager = containerLayout.context
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the soft keyboard, which may be open from a search field, before the selection
        // changes.
        imm.hideSoftInputFromWindow(containerLayout.windowToken, 0)
        if (countryAdapter.filteredCountries.isNotEmpty()) {
            for (i in 0 until countryAdapter.filteredCountries.size) {
                countryAdapter.filteredCountries[i].isSelected = false
            }
            countryAdapter.notifyDataSetChanged()
        }
        countryAdapter.filteredCountries[position].isSelected = true
        countryAdapter.notifyItemRangeChanged(position, 1, null)
    }
}
