/*
 * Turns a file action from the files list into a session briefcase request and sends it through
 * the activity's files view model. Each call builds a fresh request tagged as a file of type
 * SESSION with the activity's agendaId, and the activity's isLoaded flag makes sure the response
 * observer is attached only once.
 */
package app.sessiondetail

import app.adapters.FilesAdapter
import app.feed.FileActionObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.ui.activity.session.SessionDetailActivity

class BriefcaseActionListener(private val activity: SessionDetailActivity) : FilesAdapter.FileActionListener {
    override fun onFileAction(action: String, filename: String, realFilename: String, position: Int) {
        val request = Request(Payload(BriefcaseActionRequest().apply {
            this.action = action
            this.briefcaseType = "FILE"
            // An empty display name falls back to realFilename, so the request always carries a
            // name.
            if (filename.isNotEmpty()) {
                this.filename = filename
            } else {
                this.filename = realFilename
            }
            this.realFilename = realFilename
            this.type = "SESSION"
            this.typeId = activity.agendaId
        }))
        activity.filesViewModel.value.performFileAction(request = request)
        // isLoaded is shared activity state, so the observer is attached on the first action only
        // and keeps that first call's position.
        if (!activity.isLoaded) {
            activity.isLoaded = true
            activity.filesViewModel.value.briefcaseActionResponse.observe(
                activity,
                FileActionObserver(activity, position)
            )
        }
    }
}
