/*
 * Reacts to a value chosen on an attendee report sheet: the OTHERS string shows the sheet's search
 * input and rechecks its post button, while any other value hides the input and enables posting.
 */
package app.sheets

import android.view.View
import kotlin.jvm.internal.Lambda
import com.torritra.dartmouthfest.R
import kotlin.jvm.functions.Function1

class OthersSelectionHandler(private val fragment: AttendeeReportSheet) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(selectedValue: String) {
        if (selectedValue == fragment.getString(R.string.OTHERS)) {
            fragment.binding.searchInput.visibility = View.VISIBLE
            fragment.refreshPostButton()
        } else {
            fragment.binding.searchInput.visibility = View.GONE
            fragment.setPostEnabled(true)
        }
    }
}
