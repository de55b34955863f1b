package app.feed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TagsAdapter
import com.torritra.enumeration.FeedType
import com.torritra.models.feeds.Tags
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * The post screen's poll button (binding.actionIconThree, the one FeedCreateObserver2 clicks for
 * the user when polls are the only type allowed, and replaces with ModeClickListener when they are
 * not): the post becomes a poll, the typed text its question, and the poll panel shows its options
 * (FeedCreateClickListener reads them from the activity's tagsAdapter: at least two filled). The
 * first option row carries the add button, the others a remove button (TagsAdapter). Missing from
 * the first commit; written from those callers.
 */
class FeedPollClickListener(private val activity: FeedCreateActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.feedType = FeedType.POLLS.toString()
        activity.template = ""
        activity.showIntroPanel(false)
        activity.showPhotoPanel(false)
        activity.showVideoPanel(false)
        activity.showPollPanel(true)
        if (activity.tagsAdapter == null) {
            val options = arrayListOf(Tags(isDefault = true), Tags(isDeleteNeed = true))
            activity.tagsAdapter = TagsAdapter(activity, options)
            activity.binding.emptyState.rvList.layoutManager = LinearLayoutManager(activity)
            activity.binding.emptyState.rvList.adapter = activity.tagsAdapter
        }
        activity.handlePollText(activity.binding.searchInput.text.toString().trim())
    }
}
