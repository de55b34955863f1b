/*
 * Runs as the inner tab sheet's callback, registered in DorteRexProfileFragment.onCreateView. On
 * collapse it walks the pager adapter's count, so it sees the same tabs setupTabs built. It relies
 * on each of those tabs having the custom title, icon and notifier views.
 */
package app.dorterex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R
import theme.ThemeColors

/** Resets the tab styling when the sheet collapses and dismisses the fragment when it is hidden. */
internal class SheetStateCallback(private val fragment: DorteRexProfileFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
            if (fragment.fragmentDorteRexViewProfileBinding.includedSheet.contentPager.adapter != null) {
                val sheetPagerAdapter =
                    fragment.fragmentDorteRexViewProfileBinding.includedSheet.contentPager.adapter!!
                // Each index up to the adapter count must have a tab with a custom view, or the
                // non-null assertions throw; the pager must have an adapter before any tab is
                // restyled.
                for (j in 0 until sheetPagerAdapter.count) {
                    val tab: TabLayout.Tab = fragment.fragmentDorteRexViewProfileBinding.includedSheet.tabLayout.getTabAt(j)!!
                    val tabView = tab.customView!!
                    val tabTitle: TextView = tabView.findViewById(R.id.tvTabTitle)
                    val tabImage: ImageView = tabView.findViewById(R.id.ivTabImage)
                    val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)
                    tabTitle.setTextColor(ThemeColors.resolveColor(fragment.contextToPass, fragment.getString(R.string.PRIMARY_FONT_COLOR)))
                    tabImage.setColorFilter(ThemeColors.resolveColor(fragment.contextToPass, fragment.getString(R.string.PRIMARY_FONT_COLOR)))
                    if (viewNotifier.visibility == View.VISIBLE) viewNotifier.visibility = View.GONE
                }
            }
        }
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            fragment.dismiss()
        }
    }

    override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {}
}
