package com.torritra.ui.activity.videocall

import com.google.android.material.tabs.TabLayout

/** Choosing one of the call's tabs shows its page, when it has one (titles: the pages' tabs). */
class VideoCallTabPageListener(
    private val activity: VideoCallActivity,
    private val titles: List<String>
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val page = titles.indexOf(tab.text?.toString())
        if (page >= 0) {
            activity.binding.headerBinding.viewPager.currentItem = page
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
