package app.base

import android.content.Intent
import android.view.View

import app.response.BaseBindingActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity

/**
 * The text of the main screen's general-survey entry (shown when the navigate reply's
 * isGeneralSurveyVisible is true): it opens the general survey screen, which takes no extras. It
 * stands for the app's click handler com.google.android.exoplayer2.ui.k_2 made with the screen,
 * whose body is not left.
 */
class GeneralSurveyOpenListener(val activity: BaseBindingActivity<*>) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, GeneralSurveyActivity::class.java))
    }
}
