package app.adapters

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * A poll post's row: opens the post's detail, as the other post rows do (FeedItemClickListener2).
 * (The shrunk build had merged this listener into `com.google.android.exoplayer2.ui.l_2`, whose
 * FeedAdapter case is not left; the detail screen's "type" extra for a poll is its view type, 4.)
 */
class FeedPollDetailClickListener(
    private val feedAdapter: FeedAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(feedAdapter.mContext, FeedDetailActivity::class.java)
        intent.putExtra("FeedsItem", feedAdapter.items[holder.absoluteAdapterPosition])
        intent.putExtra("type", 4)
        feedAdapter.mContext.startActivity(intent)
    }
}
