package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.SpeakersAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.speakers.SpeakerResponse

/**
 * The reception's featured speakers (from the merged app.lounge.ResponseObserver, kind 2): the
 * speakers of the reply fill the speakers row's list, shown when there are any; their bookmark
 * taps go to SpeakerSelectionListener. Nothing is shown for an error reply.
 */
class ReceptionSpeakersObserver(private val fragment: ReceptionFragment) : Observer<CommonResponse<SpeakerResponse>> {
    override fun onChanged(value: CommonResponse<SpeakerResponse>) {
        fragment.binding?.progressBar?.visibility = View.GONE
        if (value.error == null) {
            val speakerResponse = value.success?.data!!
            val speakers = speakerResponse.speakers!!
            if (speakers.isNotEmpty()) {
                fragment.binding?.rowSeven?.visibility = View.VISIBLE
                fragment.binding?.listSix?.adapter = SpeakersAdapter(
                    fragment.requireActivity(), fragment.requireContext(), speakers, emptyList(),
                    ReceptionFragment::class.java.simpleName, emptyList(), SpeakerSelectionListener(fragment)
                )
            }
        }
    }
}
