package onboarding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.sheets.CountryCodeBottomSheet
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * A dropdown field of the onboarding form: a tap opens the options sheet titled with the field's
 * label; the choice goes to OtherOptionSelectCallback, which fills the field (and shows the free
 * text input for "Other").
 */
class FieldOptionsClickListener(
    val fieldLabel: String,
    val options: ArrayList<Gender>,
    val item: UserProfileFieldsItem?,
    val activity: OnBoardingActivity,
    val inputField: EditText,
    val errorView: TextView,
    val otherInputField: EditText
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val sheet = CountryCodeBottomSheet(fieldLabel, options, inputField.text.toString())
        sheet.show(activity.supportFragmentManager, CountryCodeBottomSheet.TAG)
        sheet.setListener(OtherOptionSelectCallback(inputField, item, errorView, activity, otherInputField))
    }
}
