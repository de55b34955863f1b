package onboarding.picker

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A tap on a row of the country (state) list of the location sheet: the case of kind 1 of the
 * merged onboarding.picker.ExhibitorClickListener.
 */
class StatePickClickListener(
    private val countryStateViewHolder: CountryStateAdapter.CountryStateViewHolder,
    private val countryStateAdapter: CountryStateAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val containerLayout = countryStateViewHolder.binding!!.containerLayout
        val imm: InputMethodManager = containerLayout.context
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(containerLayout.windowToken, 0)
        if (countryStateAdapter.filteredStates.isNotEmpty()) {
            for (i in 0 until countryStateAdapter.filteredStates.size) {
                countryStateAdapter.filteredStates[i].isSelected = false
            }
            countryStateAdapter.notifyDataSetChanged()
        }
        countryStateAdapter.filteredStates[position].isSelected = true
        // A selection now exists, so the listener can enable its done action.
        countryStateAdapter.listener.enableDoneButton()
        countryStateAdapter.notifyItemRangeChanged(position, 1, null)
    }
}
