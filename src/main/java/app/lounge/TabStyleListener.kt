/*
 * Styles the custom title view of TabLayout tabs in ParticipantTabsFragment as their selection
 * changes. A selected tab's tvTabTitle gets an accent-colored rounded background and the secondary
 * font color. An unselected one loses the background and goes back to accent-colored text. Tabs
 * without a custom view or title view are left alone, and any exception while styling is
 * swallowed, leaving the tab as it stood at that point.
 */
package app.lounge

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R
import theme.ThemeColors

class TabStyleListener(private var fragment: ParticipantTabsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        null
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            try {

                tab.customView?.findViewById<TextView>(R.id.tvTabTitle)
                    ?.apply {
                        // The title comes from fragment.tabTitles at the layout's selected
                        // position, not from the tab passed in; an index past the end of tabTitles
                        // throws, and the catch below swallows it.
                        text = fragment.tabTitles[fragment.binding.tabLayout.selectedTabPosition]
                        background = GradientDrawable()
                            .apply {
                                setColor(
                                    ThemeColors.resolveColor(fragment.requireContext(), fragment.getString(
                                        R.string.ACCENT_COLOR)))
                                setStroke(0, ThemeColors.resolveColor(fragment.requireContext(), fragment.getString(
                                    R.string.ACCENT_COLOR)))
                                // A zero-width stroke draws no border; the corner radius uses the
                                // _200sdp dimension from passedContext, while the colors resolve
                                // through requireContext.
                                cornerRadius = fragment.passedContext.resources.getDimension(R.dimen._200sdp)
                                shape = GradientDrawable.RECTANGLE
                            }
                        setTextColor(
                            ThemeColors.resolveColor(fragment.requireContext(),
                                fragment.getString(R.string.SECONDARY_FONT_COLOR)
                            )
                        )
                    }
            } catch (__unused: Exception) {
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            try {
                tab.customView?.findViewById<TextView>(R.id.tvTabTitle)
                    ?.apply {
                        background = null
                        // The unselected text comes back from tab.text, which setting the title
                        // view's text in the selected state leaves unchanged.
                        text = tab.text
                        setTextColor(ThemeColors.resolveColor(fragment.requireContext(), fragment.getString(
                            R.string.ACCENT_COLOR)))
                    }
            } catch (e: Exception) {
                return
            }
        }
    }
}
