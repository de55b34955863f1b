/*
 * Handles a tap on a feed post by running one of four actions, picked by an integer code fixed
 * when the listener is built. The actions are opening the post's detail screen with a type extra,
 * showing the author's attendee dialog, liking the post, or opening the likes sheet when the post
 * has likes. The listener keeps the post and its adapter and reads both on every click. The
 * adapter supplies the context, activity, session and dialog that the actions use. Codes 0 to 14
 * each have a case, and every other code falls to the default. Any failure inside onClick is
 * rethrown unchanged through sneakyThrow.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.analytics.AnalyticsTracker;

import org.json.JSONObject;

public final class FeedItemClickListener2 implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int actionType;

    /**
     * Post whose view was tapped; its user id, like state, like count and id drive the action, and
     * the item itself goes to the detail screen and the session.
     */
    public final FeedsItem feedsItem;

    /**
     * Adapter the listener works through: its context starts activities, its activity receives
     * analytics, its session handles likes and the likes sheet, and it shows the attendee dialog.
     */
    public final FeedAdapter feedAdapter;

    /**
     * Stores the same three fields as the other constructor; only the parameter order differs, so
     * both build an identical listener.
     */
    public FeedItemClickListener2(FeedsItem feedsItem, FeedAdapter feedAdapter, int actionType) {
        this.actionType = actionType;
        this.feedsItem = feedsItem;
        this.feedAdapter = feedAdapter;
    }

    /**
     * Adapter-first form of the constructor above, with the same effect.
     */
    public FeedItemClickListener2(FeedAdapter feedAdapter, FeedsItem feedsItem, int actionType) {
        this.actionType = actionType;
        this.feedAdapter = feedAdapter;
        this.feedsItem = feedsItem;
    }

    /**
     * Runs exactly one action per tap, returning right after it; codes 0, 5, 9 and 12 open the
     * detail screen, 1, 4, 8 and 13 the attendee dialog, 2, 6, 10 and 14 a like, and 3, 7, 11 and
     * the default the likes sheet.
     */
    @Override
    public final void onClick(View view) {
        // The try wraps the whole switch because JSONObject.put declares the checked
        // JSONException, which an override of View.OnClickListener.onClick cannot declare.
        try {
            switch (this.actionType) {
                case 0: {
                    // These checks throw if the adapter or post is null, before either is used;
                    // every case opens with the same pair, in varying order.
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    // Starts the detail screen with the post attached; the detail cases differ
                    // only in the type extra, which is 5 here, 1 for code 5, 2 for code 9 and 7
                    // for code 12.
                    Intent intent = new Intent(this.feedAdapter.getMContext(), FeedDetailActivity.class);
                    intent.putExtra("FeedsItem", this.feedsItem);
                    intent.putExtra("type", 5);
                    this.feedAdapter.getMContext().startActivity(intent);
                    return;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    UserId userId = this.feedsItem.getUserId();
                    // A post without a user id opens no dialog; the same holds in cases 4, 8 and 13.
                    if (userId != null && userId.getId() != null) {
                        this.feedAdapter.showAttendeeDialog(userId.getId());
                    }
                    return;
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    // The event is logged only when isLiked is exactly Boolean.FALSE; areEqual is
                    // null-safe, so a null like state skips the event just as true does.
                    if (Intrinsics.areEqual(this.feedsItem.isLiked(), Boolean.FALSE)) {
                        // The bundle stays empty; the event details travel in the JSON object
                        // instead.
                        Bundle bundle = new Bundle();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("action", "like");
                        // For a post whose id is p1 the payload holds action set to like and post
                        // id set to p1.
                        jSONObject.put("post id", this.feedsItem.getId());
                        // With no activity the event is dropped, but the like call below still
                        // runs.
                        if (this.feedAdapter.getMActivity() != null) {
                            new AnalyticsTracker(9).logEvent(this.feedAdapter.getMActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jSONObject);
                        }
                    }
                    // likeFeed runs on every tap whatever the like state, so the session call
                    // happens even when no event was logged.
                    this.feedAdapter.session.likeFeed(this.feedsItem);
                    return;
                }
                case 3: {
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Integer likeCount = this.feedsItem.getLikeCount();
                    // A null like count counts as zero, so the sheet opens only for a positive
                    // count: a count of 3 opens it, while 0 or null does nothing.
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        this.feedAdapter.session.openFeedSheet(this.feedsItem);
                    }
                    return;
                }
                case 4: {
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    UserId userId = this.feedsItem.getUserId();
                    if (userId != null && userId.getId() != null) {
                        this.feedAdapter.showAttendeeDialog(userId.getId());
                    }
                    return;
                }
                case 5: {
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intent intent = new Intent(this.feedAdapter.getMContext(), FeedDetailActivity.class);
                    intent.putExtra("FeedsItem", this.feedsItem);
                    intent.putExtra("type", 1);
                    this.feedAdapter.getMContext().startActivity(intent);
                    return;
                }
                case 6: {
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    // Same event rule as code 2: only an unliked post logs, and the like call
                    // follows either way.
                    if (Intrinsics.areEqual(this.feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("action", "like");
                        jSONObject.put("post id", this.feedsItem.getId());
                        if (this.feedAdapter.getMActivity() != null) {
                            new AnalyticsTracker(9).logEvent(this.feedAdapter.getMActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jSONObject);
                        }
                    }
                    this.feedAdapter.session.likeFeed(this.feedsItem);
                    return;
                }
                case 7: {
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Integer likeCount = this.feedsItem.getLikeCount();
                    // Same zero default for a missing count as in code 3.
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        this.feedAdapter.session.openFeedSheet(this.feedsItem);
                    }
                    return;
                }
                case 8: {
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    UserId userId = this.feedsItem.getUserId();
                    if (userId != null && userId.getId() != null) {
                        this.feedAdapter.showAttendeeDialog(userId.getId());
                    }
                    return;
                }
                case 9: {
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intent intent = new Intent(this.feedAdapter.getMContext(), FeedDetailActivity.class);
                    intent.putExtra("FeedsItem", this.feedsItem);
                    intent.putExtra("type", 2);
                    this.feedAdapter.getMContext().startActivity(intent);
                    return;
                }
                case 10: {
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    if (Intrinsics.areEqual(this.feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("action", "like");
                        jSONObject.put("post id", this.feedsItem.getId());
                        if (this.feedAdapter.getMActivity() != null) {
                            new AnalyticsTracker(9).logEvent(this.feedAdapter.getMActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jSONObject);
                        }
                    }
                    this.feedAdapter.session.likeFeed(this.feedsItem);
                    return;
                }
                case 11: {
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Integer likeCount = this.feedsItem.getLikeCount();
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        this.feedAdapter.session.openFeedSheet(this.feedsItem);
                    }
                    return;
                }
                case 12: {
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intent intent = new Intent(this.feedAdapter.getMContext(), FeedDetailActivity.class);
                    intent.putExtra("FeedsItem", this.feedsItem);
                    intent.putExtra("type", 7);
                    this.feedAdapter.getMContext().startActivity(intent);
                    return;
                }
                case 13: {
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    UserId userId = this.feedsItem.getUserId();
                    if (userId != null && userId.getId() != null) {
                        this.feedAdapter.showAttendeeDialog(userId.getId());
                    }
                    return;
                }
                case 14: {
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    if (Intrinsics.areEqual(this.feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("action", "like");
                        jSONObject.put("post id", this.feedsItem.getId());
                        if (this.feedAdapter.getMActivity() != null) {
                            new AnalyticsTracker(9).logEvent(this.feedAdapter.getMActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jSONObject);
                        }
                    }
                    this.feedAdapter.session.likeFeed(this.feedsItem);
                    return;
                }
                // Reached for code 15 and for any value outside 0 to 14, negatives included; it
                // behaves like codes 3, 7 and 11.
                default: {
                    Intrinsics.checkNotNullParameter(this.feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(this.feedAdapter, "this$0");
                    Integer likeCount = this.feedsItem.getLikeCount();
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        this.feedAdapter.session.openFeedSheet(this.feedsItem);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword only marks the path as ended
            // for the compiler. The original throwable propagates with its own type and stack
            // trace, including failures from the null checks.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does no runtime check, so any Throwable passes through; at
        // the call site T is inferred as RuntimeException, which lets onClick omit a throws
        // clause.
        throw (T) thrown;
    }
}
