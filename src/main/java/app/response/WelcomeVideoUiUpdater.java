/*
 * Runnable with two branches, mode 0 and the default, which make the same view changes on the
 * welcome video activity, so mode does not change the outcome. The binding is fetched again before
 * each of the three changes. A missing binding throws at the first fetch, before any view changes.
 */
package app.response;

import android.view.View;

import app.databinding.VideoPlayerBinding2;
import com.torritra.ui.activity.WelcomeVideoActivity;
import kotlin.jvm.internal.Intrinsics;

/** Hides the web view and buffer bar and shows the player controls. */
public final class WelcomeVideoUiUpdater implements Runnable {

    public final int mode;
    /**
     * Activity whose binding is used; run must come after that binding is assigned, or it throws.
     */
    public final WelcomeVideoActivity model;

    public WelcomeVideoUiUpdater(WelcomeVideoActivity welcomeVideoActivity, int mode) {
        this.mode = mode;
        this.model = welcomeVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                WelcomeVideoActivity activity = this.model;
                int defaultValue = WelcomeVideoActivity.DEFAULT_VALUE;
                // Throws if the activity reference is null, naming this$0 in the message.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoPlayerBinding2 webViewBinding = activity.binding;
                // For an unset binding the helper throws UninitializedPropertyAccessException, so
                // throw null is never reached.
                if (webViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE hides the web view and frees its layout space.
                webViewBinding.webViewTwo.setVisibility(View.GONE);
                VideoPlayerBinding2 bufferBinding = activity.binding;
                if (bufferBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bufferBinding.bufferBar.setVisibility(View.GONE);
                VideoPlayerBinding2 controlsBinding = activity.binding;
                if (controlsBinding != null) {
                    // Shown last, after the web view and buffer bar are gone.
                    controlsBinding.controlsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Any mode other than 0, including negatives, lands here and runs the same steps.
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
