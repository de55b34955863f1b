/*
 * When loading finishes, calls userLogout on the settings fragment's view model with a new Request
 * built without arguments; the start callback does nothing.
 */
package app.bookmarks

import app.callback.LoadingCallback
import com.torritra.models.common.Request

class SectionsRefreshListener(val fragment: GeneralSettingsFragment) : LoadingCallback {
    override fun onFinished() {
        val task = fragment

        val viewModel = task.viewModel
        val request = Request<Any>()
        viewModel.userLogout(request)
    }

    override fun onStarted() {

    }
}
