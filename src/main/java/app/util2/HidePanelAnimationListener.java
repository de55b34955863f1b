/*
 * Animation listener that WebViewChromeClient.onCloseWindow attaches to the slide-down animation.
 * Once that animation ends, it clears the popup title and hides the overlay panel through the
 * owner's public fields.
 */
package app.util2;

import android.view.View;
import android.view.animation.Animation;

public class HidePanelAnimationListener implements Animation.AnimationListener {
    public final WebViewChromeClient owner;

    public HidePanelAnimationListener(WebViewChromeClient chromeClient) {
        owner = chromeClient;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.titleView.setText("");
        owner.overlayLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
