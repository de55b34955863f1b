/*
 * When the pager settles on a tab, resets the host's filter state and reloads its options, titles
 * and badge from that tab's exhibitor list.
 */
package app.exhibitor

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(private val host: DorteRexFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        host.selectedTabIndex = position
        // Choices made on one tab are dropped, so they never carry over to the next tab.
        host.selectedTags.clear()
        host.selectedCategories.clear()
        host.categories.clear()
        host.tags.clear()
        host.fragmentLabels.clear()
        host.fragmentNames.clear()
        val fragment =
            host.tabFragments[host.selectedTabIndex].fragment as ExhibitorListFragment
        host.fragmentNames.addAll(fragment.selectedCategoryTitles)
        host.categories.addAll(fragment.markCategoriesSelected())
        host.fragmentLabels.addAll(fragment.selectedTagTitles)
        host.tags.addAll(fragment.markTagsSelected())
        // With two category titles and one tag title the badge shows 3; with none it is hidden.
        DorteRexFragment.updateBadge(host, host.fragmentNames.size + host.fragmentLabels.size)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
