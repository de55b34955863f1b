/*
 * Turns a confirmed note deletion into a user-interaction request with isdelete set, and submits
 * it through the notes fragment's view model. The fragment observes that view model's
 * interactionResponse to react to the result.
 */
package app.bookmarks

import app.callback.LoadingCallback
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.userinteraction.UserInteractionRequest
import app.touch.NetworkUtils

class BriefcaseNoteDeleteCallback(val notesFragment: BriefcaseNotesFragment, val note: BriefcaseNote?): LoadingCallback {

    override fun onStarted() {
    }

    override fun onFinished() {
        var sessionId = ""
        var speakerId = ""
        var attendeeId = ""
        // A null note, or a type other than these three, leaves every id empty, so noted_id is
        // sent as "". For example, an ATTENDEE note with notedId "a1" gives sessionId "" and
        // attendeeId "a1", so noted_id is "a1".
        when(note?.noteType) {
            "ATTENDEE" -> attendeeId = note?.notedId?:""
            "SPEAKER" -> sessionId = note?.notedId?:""
            "AGENDA" -> sessionId = note?.notedId?:""
        }
        // The request names the noted id once (noted_id) beside its type; the session's or
        // attendee's id is sent there.
        val userInteractionRequest = UserInteractionRequest(note_type = note?.noteType,
            noted_id = sessionId.ifEmpty { speakerId.ifEmpty { attendeeId } },
            isdelete = true)

        // The current connectivity state is passed along with the request, and "SESSION_TAKE_NOTE"
        // is the interaction key.
        notesFragment.userInteractionViewModel.submitInteraction(NetworkUtils.isNetworkConnected(notesFragment.requireContext()), Request(Payload(userInteractionRequest)),"SESSION_TAKE_NOTE")
    }

}
