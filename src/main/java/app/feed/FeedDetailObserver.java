/*
 * Observer for FeedDetailActivity with two behaviours chosen by the mode given at construction.
 * Mode 0 stores a navigation response on the activity and disables the comment input when the
 * community functionality comment setting is exactly NO. Any other mode replaces the activity's
 * feedsItem with a fetched FeedsItem and rebuilds the views through setupViews; error responses
 * are ignored without feedback.
 */
package app.feed;

import kotlin.text.StringsKt;

import android.widget.EditText;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import androidx.lifecycle.Observer;
import app.databinding.EventDetailBinding3;

public final class FeedDetailObserver implements Observer {
    public final int mode;

    public final FeedDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                FeedDetailActivity feedDetailActivity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getError() == null) {
                    feedDetailActivity.navigateCallResponse = commonResponse.getSuccess() == null ? null : (NavigateCallResponse) commonResponse.getSuccess().getData();
                    // The comparison is case-sensitive, so "no" leaves the input enabled. A null
                    // comment value also leaves it enabled, since equals with a null first
                    // argument against NO returns false.
                    if ((feedDetailActivity.navigateCallResponse == null ? null : feedDetailActivity.navigateCallResponse.getCommunityFunctionality()) != null && StringsKt.equals((feedDetailActivity.navigateCallResponse == null || feedDetailActivity.navigateCallResponse.getCommunityFunctionality() == null) ? null : feedDetailActivity.navigateCallResponse.getCommunityFunctionality().getComment(), "NO", false)) {
                        EventDetailBinding3 eventDetailBinding3 = feedDetailActivity.binding;
                        // The lookup is null-safe through binding and inputCounter; if either is
                        // missing, nothing is disabled.
                        EditText editTextView2 = (eventDetailBinding3 == null || eventDetailBinding3.inputCounter == null) ? null : eventDetailBinding3.inputCounter.getEditTextView();
                        if (editTextView2 != null) {
                            editTextView2.setEnabled(false);
                        }
                    }
                }
                return;
            default:
                FeedDetailActivity feedDetailActivity2 = this.activity;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                // An error, a missing success or null data each leave feedsItem and the views
                // untouched.
                if (commonResponse2.getError() == null && commonResponse2.getSuccess() != null && (commonResponse2.getSuccess() == null ? null : (FeedsItem) commonResponse2.getSuccess().getData()) != null) {
                    feedDetailActivity2.feedsItem = commonResponse2.getSuccess() == null ? null : (FeedsItem) commonResponse2.getSuccess().getData();
                    // setupViews runs after feedsItem is assigned, so it builds from the new item.
                    feedDetailActivity2.setupViews();
                    return;
                }
                return;
        }
    }

    public FeedDetailObserver(FeedDetailActivity feedDetailActivity, int i) {
        this.mode = i;
        this.activity = feedDetailActivity;
    }
}
