package com.torritra.ui.activity.videocall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pages of the call's tabs (a room's people, ...), titled by their tabs; the pager of
 * VideoCallActivity's bottom sheet shows them.
 */
class VideoCallTabPagerAdapter(
    fm: FragmentManager,
    private val pages: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = pages[position]
    override fun getCount() = pages.size
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
