package app.base

import android.os.Handler
import android.os.Looper

import com.torritra.models.TabsModel
import com.torritra.ui.activity.main.MainActivity

import app.callback.TabCallback

/**
 * Handles tab selection by resetting the list and deferring tab content.
 */
class TabSelectListener(val activity: MainActivity) : TabCallback {
    /** Called when the user selects a tab. */
    override fun onTabSelected(position: Int, tab: TabsModel) {
        val current = MainActivity.DEFAULT_TAB

        activity.binding.rvDrawer.adapter?.notifyDataSetChanged()
        activity.prepareTabSwitch()
        // MainTabRunnable runs 500 ms later, after finishTabSwitch has already returned.
        Handler(Looper.getMainLooper()).postDelayed(
            MainTabRunnable(tab, activity),
            500L
        )
        activity.finishTabSwitch()
    }
}
