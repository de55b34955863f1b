package app.adapters

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * The post a tapped notification points to (from app.response.ResponseCallback, its kind 3): a
 * post or a comment opens the post's detail with type 2, a poll with type 4; a failed load shows
 * the error's message.
 */
class NotificationFeedOpenObserver(private val action: String?, private val adapter: NotificationAdapter) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val commonResponse = obj as CommonResponse<*>?
        if (commonResponse!!.error == null && (commonResponse.success?.data as FeedsItem?) != null) {
            val feedsItem = commonResponse.success?.data as FeedsItem?
            // Posts and comments open the feed detail with type 2, and polls with type 4.
            val type = when (action) {
                "POST_CREATED", "POST_COMMENT" -> 2
                "POLL_CREATED" -> 4
                else -> return
            }
            val intent = Intent(adapter.context, FeedDetailActivity::class.java)
            intent.putExtra("FeedsItem", feedsItem)
            intent.putExtra("type", type)
            adapter.context!!.startActivity(intent)
        } else {
            // toString on a null message gives the text "null", which is not empty. A
            // response with no data and no error message still shows a toast.
            val showToast: String =
                commonResponse.error?.message.toString()
            if (showToast.isNotEmpty()) {
                Toast.makeText(adapter.activity, showToast, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
