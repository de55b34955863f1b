/*
 * Chooses between an empty-content screen and the normal tabbed view from a string result. An
 * empty string shows the no-content title and image and hides the list, tabs, header, divider,
 * actions and progress bar. Any other value leaves visibility unchanged and just asks the activity
 * to highlight a tab.
 */
package app.sessiondetail

import android.view.View
import app.callback.StringResultCallback
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionVisibilityListener(private val activity: SessionDetailActivity) : StringResultCallback {
    override fun onStringResult(result: String) {
        // Only an empty result counts as no content; any non-empty text, even whitespace, goes to
        // highlightTab.
        if (result.isEmpty()) {
            activity.binding.navBinding.noContentLayout.visibility = View.VISIBLE
            activity.binding.navBinding.contentLayout.visibility = View.GONE
            activity.binding.navBinding.contentList.visibility = View.GONE
            activity.binding.navBinding.contentHeader.visibility = View.GONE
            activity.binding.navBinding.contentTabs.visibility = View.GONE
            activity.binding.navBinding.noContentTitle.visibility = View.VISIBLE
            activity.binding.navBinding.noContentImage.visibility = View.VISIBLE
            activity.binding.navBinding.contentDivider.visibility = View.GONE
            activity.binding.navBinding.contentActions.visibility = View.GONE
            activity.binding.navBinding.contentProgress.visibility = View.GONE
        } else {
            activity.highlightTab()
        }
    }
}
