/*
 * Holds named references to the views of a video player layout: a cover image, a thumbnail, a
 * container, an ExoPlayer PlayerView and a VideoView. A subclass passes them in, and this class
 * stores them after calling ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {
  public final AppCompatImageView imageCover;

  public final AppCompatImageView imageThumbnail;

  public final RelativeLayout containerRelative;

  public final PlayerView playerView;

  public final VideoView videoView;

  /**
   * The two AppCompatImageView parameters can be swapped without a compile error, which would
   * store the cover and thumbnail under each other's names.
   */
  public VideoPlayerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageCover, AppCompatImageView imageThumbnail,
      RelativeLayout containerRelative, PlayerView playerView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.imageThumbnail = imageThumbnail;
    this.containerRelative = containerRelative;
    this.playerView = playerView;
    this.videoView = videoView;
  }
}
