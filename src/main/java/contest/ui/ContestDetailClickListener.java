/*
 * Handles clicks on a contest entry in a contest detail screen. One listener class serves several
 * views, and an integer action id tells them apart. Ids 0, 2 and 5 open the poster's profile, and
 * ids 1, 4 and 6 open the contest item, both through the owning ContestDetailFragment. Id 3 plays
 * the entry's video inline: it swaps the preview images for the player view, builds an ExoPlayer
 * backed by a shared disk cache, and registers a new listener with id 7 on the full-screen icon.
 * Id 7, like any unlisted id, opens the video in FullVideoActivity.
 */
package contest.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.di.Store;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.contest.UserData;
import com.torritra.ui.activity.FullVideoActivity;

import app.databinding.FragmentContestDetailBinding;
import eventconfig.EventConfig;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import app.util2.AppUtils;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import com.torritra.dartmouthfest.R;

import java.io.File;
import java.util.Objects;

/**
 * Immutable once built, and onClick chooses all behaviour from actionId. The fragment supplies the
 * navigation calls as well as the binding and player that this listener changes.
 */
public final class ContestDetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final ResponseContestItem contestFeedItem;
    public final ContestDetailFragment owner;

    /**
     * The constructor does not check actionId, so an unknown value is accepted here and falls to
     * the full-screen branch when clicked.
     */
    public ContestDetailClickListener(ContestDetailFragment contestDetailFragment, ResponseContestItem responseContestItem, int actionId) {
        this.actionId = actionId;
        this.owner = contestDetailFragment;
        this.contestFeedItem = responseContestItem;
    }

    @Override
    public final void onClick(View view) {
        PlayerView playerView;
        switch (this.actionId) {
            case 0: {
                // The numeric user id is turned into a String because openUserProfile takes one.
                UserData user = this.contestFeedItem.getUser();
                this.owner.openUserProfile(String.valueOf(user.getId()));
                return;
            }
            case 1: {
                this.owner.openContestItem(this.contestFeedItem);
                return;
            }
            case 2: {
                UserData user = this.contestFeedItem.getUser();
                this.owner.openUserProfile(String.valueOf(user.getId()));
                return;
            }
            case 3: {
                ContestDetailFragment contestDetailFragment = this.owner;
                // Each view access rereads owner.binding, and each view update is skipped when
                // that binding is null.
                FragmentContestDetailBinding postDetailBinding = contestDetailFragment.binding;
                ImageView fullscreenIcon = null;
                if (postDetailBinding == null) {
                    playerView = null;
                } else {
                    playerView = postDetailBinding.playerView;
                }
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                }
                FragmentContestDetailBinding postDetailBinding2 = contestDetailFragment.binding;
                ImageView actionImageRight;
                if (postDetailBinding2 == null) {
                    actionImageRight = null;
                } else {
                    actionImageRight = postDetailBinding2.actionImageRight;
                }
                if (actionImageRight != null) {
                    actionImageRight.setVisibility(View.GONE);
                }
                FragmentContestDetailBinding postDetailBinding4 = contestDetailFragment.binding;
                ImageView imageView;
                if (postDetailBinding4 == null) {
                    imageView = null;
                } else {
                    imageView = postDetailBinding4.actionImageLeft;
                }
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                ContextWrapper context = contestDetailFragment.componentContext;
                SimpleExoPlayer videoPlayer = null;
                // Without a component context no player is built, and the fragment's videoPlayer
                // field is overwritten with null.
                if (context == null) {
                    videoPlayer = null;
                } else {
                    videoPlayer = new SimpleExoPlayer.Builder(context).build();
                }
                contestDetailFragment.videoPlayer = videoPlayer;
                if (videoPlayer != null) {
                    // The player stays paused until the source is set, prepared and attached to
                    // the view; playback starts only at the end of this branch.
                    videoPlayer.setPlayWhenReady(false);
                }
                DefaultDataSourceFactory httpFactory = new DefaultDataSourceFactory(contestDetailFragment.requireContext().getApplicationContext(), Util.getUserAgent(contestDetailFragment.requireContext().getApplicationContext(), contestDetailFragment.getString(R.string.app_name)));
                Context requireContext = contestDetailFragment.requireContext();
                // The video cache is created once and shared
                if (AppUtils.videoCache == null) {
                    // The cache lives in the app cache directory under exoCache and is never
                    // trimmed by size, because NoOpCacheEvictor removes nothing.
                    AppUtils.videoCache = new SimpleCache(new File(requireContext.getCacheDir(), "exoCache"), new NoOpCacheEvictor(), new ExoDatabaseProvider(requireContext));
                }
                SimpleCache videoCache = AppUtils.videoCache;
                CacheDataSourceFactory cachedDataSourceFactory;
                if (videoCache == null) {
                    cachedDataSourceFactory = null;
                } else {
                    // Reads are served from the cache, and httpFactory, whose user agent is built
                    // from the app name, fetches whatever is missing.
                    cachedDataSourceFactory = new CacheDataSourceFactory(videoCache, httpFactory);
                }
                // Throws NullPointerException here, rather than inside the media source factory,
                // if no cache-backed factory exists.
                Objects.requireNonNull(cachedDataSourceFactory);
                Store store = Store.INSTANCE;
                String str = Store.cdnBaseUrl;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("contest/");
                stringBuilder.append(EventConfig.INSTANCE.getEventId());
                stringBuilder.append(File.separator);
                stringBuilder.append("videos/");
                stringBuilder.append(this.contestFeedItem.getVideo());
                // The URL is cdnBaseUrl followed by contest/<eventId>/videos/<video>. For event id
                // e1 and video clip.mp4 it ends in contest/e1/videos/clip.mp4, since
                // File.separator is / on Android.
                Uri parse = Uri.parse(str + stringBuilder.toString());
                ProgressiveMediaSource build = new ProgressiveMediaSource.Factory(cachedDataSourceFactory).createMediaSource(parse);
                SimpleExoPlayer videoPlayer2 = contestDetailFragment.videoPlayer;
                if (videoPlayer2 != null) {
                    // Only the player stored on the fragment is used, so a null from the builder
                    // step skips loading entirely.
                    videoPlayer2.setMediaSource(build, true);
                    videoPlayer2.prepare();
                }
                FragmentContestDetailBinding postDetailBinding5 = contestDetailFragment.binding;
                PlayerView playerView2;
                if (postDetailBinding5 == null) {
                    playerView2 = null;
                } else {
                    playerView2 = postDetailBinding5.playerView;
                }
                if (playerView2 != null) {
                    playerView2.setResizeMode(2);
                }
                FragmentContestDetailBinding postDetailBinding6 = contestDetailFragment.binding;
                PlayerView playerView3;
                if (postDetailBinding6 == null) {
                    playerView3 = null;
                } else {
                    playerView3 = postDetailBinding6.playerView;
                }
                if (playerView3 != null) {
                    playerView3.setPlayer(contestDetailFragment.videoPlayer);
                }
                SimpleExoPlayer videoPlayer3 = contestDetailFragment.videoPlayer;
                if (videoPlayer3 != null) {
                    videoPlayer3.setPlayWhenReady(true);
                }
                FragmentContestDetailBinding postDetailBinding7 = contestDetailFragment.binding;
                FrameLayout layout;
                // The icon is looked up inside the player view's own layout, so it is found only
                // if that layout contains exo_fullscreen_icon.
                if (postDetailBinding7 != null && (layout = postDetailBinding7.playerView) != null) {
                    fullscreenIcon = (ImageView) layout.findViewById(com.torritra.dartmouthfest.R.id.exo_fullscreen_icon);
                }
                if (fullscreenIcon != null) {
                    // Id 7 reaches the default branch, which launches full-screen playback for
                    // this same entry.
                    fullscreenIcon.setOnClickListener(new ContestDetailClickListener(contestDetailFragment, this.contestFeedItem, 7));
                    return;
                }
                return;
            }
            case 4: {
                this.owner.openContestItem(this.contestFeedItem);
                return;
            }
            case 5: {
                UserData user = this.contestFeedItem.getUser();
                this.owner.openUserProfile(String.valueOf(user.getId()));
                return;
            }
            case 6: {
                this.owner.openContestItem(this.contestFeedItem);
                return;
            }
            default: {
                // Without a host activity nothing is launched, but the inline player below is
                // still set to play.
                ComponentActivity activity = this.owner.getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, FullVideoActivity.class);
                    Store store = Store.INSTANCE;
                    // This is the same URL as in the inline branch, rebuilt here by string
                    // concatenation.
                    intent.putExtra("videoPath", Store.cdnBaseUrl + "contest/" + EventConfig.INSTANCE.getEventId() + File.separator + "videos/" + this.contestFeedItem.getVideo());
                    SimpleExoPlayer currentPlayer = this.owner.videoPlayer;
                    // The player's duration, in milliseconds, is narrowed from long to int for the
                    // extra.
                    intent.putExtra("videoDuration", (int) currentPlayer.getDuration());
                    // Launched from the activity, so the result is delivered to the activity under
                    // owner.fullVideoRequestCode.
                    activity.startActivityForResult(intent, this.owner.fullVideoRequestCode);
                }
                // Sets play-when-ready on the inline player right after the launch, whether or not
                // an activity was found.
                SimpleExoPlayer videoPlayer = this.owner.videoPlayer;
                if (videoPlayer != null) {
                    videoPlayer.setPlayWhenReady(true);
                }
                return;
            }
        }
    }
}
