/*
 * A second click handler for the feed-creation screen, again chosen by an action code. Action 1
 * switches the screen into intro mode. It clears the input, sets the feed type to INTRO, asks the
 * repository for templates on an IO thread, observes the template list once, and leaves only the
 * intro panel showing. The other codes go back, start the camera, choose the OFFER intro type, or
 * show a can't-post toast.
 */
package app.feed;

import app.exhibitor.ViewStateConsumer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;

import com.torritra.dartmouthfest.R;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import com.torritra.viewmodels.feed.FeedPostViewModel;

import java.util.Objects;

import app.databinding.EventDetailBinding;
import app.util2.AppUtils;
import io.reactivex.Observable;
import app.viewstate.ApiResultMapper;
import app.viewstate.FeedsSource;
import app.viewstate.NotificationResponseMapper;

public final class FeedIntroClickListener implements View.OnClickListener {
    public final int action;
    public final FeedCreateActivity activity;

    public FeedIntroClickListener(FeedCreateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A boxed zero used to reset pollEndMilli in the intro and camera branches.
        Long zero = 0L;
        switch (this.action) {
            case 0: {
                ComponentActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Hands off to the activity's back handling, so this button behaves like the
                // system back key.
                activity.onBackPressed();
                return;
            }
            case 1: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EventDetailBinding binding = activity.binding;
                if (binding != null) {
                    EditText searchInput = binding.searchInput;
                    if (searchInput != null) {
                        // Text typed for another post type is cleared when switching to intro.
                        searchInput.setText("");
                    }
                }
                activity.pollEndMilli = zero;
                activity.feedType = FeedType.INTRO.toString();
                // The template fetch sends a FeedPostRequest with no fields set, wrapped in
                // Payload and Request the same way as a post.
                FeedPostRequest request = new FeedPostRequest();
                Payload payload = new Payload<>(request);
                Request request1 = new Request<>(payload);
                FeedPostViewModel feedPostViewModel = activity.getFeedPostViewModel();
                Objects.requireNonNull(feedPostViewModel);
                FeedsSource feedsSource = feedPostViewModel.feedPostUseCase;
                Objects.requireNonNull(feedsSource);
                Observable observable = feedsSource.repository.fetchTemplates(request1).toObservable();
                ApiResultMapper resultMapper = ApiResultMapper.INSTANCE$2;
                Objects.requireNonNull(observable);
                io.reactivex.internal.operators.observable.i_2 mapped = new io.reactivex.internal.operators.observable.i_2<>(observable,
                        resultMapper);
                NotificationResponseMapper responseMapper = NotificationResponseMapper.MAPPER_4;
                // Loading is emitted first; the fetch runs on an IO thread and reaches
                // ViewStateConsumer on the main thread, and the subscription is kept in the view
                // model's disposables.
                feedPostViewModel.disposables.add(new io.reactivex.internal.operators.observable.k_2<>(mapped, responseMapper)
                        .startWith(FeedsSource.TemplateResult.Loading.INSTANCE).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewStateConsumer(feedPostViewModel)));
                // The flag stops a new observer being added on every tap of intro; otherwise each
                // template update would reach the handler once for every extra observer.
                if (!activity.templatesObserved) {
                    activity.templatesObserved = true;
                    activity.getFeedPostViewModel().feedPostTemplates.observe(activity, new FeedCreateObserver(activity, 1));
                }
                EventDetailBinding binding2 = activity.binding;
                RelativeLayout relativeLayout = null;
                LinearLayout linearLayout;
                if (binding2 == null) {
                    linearLayout = null;
                } else {
                    linearLayout = binding2.emptyLayout;
                }
                if (linearLayout != null) {
                    // The empty layout, avatar and time row are hidden while intro
                    // is selected.
                    linearLayout.setVisibility(View.GONE);
                }
                EventDetailBinding binding3 = activity.binding;
                ImageView imageView;
                if (binding3 == null) {
                    imageView = null;
                } else {
                    imageView = binding3.avatarImage;
                }
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                EventDetailBinding binding4 = activity.binding;
                if (binding4 != null) {
                    relativeLayout = binding4.timeLayout;
                }
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
                // Only the intro panel stays visible, and LOOK is marked as selected by default.
                activity.showIntroPanel(true);
                activity.showPollPanel(false);
                activity.setLookSelected(true);
                activity.setOfferSelected(false);
                activity.showPhotoPanel(false);
                activity.showVideoPanel(false);
                return;
            }
            case 2: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The camera path clears the poll end time and template, then records that the
                // camera was chosen.
                activity.pollEndMilli = zero;
                activity.template = "";
                activity.cameraSelected = true;
                // On API 23 and above setCameraMode(true) takes over; older releases open the
                // camera directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.setCameraMode(true);
                } else {
                    activity.openCamera();
                }
                return;
            }
            case 3: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mirrors the LOOK choice: OFFER becomes introType and only the offer option is
                // marked.
                activity.introType = FeedCreateActivity.IntroType.OFFER.toString();
                activity.setLookSelected(false);
                activity.setOfferSelected(true);
                return;
            }
            case 4: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 4 and any unknown code show the same can't-post toast over the decor
                // view.
                AppUtils appUtils = AppUtils.INSTANCE;
                String string = activity.getResources().getString(R.string.YOU_CANT_CREATE_POST);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.YOU_CANT_CREATE_POST)");
                AppUtils.showToast(activity, string, (ViewGroup) activity.getWindow().getDecorView());
                return;
            }
            default: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppUtils appUtils = AppUtils.INSTANCE;
                String string = activity.getResources().getString(R.string.YOU_CANT_CREATE_POST);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.YOU_CANT_CREATE_POST)");
                AppUtils.showToast(activity, string, (ViewGroup) activity.getWindow().getDecorView());
                return;
            }
        }
    }
}
