/*
 * Keeps the title text in each tab's custom view in step with selection. An unselected tab shows
 * its own text, and a selected tab shows the fragment's title at the selected position. Both
 * handlers fail on a tab without a custom view holding tvTabWeldeTecTitle.
 */
package app.weldetec

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R

class TabSelectedListener(
    private val tabLayout: TabLayout,
    private val fragment: WeldeTecFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val v = tab!!.customView as View
        val t = v.findViewById<TextView>(R.id.tvTabWeldeTecTitle)
        t.text = tab.text
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val v = tab!!.customView as View
        val t = v.findViewById<TextView>(R.id.tvTabWeldeTecTitle)
        t.text = fragment.tabTitles[tabLayout.selectedTabPosition]
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
