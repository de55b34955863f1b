package app.lounge

import app.adapters.SpeakerBookmarkListener
import app.adapters.SpeakersAdapter
import app.sheets.PeopleProfileBottomSheet
import app.touch.NetworkUtils
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.speakers.SpeakersItem

/**
 * The speakers tab's card listener that the merged app.response.ResponseObserver2 (case 24) hands
 * SpeakersAdapter. Not in the tree; written from that case and from the adapter's two calls: a
 * card's tap sends the row as JSON and opens the speaker's profile sheet, whose bookmark goes back
 * into the card (SpeakerBookmarkListener); the bookmark icon (FieldClickListener, case 4) sends the
 * current state and the speaker's id, and has flipped the card already: false adds the speaker's
 * bookmark (module SPEAKER, as the reception's speakers and the profile sheet send it), true removes it.
 */
class SpeakerClickListener(private val fragment: PeopleListFragment) : SpeakersAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isTrue: Boolean, speakerId: String, position: Int) {
        val adapter = fragment.speakersAdapter ?: return
        if (speakerId.startsWith("{")) {
            PeopleProfileBottomSheet(Gson().fromJson(speakerId, SpeakersItem::class.java).speakerId.orEmpty(), "", position, SpeakerBookmarkListener(adapter))
                .show(fragment.requireActivity().supportFragmentManager, PeopleProfileBottomSheet.TAG)
            return
        }
        val bookmark = ExhibitorListRequest()
        bookmark.moduleId = speakerId
        bookmark.moduleType = fragment.getString(R.string.SPEAKER_CAPS)
        val online = NetworkUtils.isNetworkConnected(fragment.requireContext())
        if (isTrue) {
            fragment.removeBookmarkViewModel.removeBookmark(online, Request(Payload(bookmark)))
        } else {
            fragment.addBookmarkViewModel.addBookmark(online, Request(Payload(bookmark)))
        }
    }
}
