/*
 * Handles the two option taps on the feed detail screen and sends each to a bottom sheet. Kind 0
 * opens the likes sheet, but only when the like count is above 0. Every other kind opens the
 * more-options sheet, filled from the activity's current feedsItem and its isOwnUser answer. The
 * activity is also passed to that sheet as its primary action.
 */
package app.feed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.sheets.FeedMoreBottomSheet;
import app.sheets.LikesBottomSheet;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class FeedOptionsClickListener implements View.OnClickListener {

    public final int kind;
    public final FeedDetailActivity activity;

    public FeedOptionsClickListener(FeedDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Declared outside the switch so that both branches can use it; it stays null unless the
        // default branch finds an item.
        String feedId = null;
        switch (kind) {
            case 0: {
                // Shows the likes sheet when the feed has likes
                FeedsItem feedsItem = activity.feedsItem;
                Integer action = null;
                if (feedsItem != null) {
                    action = feedsItem.getLikeCount();
                }
                // A null count is treated as 0, so a missing feed or a missing count never opens
                // the likes sheet.
                if (action == null) {
                    action = 0;
                }

                int likeCount = action.intValue();
                if (likeCount > 0) {
                    FeedsItem item = activity.feedsItem;
                    DialogFragment sheet = LikesBottomSheet.newInstance(
                            item != null ? item.getId() : feedId, false, activity.navigateCallResponse);
                    FragmentManager manager = activity.getSupportFragmentManager();
                    sheet.show(manager, LikesBottomSheet.TAG);
                }
                return;
            }
            default: {
                // Opens the more-options sheet for the feed
                FeedsItem feedsItem = activity.feedsItem;
                if (feedsItem != null) {
                    feedId = feedsItem.getId();
                }
                // Read at click time, so the more-options sheet reflects whether the feed belongs
                // to the current user when the tap happens.
                boolean showPrimary = activity.isOwnUser();
                FeedsItem item = activity.feedsItem;
                Integer position = null;
                if (item != null) {
                    position = item.getPosition();
                }
                // A missing item or a missing position both give 0.
                int feedPosition = position != null ? position : 0;

                FeedMoreBottomSheet sheet = new FeedMoreBottomSheet();
                sheet.setContest(false);
                sheet.setFeedTitle("");
                // When no feed is loaded, feedId is null and String.valueOf turns it into the text
                // "null", so the sheet always receives a non-null string.
                sheet.setFeedId(String.valueOf(feedId));
                sheet.setShowPrimary(showPrimary);
                sheet.setPosition(feedPosition);
                // The activity itself is handed over as the primary action for the sheet.
                sheet.setPrimaryAction(activity);
                FragmentManager manager = activity.getSupportFragmentManager();
                sheet.show(manager, FeedMoreBottomSheet.TAG);
                return;
            }
        }
    }

}
