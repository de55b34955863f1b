/*
 * Date-picker listener that writes the chosen date into the counter field as year/month/day,
 * copies the shown text onto the profile item and hides the error view.
 */
package onboarding

import android.view.View
import android.widget.TextView
import app.util2.DatePickerHelper
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.models.onboarding.UserProfileFieldsItem

class DatePickerListener(
    val counter: CustomEditTextWithCounter,
    val item: UserProfileFieldsItem?,
    val errorView: TextView
) : DatePickerHelper.DateSelectedListener {

    override fun onDateSet(year: Int, month: Int, day: Int) {
        // Month arrives zero-based; only year and month are padded, so 2024, 0, 5 gives 2024/01/5.
        counter.setText(
            "${if (year < 10) "0$year" else year}/${if (month + 1 < 10) "0${month + 1}" else month + 1}/$day"
        )
        item?.fieldValue = counter.getText()
        errorView.visibility = View.GONE
    }
}
