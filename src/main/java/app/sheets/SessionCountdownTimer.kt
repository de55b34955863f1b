/*
 * Counts down to a session's start in one-second steps, writing the remaining time into textView
 * while the owning SessionDetailBottomSheet is added. When time runs out, onFinish shows the
 * started status, hides the countdown and asks the fragment to refresh its registration and stream
 * controls for its agendaInfo.
 */
package app.sheets

import android.os.CountDownTimer
import android.view.View
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.theme.views.CustomThemeTextView

class SessionCountdownTimer(
        private val textView: CustomThemeTextView,
        private val fragment: SessionDetailBottomSheet,
        private val statusText: CustomThemeTextView,
        private val actionText: CustomThemeTextView,
        millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Splits the remaining time: 90061000 ms is 90061 s, giving 1 day, 1 hour, 1 minute and 1
        // second.
        val seconds = millisUntilFinished / 1000 % 60
        val minutes = millisUntilFinished / 1000 / 60 % 60
        val hours = millisUntilFinished / 1000 / 3600 % 24
        val days = millisUntilFinished / 1000 / 86400

        if (textView!=null && fragment.isAdded) {
            textView.text = AppUtils.formatDuration(requireContext=fragment.requireContext(),
                    days=days,
                    hours=hours,
                    minutes=minutes,
                    seconds=seconds)
            textView.visibility = View.VISIBLE
            System.out.println("time remaining11 = ${textView.text}")
        }
    }

    override fun onFinish() {
        val resources = fragment.activity?.resources
        statusText.text = resources?.getString(R.string.SESSION_STARTED)

        textView.visibility = View.GONE
        fragment.updateRegistrationState(fragment.agendaInfo,actionText)
        fragment.updateStreamButton(fragment.agendaInfo,actionText)
        fragment.binding.textFourteen.visibility = View.VISIBLE
    }
}
