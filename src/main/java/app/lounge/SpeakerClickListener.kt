package app.lounge

import app.adapters.SpeakersAdapter

/**
 * The speakers tab's card listener that the merged app.response.ResponseObserver2 (case 24) hands
 * SpeakersAdapter. Not in the tree; written from that case, which calls nothing on it: the cards'
 * bookmark icons are not handed on, as in the tab's own list.
 */
class SpeakerClickListener(private val fragment: PeopleListFragment) : SpeakersAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isTrue: Boolean, speakerId: String, position: Int) {
    }
}
