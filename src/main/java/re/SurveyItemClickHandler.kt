/*
 * Opens the question screen for a tapped survey and passes its id as the survey_id extra, using an
 * empty string when the id is null. It also stores the tapped position in the activity's
 * selectedIndex.
 */
package re

import android.content.Intent
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class SurveyItemClickHandler(val activity: GeneralSurveyActivity) :
    (GeneralSurveyListItem, Int) -> Unit {
    override fun invoke(item: GeneralSurveyListItem, position: Int) {
        val intent = Intent(activity, SurveyQuestionActivity::class.java)
        var surveyId = item.surveyId
        if (surveyId == null) surveyId = ""
        intent.putExtra("survey_id", surveyId)
        activity.selectedIndex = position
        // The result comes back to the activity's onActivityResult under activity.requestCode.
        activity.startActivityForResult(intent, activity.requestCode)
    }
}
