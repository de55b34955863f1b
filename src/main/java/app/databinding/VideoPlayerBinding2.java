/*
 * Declares an abstract view binding for a media layout that holds two web views, play and pause
 * images, a thumbnail, a seek bar, two progress bars, time text views and several relative
 * layouts. A subclass passes the views through the constructor, which stores them in final public
 * fields and forwards the base arguments to ViewDataBinding. The binding callbacks are left to the
 * subclass, since this class implements none.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

  @NonNull
  public final WebView webViewTwo;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ProgressBar bufferBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final WebView webViewOne;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout controlsLayout;

  /**
   * Parameter order differs from field declaration order. Several parameters share a type: four
   * relative layouts, three text views, two progress bars and two web views. The subclass must
   * therefore pass views exactly in this order, or the compiler will accept a wrong binding.
   */
  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playImage, ImageView pauseImage, LinearLayout linearLayout,
      LinearLayout controlsLayout, RelativeLayout videoLayout, View overlayView,
      ImageView thumbnail, RelativeLayout mediaLayout, RelativeLayout errorLayout,
      RelativeLayout loadingLayout, SeekBar seekBar, TextView currentTimeText,
      TextView durationText, TextView textView, ProgressBar bufferBar, ProgressBar loadingBar,
      WebView webViewOne, WebView webViewTwo) {
    // Must run first. ViewDataBinding keeps the root and allocates observers for the given number
    // of local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.playImage = playImage;
    this.pauseImage = pauseImage;
    this.controlsLayout = controlsLayout;
    this.videoLayout = videoLayout;
    this.overlayView = overlayView;
    this.thumbnail = thumbnail;
    this.mediaLayout = mediaLayout;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.bufferBar = bufferBar;
    this.loadingBar = loadingBar;
    this.webViewOne = webViewOne;
    this.webViewTwo = webViewTwo;
  }
}
