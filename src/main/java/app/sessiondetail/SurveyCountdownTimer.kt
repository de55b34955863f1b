/*
 * Checks the remaining time each second. Once under 15 minutes remain, it shows the survey prompt
 * for a survey whose trigger contains Leaving, then stops.
 */
package app.sessiondetail

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.concurrent.TimeUnit

/**
 * Ticks once per second from holder.element milliseconds.
 */
class SurveyCountdownTimer(private val activity: SessionDetailActivity, holder: Ref.LongRef) : CountDownTimer(holder.element, 1000) {
    override fun onFinish() {
        // do nothing
    }

    override fun onTick(millisUntilFinished: Long) {
        // toMinutes truncates: 14:59 left gives 14 and fires, while 15:30 gives 15 and waits.
        if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) < 15) {
            val isLeavingSurvey = activity.survey != null && activity.survey!!.surveyTrigger != null && activity.survey!!.surveyTrigger!!.contains("Leaving", true)
            if (isLeavingSurvey) {
                activity.updateSurveyPrompt(true)
            }
            cancel()
        }
    }
}
