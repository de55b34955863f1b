package app.base

import android.view.ViewTreeObserver

import com.torritra.ui.activity.main.MainActivity

import app.reflect.o_2

/**
 * Stores the measured height of sectionFive into the holder once, after first layout.
 */
class NotchHeightListener(val activity: MainActivity, val heightHolder: o_2) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering keeps later layout passes from rewriting the stored height; failures are
        // only logged.
        try {
            activity.mBinding.sectionFive.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        heightHolder.h = activity.mBinding.sectionFive.height
    }
}
