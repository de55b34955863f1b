/*
 * Adds or removes a speaker bookmark when a speaker is acted on in the ReceptionFragment list. A
 * speaker who is not a favorite gets an addBookmark request and a favorite gets removeBookmark,
 * both with teamMemberId as moduleId and SPEAKER_CAPS as moduleType. After each call the
 * fragment's earlier response observers are removed and a new one is registered. The view model's
 * bookmarkCache is then subscribed into the fragment's disposables.
 */
package app.lounge

import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.adapters.SpeakersAdapter
import app.touch.NetworkUtils
import app.util.addDisposable

class SpeakerSelectionListener(private val receptionFragment: ReceptionFragment) :
    SpeakersAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isFavorite: Boolean, teamMemberId: String, position: Int) {
        // isDataReady is set to true just before it is checked, so moduleId and moduleType are
        // filled in both branches; the member id is stored in searchQuery and read back from
        // there.
        receptionFragment.isDataReady = true
        receptionFragment.searchQuery = teamMemberId
        if (!isFavorite) {
            val request = ExhibitorListRequest()
            if (receptionFragment.isDataReady) {
                request.moduleId = receptionFragment.searchQuery
                request.moduleType = receptionFragment.resources.getString(R.string.SPEAKER_CAPS)
            }
            val payload = Payload(request)
            val initialRequest = Request(payload)


            receptionFragment.getExhibitorAddBookMarkViewModel()
                .addBookmark(
                    NetworkUtils.isNetworkConnected(
                        receptionFragment.requireContext()
                    ), initialRequest
                )
            // Removing this fragment's observers before observing leaves a single observer from
            // this fragment on the response, even after repeated taps.
            receptionFragment.getExhibitorAddBookMarkViewModel().response.removeObservers(
                receptionFragment
            )
            receptionFragment.getExhibitorAddBookMarkViewModel().response.observe(
                receptionFragment,
                ResponseObserver3(receptionFragment, 5)
            )

            // Unlike the response observer, each tap adds another bookmarkCache subscription to
            // the fragment's disposables.
            receptionFragment.getExhibitorAddBookMarkViewModel().bookmarkCache.hide()
                .subscribe(ReceptionBookmarkFailureConsumer(receptionFragment))
                .addDisposable(receptionFragment.disposables)



        } else {
            val request = ExhibitorListRequest()
            if (receptionFragment.isDataReady) {
                request.moduleId = receptionFragment.searchQuery
                request.moduleType = receptionFragment.resources.getString(R.string.SPEAKER_CAPS)
            }

            val payload = Payload(request)
            val initialRequest = Request(payload)

            receptionFragment.getExhibitorRemoveBookMarkViewModel().removeBookmark(
                NetworkUtils.isNetworkConnected(
                    receptionFragment.requireContext()
                ), initialRequest
            )
            receptionFragment.getExhibitorRemoveBookMarkViewModel().response.removeObservers(
                receptionFragment
            )
            receptionFragment.getExhibitorRemoveBookMarkViewModel().response.observe(
                receptionFragment,
                BookmarkRemovedObserver(receptionFragment, 5)
            )
            receptionFragment.getExhibitorRemoveBookMarkViewModel().bookmarkCache.hide()
                .subscribe(ReceptionBookmarkFailureConsumer(receptionFragment))
                .addDisposable(receptionFragment.disposables)
        }
    }

}
