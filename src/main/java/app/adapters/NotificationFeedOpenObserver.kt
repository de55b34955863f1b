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
            when (action) {
                "POST_CREATED" -> {
                    val intent2 = Intent(
                        adapter.context, FeedDetailActivity::class.java
                    )
                    intent2.putExtra("FeedsItem", feedsItem)
                    // Posts and comments open the feed detail with type 2, and polls with
                    // type 4.
                    intent2.putExtra("type", 2)
                    adapter.context!!.startActivity(intent2)
                }

                "POST_COMMENT" -> {
                    val intent3 = Intent(
                        adapter.context,
                        FeedDetailActivity::class.java
                    )
                    intent3.putExtra("FeedsItem", feedsItem)
                    intent3.putExtra("type", 2)
                    adapter.context!!.startActivity(intent3)
                }
                "POLL_CREATED" -> {
                    val intent4 = Intent(
                        adapter.context,
                        FeedDetailActivity::class.java
                    )
                    intent4.putExtra("FeedsItem", feedsItem)
                    intent4.putExtra("type", 4)
                    adapter.context!!.startActivity(intent4)
                }

            }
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
