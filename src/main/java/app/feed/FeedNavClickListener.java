/*
 * Turns taps on the feed detail screen into navigation: the kind fixed in the constructor picks
 * what onClick does, and each click reads the activity's current feedsItem rather than a copy
 * taken earlier. Kind 0 runs the activity's back handling. Every other kind, 1 included, opens the
 * likes sheet, and only when the item has at least one like.
 */
package app.feed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.sheets.LikesBottomSheet;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class FeedNavClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; any other value, not just 1, takes the likes path through
     * default.
     */
    public final int kind;
    public final FeedDetailActivity activity;

    public FeedNavClickListener(FeedDetailActivity feedDetailActivity, int i) {
        this.kind = i;
        this.activity = feedDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedDetailActivity activity = this.activity;
                activity.onBackPressed();
                return;
            case 1:
                FeedDetailActivity activity2 = this.activity;
                FeedsItem feedsItem = activity2.feedsItem;
                Integer likeCount = null;
                if (feedsItem != null) {
                    likeCount = feedsItem.getLikeCount();
                }
                // A missing item and a missing like count both end up here as 0, so the click does
                // nothing; for example, a null feedsItem gives 0 and no sheet opens.
                if (likeCount == null) {
                    likeCount = 0;
                }
                if (likeCount.intValue() > 0) {
                    FeedsItem item = activity2.feedsItem;
                    String str = item != null ? item.getId() : null;
                    // A positive count was only possible with a non-null feedsItem, so the id
                    // comes from that item; the activity's navigateCallResponse is passed on to
                    // the sheet.
                    DialogFragment newInstance = LikesBottomSheet.newInstance(str, false, activity2.navigateCallResponse);
                    FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                    // The sheet is added to the activity's support fragment manager under
                    // LikesBottomSheet.TAG.
                    newInstance.show(supportFragmentManager, LikesBottomSheet.TAG);
                    return;
                }
                return;
            default:
                FeedDetailActivity activity3 = this.activity;
                FeedsItem feedsItem2 = activity3.feedsItem;
                Integer likeCount2 = null;
                if (feedsItem2 != null) {
                    likeCount2 = feedsItem2.getLikeCount();
                }
                if (likeCount2 == null) {
                    likeCount2 = 0;
                }
                // Same rule as kind 1: a null item or a null count becomes 0, and only a count
                // above 0 opens the sheet.
                if (likeCount2.intValue() > 0) {
                    FeedsItem item2 = activity3.feedsItem;
                    String str2 = item2 != null ? item2.getId() : null;
                    DialogFragment newInstance2 = LikesBottomSheet.newInstance(str2, false, activity3.navigateCallResponse);
                    FragmentManager supportFragmentManager2 = activity3.getSupportFragmentManager();
                    newInstance2.show(supportFragmentManager2, LikesBottomSheet.TAG);
                    return;
                }
                return;
        }
    }
}
