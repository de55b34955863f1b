/*
 * Once the loading callback finishes, opens the system settings page for this app, chosen by the
 * package URI built from packageName. onStarted does nothing.
 */
package re

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.callback.LoadingCallback

class SurveyPermissionCallback(val activity: SurveyQuestionActivity) :
    LoadingCallback {

    override fun onFinished() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    override fun onStarted() {
    }
}
