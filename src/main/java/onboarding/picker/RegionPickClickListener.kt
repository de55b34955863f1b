package onboarding.picker

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A tap on a row of the region list of the location sheet: the case of kind 3 of the merged
 * onboarding.picker.ExhibitorClickListener.
 */
class RegionPickClickListener(
    private val regionViewHolder: RegionAdapter.RegionViewHolder,
    private val regionAdapter: RegionAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val containerLayout = regionViewHolder.binding!!.containerLayout
        val imm: InputMethodManager = containerLayout.context
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(containerLayout.windowToken, 0)
        if (regionAdapter.filteredRegions.isNotEmpty()) {
            for (i in 0 until regionAdapter.filteredRegions.size) {
                regionAdapter.filteredRegions[i].isSelected = false
            }
            regionAdapter.notifyDataSetChanged()
        }
        regionAdapter.filteredRegions[position].isSelected = true
        regionAdapter.listener.enableDoneButton()
        regionAdapter.notifyItemRangeChanged(position, 1, null)
    }
}
