/*
 * Applies the industry the user picked: the result's string form is stored on the activity's
 * profile settings when present, shown in the industry field, and the industry error text is
 * hidden.
 */
package onboarding

import android.view.View
import app.callback.ResultCallback
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class IndustrySelectCallback(val activity: OnBoardingActivity) : ResultCallback {
    override fun onResult(result: Any?) {
        val profileSettingResponse: ProfileSettingResponse? = activity.profileSettingResponse
        profileSettingResponse?.industry = result.toString()
        activity.binding.edtIndustry.setText(result.toString())
        activity.binding.txtIndustryErr.setVisibility(View.GONE)
    }
}
