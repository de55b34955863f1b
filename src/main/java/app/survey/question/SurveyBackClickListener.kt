package app.survey.question

import android.view.View
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * The survey screen's back arrow (the shrunk build's com.google.android.exoplayer2.ui.d_2, made
 * with the screen; its body is not in the tree): it closes the screen.
 */
class SurveyBackClickListener(private val activity: SurveyQuestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
