/*
 * Pushes the host's current category and tag selections to the exhibitor list in the selected tab
 * when the filter sheet reports a reset, and keeps the app bar badge in step with how many are
 * chosen.
 */
package app.exhibitor

import android.view.View
import app.sheets.FilterBottomSheetFragment

class ApplyFilterListener(private val host: DorteRexFragment) :
    FilterBottomSheetFragment.OnResetListener {

    override fun onReset(): Unit {
        // With no pages there is no list to filter, so the call does nothing.
        if (host.adapter.itemCount > 0) {
            // With two categories and one tag selected the badge shows 3; with none, the list gets
            // empty selections and the badge container is hidden.
            if (host.selectedTags.size + host.selectedCategories.size > 0) {
                DorteRexFragment.updateBadge(
                    host,
                    host.selectedCategories.size + host.selectedTags.size,
                )
                val fragment =
                    host.tabFragments[host.selectedTabIndex].fragment as ExhibitorListFragment
                fragment.applyFilters(host.selectedCategories, host.selectedTags)
            } else {
                val fragment =
                    host.tabFragments[host.selectedTabIndex].fragment as ExhibitorListFragment
                fragment.applyFilters(host.selectedCategories, host.selectedTags)
                host.binding.appBar.container.visibility = View.GONE
            }
        }
    }
}
