package app.lounge

import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.adapters.SpeakersAdapter
import app.dispatch.TaggedCallback
import app.mapping.ExhibitorResultMapper
import app.touch.NetworkUtils
import app.util.addDisposable

class SpeakerSelectionListener(private val receptionFragment: ReceptionFragment) :
    SpeakersAdapter.SpeakerActionListener {
    /**
     * isFavorite decides the direction: false adds a bookmark, true removes it.
     */
    override fun onSpeakerAction(isFavorite: Boolean, teamMemberId: String, position: Int) {
        // Set just before the check below, so module id and type are always filled in.
        receptionFragment.isDataReady = true
        receptionFragment.searchQuery = teamMemberId
        if (!isFavorite) {
            val request = ExhibitorListRequest()
            if (receptionFragment.isDataReady) {
                request.setModuleId(receptionFragment.searchQuery)
                request.setModuleType(receptionFragment.resources.getString(R.string.SPEAKER_CAPS))
            }
            val payload = Payload(request)
            val initialRequest = Request(payload)


            receptionFragment.getExhibitorAddBookMarkViewModel()
                .addBookmark(
                    NetworkUtils.isNetworkConnected(
                        receptionFragment.requireContext()
                    ), initialRequest
                )
            // Earlier observers are removed before one more is added, so the response is not
            // handled more than once.
            receptionFragment.getExhibitorAddBookMarkViewModel().bookmarkResponse.removeObservers(
                receptionFragment
            )
            receptionFragment.getExhibitorAddBookMarkViewModel().bookmarkResponse.observe(
                receptionFragment.requireActivity(),
                ResponseObserver3(receptionFragment, 5)
            )

            // Error subscriptions go to the fragment's refreshHelper so they can be disposed
            // together with it.
            addDisposable(
                receptionFragment.getExhibitorAddBookMarkViewModel().bookmarkErrors.j()
                    .f(TaggedCallback(receptionFragment)),
                receptionFragment.refreshHelper
            )



        } else {
            val request = ExhibitorListRequest()
            if (receptionFragment.isDataReady) {
                request.setModuleId(receptionFragment.searchQuery)
                request.setModuleType(receptionFragment.resources.getString(R.string.SPEAKER_CAPS))
            }

            val payload = Payload(request)
            val initialRequest = Request(payload)

            // The remove path uses its own view model, which still exposes a method named
            // addBookmark.
            receptionFragment.getExhibitorRemoveBookMarkViewModel().addBookmark(
                NetworkUtils.isNetworkConnected(
                    receptionFragment.requireContext()
                ), initialRequest
            )
            receptionFragment.getExhibitorRemoveBookMarkViewModel().bookmarkResponse.removeObservers(
                receptionFragment
            )
            receptionFragment.getExhibitorRemoveBookMarkViewModel().bookmarkResponse.observe(
                receptionFragment.requireActivity(),
                BookmarkRemovedObserver(receptionFragment, 5)
            )
            addDisposable(
                receptionFragment.getExhibitorRemoveBookMarkViewModel().bookmarkErrors.j()
                    .f(ExhibitorResultMapper(receptionFragment)),
                receptionFragment.refreshHelper
            )
        }
    }

}
