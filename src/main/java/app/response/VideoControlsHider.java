/*
 * Runnable that changes which parts of the welcome video screen are visible, reading the
 * activity's binding again before each view access. Mode 0 acts on the loading layout only while
 * it is showing. Mode 1 and every other mode run the same three steps: they hide the second web
 * view and the buffer bar, then make the controls layout visible.
 */
package app.response;

import android.view.View;

import app.databinding.VideoPlayerBinding2;
import com.torritra.ui.activity.WelcomeVideoActivity;
import kotlin.jvm.internal.Intrinsics;

/** Mode 0 hides the loading layout with an animation; other modes show the player controls. */
public final class VideoControlsHider implements Runnable {

    public final int mode;
    /**
     * Activity whose binding and slide-down animation run uses; its binding must be assigned
     * before run, or every access throws.
     */
    public final WelcomeVideoActivity model;

    public VideoControlsHider(WelcomeVideoActivity welcomeVideoActivity, int mode) {
        this.mode = mode;
        this.model = welcomeVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode is fixed at construction, so one instance always takes the same branch.
        switch (this.mode) {
            case 0: {
                WelcomeVideoActivity activity = this.model;
                int defaultValue = WelcomeVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoPlayerBinding2 checkBinding = activity.binding;
                // A null binding means it was never set; the helper throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (checkBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Zero is View.VISIBLE; a layout that is already INVISIBLE or GONE is left alone
                // and no animation starts.
                if (checkBinding.loadingLayout.getVisibility() == 0) {
                    VideoPlayerBinding2 hideBinding = activity.binding;
                    if (hideBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility becomes GONE first, then slideDownAnimation is started on the
                    // same layout.
                    hideBinding.loadingLayout.setVisibility(View.GONE);
                    VideoPlayerBinding2 animationBinding = activity.binding;
                    if (animationBinding != null) {
                        animationBinding.loadingLayout.startAnimation(activity.slideDownAnimation);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            // Hides the second web view, then the buffer bar, then shows the controls; a missing
            // binding throws at the first check, before any view changes.
            case 1: {
                WelcomeVideoActivity activity = this.model;
                int defaultValue = WelcomeVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoPlayerBinding2 webViewBinding = activity.binding;
                if (webViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webViewBinding.webViewTwo.setVisibility(View.GONE);
                VideoPlayerBinding2 bufferBinding = activity.binding;
                if (bufferBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bufferBinding.bufferBar.setVisibility(View.GONE);
                VideoPlayerBinding2 controlsBinding = activity.binding;
                if (controlsBinding != null) {
                    // VISIBLE both shows the controls layout and gives it back its layout space.
                    controlsBinding.controlsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Runs the same steps as mode 1, so any mode other than 0 ends with the controls
            // showing.
            default: {
                WelcomeVideoActivity activity = this.model;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoPlayerBinding2 webViewBinding = activity.binding;
                if (webViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webViewBinding.webViewTwo.setVisibility(View.GONE);
                VideoPlayerBinding2 bufferBinding = activity.binding;
                if (bufferBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bufferBinding.bufferBar.setVisibility(View.GONE);
                VideoPlayerBinding2 controlsBinding = activity.binding;
                if (controlsBinding != null) {
                    controlsBinding.controlsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
