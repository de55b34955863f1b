package app.bookmarks

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.response.BaseBindingActivity
import app.session.SocketHelper
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity

/**
 * The reply of [ProfileHomeFragment]'s log out: the user is logged out and log-in opens, as
 * app.feeds2.ResponseDispatcher's kind 19 does for [GeneralSettingsFragment]'s delete-my-data (the
 * merged class's constructor for ProfileHomeFragment gives the profile fields' kind 18, so this
 * log-out has no case there; the first-commit observer of this reply names a netWorkErrorStatus
 * that nothing holds).
 */
class GeneralSettingsLogoutObserver(private val frag: Fragment) : Observer<CommonResponse<Any>?> {

    override fun onChanged(response: CommonResponse<Any>?) {
        if (response?.error == null) {
            if (frag.activity is ProfileActivity) (frag.activity as ProfileActivity).logout()
            val activity = frag.requireActivity()
            // The socket is disconnected and the shared SocketHelper socket is cleared
            // before activities close, so no later screen reuses the old connection.
            val socketViewModel = (frag.requireActivity() as BaseBindingActivity<*>).socketViewModel
            socketViewModel.socketRepository.disconnect()
            SocketHelper.socket = null
            // finishAffinity clears the task stack before LoginActivity starts, so Back
            // cannot return to signed-in screens.
            activity.finishAffinity()
            val intent = Intent(activity, LoginActivity::class.java).apply {
                // This extra tells LoginActivity that it was reached through logout.
                putExtra("IS_FROM_LOGOUT", true)
            }
            activity.startActivity(intent)
        }
    }
}
