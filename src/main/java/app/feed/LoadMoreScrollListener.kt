/*
 * Detects when one of three screens has been scrolled exactly to the end of its scroll view, then
 * requests the next page. The constructor used fixes kind and target, and onScrollChanged casts
 * target back according to kind. Each branch compares the last child's bottom with the viewport
 * bottom (height plus scrollY). It then uses the layout manager's visible count, item count and
 * first visible position to decide whether to load. A guard flag on the target blocks a second
 * request while one is in flight, and nothing here clears that flag.
 */
package app.feed

import android.view.View
import android.view.ViewTreeObserver
import app.sheets.ContestInfoBottomSheet
import com.torritra.ui.activity.feed.FeedDetailActivity
import contest.ui.ContestStatusListFragment

class LoadMoreScrollListener : ViewTreeObserver.OnScrollChangedListener {
    /**
     * 0 for FeedDetailActivity, 1 for ContestInfoBottomSheet and 2 for ContestStatusListFragment;
     * onScrollChanged treats any value other than 0 or 1 as 2.
     */
    private val kind: Int
    private val target: Any

    constructor(target: FeedDetailActivity) {
        kind = 0
        this.target = target
    }

    constructor(target: ContestInfoBottomSheet) {
        kind = 1
        this.target = target
    }

    constructor(target: ContestStatusListFragment) {
        kind = 2
        this.target = target
    }

    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                val activity = target as FeedDetailActivity
                val contentLayout = activity.binding?.scrollView
                val childAt = contentLayout?.getChildAt(contentLayout.childCount - 1) as View
                // The last child's bottom is the total content height inside the scroll view.
                val scrollViewHeight = childAt.bottom

                val scrollViewHeight1 =
                    (activity.binding?.scrollView?.height ?: 0) + (activity.binding?.scrollView?.scrollY
                        ?: 0

                    )

                // Only an exact match counts: a content bottom of 2400 with height 800 and scrollY
                // 1600 gives 0 and continues, while scrollY 1599 gives 1 and stops.
                if (scrollViewHeight - scrollViewHeight1 == 0) {
                    activity.visibleItemCount = activity.layoutManager?.childCount ?: 0
                    activity.totalItemCount = activity.layoutManager?.itemCount ?: 0
                    val pastVisibleItems =
                        activity.layoutManager?.findFirstVisibleItemPosition() ?: 0

                    if (!activity.isRefreshing) {
                        // Near the end of the list: 5 visible items from first position 15 with 20
                        // items in total gives 20 >= 20.
                        if (activity.visibleItemCount + pastVisibleItems >= activity.totalItemCount) {
                            if (activity.hasMore && !activity.isRefreshing) {
                                // Set before loadComments, so scroll events that arrive during the
                                // load skip this block.
                                activity.isRefreshing = true
                                activity.currentPage++
                                activity.feedsItem?.let { activity.loadComments(it) }
                            }
                        }
                    }
                }
            }

            1 -> {
                val sheet = target as ContestInfoBottomSheet

                val childAt: View =
                    sheet.layoutBottomSheetBinding.scrollView.getChildAt(sheet.layoutBottomSheetBinding.scrollView.childCount - 1)

                val scrollViewHeight: Int = childAt.bottom

                val scrollViewHeight1 =
                    sheet.layoutBottomSheetBinding.scrollView.height + sheet.layoutBottomSheetBinding.scrollView.scrollY

                if (scrollViewHeight - scrollViewHeight1 == 0) {
                    // These fields store, under their own names, the child count, the item count
                    // and the first visible position; each !! throws if layoutManager is null.
                    sheet.minHeight = sheet.layoutManager?.childCount!!;
                    sheet.lastVisibleIndex = sheet.layoutManager?.itemCount!!;
                    sheet.maxHeight = sheet.layoutManager?.findFirstVisibleItemPosition()!!;

                    if (!sheet.isDismissing) {
                        if (sheet.minHeight + sheet.maxHeight >= sheet.lastVisibleIndex) {
                            // isFirstLoad must be true for the next page to be requested, and
                            // isDismissing serves as the guard flag here.
                            if (sheet.isFirstLoad && !sheet.isDismissing) {
                                sheet.isDismissing = true
                                sheet.page++
                                sheet.requestMyContests(sheet.contest)
                            }
                        }
                    }
                }
            }

            else -> {
                val fragment = target as ContestStatusListFragment

                val childAt: View =
                    fragment.fragmentLayoutBinding.scrollContainer.getChildAt(fragment.fragmentLayoutBinding.scrollContainer.childCount - 1)

                val scrollViewHeight: Int = childAt.bottom
                var nestedScrollView = fragment.fragmentLayoutBinding.scrollContainer.height

                val scrollViewHeight1 =
                    nestedScrollView + fragment.fragmentLayoutBinding.scrollContainer.scrollY

                if (scrollViewHeight - scrollViewHeight1 == 0) {


                    fragment.visibleItemCount =
                        fragment.gridLayoutManager?.childCount!!
                    fragment.totalItemCount = fragment.gridLayoutManager?.itemCount!!


                    val visibleThreshold = fragment.gridLayoutManager?.findFirstVisibleItemPosition()!!
                    // isLoading acts as the in-flight guard and is set before loadContests. Loading
                    // resumes only after it is cleared again.
                    if (!fragment.isLoading && visibleThreshold + fragment.visibleItemCount >= fragment.totalItemCount) {
                        if (!fragment.isLoading) {
                            fragment.isLoading = true
                            // The page advances before loadContests is called.
                            fragment.page++
                            fragment.loadContests()
                        }
                    }
                }
            }
        }
    }
}
