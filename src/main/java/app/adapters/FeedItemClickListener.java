/*
 * Handles taps on feed list rows in one of three ways, chosen by the mode fixed at construction:
 * liking a post, opening a delete popup anchored on the row's badge icon, or opening a feed sheet
 * for a post with at least one like. Every branch reads the post from the adapter's items list and
 * passes it to a method on the adapter's FeedsFragment session. The like and sheet branches look
 * the item up by the holder's current adapter position. The delete branch uses the position
 * captured when the listener was built. Any exception, including the checked JSONException that
 * building the analytics payload can throw, propagates unchanged through rethrow.
 */
package app.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.theme.views.CustomThemeImageView;

import app.analytics.AnalyticsTracker;
import app.databinding.ListFooterBinding;
import app.databinding.UserHeaderBinding;
import app.feeds2.FeedsFragment;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FeedItemClickListener implements View.OnClickListener {
    /**
     * 0 selects the like branch, 1 the delete popup, and any other value the feed sheet; the
     * three-argument constructor always sets 0.
     */
    public final int mode;
    public final FeedAdapter adapter;
    /**
     * Read only by mode 1; the other branches ask the holder for its live position instead.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public FeedItemClickListener(FeedAdapter feedAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.mode = 0;
        this.adapter = feedAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    /**
     * openMode is stored as given, so passing 0 here yields the same like behavior as the
     * three-argument constructor.
     */
    public FeedItemClickListener(FeedAdapter feedAdapter, RecyclerView.ViewHolder viewHolder, int i, int openMode) {
        this.mode = openMode;
        this.adapter = feedAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (mode == 0) {
                FeedAdapter feedAdapter = this.adapter;
                // Live position at click time, so the like applies to whichever item the row
                // currently shows.
                int position = this.holder.getAbsoluteAdapterPosition();
                RecyclerView.ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(feedAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // Analytics are logged only when isLiked is exactly Boolean false; a null or true
                // value skips logging, but likeFeed below still runs.
                if (Intrinsics.areEqual(feedAdapter.items.get(position).isLiked(), (Object) false)) {
                    Bundle bundle = new Bundle();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("action", "like");
                    jSONObject.put("post id", feedAdapter.items.get(position).getId());
                    // Without an activity the event is dropped and the like still goes ahead.
                    if (feedAdapter.getMActivity() != null) {
                        new AnalyticsTracker(9).logEvent(feedAdapter.getMActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jSONObject);
                    }
                }
                FeedsFragment feedsFragment = feedAdapter.session;
                // The holder must be a PollViewHolder; any other type makes this cast throw before
                // likeFeed is called, possibly after the event has already been logged.
                FeedsItem feedsItem = feedAdapter.items.get(((FeedAdapter.PollViewHolder) viewHolder).getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(feedsItem, "arrayList[holder.absoluteAdapterPosition]");
                feedsFragment.likeFeed(feedsItem);
            } else if (mode == 1) {
                FeedAdapter feedAdapter2 = this.adapter;
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(feedAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                FeedsFragment feedsFragment2 = feedAdapter2.session;
                ListFooterBinding pollItemBinding = ((FeedAdapter.PollViewHolder) viewHolder2).getBinding();
                CustomThemeImageView badgeIcon = null;
                if (pollItemBinding != null) {
                    UserHeaderBinding userHeaderBinding = pollItemBinding.userHeader;
                    if (userHeaderBinding != null) {
                        badgeIcon = userHeaderBinding.badgeIcon;
                    }
                }
                // Throws NullPointerException if the binding, its user header or the badge icon is
                // null, so showDeletePopup is only reached with a real anchor view.
                Intrinsics.checkNotNull(badgeIcon);
                // Uses the position captured at construction, which is also handed to
                // showDeletePopup alongside the item.
                FeedsItem feedsItem2 = feedAdapter2.items.get(position);
                Intrinsics.checkNotNullExpressionValue(feedsItem2, "arrayList[position]");
                feedsFragment2.showDeletePopup(badgeIcon, position, feedsItem2);
            } else {
                FeedAdapter feedAdapter3 = this.adapter;
                RecyclerView.ViewHolder viewHolder3 = this.holder;
                int position = viewHolder3.getAbsoluteAdapterPosition();
                Intrinsics.checkNotNullParameter(feedAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder3, "$holder");
                // The count is read, and the sheet below opens, at the holder's current position.
                Integer likeCount = feedAdapter3.items.get(((FeedAdapter.PollViewHolder) viewHolder3).getAbsoluteAdapterPosition()).getLikeCount();
                // A null like count counts as zero, so for example null or 0 does nothing while 3
                // opens the sheet.
                if ((likeCount == null ? 0 : likeCount.intValue()) > 0) {
                    FeedsFragment feedsFragment3 = feedAdapter3.session;
                    FeedsItem feedsItem3 = feedAdapter3.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(feedsItem3, "arrayList[position]");
                    feedsFragment3.openFeedSheet(feedsItem3);
                }
            }
        } catch (Throwable throwable) {
            // Writing throw before the call lets the compiler treat the catch as terminating;
            // rethrow itself never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
