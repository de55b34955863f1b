package app.feeds2

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.dialog.YesNoBottomSheet
import app.sheets.ReportOptionsSheet
import com.torritra.dartmouthfest.R
import com.torritra.models.feeds.FeedsItem

/**
 * The feed post's menu (FeedsFragment.showDeletePopup): the owner's "Delete" asks for a
 * confirmation and deletes through [FeedDeactivateCallback], anyone else's "Report" opens the
 * report options. (The shrunk build had merged this listener into
 * `onboarding.CaptureClickListener` as its kind 3.)
 */
class FeedMenuClickListener(
    private val popupWindow: PopupWindow,
    private val textView: TextView,
    private val feedsFragment: FeedsFragment,
    private val feedsItem: FeedsItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
            if (textView.text.toString().equals(feedsFragment.getString(R.string.DELETE), true)) {
                val requireActivity = feedsFragment.requireActivity()
                val yesNoBottomSheet = YesNoBottomSheet(
                    "",
                    feedsFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED),
                    feedsFragment.getString(R.string.CONFIRM),
                    feedsFragment.getString(R.string.CANCEL)
                )
                yesNoBottomSheet.show(requireActivity.supportFragmentManager, YesNoBottomSheet.TAG)
                yesNoBottomSheet.listener = FeedDeactivateCallback(feedsFragment, feedsItem, position)
                return
            }
            val reportSheet = ReportOptionsSheet.newInstance(false, "", feedsItem.id, feedsItem.position)
            feedsFragment.fragmentManager?.let { reportSheet.show(it, ReportOptionsSheet.TAG) }
        }
    }
}
