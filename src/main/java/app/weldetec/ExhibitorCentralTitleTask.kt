package app.weldetec

import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * The toolbar title of exhibitor central's video editor (androidx.constraintlayout.motion.widget
 * .TaskRunnable, its exhibitor central case for AddVideoFragment, which contest.ui's
 * setScreenTitle posts): the screen name "Ec Video Add" shows the add title, any other non-empty
 * name the edit title. The merged case wrote the title into the activity's toolbar view; exhibitor
 * central keeps it with setToolbarTitle.
 */
class ExhibitorCentralTitleTask(private val fragment: AddVideoFragment, private val screenName: String) : Runnable {
    override fun run() {
        val activity = fragment.getActivity() as? WeldeTecActivity ?: return
        if (screenName.isNotEmpty()) {
            if (screenName == "Ec Video Add") {
                activity.setToolbarTitle(activity.getString(R.string.ADD_PRODUCT_VIDEO))
            } else {
                activity.setToolbarTitle(activity.getString(R.string.EDIT_PRODUCT_VIDEO))
            }
        }
    }
}
