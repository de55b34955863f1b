package app.sessiondetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a0_2

/**
 * The pages of a session's engagement tabs (its Q&A, ...), titled by the tabs' names; the pager of
 * SessionDetailActivity's bottom sheet shows them.
 */
class SessionEngagementPagerAdapter(
    fm: FragmentManager,
    private val pages: List<Fragment>,
    private val titles: List<String>
) : a0_2(fm, 1) {
    override fun k(position: Int): Fragment = pages[position]
    override fun c() = pages.size
    override fun d(position: Int): CharSequence = titles[position]
}
