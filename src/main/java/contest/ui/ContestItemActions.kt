/*
 * Runs when loading finishes for a tapped list item and saves the item's position under
 * "itemPosition". If the fragment has an entry adapter, it requests that contest's detail.
 * Otherwise it requests the feed comments for the item. In both cases the isFirstLoad flag makes
 * sure the result observer is registered only on the first call.
 */
package contest.ui

import app.callback.LoadingCallback
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import listeners.FeedErrorObserver
import app.util2.SecurePrefs

class ContestItemActions(
    private val fragment: ContestListFragment,
    private val item: ResponseContestItem,
    private val position: Int
) : LoadingCallback {

    /**
     * Nothing needs doing when loading starts.
     */
    override fun onStarted() {}

    override fun onFinished() {
        if (fragment.entryAdapter != null) {
            // pendingItem must be set first, because the request below reads its id as the feedId.
            fragment.pendingItem = item
            SecurePrefs.getInstance(fragment.requireContext())?.putInt("itemPosition", position)
            val request = Request(Payload(ContestRequest().apply { feedId = fragment.pendingItem?.id }))
            fragment.contestViewModel.loadContestDetail(request)
            // The flag stays true afterwards, so repeated taps reuse the single observer.
            if (!fragment.isFirstLoad) {
                fragment.isFirstLoad = true
                // Observed with the fragment as owner, so the observer is removed when the
                // fragment is destroyed.
                fragment.contestViewModel.quizContestResponse.observe(
                    fragment,
                    QuizContestObserver(fragment, 2)
                )
            }
        } else {
            SecurePrefs.getInstance(fragment.requireContext())?.putInt("itemPosition", position)
            val request = Request(
                Payload(FeedRequest().apply {
                    // This path identifies the item by both its feed id and its own id as the
                    // comment id.
                    feedId = item.feedId
                    commentId = item.id
                })
            )
            fragment.feedViewModel.loadFeedComments(request)
            if (!fragment.isFirstLoad) {
                fragment.isFirstLoad = true
                // Tied to the view lifecycle. It receives this first tapped position, which later
                // taps do not update.
                fragment.feedViewModel.feedError.observe(
                    fragment.viewLifecycleOwner,
                    FeedErrorObserver(fragment, position)
                )
            }
        }
    }
}
