/*
 * Feeds ViewPager2 one page per FragmentWithTitle in tabs, returning each page's fragment from the
 * entry at that position.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torritra.models.FragmentWithTitle

class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val tabs: ArrayList<FragmentWithTitle>) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * Hands back the fragment instance stored in the entry.
     */
    override fun createFragment(position: Int): Fragment {
        return tabs[position].fragment
    }
}
