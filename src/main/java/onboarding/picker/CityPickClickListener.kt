package onboarding.picker

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A tap on a row of the city list of the location sheet: the city case of the merged
 * app.feed.ClickHandler (its selectCountry). Single choice, as the state and region lists.
 */
class CityPickClickListener(
    private val holder: ArrayFilter.CityViewHolder,
    private val adapter: ArrayFilter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val rlParent = holder.binding.containerLayout
        val imm = rlParent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rlParent.windowToken, 0)
        if (!adapter.filteredCities.isNullOrEmpty()) {
            adapter.filteredCities.indices.forEach {
                adapter.filteredCities[it].isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
        adapter.filteredCities[position].isSelected = true
        adapter.listener.enableDoneButton()
        adapter.notifyItemChanged(position)
    }
}
