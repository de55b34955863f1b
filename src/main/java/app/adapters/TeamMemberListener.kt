/*
 * Implements SpeakerActionListener with a handler that ignores every call.
 */
package app.adapters

class TeamMemberListener : SpeakersAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isSpeaker: Boolean, teamMemberId: String, position: Int) {
    }
}
