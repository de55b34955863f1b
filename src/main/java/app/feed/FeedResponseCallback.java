/*
 * Applies a server response delivered through LiveData to a FeedsItem and refreshes the detail
 * screen, with the int mode chosen at construction deciding how the value is cast and used. Mode 0
 * handles the interest result registered by the click listener's mode 9, mode 1 handles a like
 * result, and any other mode handles a poll vote result. Each successful path changes the
 * FeedsItem. Mode 0 and the vote path also post the item on the default EventBus, and mode 1
 * broadcasts it.
 */
package app.feed;

import kotlin.text.StringsKt;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.VoteResponse;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import org.greenrobot.eventbus.EventBus;
import app.text2.StringParsers;
import app.util2.AppUtils;

import java.util.Collection;

public final class FeedResponseCallback implements Observer {
    public final int mode;
    public final FeedsItem feedsItem;
    public final FeedDetailActivity activity;

    @Override
    public final void onChanged(Object it) {
        switch (mode) {
            case 0: {
                CommonArrayResponse model = (CommonArrayResponse) it;
                // Only an error-free response marks the post interested, as the string "true", and
                // rebinds the intro layout.
                if (model.getError() == null) {
                    feedsItem.setIntrested("true");

                    EventBus.getDefault().post(feedsItem);
                    activity.bindIntroFeed(feedsItem);
                }

                break;
            }
            case 1: {
                CommonResponse response = (CommonResponse) it;
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    FeedLikeResponse likeResponse = success != null ? (FeedLikeResponse) success.getData() : null;
                    // The post counts as liked only when isLike equals YES exactly, case included;
                    // a missing response or value counts as not liked.
                    feedsItem.setLiked(StringsKt.equals(likeResponse != null ? likeResponse.isLike() : null, "YES", false));
                    Integer likeCount = feedsItem.getLikeCount();
                    int currentCount = likeCount != null ? likeCount : 0;
                    int addedCount;
                    String count;
                    Integer parsedCount;
                    // The returned count is added to the stored one, so a stored 10 plus a parsed
                    // 3 gives 13; a null count, or one that toIntOrNull rejects, adds 0.
                    if (likeResponse != null && (count = likeResponse.getCount()) != null
                            && (parsedCount = StringParsers.toIntOrNull(count)) != null) {
                        addedCount = parsedCount;
                    } else {
                        addedCount = 0;
                    }
                    feedsItem.setLikeCount(currentCount + addedCount);
                    // Rebinds from activity.feedsItem, the screen's own item, and skips the rebind
                    // when that is null.
                    FeedsItem currentItem = activity.feedsItem;
                    if (currentItem != null) {
                        activity.bindFeedByType(currentItem);
                    }

                    // Broadcasts the updated item under LikeFeedPosition on the
                    // com.example.ACTION_SOMETHING action.
                    Intent intent = new Intent();
                    intent.setAction("com.example.ACTION_SOMETHING");

                    intent.putExtra("LikeFeedPosition", feedsItem);
                    activity.sendBroadcast(intent);
                }

                // Runs for error responses too, so the stored-position flag is cleared after every
                // like response.
                activity.setPositionStored(false);
                break;
            }
            default: {
                CommonResponse votes = (CommonResponse) it;
                if (votes.getError() == null) {
                    Success success = votes.getSuccess();
                    // Poll results are copied only when data exists and its option list is
                    // non-empty; otherwise the item and the screen stay as they were.
                    if ((success != null ? (VoteResponse) success.getData() : null) != null) {
                        Success voteSuccess = votes.getSuccess();
                        VoteResponse voteResponse = voteSuccess != null ? (VoteResponse) voteSuccess.getData() : null;
                        Collection optionList = voteResponse != null ? voteResponse.getOption() : null;
                        if (optionList != null && !optionList.isEmpty()) {
                            feedsItem.setResult(voteResponse != null ? voteResponse.getResult() : null);
                            feedsItem.setTotalVotes(voteResponse != null ? voteResponse.getTotalVotes() : null);
                            feedsItem.setOption(voteResponse != null ? voteResponse.getOption() : null);

                            EventBus.getDefault().post(feedsItem);
                            activity.bindPollFeed(feedsItem);
                        }
                    }
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    com.torritra.models.error.Error error = votes.getError();
                    String message = votes.getError().getMessage();
                    // A null error message is shown as an empty string.
                    appUtils.showError(activity, error, message == null ? "" : message);
                }
                break;
            }
        }
    }

    public FeedResponseCallback(FeedsItem feedsItem, FeedDetailActivity activity, int mode) {
        this.feedsItem = feedsItem;
        this.activity = activity;
        this.mode = mode;
    }
}
