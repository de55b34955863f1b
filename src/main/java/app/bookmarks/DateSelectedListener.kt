/*
 * Turns a date-picker callback into a dd/MM/yyyy string, shows it in the counter field, copies the
 * displayed text into the optional profile item and hides the field's error view.
 */
package app.bookmarks

import android.view.View
import android.widget.TextView
import app.util2.DatePickerHelper
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.models.onboarding.UserProfileFieldsItem

class DateSelectedListener(
    private val counter: CustomEditTextWithCounter,
    private val item: UserProfileFieldsItem?,
    private val errorView: TextView
): DatePickerHelper.DateSelectedListener {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        val day1 = if (day < 10) "0$day" else day.toString()
        // Month is treated as zero-based, so 1 is added before padding: day 5, month 0 gives
        // "05/01/" followed by the year.
        val month1 = if (month + 1 < 10) "0${month + 1}" else (month + 1).toString()
        counter.setText("$day1/$month1/$year")
        item?.fieldValue = counter.editTextView?.text.toString()

        errorView .visibility = View.GONE
    }

}
