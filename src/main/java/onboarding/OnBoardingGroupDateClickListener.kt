package onboarding

import android.view.View
import android.widget.EditText
import app.util2.DatePickerHelper
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import java.util.Calendar

/**
 * A tap on a date input of a group (repeated entries) field of the onboarding form: the case of
 * kind 0 of the merged onboarding.CaptureClickListener. Opens the date picker on today; the chosen
 * date is stored for the group and entry through GroupDatePickerListener.
 */
class OnBoardingGroupDateClickListener(
    val activity: OnBoardingActivity,
    val input: EditText,
    val fieldItem: UserProfileFieldsItem?,
    val groupId: String,
    val teamId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePickerHelper = DatePickerHelper(activity)
        val calendar = Calendar.getInstance()
        datePickerHelper.show(
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR),
            GroupDatePickerListener(input, fieldItem, groupId, teamId)
        )
    }
}
