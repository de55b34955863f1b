package onboarding

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.sheets.CountryBottomSheet
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * A tap on the country or state field of the onboarding form: the case of kind 1 of the merged
 * onboarding.FieldClickListener. Opens the location sheet; default field id "9" is the country,
 * "10" the state (listed for the country chosen before); the sheet's choice comes back to the
 * activity, which writes it into the input and error view kept here.
 */
class OnBoardingLocationFieldClickListener(
    val activity: OnBoardingActivity,
    val fieldItem: UserProfileFieldsItem?,
    val inputView: EditText,
    val errorView: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        val sheet = CountryBottomSheet.newInstance(activity)
        val bundle = Bundle()
        if (fieldItem?.defaultFieldId == "9") {
            bundle.putSerializable("cameFrom", "Country")
            activity.countryEditText = inputView
            activity.countryField = fieldItem
            activity.stateErrorView = errorView
        } else if (fieldItem?.defaultFieldId == "10") {
            bundle.putSerializable("cameFrom", "State")
            bundle.putSerializable("SelectedCountry", activity.countryStateItem)
            activity.lastNameEditText = inputView
            activity.selectedProfileField = fieldItem
            activity.regionErrorView = errorView
        }
        sheet.arguments = bundle
        sheet.show(activity.supportFragmentManager, CountryBottomSheet.TAG)
    }
}
