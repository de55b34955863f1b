/*
 * SpeakersAdapter listener whose onSpeakerAction does nothing, so speaker actions have no effect.
 */
package meetings.schedule

import app.adapters.SpeakersAdapter

class NoOpTeamMemberListener : SpeakersAdapter.SpeakerActionListener {
    override fun onSpeakerAction(addToFavourite: Boolean, teamMemberId: String, position: Int) {
        // Intentionally left empty
    }
}
