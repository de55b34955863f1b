package app.exhibitor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.FilterBottomSheetFragment

/**
 * The booth list's filter button (app/bookmarks/ClickDispatcher, KIND_FILTER): opens the filter
 * sheet with the selected tab's categories and tags marked. The button is disabled so repeated
 * taps cannot show several sheets, and enabled again 200 ms later (app/lounge/ViewTask's
 * DorteRexFragment case). The merged case named the button binding.filterBar.filterButton; it is
 * the app bar's avatarImage, where DorteRexFragment sets this listener.
 */
class ExhibitorFilterClickListener(private val fragment: DorteRexFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every list is cleared first so that reopening the sheet never carries over values from a
        // previous tab.
        fragment.selectedTags.clear()
        fragment.selectedCategories.clear()
        fragment.categories.clear()
        fragment.tags.clear()
        fragment.fragmentLabels.clear()
        fragment.fragmentNames.clear()
        if (fragment.tabFragments.size > 0 && fragment.selectedTabIndex < fragment.tabFragments.size) {
            val currentFragment = fragment.tabFragments[fragment.selectedTabIndex].fragment as ExhibitorListFragment
            fragment.fragmentNames.addAll(currentFragment.selectedCategoryTitles)
            fragment.categories.addAll(currentFragment.markCategoriesSelected())
            fragment.fragmentLabels.addAll(currentFragment.selectedTagTitles)
            fragment.tags.addAll(currentFragment.markTagsSelected())
        }
        val args = Bundle()
        args.putStringArrayList("EXHIBITOR CATEGORY_NAME", fragment.fragmentNames)
        args.putStringArrayList("EXHIBITOR TAG NAME", fragment.fragmentLabels)
        args.putSerializable("EXHIBITOR CATEGORY", fragment.categories)
        args.putSerializable("EXHIBITOR TAG", fragment.tags)

        val bottomSheet = FilterBottomSheetFragment(
            DorteRexFragment::class.java.simpleName,
            TagSelectionListener(fragment),
            CategorySelectionListener(fragment),
            CategoryNoOpListener(),
            ApplyFilterListener(fragment)
        )
        bottomSheet.arguments = args
        bottomSheet.show((fragment.activity as FragmentActivity).supportFragmentManager, FilterBottomSheetFragment.TAG)
        fragment.binding.appBar.avatarImage.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ fragment.binding.appBar.avatarImage.isEnabled = true }, 200)
    }
}
