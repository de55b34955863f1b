package app.feeds2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.adapters.FeedAdapter
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem

/**
 * The reply of the feed list (FeedsFragment.loadFeeds): the first page builds the list and its
 * adapter (with the header row for new posts), a refresh replaces the items, an empty reply shows
 * the empty state. (The shrunk build had merged this observer into [ResponseDispatcher] as its
 * kind 0; it stands apart so that the feed tab does not wait for the other kinds' screens.)
 */
class FeedListResponseObserver(private val feedsFragment: FeedsFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val commonResponse = t as CommonResponse<*>
        // This is cleared before the error check, so a failed first request still counts
        // as the first load having happened.
        feedsFragment.isFirstLoad = false
        if (commonResponse.error == null) {
            val feedResponse = commonResponse.success?.data as FeedResponse?
            feedResponse?.let {
                // A missing totalPages becomes 0. The hasMorePages check below then treats
                // the current page as the last one.
                feedsFragment.totalPages = it.totalPages ?: 0
                // A null adapter marks the first successful load, which builds the list
                // and adapter. Later responses take the refresh branch instead.
                if (feedsFragment.feedsListAdapter == null) {
                    feedsFragment.feedItems = ArrayList()
                    val feeds = it.feeds
                    // feedItems now holds the list object from the response itself. The
                    // header insertion below therefore adds its row to that same list.
                    feedsFragment.feedItems = feeds
                    if (!feeds.isNullOrEmpty()) {
                        feedsFragment.binding.bottomContainer.visibility = View.GONE
                        feedsFragment.binding.scrollView.visibility = View.GONE
                        feedsFragment.binding.contentLayout.visibility = View.GONE
                        feedsFragment.binding.shimmerList.visibility = View.VISIBLE
                        // The header row is added unless community settings exist and switch every post type off
                        if (feedsFragment.navigateResponse?.communityFunctionality == null ||
                            feedsFragment.navigateResponse?.communityFunctionality?.post.equals("YES", true) ||
                            feedsFragment.navigateResponse?.communityFunctionality?.poll.equals("YES", true) ||
                            feedsFragment.navigateResponse?.communityFunctionality?.photo.equals("YES", true) ||
                            feedsFragment.navigateResponse?.communityFunctionality?.video.equals("YES", true) ||
                            feedsFragment.navigateResponse?.communityFunctionality?.intro.equals("YES", true)
                        ) {
                            // get(0) is reached only when feeds is non-empty. The equality
                            // check keeps a repeated delivery from adding a second header
                            // row.
                            if (!feedsFragment.feedItems?.get(0)?.feedType.equals("HEADER")) {
                                feedsFragment.feedItems?.add(0, FeedsItem(feedType = "HEADER"))
                            }
                        }
                        // This stays null when the fragment has no activity. The next
                        // response then takes this first-load branch again.
                        feedsFragment.feedsListAdapter = feedsFragment.activity?.let { activity ->
                            FeedAdapter(
                                feedsFragment,
                                activity,
                                feedsFragment.requireContext(),
                                feedsFragment.navigateResponse
                            )
                        }

                        feedsFragment.binding.shimmerList.adapter =
                            feedsFragment.feedsListAdapter
                        // The adapter is attached before its items are set, so the RecyclerView
                        // binds to the adapter that receives the data.
                        feedsFragment.feedItems?.let { feedsFragment.feedsListAdapter?.items = it }
                    } else {
                        feedsFragment.binding.scrollView.visibility = View.VISIBLE
                        feedsFragment.binding.contentLayout.visibility = View.VISIBLE
                        feedsFragment.binding.shimmerList.visibility = View.GONE
                        // Unlike the check above, a null communityFunctionality hides the
                        // new-post button here, because every comparison against "YES"
                        // fails on null.
                        if (feedsFragment.navigateResponse?.communityFunctionality?.post.equals("YES", true) ||
                            feedsFragment.navigateResponse?.communityFunctionality?.poll.equals("YES", true) ||
                            feedsFragment.navigateResponse?.communityFunctionality?.photo.equals("YES", true) ||
                            feedsFragment.navigateResponse?.communityFunctionality?.video.equals("YES", true) ||
                            feedsFragment.navigateResponse?.communityFunctionality?.intro.equals("YES", true)
                        ) {
                            feedsFragment.binding.bottomContainer.visibility = View.VISIBLE
                        }
                        // An empty search shows the plain feed icon with no text. An empty
                        // result for a search shows the empty-room image with its title
                        // and description.
                        if (feedsFragment.searchInput.isEmpty()) {
                            feedsFragment.binding.header.imageView.setImageDrawable(
                                ContextCompat.getDrawable(feedsFragment.requireContext(), R.drawable.ic_feed)
                            )
                            feedsFragment.binding.header.titleText.visibility =
                                View.GONE
                            feedsFragment.binding.header.subtitleText.visibility =
                                View.GONE
                        } else {
                            feedsFragment.binding.header.imageView.setImageDrawable(
                                ContextCompat.getDrawable(feedsFragment.requireContext(), R.drawable.ic_empty_room)
                            )
                            feedsFragment.binding.header.titleText.visibility =
                                View.VISIBLE
                            feedsFragment.binding.header.subtitleText.visibility =
                                View.VISIBLE
                        }
                        val thumb = feedsFragment.loginResponse?.profilePictures?.thumb
                        // When thumb is null, the string template inserts the text "null"
                        // into the path.
                        val profilePic = "${Store.imageBaseUrl}profile/$thumb"
                        AppUtils.loadProfileImage(
                            feedsFragment.requireContext(),
                            feedsFragment.binding.emptyState.profileImage,
                            null,
                            profilePic,
                            AppUtils.getNameInitials(feedsFragment.loginResponse?.firstName.toString())
                        )
                    }
                } else {
                    // A refresh replaces the whole list with the response's feeds and does
                    // not append. Any header row is gone until the first-load branch runs
                    // again.
                    feedsFragment.feedItems?.clear()
                    feedsFragment.feedItems?.addAll(it.feeds as ArrayList<FeedsItem>)
                    feedsFragment.feedItems?.let { feedsFragment.feedsListAdapter?.items = it }
                    feedsFragment.feedsListAdapter?.notifyDataSetChanged()
                }
                // Example: with currentPage 3 and totalPages 3, paging stops. Once
                // hasMorePages is false, nothing in this branch sets it back to true.
                if (feedsFragment.currentPage >= feedsFragment.totalPages) feedsFragment.hasMorePages =
                    false
                feedsFragment.binding.loadingBar.visibility = View.GONE
            }
        } else {
            AppUtils.handleApiError(
                feedsFragment.requireActivity(),
                commonResponse.error,
                commonResponse.error.message.toString()
            )
        }
    }
}
