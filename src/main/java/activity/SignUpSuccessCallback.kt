/*
 * Handles a successful interaction load on the sign-up screen by setting a flag in the shared
 * preferences holder and then moving to the main screen. On first use it creates the SecurePrefs
 * singleton and binds it to a preferences file named from the app name and Store.defaultEventType,
 * then starts MainActivity and finishes the sign-up activity.
 */
package activity

import android.content.Context
import android.content.Intent
import app.callback.InteractionCallback
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.dartmouthfest.R
import app.util2.SecurePrefs

/**
 * Callback for handling successful interaction data loading
 */
class SignUpSuccessCallback(val activity: SignUpActivity) : InteractionCallback {
    override fun onInteractionLoaded(response: CommonResponse<UserInteractionResponse>) {
        val intent = Intent(activity.applicationContext, MainActivity::class.java)
        val context: Context = activity
        // Create the preferences holder on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val prefs = SecurePrefs.instance
            if (prefs != null) {
                prefs.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.defaultEventType}",
                    0
                )
            }
        }
        // The holder was created just above if it was missing, so the flag reaches that
        // preferences file before MainActivity starts.
        SecurePrefs.instance?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true)
        activity.startActivity(intent)
        activity.finish()
    }
}
