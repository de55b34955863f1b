/*
 * Handles a tap on one poll option of a feed post in a FeedAdapter. It logs an engagement event,
 * saves the tapped post's position and sends a vote request through the hosting FeedsFragment's
 * view model; the request names the feed id, the option id and the poll type. The first vote from
 * a fragment also attaches the observer for the vote response.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.feeds2.FeedActionObserver;
import app.feeds2.FeedsFragment;
import app.response.FragmentContextGetter;
import app.util2.SecurePrefs;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.OptionItem;

import app.analytics.AnalyticsTracker;
import prefs.AppNameBuilder;
import prefs.PreferenceHelper;

import com.torritra.dartmouthfest.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PollOptionClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final int optionIndex;
    public final int position;

    @Override 
    public final void onClick(View view) {
        try {
            FeedAdapter feedAdapter = adapter;
            int i = position;
            int optionPos = optionIndex;
            Intrinsics.checkNotNullParameter(feedAdapter, "this$0");
            Bundle bundle = new Bundle();
            JSONObject jsonObject = com.facebook.appevents.a_2.a("action", "poll option");
            // Uses the position stored in this listener. An index past the end of the list throws,
            // and the exception is rethrown below.
            jsonObject.put("post id", feedAdapter.items.get(i).getId());
            // Analytics is skipped when the adapter has no activity; the vote request is still
            // sent.
            if (feedAdapter.getMActivity() != null) {
                new AnalyticsTracker(9).track(feedAdapter.getMActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jsonObject);
            }
            FeedsFragment feedsFragment = feedAdapter.session;
            Object obj = feedAdapter.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
            FeedsItem feedsItem = (FeedsItem) obj;
            List<OptionItem> option = feedAdapter.items.get(i).getOption();
            String optionId = null;
            if (option != null) {
                OptionItem optionItem = option.get(optionPos);
                if (optionItem != null) {
                    optionId = optionItem.getId();
                }
            }
            // With no option list or a null option, optionId stays null and String.valueOf turns
            // it into the text "null", which becomes the request's option id. An optionIndex
            // beyond the end of the list throws IndexOutOfBoundsException.
            String valueOf = String.valueOf(optionId);
            Objects.requireNonNull(feedsFragment);
            Intrinsics.checkNotNullParameter(feedsItem, "feedsItem");
            Intrinsics.checkNotNullParameter(valueOf, "optionId");
            Context c = FragmentContextGetter.model(feedsFragment, "requireContext()", "context");
            // Lazily creates the SecurePrefs singleton on first use. It is backed by preferences
            // whose name starts with "TORRITRA_APP_", followed by what AppNameBuilder appends for
            // the app_name resource.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs();
                SecurePrefs securePrefs = SecurePrefs.instance;
                if (securePrefs != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("TORRITRA_APP_");
                    AppNameBuilder.appendString(c, R.string.app_name, sb, '_');
                    securePrefs.prefs = PreferenceHelper.getPreferences(sb, Store.defaultEventType, c, 0);
                }
            }
            SecurePrefs securePrefs2 = SecurePrefs.instance;
            if (securePrefs2 != null) {
                // Overwritten on every tap, so it holds the position of the most recent poll
                // click.
                securePrefs2.putInt("itemPosition", i);
            }
            FeedRequest feedRequest = new FeedRequest();
            feedRequest.setFeedId(feedsItem.getId());
            feedRequest.setOptionId(valueOf);
            feedRequest.setPollType(feedsItem.getPollType());
            // The FeedRequest is wrapped in a Payload, then in a Request, before it goes to the
            // fragment's feed view model.
            Request request = new Request(new Payload(feedRequest));
            feedsFragment.getFeedViewModel().loadFeedInterests(request);
            // isPaused makes the pollResult observer register once per fragment, tied to the
            // fragment's lifecycle; it keeps the position of the click that registered it.
            if (!feedsFragment.isPaused) {
                feedsFragment.isPaused = true;
                feedsFragment.getFeedViewModel().feedVoteResponse.observe(feedsFragment, new FeedActionObserver(feedsFragment, i, 0));
            }
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from put, leaves onClick as the same
            // throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * i is the post's position in the adapter's items, and i2 is the option's index within that
     * post's options.
     */
    public PollOptionClickListener(FeedAdapter feedAdapter, int i, int i2) {
        this.adapter = feedAdapter;
        this.position = i;
        this.optionIndex = i2;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
