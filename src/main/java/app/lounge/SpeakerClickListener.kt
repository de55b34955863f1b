package app.lounge

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.adapters.SpeakerBookmarkListener
import app.adapters.SpeakersAdapter
import app.touch.NetworkUtils
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.speakers.SpeakersItem

/**
 * The speakers tab's card listener that the merged app.response.ResponseObserver2 (case 24) hands
 * SpeakersAdapter. Not in the tree; written from that case and from the card's bookmark icon, which
 * sends the requested new state, the row as JSON and its position: true adds the speaker's bookmark
 * (module SPEAKER, as the reception's speakers and the profile sheet send it), false removes it, and
 * on the server's reply without error the card shows the new state (SpeakerBookmarkListener).
 */
class SpeakerClickListener(private val fragment: PeopleListFragment) : SpeakersAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isTrue: Boolean, speakerId: String, position: Int) {
        val adapter = fragment.speakersAdapter ?: return
        if (position < 0) {
            return
        }
        val bookmark = ExhibitorListRequest()
        bookmark.moduleId = Gson().fromJson(speakerId, SpeakersItem::class.java).speakerId
        bookmark.moduleType = fragment.getString(R.string.SPEAKER_CAPS)
        val online = NetworkUtils.isNetworkConnected(fragment.requireContext())
        if (isTrue) {
            onReply(fragment.addBookmarkViewModel.response, adapter, position, isTrue)
            fragment.addBookmarkViewModel.addBookmark(online, Request(Payload(bookmark)))
        } else {
            onReply(fragment.removeBookmarkViewModel.response, adapter, position, isTrue)
            fragment.removeBookmarkViewModel.removeBookmark(online, Request(Payload(bookmark)))
        }
    }

    /** Marks the card on the next reply; the reply the live data still holds from an earlier tap is skipped. */
    private fun onReply(response: LiveData<out CommonResponse<*>>, adapter: SpeakersAdapter, position: Int, isTrue: Boolean) {
        val earlier = response.value
        response.removeObservers(fragment.viewLifecycleOwner)
        response.observe(fragment.viewLifecycleOwner, Observer<CommonResponse<*>> {
            if (it !== earlier && it.error == null) {
                SpeakerBookmarkListener(adapter).onToggle(position, isTrue)
            }
        })
    }
}
