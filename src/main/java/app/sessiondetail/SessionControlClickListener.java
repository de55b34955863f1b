/*
 * Click handler for three session controls, selected by type. Type 0 flips the description between
 * shown and hidden and swaps the arrow icon. Type 1 drives the WebView player by calling page
 * JavaScript functions. Any other value finishes the activity. The expanded state is the
 * activity's isDescriptionExpanded field, so every type-0 instance reads and writes the same flag.
 * Type 1 acts only when playerFailed is true and then branches on playbackState.
 */
package app.sessiondetail;

import android.app.Activity;
import android.view.View;

import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class SessionControlClickListener implements View.OnClickListener {
    public final int type;
    public final SessionDetailActivity activity;

    public SessionControlClickListener(SessionDetailActivity sessionDetailActivity, int type) {
        this.type = type;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                // The flag is negated before being stored: the first tap on a collapsed
                // description (false) stores true and shows textThree with the up arrow, and a
                // second tap reverses this.
                boolean expanded = !sessionDetailActivity.isDescriptionExpanded;
                sessionDetailActivity.isDescriptionExpanded = expanded;
                if (expanded) {
                    sessionDetailActivity.binding.navBinding.textThree.setVisibility(View.VISIBLE);
                    // animate() only returns the view's ViewPropertyAnimator; nothing is
                    // configured or started on it here.
                    sessionDetailActivity.binding.navBinding.textThree.animate();
                    // (The shrunk build also hid an empty-description notice here when the trimmed
                    // text was not empty; this screen's layout has no such view.)
                    sessionDetailActivity.binding.navBinding.imageTwelve.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    sessionDetailActivity.binding.navBinding.textThree.setVisibility(View.GONE);
                    sessionDetailActivity.binding.navBinding.textThree.animate();
                    sessionDetailActivity.binding.navBinding.imageTwelve.setImageResource(R.drawable.ic_down_arrow);
                }
                return;
            }
            case 1: {
                SessionDetailActivity sessionDetailActivity2 = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                if (sessionDetailActivity2.playerFailed) {
                    // When playbackState is 1, the page's pause() function is called; for any
                    // other value play() is called and the controls are toggled.
                    if (sessionDetailActivity2.playbackState == 1) {
                        sessionDetailActivity2.binding.navBinding.webViewOne.loadUrl("javascript:pause();");
                        // 8 is View.GONE, so the slide-up animation runs only when relativeThree
                        // is hidden, and it is not replayed while the panel is already showing.
                        if (sessionDetailActivity2.binding.navBinding.relativeThree.getVisibility() == 8) {
                            sessionDetailActivity2.binding.navBinding.relativeThree.startAnimation(sessionDetailActivity2.slideUpAnimation);
                            sessionDetailActivity2.binding.navBinding.relativeThree.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sessionDetailActivity2.binding.navBinding.webViewOne.loadUrl("javascript:play();");
                        sessionDetailActivity2.toggleControls();
                    }
                }
                return;
            }
            // Type 2 or any other value closes the screen with finish().
            default: {
                Activity activity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                activity.finish();
                return;
            }
        }
    }
}
