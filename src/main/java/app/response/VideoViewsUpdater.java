/*
 * Runnable that moves the welcome video screen from its web view and buffer state to the player
 * controls. The activity's binding is read again before each of the three view changes. A missing
 * binding throws before anything changes. Case 0, case 1 and the default run identical steps, so
 * the mode value does not affect the result.
 */
package app.response;

import android.view.View;

import app.databinding.VideoPlayerBinding2;
import com.torritra.ui.activity.WelcomeVideoActivity;
import kotlin.jvm.internal.Intrinsics;

/** Hides the web view and buffer bar and shows the player controls. */
public final class VideoViewsUpdater implements Runnable {

    public final int mode;
    /**
     * Activity whose webViewTwo, bufferBar and controlsLayout are changed through its binding;
     * that binding must be assigned before run executes.
     */
    public final WelcomeVideoActivity model;

    public VideoViewsUpdater(WelcomeVideoActivity welcomeVideoActivity, int mode) {
        this.mode = mode;
        this.model = welcomeVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any int is accepted, including negative values, which fall to the default branch.
        switch (this.mode) {
            case 0: {
                WelcomeVideoActivity activity = this.model;
                int defaultValue = WelcomeVideoActivity.DEFAULT_VALUE;
                // Throws if the captured activity reference is null, naming this$0 as the
                // parameter in the message.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoPlayerBinding2 webViewBinding = activity.binding;
                // An unset binding makes the helper throw UninitializedPropertyAccessException
                // naming binding; the throw null after it never runs.
                if (webViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE: the view gives up its layout space as well as going invisible.
                webViewBinding.webViewTwo.setVisibility(View.GONE);
                VideoPlayerBinding2 bufferBinding = activity.binding;
                if (bufferBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The buffer bar also becomes GONE, so it neither shows nor keeps its space.
                bufferBinding.bufferBar.setVisibility(View.GONE);
                VideoPlayerBinding2 controlsBinding = activity.binding;
                if (controlsBinding != null) {
                    // The controls show only after the web view and
                    // buffer bar are gone.
                    controlsBinding.controlsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Same three steps as case 0, in the same order.
            case 1: {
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
                // If the binding were cleared between reads, the first two views would stay hidden
                // and this step would throw before the controls show.
                VideoPlayerBinding2 controlsBinding = activity.binding;
                if (controlsBinding != null) {
                    controlsBinding.controlsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Handles every mode other than 0 and 1, with the same steps.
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
                    // The controls end up visible whichever branch ran, provided the binding was
                    // set.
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
