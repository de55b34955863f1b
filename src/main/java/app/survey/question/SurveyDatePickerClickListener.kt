package app.survey.question

import android.view.View
import app.util2.DatePickerHelper
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref
import re.SurveyDatePickerListener

/**
 * A date question's field (from app.response.DispatchingClickListener, its SURVEY_DATE_PICKER
 * kind): opens a date picker preset to the stored answer, or to today when none is stored.
 */
class SurveyDatePickerClickListener(
    private val target: Ref.ObjectRef<String>,
    private val payload: SurveyQuestionActivity,
    private val holder: SurveyQuestionsListItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dateInput = payload.dateLayout.textLabel
        // A null input text becomes "", which keeps the picker on today's date.
        target.element = dateInput.text?.toString() ?: ""

        val calendar = Calendar.getInstance()
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        var month = calendar.get(Calendar.MONTH)
        var year = calendar.get(Calendar.YEAR)

        // The stored date is formatted as year-month-day.
        if (target.element!!.isNotEmpty()) {
            // Parts are year, month and day in that order. The month is decreased by 1
            // because `Calendar` months are zero-based, so "-03-" gives 2. Fewer than
            // three parts, or non-numeric parts, throw here.
            day = target.element!!.split("-")[2].toInt()
            month = target.element!!.split("-")[1].toInt() - 1
            year = target.element!!.split("-")[0].toInt()
            payload.dateLayout.textLabel.setText(target.element)
        }

        DatePickerHelper(payload, false).show(
            day,
            month,
            year,
            SurveyDatePickerListener(payload, holder)
        )
    }
}
