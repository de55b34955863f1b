/*
 * Date-picker listener for one group and team cell of a profile field. It formats the date, shows
 * it in the EditText and stores it in the item's groupValueArray entry for groupId and teamId,
 * adding an entry when none matches.
 */
package onboarding

import android.widget.EditText
import app.util2.DatePickerHelper
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupDatePickerListener(
    val field: EditText,
    val item: UserProfileFieldsItem?,
    val groupId: String,
    val teamId: Int
) : DatePickerHelper.DateSelectedListener {

    override fun onDateSet(year: Int, month: Int, day: Int) {
        // Month is zero-based and only year and month are padded, so 2024, 10, 3 gives 2024/11/3.
        var date = ""
        if (year < 10) {
            date = "${date}0$year/"
        } else {
            date = "$date$year/"
        }

        if (month + 1 < 10) {
            date = "${date}0${month + 1}/"
        } else {
            date = "$date${month + 1}/"
        }

        date = "$date$day"

        field.setText(date)

        val groupValueItem = item?.groupValueArray?.find { group ->
            group?.id == groupId && group.team == teamId
        }

        // Nothing is stored if item or its array is null; a new entry is added only when no entry
        // matches both id and team.
        groupValueItem?.let {
            it.fieldValue = date
        } ?: item?.groupValueArray?.add(GroupValueItem(groupId, teamId, date))
    }
}
