/*
 * Relays URL callbacks to an EditCoverImageSheet host: messages are shown as errors on its
 * activity, and loaded URL lists reach update on the UI thread only while an activity is attached.
 */
package app.sheets

import app.callback.UrlCallback
import app.util2.AppUtils
import com.torritra.models.image.UrlListsItem

internal class LoungeEventHandler(private val host: EditCoverImageSheet) : UrlCallback {
    override fun onUrl(message: String) {
        AppUtils.showError(host.requireActivity(),null,message)
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        val activity = host.activity
        if (activity != null) {
            activity.runOnUiThread {
                host.update(urlData)
            }
        }
    }
}
