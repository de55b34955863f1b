package app.feed

import android.view.View
import android.widget.PopupWindow
import app.dialog.YesNoBottomSheet
import com.torritra.dartmouthfest.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Delete in a comment's popup on a post's detail: closes the popup and asks for confirmation; a
 * yes deletes the comment (FeedCommentActionHandler). (The shrunk build had merged this into
 * `app.feed.ActionClickListener`, action 0.)
 */
class FeedCommentDeleteClickListener(
    private val popup: PopupWindow,
    private val activity: FeedDetailActivity,
    private val comment: CommentsItem,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only while the popup still shows, so a second tap after dismissal does nothing.
        if (popup.isShowing) {
            popup.dismiss()

            val message = activity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)
            val yes = activity.getString(R.string.CONFIRM)
            val no = activity.getString(R.string.CANCEL)

            val listener = FeedCommentActionHandler(activity, comment, index)
            val bottomSheet = YesNoBottomSheet("", message, yes, no)
            bottomSheet.show(activity.supportFragmentManager, YesNoBottomSheet.TAG)
            bottomSheet.listener = listener
        }
    }
}
