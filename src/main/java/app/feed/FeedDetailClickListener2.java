/*
 * Handles taps on a feed post's detail screen with one listener class, where the int mode fixed at
 * construction selects the action inside onClick. Depending on the mode, a tap opens the author's
 * attendee dialog, updates the like (logging an analytics event when the post was not yet liked),
 * plays the post video inline through a cached ExoPlayer, registers interest or shows who is
 * interested, or opens the video full screen. All work goes through the FeedDetailActivity passed
 * in: its binding views, its videoPlayer field, its FeedViewModel and its interestRequested flag.
 * The inline-video mode installs another instance of this listener, with mode 13, on the player's
 * fullscreen icon.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.sheets.LikesBottomSheet2;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.util.Util;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.ui.activity.FullVideoActivity;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.viewmodels.feed.FeedViewModel;

import com.torritra.dartmouthfest.R;

import java.io.File;
import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.databinding.EventDetailBinding3;
import app.databinding.ProfileHeaderBinding2;
import eventconfig.EventConfig;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.touch.NetworkUtils;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import org.json.JSONObject;

/**
 * Nothing changes after construction, and each click reads the activity's current state afresh, so
 * one instance can serve repeated taps.
 */
public final class FeedDetailClickListener2 implements View.OnClickListener {
    /**
     * The post the click acts on; the branches read its id, user id, like state, video file name
     * and position.
     */
    public final FeedsItem feedsItem;
    /**
     * Selects the branch in onClick: 0, 2, 5, 7 and 12 open the attendee dialog; 1, 3, 6, 8, 10
     * and 11 update the like; 4 plays video inline; 9 handles interest; any other value, including
     * 13, opens the full-screen player.
     */
    public final int mode;
    /**
     * Host screen whose views, player, view model and flags the branches read or change.
     */
    public final FeedDetailActivity activity;

    @Override
    public final void onClick(View v) {
        // JSONObject.put declares a checked exception; it is rethrown unchanged
        try {
            switch (mode) {
                case 0: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    UserId userId = feedItem.getUserId();
                    // A post without a user id opens no dialog; the same holds in cases 2, 5, 7
                    // and 12.
                    if (userId != null && userId.getId() != null) {
                        activity.showAttendeeDialog(userId.getId());
                    }
                    break;
                }
                // Like flow: tracking fires only when isLiked is exactly FALSE, that is, when the
                // tap turns a like on. A null isLiked or an already-liked post skips the event but
                // still reaches updateLikeStatus.
                case 1: {
                    FeedsItem feedItem = feedsItem;
                    FeedDetailActivity activity = this.activity;
                    if (Objects.equals(feedItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        // The event properties carry the action and the post id, while the Bundle
                        // passed alongside stays empty.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedItem.getId());

                        // Sent in Amplitude mode under the screen name FeedDetailActivity.
                        new AnalyticsTracker(9).trackEvent(activity,
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "enagage with post",
                                "FeedDetailActivity",
                                bundle,
                                jsonObject
                        );
                    }

                    FeedType.DISCUSSION.toString();
                    activity.updateLikeStatus(feedItem);
                    break;
                }
                case 2: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    UserId userId = feedItem.getUserId();
                    if (userId != null && userId.getId() != null) {
                        activity.showAttendeeDialog(userId.getId());
                    }
                    break;
                }
                // Same like flow as mode 1; only the FeedType constant named before
                // updateLikeStatus differs, as in modes 6, 8 and 10.
                case 3: {
                    FeedsItem feedItem = feedsItem;
                    FeedDetailActivity activity = this.activity;
                    if (Objects.equals(feedItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedItem.getId());

                        new AnalyticsTracker(9).trackEvent(activity,
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "enagage with post",
                                "FeedDetailActivity",
                                bundle,
                                jsonObject
                        );
                    }

                    FeedType.POLLS.toString();
                    activity.updateLikeStatus(feedItem);
                    break;
                }
                case 4: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    // On API 26 and later, broadcasts a pause request on the pip_video_control
                    // action before the inline player starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent pipIntent = new Intent();
                        pipIntent.setAction("pip_video_control");
                        pipIntent.putExtra("control_type", "REQUEST_PIP_PAUSE");
                        activity.sendBroadcast(pipIntent);
                    }

                    // Each view access re-reads activity.binding and null-checks it, so a missing
                    // binding skips that view change instead of throwing.
                    EventDetailBinding3 binding = activity.binding;
                    PlayerView playerView;
                    if (binding == null) {
                        playerView = null;
                    } else {
                        playerView = binding.playerView;
                    }

                    // Reveals the player view, and the following steps hide the action, badge and
                    // icon images over the post.
                    if (playerView != null) {
                        playerView.setVisibility(View.VISIBLE);
                    }
                    binding = activity.binding;
                    ImageView imageView;
                    if (binding == null) {
                        imageView = null;
                    } else {
                        imageView = binding.imageAction;
                    }

                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        imageView = null;
                    } else {
                        imageView = binding.imageBadge;
                    }

                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        imageView = null;
                    } else {
                        imageView = binding.imageIcon;
                    }

                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    (activity.videoPlayer = new SimpleExoPlayer.Builder(activity).build()).setPlayWhenReady(false);
                    // Network reads use a user agent built from the app name string.
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity.getApplicationContext(),
                            Util.getUserAgent(activity.getApplicationContext(), activity.getString(R.string.app_name)));
                    // The cache sits in exoCache under the app cache directory with no eviction
                    // and is created once into the static AppUtils.videoCache, so later taps reuse
                    // that same instance over the folder.
                    if (AppUtils.videoCache == null) {
                        AppUtils.videoCache = new SimpleCache(new File(activity.getCacheDir(), "exoCache"),
                                new NoOpCacheEvictor(), new ExoDatabaseProvider(activity));
                    }

                    SimpleCache videoCache = AppUtils.videoCache;
                    CacheDataSourceFactory cacheDataSourceFactory;
                    if (videoCache == null) {
                        cacheDataSourceFactory = null;
                    } else {
                        cacheDataSourceFactory = new CacheDataSourceFactory(videoCache, dataSourceFactory);
                    }
                    // The factory exists whenever the cache does; requireNonNull makes a missing
                    // cache fail here with a NullPointerException rather than later inside the
                    // player.
                    Objects.requireNonNull(cacheDataSourceFactory);
                    // The URL is the CDN base + feed/ + event id + separator + videos/ + file
                    // name; for example base B, event id 42 and video a.mp4 give B +
                    // feed/42/videos/a.mp4 on Android, where File.separator is a slash. The
                    // default branch builds the same path.
                    Uri videoUri = Uri.parse(Store.cdnBaseUrl + "feed/" + EventConfig.INSTANCE.getEventId() + File.separator + "videos/" + feedItem.getVideo());
                    // The progressive source reads through the cache factory, so bytes already
                    // fetched for this URL can be served from disk.
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(videoUri);
                    SimpleExoPlayer player = activity.videoPlayer;
                    if (player != null) {
                        // The true flag resets the position to the start of the new source before
                        // prepare loads it.
                        player.setMediaSource(mediaSource, true);
                        player.prepare();
                    }

                    binding = activity.binding;
                    if (binding == null) {
                        playerView = null;
                    } else {
                        playerView = binding.playerView;
                    }

                    if (playerView != null) {
                        playerView.setResizeMode(2);
                    }

                    binding = activity.binding;
                    if (binding == null) {
                        playerView = null;
                    } else {
                        playerView = binding.playerView;
                    }

                    if (playerView != null) {
                        // Attaches the new player so the view renders it and shows its controls.
                        playerView.setPlayer(activity.videoPlayer);
                    }

                    player = activity.videoPlayer;
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }

                    // The fullscreen icon is looked up inside the player view's controller layout;
                    // if the binding or the icon is absent, no fullscreen handler is set.
                    ImageView fullscreenIcon = null;
                    binding = activity.binding;
                    if (binding != null) {
                        FrameLayout playerFrame = binding.playerView;
                        if (playerFrame != null) {
                            fullscreenIcon = (ImageView) playerFrame.findViewById(com.torritra.dartmouthfest.R.id.exo_fullscreen_icon);
                        }
                    }

                    if (fullscreenIcon != null) {
                        // Mode 13 matches no case, so tapping the icon reaches the default branch
                        // and opens FullVideoActivity for this post.
                        fullscreenIcon.setOnClickListener(new FeedDetailClickListener2(activity, feedItem, 13));
                    }

                    player = activity.videoPlayer;
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                    break;
                }
                case 5: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    UserId userId = feedItem.getUserId();
                    if (userId != null && userId.getId() != null) {
                        activity.showAttendeeDialog(userId.getId());
                    }
                    break;
                }
                case 6: {
                    FeedsItem feedItem = feedsItem;
                    FeedDetailActivity activity = this.activity;
                    if (Objects.equals(feedItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedItem.getId());

                        new AnalyticsTracker(9).trackEvent(activity,
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "enagage with post",
                                "FeedDetailActivity",
                                bundle,
                                jsonObject
                        );
                    }

                    FeedType.PHOTO.toString();
                    activity.updateLikeStatus(feedItem);
                    break;
                }
                case 7: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    UserId userId = feedItem.getUserId();
                    if (userId != null && userId.getId() != null) {
                        activity.showAttendeeDialog(userId.getId());
                    }
                    break;
                }
                case 8: {
                    FeedsItem feedItem = feedsItem;
                    FeedDetailActivity activity = this.activity;
                    if (Objects.equals(feedItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedItem.getId());

                        new AnalyticsTracker(9).trackEvent(activity,
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "enagage with post",
                                "FeedDetailActivity",
                                bundle,
                                jsonObject
                        );
                    }

                    FeedType.INTRO.toString();
                    activity.updateLikeStatus(feedItem);

                    break;
                }
                // Interest flow: the header's third label decides between listing who is
                // interested and registering interest.
                case 9: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    CharSequence labelText = null;
                    EventDetailBinding3 binding = activity.binding;
                    if (binding != null) {
                        ProfileHeaderBinding2 header = binding.includedHeader;
                        if (header != null) {
                            AppCompatTextView labelView = header.thirdLabelText;
                            if (labelView != null) {
                                labelText = labelView.getText();
                            }
                        }
                    }

                    // A missing label becomes the string "null" before the comparison instead of
                    // failing, so that case compares like any other text.
                    if (Objects.equals(String.valueOf(labelText),
                            activity.getString(com.torritra.dartmouthfest.R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED))) {
                        String feedId = feedItem.getId();
                        NavigateCallResponse navigateCallResponse = activity.navigateCallResponse;
                        // The sheet receives the feed id and the activity's navigate response
                        // through fields; its arguments Bundle is empty.
                        LikesBottomSheet2 bottomSheet = new LikesBottomSheet2();
                        Bundle bundle = new Bundle();
                        bottomSheet.feedId = feedId;
                        bottomSheet.navigateResponse = navigateCallResponse;
                        bottomSheet.setArguments(bundle);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        bottomSheet.show(fragmentManager, LikesBottomSheet2.TAG);
                    } else {
                        // Creates the SecurePrefs singleton on first use, backed by the shared
                        // preferences file TORRITRA_APP_ plus the app name, an underscore and the
                        // default event type, opened with mode 0.
                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = new SecurePrefs();
                            SecurePrefs prefs = SecurePrefs.instance;
                            if (prefs != null) {
                                String appName = activity.getString(R.string.app_name);
                                prefs.prefs = activity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.defaultEventType, 0);
                            }
                        }

                        SecurePrefs prefs = SecurePrefs.instance;
                        if (prefs != null) {
                            Integer position = feedItem.getPosition();
                            // Saves the post's position under itemPosition, or 0 when the post has
                            // none.
                            prefs.putInt("itemPosition", position != null ? position : 0);
                        }

                        // The request marks this feed as interested and is wrapped in a Payload,
                        // then a Request, before loadFeedVotes sends it.
                        FeedRequest request = new FeedRequest();
                        request.setFeedId(feedItem.getId());
                        request.setInterested(Boolean.TRUE);
                        Payload payload = new Payload<>(request);
                        Request feedRequest = new Request<>(payload);
                        FeedViewModel viewModel = activity.getFeedViewModel();
                        // Only checks connectivity; the request is sent regardless.
                        NetworkUtils.isNetworkConnected(activity);
                        viewModel.loadFeedVotes(feedRequest);
                        // The interestRequested flag attaches the mode-0 FeedResponseCallback once
                        // per activity; without it, every tap would add another observer and each
                        // response would be handled that many times.
                        if (!activity.interestRequested) {
                            activity.interestRequested = true;
                            activity.getFeedViewModel().feedUsersResponse.observe(activity, new FeedResponseCallback(feedItem, activity, 0));
                        }
                    }
                    break;
                }
                case 10: {
                    FeedsItem feedItem = feedsItem;
                    FeedDetailActivity activity = this.activity;
                    if (Objects.equals(feedItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedItem.getId());

                        new AnalyticsTracker(9).trackEvent(activity,
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "enagage with post",
                                "FeedDetailActivity",
                                bundle,
                                jsonObject
                        );
                    }

                    FeedType.LINKS.toString();
                    activity.updateLikeStatus(feedItem);
                    break;
                }
                case 11: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    FeedType.LINKS.toString();
                    activity.updateLikeStatus(feedItem);
                    break;
                }
                case 12: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    UserId userId = feedItem.getUserId();
                    if (userId != null && userId.getId() != null) {
                        activity.showAttendeeDialog(userId.getId());
                    }
                    break;
                }
                // Reached for mode 13 and any unlisted mode: opens FullVideoActivity with the same
                // CDN video path that mode 4 plays.
                default: {
                    FeedDetailActivity activity = this.activity;
                    FeedsItem feedItem = feedsItem;
                    Intent intent = new Intent(activity, FullVideoActivity.class);
                    intent.putExtra("videoPath", Store.cdnBaseUrl + "feed/" +
                            EventConfig.INSTANCE.getEventId() + File.separator + "videos/" + feedItem.getVideo());
                    Integer videoDuration = null;
                    SimpleExoPlayer player = activity.videoPlayer;
                    if (player != null) {
                        // The duration comes from the inline player, narrowed from long to int; it
                        // stays null when no player exists yet.
                        videoDuration = (int) player.getDuration();
                    }

                    // Because the value is a boxed Integer, Java picks the Serializable overload
                    // of putExtra, and a null is stored as it is.
                    intent.putExtra("videoDuration", videoDuration);
                    // The activity's videoRequestCode lets it recognise the result that comes back
                    // from the full-screen player.
                    activity.startActivityForResult(intent, activity.videoRequestCode);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught exception as itself, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Item-first constructor; the activity-first one below sets the same three fields and is the
     * one the fullscreen icon setup calls.
     */
    public FeedDetailClickListener2(FeedsItem feedsItem, FeedDetailActivity activity, int mode) {
        this.mode = mode;
        this.feedsItem = feedsItem;
        this.activity = activity;
    }

    public FeedDetailClickListener2(FeedDetailActivity activity, FeedsItem feedsItem, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.feedsItem = feedsItem;
    }

    /**
     * Casting to the erased type variable T performs no check, so the original Throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...)
     * so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
