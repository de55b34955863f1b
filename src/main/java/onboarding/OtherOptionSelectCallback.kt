/*
 * Handles a choice for one profile field: the choice fills the input and the hint is hidden. The
 * field's value follows the choice unless it equals the localized OTHER text.
 */
package onboarding

import android.widget.EditText
import android.widget.TextView
import app.callback.ResultCallback
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class OtherOptionSelectCallback(
    val inputField: EditText,
    val item: UserProfileFieldsItem?,
    val hintView: TextView,
    val activity: OnBoardingActivity,
    val otherInputField: EditText
) : ResultCallback {
    override fun onResult(result: Any?) {
        inputField.setText(result.toString())
        if (item != null) {
            // This value is overwritten by one of the two branches below.
            item.fieldValue = result.toString()
        }
        hintView.setVisibility(android.view.View.GONE)
        // Choosing OTHER shows the free-text input and sets fieldValue to an empty string; any
        // other choice hides that input and keeps the chosen text.
        if (result.toString() == activity.getString(R.string.OTHER)) {
            otherInputField.setVisibility(android.view.View.VISIBLE)
            if (item != null) {
                item.fieldValue = ""
            }
        } else {
            otherInputField.setVisibility(android.view.View.GONE)
            if (item != null) {
                item.fieldValue = result.toString()
            }
        }
    }
}
