/*
 * Sends a deactivate request for one feed item once a loading step finishes, then watches the
 * result through the fragment's view model. onFinished first makes sure the shared SecurePrefs
 * singleton exists and stores the item's position under "itemPosition". It then builds a
 * FeedRequest marked deactivate "YES" and hands it to loadFeedComments. A FeedActionObserver for
 * that position is attached to unlikeFeedResponse only when the fragment is not already
 * refreshing.
 */
package app.feeds2

import android.content.Context
import app.touch.NetworkUtils
import app.callback.LoadingCallback
import app.util2.SecurePrefs
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import prefs.AppNameBuilder
import prefs.PreferenceHelper
import com.torritra.dartmouthfest.R

/**
 * Holds the fragment, the item to deactivate and its list position; the position is both saved to
 * prefs and passed to the observer.
 */
class FeedDeactivateCallback(
    val feedsFragment: FeedsFragment,
    val feedsItem: FeedsItem,
    val position: Int,
) : LoadingCallback {

        /**
         * Nothing happens when loading starts; all the work is in onFinished.
         */
        override fun onStarted() {
        }

        override fun onFinished() {
            val feedsFragment = feedsFragment
            val feedsItem = feedsItem
            val position = position
            val requireContext: Context = feedsFragment.requireContext()
            // The shared prefs instance is built lazily from "TORRITRA_APP_" plus the app name
            // joined with '_'.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                val securePrefs = SecurePrefs.instance
                if (securePrefs != null) {
                    val sb = StringBuilder()
                    sb.append("TORRITRA_APP_")
                    AppNameBuilder.appendString(requireContext, R.string.app_name, sb, '_')
                    securePrefs.prefs = PreferenceHelper.getPreferences(sb, Store.defaultEventType, requireContext, 0)
                }
            }
            val securePrefs2 = SecurePrefs.instance
            if (securePrefs2 != null) {
                // The position is stored before the request is sent; if the instance is still
                // null, no value is saved.
                securePrefs2.putInt("itemPosition", position)
            }
            val feedRequest = FeedRequest()
            feedRequest.feedId = feedsItem.id
            feedRequest.deactivate = "YES"
            val request = Request(Payload(feedRequest))
            val feedViewModel = feedsFragment.feedViewModel
            NetworkUtils.isNetworkConnected(feedsFragment.requireContext())
            // The request built above goes to loadFeedComments on the fragment's view model.
            feedViewModel.loadFeedComments(request)
            // isRefreshing is set before observe, so a repeated finish does not register a second
            // observer until something clears the flag.
            if (!feedsFragment.isRefreshing) {
                feedsFragment.isRefreshing = true
                // The observer is tied to the fragment's lifecycle, not the activity's.
                feedsFragment.feedViewModel.unlikeFeedResponse.observe(feedsFragment, FeedActionObserver(feedsFragment, position, 1))
            }
        }
    }
