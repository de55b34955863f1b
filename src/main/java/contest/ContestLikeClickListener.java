/*
 * Handles two kinds of click on a contest entry, chosen by which constructor built the listener: a
 * like toggle and a tap on the like count. The toggle checks the contest type and connectivity,
 * stores the item position, posts a like event on the EventBus with the new count before the
 * server answers, sends the like request through the options view model and registers the response
 * observer once per fragment. The count tap opens the contest sheet for the entry when it has
 * likes.
 */
package contest;

import kotlin.text.StringsKt;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.contest.listeners.ContestOptionsResultConsumer;
import app.model.ResponseLikeEvent;
import app.search.ResponseObserver;
import app.touch.NetworkUtils;
import app.util.DisposableExtensionsKt;
import app.viewstate.ContestFeedActions;

import com.torritra.enumeration.ContestStatus;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.contest.ContestListItem;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.ContestNavigationActivity;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;

import ch.g_2;

import contest.ui.ContestListFragment;


import com.torritra.dartmouthfest.R;


import app.util2.SecurePrefs;



import org.greenrobot.eventbus.EventBus;

/**
 * This class is responsible to handle like click of item and click on its like count
 */

public final class ContestLikeClickListener implements View.OnClickListener {

  /**
   * 0 selects the like toggle and 1 the like-count tap; set only by the constructors.
   */
  public final int mode;
  public final ContestAdapter fragment;
  public final ResponseContestItem item;

  /**
   * Adapter-first argument order builds the like-toggle listener.
   */
  public ContestLikeClickListener(ContestAdapter fragment, ResponseContestItem item) {
    this.mode = 0;
    this.fragment = fragment;
    this.item = item;
  }

  /**
   * Item-first argument order builds the like-count listener; the two constructors differ only in
   * this order.
   */
  public ContestLikeClickListener(ResponseContestItem item, ContestAdapter fragment) {
    this.mode = 1;
    this.item = item;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        final ResponseContestItem data = this.item;
        final ContestAdapter adapter = this.fragment;
        final ContestListFragment listFragment = adapter.getFragment();
        // Clicks do nothing for upcoming and ended contests, matched case-insensitively against
        // the status names.
        if (!StringsKt.equals(listFragment.getContestType(), ContestStatus.UPCOMING.toString(), true) && !StringsKt.equals(listFragment.getContestType(), ContestStatus.ENDED.toString(), true)) {
          if (NetworkUtils.isNetworkConnected(listFragment.requireContext())) {
            new FeedsItem().setPosition(data.getPosition());
            {
              final Context context = listFragment.requireContext();
              {
                // The shared SecurePrefs instance is created on first use and bound to preferences
                // named from the app name and the default event type.
                if (SecurePrefs.instance == null) {
                  SecurePrefs.instance = new SecurePrefs();
                  final SecurePrefs securePrefs = SecurePrefs.instance;
                  if (securePrefs != null) {
                    securePrefs.prefs = context.getSharedPreferences("TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + com.torritra.di.Store.defaultEventType, 0);
                  }
                }
                final SecurePrefs securePrefs = SecurePrefs.instance;
                if (securePrefs != null) {
                  final Integer position = data.getPosition();
                  // A null position throws here, before any request is built or event posted.
                  Intrinsics.checkNotNull(position);
                  securePrefs.putInt("itemPosition", position);
                }
              }
              final FeedRequest feedRequest = new FeedRequest();
              feedRequest.setFeedId(data.getFeedId());
              feedRequest.setCommentId(data.getId());
              final int likes;
              // Toggles the stored state: a liked item sends "NO" and one fewer like, otherwise
              // "YES" and one more; a null count is treated as zero likes.
              if (StringsKt.equals(data.isLiked(), "YES", true)) {
                feedRequest.setLike("NO");
                {
                  final Integer likes2 = data.getLikes();
                  final int effectiveLikes = likes2 != null ? likes2.intValue() - 1 : 0;
                  likes = effectiveLikes;
                }
              } else {
                feedRequest.setLike("YES");
                {
                  final Integer likes2 = data.getLikes();
                  final int effectiveLikes = likes2 != null ? likes2.intValue() + 1 : 1;
                  likes = effectiveLikes;
                }
              }
              String commentId = data.getId();
              if (commentId == null) {
                commentId = "";
              }
              String like = feedRequest.isLike();
              if (like == null) {
                like = "NO";
              }
              final int likeCount = likes;
              // The posted count is clamped at zero, e.g. an item marked liked with 0 likes
              // computes -1 and posts 0; the event goes out before the request, so listeners
              // update without waiting for the server.
              final ResponseLikeEvent responseLikeEvent = new ResponseLikeEvent(commentId, like, likeCount >= 0 ? likeCount : 0);
              EventBus.getDefault().post(responseLikeEvent);
              final Payload payload = new Payload<FeedRequest>(feedRequest);
              final Request feedLikeRequest = new Request<>(payload);
              final String contestId = data.getContestId();
              final ContestListItem selectedContest = listFragment.getSelectedContest();
              final String contestName;
              if (selectedContest == null) {
                contestName = null;
              } else {
                contestName = selectedContest.getContestName();
              }
              // Tracking is skipped when there is no selected contest or its name is null; the
              // request is still sent.
              if (contestName != null) {
                listFragment.trackContestAction("topic", contestId, contestName);
              }
              {
                final ContestOptionsViewModel viewModel = listFragment.getOptionsViewModel();
                {
                  final ContestFeedActions contestOptionsUseCase = viewModel.getContestOptionsUseCase();
                  // The response maps to Success and errors to Failure, with Loading emitted
                  // first; work runs on the IO scheduler, results reach
                  // ContestOptionsResultConsumer on the main thread, and the subscription joins
                  // the view model's disposables.
                  final g_2<CommonResponse<FeedLikeResponse>> feedLikeResult = contestOptionsUseCase.getContestApi().likeFeedComment(feedLikeRequest).c();
                  final io.reactivex.internal.operators.observable.i_2<CommonResponse<FeedLikeResponse>, ContestFeedActions.FeedLikeResult> feedUnlikeSubscribe = new io.reactivex.internal.operators.observable.i_2<>(feedLikeResult, ContestFeedActions.FeedLikeResult.Success::new);
                  DisposableExtensionsKt.addDisposable(new io.reactivex.internal.operators.observable.k_2<>(feedUnlikeSubscribe, ContestFeedActions.FeedLikeResult.Failure::new).e(ContestFeedActions.FeedLikeResult.Loading.INSTANCE).h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(new ContestOptionsResultConsumer(viewModel, 1)), viewModel.getDisposables());
                }
                // Observe the like response only once per fragment
                if (!listFragment.getLikeObserved()) {
                  // The flag is set before observing, so later clicks skip registration instead of
                  // adding one more observer each time.
                  listFragment.setLikeObserved(true);
                  listFragment.getOptionsViewModel().getFeedUnlikeResponse().observe(listFragment.getViewLifecycleOwner(), ResponseObserver.RESPONSE_HANDLER);
                }
              }
            }
          } else {
            final FragmentActivity activity = listFragment.requireActivity();
            {
              final String noInternetConnection = listFragment.getResources().getString(com.torritra.dartmouthfest.R.string.NO_INTERNET_CONNECTION);
              // An empty message string shows no toast.
              if (noInternetConnection.length() > 0) {
                Toast.makeText(activity, noInternetConnection, Toast.LENGTH_SHORT).show();
              }
            }
          }
        }
        return;
      }
      default: {
        final ResponseContestItem data = this.item;
        final ContestAdapter adapter = this.fragment;
        // A null like count throws here; zero likes leaves the click without effect.
        final Integer likes = data.getLikes();
        Intrinsics.checkNotNull(likes);
        if (likes.intValue() > 0) {
          final ContestListFragment contestListFragment = adapter.getFragment();
          // The adapter's context must be a ContestNavigationActivity or this cast fails.
          final ContestNavigationActivity activity = (ContestNavigationActivity) adapter.getContext();
          final String id = data.getId();
          Intrinsics.checkNotNull(id);
          contestListFragment.showContestSheet(activity, id, true);
        }
      }
    }
  }
}
