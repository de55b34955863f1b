/*
 * Opens this app's page in the system application settings once loading finishes, using a package
 * URI built from the activity's package name; the start of loading does nothing.
 */
package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.blockedusers.IntentFactory
import app.callback.LoadingCallback

class OpenSettingsCallback(
    private val fragment: ExhibitorBannerImagesFragment
) : LoadingCallback {

    override fun onStarted() {

    }

    override fun onFinished() {
        val i = IntentFactory.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri =
            Uri.fromParts("package", fragment.requireActivity().packageName, null)
        i.data = uri
        fragment.startActivity(i)
    }
}
