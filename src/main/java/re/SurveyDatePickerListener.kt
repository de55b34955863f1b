/*
 * Records a date chosen in the survey date picker. It shows the date in the label, marks the item
 * for saving, copies the label text into the answer, and stores the date in a fresh Calendar.
 */
package re

import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.util2.DatePickerHelper
import java.util.Calendar

class SurveyDatePickerListener(
    val activity: SurveyQuestionActivity,
    val item: SurveyQuestionsListItem
) : DatePickerHelper.DateSelectedListener {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        activity.calendar = Calendar.getInstance()
        val textView = activity.dateLayout.textLabel
        if (textView != null) {
            // Month arrives zero-based, so day 5 with month 0 shows as year-1-5, without zero
            // padding.
            val date = "${year}-${month + 1}-${day}"
            textView.text = date
        }

        item.saveSurvey = true
        activity.saveRequest.answer = activity.dateLayout.textLabel?.text?.toString() ?: ""
        activity.calendar?.set(year, month, day)
    }
}
