package app.adapters

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.PeopleProfileSheet
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.ViewAllNavigationActivity

/**
 * A notification row's tap (from app.feed.ClickHandler, its kind 14): routes by the notification's
 * context: a profile view opens the viewer's profile sheet, a meeting request opens the meetings
 * screen, a poll, post or comment loads the post; unknown or null contexts only hide the unread
 * indicator, which every tap hides.
 */
class NotificationRowClickListener(
    private val mContext: NotificationAdapter,
    private val position: Int,
    private val holder: NotificationAdapter.NotificationViewHolder
) : View.OnClickListener {

    override fun onClick(it: View) {
        if (mContext.items[position]?.context != null) {
            if (mContext.items[position]?.context == "PROFILE_VIEW") {
                val bundle = Bundle()
                bundle.putString("AttendeeId", mContext.items[position]?.contextId)
                // Disabled for 500 ms against double taps, as in the other profile openers.
                val bottomSheet = PeopleProfileSheet(position, NotificationAdapter::class.java.simpleName, NoOpItemChangeListener())
                bottomSheet.arguments = bundle
                bottomSheet.show((mContext.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(NotificationRowEnableRunnable(holder), 500)
            }
            if (mContext.items[position]?.context == "MEETING_SEND") {
                val intent = Intent(mContext.context, ViewAllNavigationActivity::class.java)
                intent.putExtra("camefrom", NotificationAdapter::class.java.simpleName)
                intent.putExtra("TITLE", mContext.context!!.resources.getString(R.string.MEETINGS) + "")
                intent.putExtra("LOAD_FRAGMENT", "MEETINGS")
                mContext.context.startActivity(intent)
            }
            if (mContext.items[position]?.context == "POLL_CREATED") {
                mContext.loadFeedDetails(mContext.items[position]?.contextId.toString(), "POLL_CREATED")
            }
            if (mContext.items[position]?.context == "POST_CREATED") {
                mContext.loadFeedDetails(mContext.items[position]?.contextId.toString(), "POST_CREATED")
            }
            if (mContext.items[position]?.context == "POST_COMMENT") {
                mContext.loadFeedDetails(mContext.items[position]?.contextId.toString(), "POST_COMMENT")
            }
        }

        // The unread indicator is hidden on every tap, whichever branch ran.
        holder.binding?.indicatorLayout?.let {
            it.visibility = View.GONE
        }
    }
}

/**
 * Enables a notification row again after its profile sheet opened (the shrunk build's
 * androidx.core.widget.d_2, which the tree does not hold, for a notification row).
 */
class NotificationRowEnableRunnable(private val holder: NotificationAdapter.NotificationViewHolder) : Runnable {
    override fun run() {
        holder.itemView.isEnabled = true
    }
}
