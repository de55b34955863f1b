/*
 * Abstract holder for a video and chat panel. Its constructor accepts the panel's views in one
 * long positional list but keeps only the root layout and three divider views in final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    /**
     * The dividers are typed as plain View, so a view of any type can be passed for them.
     */
    public final View topDivider;
    public final View middleDivider;
    /**
     * Apart from the root view argument, the three dividers are the only View-typed parameters, so
     * position alone tells them apart.
     */
    public final View bottomDivider;

    /**
     * Positions matter: topDivider and middleDivider follow formLayout, while bottomDivider comes
     * after headerArea, deep in the list. Adding or removing a parameter ahead of it changes which
     * argument lands in each field.
     */
    public VideoPlayerBinding(Object bindingComponent, View view, int sceneRoot,
                                 LinearLayout rootLayout, NestedScrollView formLayout,
                                 View topDivider, View middleDivider, RelativeLayout imageLayout,
                                 FrameLayout inputLayout, ImageView closeButton,
                                 ImageView zoomButton, ImageView settingsButton,
                                 LinearLayout chatInputLayout, RelativeLayout participantLayout,
                                 LinearLayout chatAddLayout, LinearLayout emojiLayout,
                                 LinearLayout imagePickerLayout, LinearLayout optionsLayout,
                                 LinearLayout sendLayout, LinearLayout floatingLayout,
                                 LinearLayout toolsLayout,
                                 RelativeLayout pollLayout, LinearLayout headerArea,
                                 View bottomDivider, ImageView themeToggle, ProgressBar audioBg,
                                 RelativeLayout recordingLayout, RelativeLayout mediaPreview,
                                 RelativeLayout overlayLayout, RelativeLayout thumbnailLayout,
                                 SeekBar seekBar, TextView wallReplyText, TextView titleText,
                                 TextView textInfo, TextView durationTextInfo, TextView commentLabelText,
                                 TextView authorText, TextView fullName, TextView reportText,
                                 TextView descriptionText, VideoView videoPlayer,
                                 ProgressBar progressBar, ProgressBar progressCircle, WebView webView,
                                 WebView closeWeb) {
        // sceneRoot goes to ViewDataBinding as its count of observable local fields; the views are
        // only stored, not inspected.
        super(bindingComponent, view, sceneRoot);
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
