/*
 * When the loading callback finishes, opens the system details screen for this app's package from
 * the given fragment; onStarted does nothing, so nothing happens before completion.
 */
package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.blockedusers.IntentFactory
import app.callback.LoadingCallback

class SettingsRedirect(private val fragment: AddProductImageFragment) : LoadingCallback {
    override fun onStarted() {
    }

    override fun onFinished() {
        val i = IntentFactory.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        i.data = uri
        fragment.startActivity(i)
    }

}
