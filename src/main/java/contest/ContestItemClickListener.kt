package contest

import android.os.Bundle
import android.view.View
import app.sheets.LikesBottomSheet
import com.torritra.common.AppFragmentState
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * Taps on a contest entry's row in ContestFeedAdapter. The codes come in fours, per row type
 * (text 0-3, video 4-7, photo 8-11): the poster's picture opens their profile, the row opens the
 * entry's detail (CONTEST_DETAIL), the likes count opens who liked it, the like icon likes or
 * unlikes it. The constructor taking the item first is the likes count's.
 */
class ContestItemClickListener(
    private val adapter: ContestFeedAdapter,
    private val item: ResponseContestItem,
    private val code: Int
) : View.OnClickListener {

    constructor(item: ResponseContestItem, adapter: ContestFeedAdapter, code: Int) : this(adapter, item, code)

    override fun onClick(view: View?) {
        val fragment = adapter.fragment
        when (code % 4) {
            0 -> adapter.showAttendeeSheet(item.user?.id.toString())
            1 -> {
                val bundle = Bundle()
                bundle.putSerializable("ContestFeedItem", item)
                bundle.putString("SelectedContestType", fragment.contestType)
                (fragment.activity as ContestNavigationActivity).navigator?.navigateTo(
                    AppFragmentState.CONTEST_DETAIL,
                    bundle,
                    true
                )
            }
            2 -> {
                // With no likes there is nobody to list.
                if ((item.likes ?: 0) > 0) {
                    val likesSheet = LikesBottomSheet.newInstance(item.id!!, true, fragment.navigateResponse)
                    likesSheet.show(fragment.requireActivity().supportFragmentManager, LikesBottomSheet.TAG)
                }
            }
            else -> fragment.likeFeedItem(item)
        }
    }
}
