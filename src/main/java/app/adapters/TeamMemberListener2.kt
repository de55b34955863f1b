/*
 * Supplies a SpeakerActionListener whose onSpeakerAction ignores every selection flag, team member
 * id and position.
 */
package app.adapters

class TeamMemberListener2 : SpeakersAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isSelected: Boolean, teamMemberId: String, position: Int) {
    }
}
