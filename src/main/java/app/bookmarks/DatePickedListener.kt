/*
 * Receives a picked date and writes it into the edit text as day/month/year, with day and month
 * padded to two digits. It also records the same string in the profile field's group values under
 * the given group id and team.
 */
package app.bookmarks

import android.widget.EditText
import app.util2.DatePickerHelper
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class DatePickedListener(
    private val editText: EditText,
    private val item: UserProfileFieldsItem?,
    private val groupId: String,
    private val teamId: Int
) :  DatePickerHelper.DateSelectedListener {
    /**
     * The month arrives zero-based and is shifted by one before padding. For example, dayOfMonth 7
     * and month 9 give "07" and "10".
     */
    override fun onDateSet(dayOfMonth: Int, month: Int, year: Int) {
        val day = if (dayOfMonth < 10) {
            "0$dayOfMonth"
        } else {
            dayOfMonth.toString()
        }
        val monthStr = if (month + 1 < 10) {
            "0${month + 1}"
        } else {
            (month + 1).toString()
        }
        val selectedDate = "$day/$monthStr/$year"
        editText.setText(selectedDate)
        // With a null item or a null group value list, only the edit text is updated. Otherwise
        // the first entry matching both groupId and teamId is overwritten in place; with no match
        // a new entry is appended, so later picks for the same pair update it instead of adding
        // another.
        val groupValues = item?.groupValueArray
        if (groupValues != null) {
            val groupValue = groupValues.find { it?.id == groupId && it?.team == teamId }
            if (groupValue != null) {
                groupValue.fieldValue = selectedDate
            } else {
                val groupValue1 = GroupValueItem(
                    id = groupId,
                    team = teamId,
                    fieldValue = selectedDate
                )
                groupValues.add(groupValue1)
            }
        }
    }
}
