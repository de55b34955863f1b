/*
 * Waits once for the given delay, then reloads the session data when the screen is idle. Because
 * the tick interval equals the total time, onTick adds nothing and only onFinish matters. The
 * timer held in timerHolder is cancelled after a reload starts.
 */
package app.sessiondetail

import android.os.CountDownTimer
import android.view.View
import app.reflect.InputHolder
import app.touch.NetworkUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.TimeZone

class SessionRefreshTimer(
    private val activity: SessionDetailActivity,
    private val timerHolder: InputHolder<CountDownTimer>,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, millisInFuture) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // The reload runs only after the tabs have loaded and the progress bar is hidden;
        // otherwise the timer simply ends and nothing else happens.
        if (activity.tabsLoaded && activity.binding.navBinding.progressOne.visibility == View.GONE) {
            val request = Request(Payload(SessionRequest().apply {
                this.timezoneUpcoming = TimeZone.getDefault().id
            }))
            val sessionViewModel = activity.sessionViewModel
            NetworkUtils.isNetworkConnected(activity)
            sessionViewModel.getSessionData(request)
            // New observers are attached on every reload, one for the session data and one for
            // errors.
            activity.sessionViewModel.sessionLiveData.observe(
                activity,
                SessionDetailObserver(activity, 2)
            )
            activity.sessionViewModel.sessionErrorLiveData.observe(
                activity,
                SessionLiveDataObserver(activity, 1)
            )
            timerHolder.value?.cancel()
        }
    }
}
