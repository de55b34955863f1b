/*
 * Moves a playing, already started session into picture-in-picture when the user leaves through
 * the Home or Recent Apps key.
 */
package app.sessiondetail

import com.facebook.login.a_2
import com.torritra.ui.activity.session.SessionDetailActivity
import app.util2.HomeKeyListener

class SessionResumeListener(private val activity: SessionDetailActivity) : HomeKeyListener {
    override fun onRecentAppsPressed() {
        val resources = activity.resources
        // A navigation mode of 0 is three-button navigation
        val identifier = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        // getIdentifier returns 0 when the resource is missing, which counts as mode 0, so Recent
        // Apps triggers picture-in-picture only for a non-zero mode.
        if ((if (identifier > 0) resources.getInteger(identifier) else 0) != 0) {
            // Same checks as the Home key: not already in picture-in-picture, playbackState is 1,
            // and sessionStartMillis is not later than a_2.a().
            if (!activity.isInPip && activity.playbackState == 1 && activity.sessionStartMillis <= a_2.a()) {
                activity.enterPictureInPicture(false)
            }
        }
    }

    override fun onHomeKeyPressed() {
        if (!activity.isInPip && activity.playbackState == 1 && activity.sessionStartMillis <= a_2.a()) {
            activity.enterPictureInPicture(false)
        }
    }
}
