package app.bookmarks

import callbacks.AbstractLoadingCallback
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.userinteraction.UserInteractionRequest
import app.touch.NetworkUtils

/**
 * Runs when the user confirms deleting a note and sends a deleted interaction for it.
 */
class BriefcaseNoteDeleteCallback(val notesFragment: BriefcaseNotesFragment, val note: BriefcaseNote?): AbstractLoadingCallback {

    override fun onStarted() {
    }

    override fun onFinished() {
        var sessionId = ""
        var speakerId = ""
        var attendeeId = ""
        // SPEAKER and AGENDA notes both send their noted id as sessionId, and speakerId is always
        // empty. An unknown or null type sends all ids empty.
        when(note?.noteType) {
            "ATTENDEE" -> attendeeId = note?.notedId?:""
            "SPEAKER" -> sessionId = note?.notedId?:""
            "AGENDA" -> sessionId = note?.notedId?:""
        }
        val userInteractionRequest = UserInteractionRequest(actionType = note?.noteType,
            sessionId = sessionId,speakerId=speakerId,
            isDeleted = true,
            attendeeId=attendeeId)

        // The response arrives through interactionResponse, which the fragment observes.
        notesFragment.userInteractionViewModel.submitInteraction(NetworkUtils.getHeaders(notesFragment.requireContext()), Request(Payload(userInteractionRequest)),"SESSION_TAKE_NOTE")
    }

}
