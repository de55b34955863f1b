package onboarding

import android.view.View
import android.widget.TextView
import app.util2.DatePickerHelper
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import java.util.Calendar

/**
 * A tap on a date field of the onboarding form: the case of kind 0 of the merged
 * onboarding.FieldClickListener. Opens the date picker on today; the chosen date goes to the field
 * through DatePickerListener.
 */
class OnBoardingDateFieldClickListener(
    val activity: OnBoardingActivity,
    val inputView: CustomEditTextWithCounter,
    val fieldItem: UserProfileFieldsItem?,
    val errorView: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePickerHelper = DatePickerHelper(activity)
        val calendar = Calendar.getInstance()
        datePickerHelper.show(
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR),
            DatePickerListener(inputView, fieldItem, errorView)
        )
    }
}
