/*
 * Opens the system details screen for this app once its loading callback finishes, using the
 * hosting fragment's activity to build the target and start it.
 */
package app.bookmarks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.callback.LoadingCallback as AbstractLoadingCallback

class AppSettingsOpenCallback(private val fragment: ProfileFragment): AbstractLoadingCallback {

    override fun onStarted() {
    }

    override fun onFinished() {
        val openSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with the app's own package name makes the settings screen show this
        // app rather than a list of apps.
        val uri: Uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        openSettings.data = uri
        fragment.startActivity(openSettings)
    }
}
