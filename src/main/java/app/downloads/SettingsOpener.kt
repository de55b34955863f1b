/*
 * Callback whose finish step opens the system app-details settings screen for the fragment's app;
 * its start step does nothing.
 */
package app.downloads

import android.net.Uri
import android.provider.Settings

import app.blockedusers.IntentFactory
import app.callback.LoadingCallback

class SettingsOpener(private val fragment: BrowserFragment): LoadingCallback {
    override fun onStarted() {

    }

    override fun onFinished() {
        val intent = IntentFactory.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(
            Uri.fromParts(
                "package",
                fragment.activity!!.packageName, null
            )
        )
        fragment.startActivity(intent)
    }
}
