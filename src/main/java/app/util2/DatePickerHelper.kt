/*
 * Builds one DatePickerDialog up front, styled by isSort, and reuses it for every show call. Each
 * call resets the shown date and replaces the callback target.
 */
package app.util2

import android.app.DatePickerDialog
import android.content.Context
import com.torritra.dartmouthfest.R
import java.util.Calendar

class DatePickerHelper(context: Context, isSort: Boolean = false) {

    private var listener: DateSelectedListener? = null
    private var datePickerDialog: DatePickerDialog

    init {
        // The dialog keeps this single callback. It reads listener when a date is picked, so the
        // latest listener passed to show gets the result.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            listener?.onDateSet(year, month, dayOfMonth)
        }
        val style = if(isSort) R.style.SpinnerDatePickerDialog else R.style.DatePickerDialogTheme
        val calendar = Calendar.getInstance()
        datePickerDialog = DatePickerDialog(
            context,  style, dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun show(dayOfMonth: Int, monthOfYear: Int, year: Int, listener: DateSelectedListener) {
        this.listener = listener
        // Month is zero-based, as in Calendar, so 0 is January. The null argument means no
        // callback fires while the user scrolls the picker.
        datePickerDialog.datePicker.init(year, monthOfYear, dayOfMonth, null)
        datePickerDialog.show()
    }

    interface DateSelectedListener {
        fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }
}
