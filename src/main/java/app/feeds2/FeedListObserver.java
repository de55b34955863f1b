/*
 * Observes two streams for a FeedsFragment: the loaded feed list and a navigate-call response. The
 * navigate observer stores its response on the fragment. The list observer passes whatever is
 * stored at that moment into the new FeedAdapter, so a list that arrives first builds its adapter
 * without that response. A non-empty list replaces the empty-state views with the shimmerList
 * RecyclerView and fills a new adapter; an empty or null list shows the empty-state header
 * instead.
 */
package app.feeds2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.FeedAdapter;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListObserver implements Observer {
    // 0: feed list loaded, otherwise navigate call response
    public final int type;
    public final FeedsFragment owner;

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        NavigateCallResponse navigateCallResponse = null;
        FeedAdapter feedAdapter = null;
        switch (type) {
            case 0: {
                FeedsFragment feedsFragment = this.owner;
                List list = (List) obj;
                int i = FeedsFragment.SORT_NONE;
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                feedsFragment.feedItems = new ArrayList<>();
                // The emitted list must be an ArrayList or null, because it is cast before use.
                ArrayList arrayList = (ArrayList) list;
                feedsFragment.feedItems = arrayList;
                // Each non-empty emission builds a new adapter instead of updating the old one, so
                // earlier rows are replaced.
                if (arrayList != null && !arrayList.isEmpty()) {
                    feedsFragment.getBinding().scrollView.setVisibility(View.GONE);
                    feedsFragment.getBinding().contentLayout.setVisibility(View.GONE);
                    feedsFragment.getBinding().shimmerList.setVisibility(View.VISIBLE);
                    FragmentActivity activity = feedsFragment.getActivity();
                    // Without an attached activity, feedAdapter stays null, the fragment's adapter
                    // is cleared and addItems is skipped.
                    if (activity != null) {
                        Context requireContext = feedsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        NavigateCallResponse navigateResponse = feedsFragment.navigateResponse;
                        feedAdapter = new FeedAdapter(feedsFragment, activity, requireContext, navigateResponse);
                    }
                    feedsFragment.feedsListAdapter = feedAdapter;
                    feedsFragment.getBinding().shimmerList.setAdapter(feedsFragment.feedsListAdapter);
                    FeedAdapter feedAdapter2 = feedsFragment.feedsListAdapter;
                    if (feedAdapter2 != null) {
                        feedAdapter2.addItems(feedsFragment.feedItems);
                    }
                } else {
                    feedsFragment.getBinding().scrollView.setVisibility(View.VISIBLE);
                    feedsFragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                    feedsFragment.getBinding().shimmerList.setVisibility(View.GONE);
                    // Empty state: only the feed icon is shown in the header, and the title and
                    // subtitle are hidden.
                    ImageView imageView = feedsFragment.getBinding().header.imageView;
                    Context requireContext = feedsFragment.requireContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(requireContext, R.drawable.ic_feed));
                    feedsFragment.getBinding().header.titleText.setVisibility(View.GONE);
                    feedsFragment.getBinding().header.subtitleText.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                FeedsFragment feedsFragment = this.owner;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i = FeedsFragment.SORT_NONE;
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                // An error leaves any earlier navigateResponse in place; a success with no payload
                // sets it to null.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    feedsFragment.navigateResponse = success != null ? (NavigateCallResponse) success.getData() : navigateCallResponse;
                }
                return;
            }
        }
    }

    /**
     * i selects the branch: 0 for the feed list, any other value for the navigate response.
     */
    public FeedListObserver(FeedsFragment feedsFragment, int i) {
        this.type = i;
        this.owner = feedsFragment;
    }
}
