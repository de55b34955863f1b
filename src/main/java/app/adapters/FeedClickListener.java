/*
 * Handles a tap on a feed row: type 0 hands the tapped item to the FeedsFragment held by the
 * adapter through openFeedSheet, and every other type asks the adapter to show the attendee dialog
 * for the post's user id. The stored position is passed to items.get as is, without a bounds
 * check.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;

import app.feeds2.FeedsFragment;

public final class FeedClickListener implements View.OnClickListener {
    public final int type;
    public final FeedAdapter adapter;
    public final int position;

    public FeedClickListener(FeedAdapter feedAdapter, int position, int type) {
        this.type = type;
        this.adapter = feedAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FeedAdapter feedAdapter = this.adapter;
                int position = this.position;
                FeedsFragment feedsFragment = feedAdapter.session;
                FeedsItem feedsItem = feedAdapter.items.get(position);
                feedsFragment.openFeedSheet(feedsItem);
                return;
            default:
                FeedAdapter feedAdapter2 = this.adapter;
                int position2 = this.position;
                UserId userId = feedAdapter2.items.get(position2).getUserId();
                // A post without a user id opens no dialog.
                Object id = userId != null ? userId.getId() : null;
                if (id == null) {
                    return;
                }
                // The id is turned into text with String.valueOf, so a numeric id such as 42 is
                // passed as "42".
                feedAdapter2.showAttendeeDialog(String.valueOf(id));
                return;
        }
    }
}
