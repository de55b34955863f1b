package app.sessiondetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of a session's engagement tabs (its Q&A, ...), titled by the tabs' names; the pager of
 * SessionDetailActivity's bottom sheet shows them.
 */
class SessionEngagementPagerAdapter(
    fm: FragmentManager,
    private val pages: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment = pages[position]
    override fun getCount() = pages.size
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
