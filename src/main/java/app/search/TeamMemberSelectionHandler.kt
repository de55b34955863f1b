package app.search

import app.adapters.SpeakersAdapter

// Stub implementation for team member selection callback.
class TeamMemberSelectionHandler : SpeakersAdapter.SpeakerActionListener {
    /**
     * Intentionally empty; team member actions are ignored here.
     */
    override fun onSpeakerAction(isSelected: Boolean, teamMemberId: String, position: Int) {
    }
}
