/*
 * Styles the custom views of the QnA tab strip. A selected tab takes its title from the fragment's
 * tabTitles, a background from a0_2.a given the accent colour and the _200sdp dimension, and the
 * secondary font colour. An unselected tab drops the background and goes back to accent-coloured
 * text. Tabs without a custom view are skipped.
 */
package app.lounge

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R
import theme.ThemeColors

class TabSelectedListener(val fragment: QnaFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.let { customView ->
            val tvTabTitle = customView.findViewById<TextView>(R.id.tvTabTitle)
            // The title is indexed by the layout's selected position rather than by the given tab,
            // so tabTitles needs an entry for each tab.
            tvTabTitle.text = fragment.tabTitles[fragment.binding.tabLayout.selectedTabPosition]
            tvTabTitle.background = androidx.constraintlayout.motion.widget.a0_2.a(
                ThemeColors.resolveColor(fragment.requireContext(),  fragment.getString(R.string.ACCENT_COLOR)),
                fragment.contextToPass.resources.getDimension(R.dimen._200sdp),
                0,
                ThemeColors.resolveColor(fragment.requireContext(),  fragment.getString(R.string.ACCENT_COLOR)),
                0
            )
            tvTabTitle.setTextColor(ThemeColors.resolveColor(fragment.requireContext(),  fragment.getString(R.string.SECONDARY_FONT_COLOR)))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let { customView ->
            val tvTabTitle = customView.findViewById<TextView>(R.id.tvTabTitle)
            tvTabTitle.background = null
            // Here the text comes from the tab itself, not from tabTitles.
            tvTabTitle.text = tab.text
            tvTabTitle.setTextColor(
                ThemeColors.resolveColor(
                    fragment.requireContext(),
                    fragment.getString(R.string.ACCENT_COLOR)
                )
            )
        }
    }
}
