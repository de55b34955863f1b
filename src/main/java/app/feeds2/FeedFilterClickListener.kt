package app.feeds2

import android.view.View
import app.sheets.FilterBottomSheetFragment

/**
 * The feed tab's filter button: opens the filter sheet in its feed form, with the feed tab as its
 * four listeners and its TagsCallback. (The shrunk build had merged this listener into
 * `com.google.android.exoplayer2.ui.e_2`; what that case did is not left, so it is written from
 * what the feed tab implements and the sheet's feed branch.)
 */
class FeedFilterClickListener(private val feedsFragment: FeedsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val filterSheet = FilterBottomSheetFragment(
            FeedsFragment::class.java.simpleName,
            feedsFragment,
            feedsFragment,
            feedsFragment,
            feedsFragment
        )
        filterSheet.listener = feedsFragment
        filterSheet.show(feedsFragment.childFragmentManager, FilterBottomSheetFragment.TAG)
    }
}
