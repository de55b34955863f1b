/*
 * Styles the session tab bar's custom tab views as the selection changes. Selecting or reselecting
 * a tab expands a collapsed bottom sheet, titles the tab from activity.tabNames at the TabLayout's
 * selected position, and tints text and icon with the accent color. Unselecting restores the tab's
 * own text and the primary font color. Every path sets text size 8 and hides a visible notifier
 * dot. Each custom view must contain tvTabTitle, ivTabImage and viewNotifier, or the casts fail.
 */
package app.sessiondetail

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.session.SessionDetailActivity
import theme.ThemeColors

class SessionTabSelectedListener(private val activity: SessionDetailActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.customView != null) {
            // A null bottomSheetBehavior is skipped, and only the collapsed state is changed, so
            // an expanded sheet stays as it is.
            activity.bottomSheetBehavior?.let { bottomSheetBehavior ->
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            val view = tab.customView
            val tabText: TextView = view!!.findViewById<View>(R.id.tvTabTitle) as TextView
            val tabImage: ImageView = view.findViewById<View>(R.id.ivTabImage) as ImageView
            val viewNotifier: View = view.findViewById(R.id.viewNotifier)

            // The index comes from the TabLayout rather than the tab argument and must lie within
            // tabNames.
            val currentTab = activity.binding.appBarBinding.tabLayout.selectedTabPosition
            tabText.text = activity.tabNames[currentTab]

            // setTextSize(float) uses sp, so the label is 8sp in every state.
            tabText.textSize = 8.0F
            val themeColors = ThemeColors
            tabText.setTextColor(themeColors.accentColor(activity))
            tabImage.setColorFilter(themeColors.accentColor(activity))
            // Selecting a tab clears its notifier dot.
            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val view = tab.customView
            if (view != null) {
                val tabText: TextView = view.findViewById<View>(R.id.tvTabTitle) as TextView
                val tabImage: ImageView = view.findViewById<View>(R.id.ivTabImage) as ImageView
                val viewNotifier: View = view.findViewById(R.id.viewNotifier)

                // The tab's own text is restored, so tabNames applies only while a tab is
                // selected.
                tabText.text = tab.text

                tabText.textSize = 8.0F
                val themeColors = ThemeColors
                // The color comes from ThemeColors.resolveColor, given the PRIMARY_FONT_COLOR
                // string resource.
                tabText.setTextColor(themeColors.resolveColor(activity, activity.getString(R.string.PRIMARY_FONT_COLOR)))
                tabImage.setColorFilter(themeColors.resolveColor(activity, activity.getString(R.string.PRIMARY_FONT_COLOR)))

                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }

                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reselecting repeats the selection styling, so tapping a tab again also re-expands a
     * collapsed sheet.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab != null && tab.customView != null) {
            activity.bottomSheetBehavior?.let { bottomSheetBehavior ->
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            val view = tab.customView
            val tabText: TextView = view!!.findViewById<View>(R.id.tvTabTitle) as TextView
            val tabImage: ImageView = view.findViewById<View>(R.id.ivTabImage) as ImageView
            val viewNotifier: View = view.findViewById(R.id.viewNotifier)

            val currentTab = activity.binding.appBarBinding.tabLayout.selectedTabPosition
            tabText.text = activity.tabNames[currentTab]

            tabText.textSize = 8.0F
            val themeColors = ThemeColors
            tabText.setTextColor(themeColors.accentColor(activity))
            tabImage.setColorFilter(themeColors.accentColor(activity))

            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }
    }
}
