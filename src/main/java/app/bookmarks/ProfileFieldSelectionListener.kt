/*
 * Applies a picked option to a profile field: the text fills the input and the hint hides. Picking
 * the host's OTHER label reveals the second input and blanks the field's value; any other choice
 * hides that input and keeps the picked text.
 */
package app.bookmarks

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.callback.ResultCallback
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldSelectionListener(
    val input: EditText,
    val field: UserProfileFieldsItem?,
    val hint: TextView,
    val host: PersonalInfoFragment,
    val otherInput: EditText
) : ResultCallback {
    override fun onResult(result: Any?) {
        input.setText(result.toString())
        field?.fieldValue = result.toString()
        hint.visibility = View.GONE
        if (result.toString() == host.getString(R.string.OTHER)) {
            otherInput.visibility = View.VISIBLE
            field?.fieldValue = ""
        } else {
            otherInput.visibility = View.GONE
            field?.fieldValue = result.toString()
        }

    }
   }
