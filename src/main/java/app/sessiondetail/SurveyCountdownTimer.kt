package app.sessiondetail

import android.os.CountDownTimer
import ni.p_2
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.concurrent.TimeUnit

/**
 * Ticks once per second from holder.h milliseconds.
 */
class SurveyCountdownTimer(private val activity: SessionDetailActivity, holder: p_2) : CountDownTimer(holder.h, 1000) {
    override fun onFinish() {
        // do nothing
    }

    override fun onTick(millisUntilFinished: Long) {
        // Under 15 minutes left, a survey whose trigger contains "Leaving", case-insensitively, is
        // prompted; the timer then stops so this happens only once.
        if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) < 15) {
            val isLeavingSurvey = activity.survey != null && activity.survey!!.surveyTrigger != null && activity.survey!!.surveyTrigger!!.contains("Leaving", true)
            if (isLeavingSurvey) {
                activity.updateSurveyPrompt(true)
            }
            cancel()
        }
    }
}
