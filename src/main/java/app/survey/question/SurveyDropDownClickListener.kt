package app.survey.question

import android.view.View
import app.databinding.AbstractTwoEditBinding
import app.sheets.CountryCodeBottomSheet
import app.sheets.PhoneCodeSearchSheet
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.SurveyQuestionsListItem

/**
 * A drop-down question's field (from app.response.DispatchingClickListener, its SURVEY_DROP_DOWN
 * kind): opens the option sheet with the field's text as the current selection; the picked option
 * goes to [SurveyOptionSelectListener].
 */
class SurveyDropDownClickListener(
    private val target: AbstractTwoEditBinding,
    private val payload: SurveyQuestionAdapter,
    private val holder: SurveyQuestionsListItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // `String.valueOf` turns a null input text into "null" rather than throwing, and
        // that value is passed to the sheet as the current selection.
        val str = java.lang.String.valueOf(target.firstInput.text)
        val phoneCodeSearchSheet = PhoneCodeSearchSheet(
            payload.activity.getString(R.string.SELECT_DROP_DOWN_TITLE),
            holder.options!!,
            str
        )
        // The sheet is shown under the country code sheet's tag. The listener is attached
        // after `show`, before any option can be picked.
        phoneCodeSearchSheet.show(
            payload.activity.supportFragmentManager,
            CountryCodeBottomSheet.TAG
        )
        phoneCodeSearchSheet.optionSelectListener =
            SurveyOptionSelectListener(target, payload, holder)
    }
}
