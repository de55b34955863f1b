package onboarding

import android.app.Activity
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.GroupOption

/**
 * Checks an input of a group (repeated entries) field of the onboarding form when it loses focus:
 * a required value must not be empty, an e-mail (field type 9) must have an e-mail's form. The
 * case of mode 0 of the merged onboarding.ValidationFocusListener.
 */
class OnBoardingGroupFocusListener(
    val groupOption: GroupOption,
    val input: View?,
    val errorView: TextView,
    val owner: Activity
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val editText = input as? EditText
        if (groupOption.isRequired == "YES") {
            // A null view or text is not treated as empty.
            val text = editText?.text
            if (text != null && text.toString().isEmpty()) {
                errorView.text = owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption.fieldName)
                errorView.visibility = View.VISIBLE
                return
            }
            errorView.visibility = View.GONE
        }
        if (groupOption.fieldType?.toString() == "9") {
            val text = editText?.text
            if (text != null && text.toString().isNotEmpty()) {
                val email = text.toString()
                if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                    errorView.text = owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                    errorView.visibility = View.VISIBLE
                    return
                }
            }
            errorView.text = owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption.fieldName)
            errorView.visibility = View.GONE
        }
    }
}
