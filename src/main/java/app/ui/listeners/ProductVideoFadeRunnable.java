/*
 * Runnable with two behaviors on the product video screen, picked by the int given at
 * construction. Type 0 hides the header and plays the activity's slideDownAnimation on it, and
 * does this only while the header is visible. Every other type hides secondaryWebView and
 * refreshSpinner and shows linearLayout. Each run reads the activity's binding anew, so it needs
 * that binding set and must run on the UI thread.
 */
package app.ui.listeners;

import android.view.View;

import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import app.databinding.ContentBaseBinding;

public final class ProductVideoFadeRunnable implements Runnable {

    /**
     * 0 selects the header hide; 1 and every other value select the content reset, as their two
     * branches match.
     */
    public final int runnableType;
    public final ProductVideoActivity activity;

    public ProductVideoFadeRunnable(ProductVideoActivity productVideoActivity, int i) {
        this.runnableType = i;
        this.activity = productVideoActivity;
    }

    @Override
    public final void run() {
        int i = this.runnableType;
        if (i == 0) {
            ProductVideoActivity productVideoActivity = this.activity;
            int i2 = ProductVideoActivity.DEFAULT_VALUE;
            ContentBaseBinding contentBaseBinding = productVideoActivity.binding;
            // A visibility of 0 is View.VISIBLE, so an already hidden header is left alone and the
            // animation is not replayed on repeated runs.
            if (contentBaseBinding.headerContainer.getVisibility() == 0) {
                ContentBaseBinding contentBaseBinding2 = productVideoActivity.binding;
                // The header is set to GONE before the animation starts, so its final state is
                // hidden whatever the animation does.
                contentBaseBinding2.headerContainer.setVisibility(View.GONE);
                ContentBaseBinding contentBaseBinding3 = productVideoActivity.binding;
                contentBaseBinding3.headerContainer.startAnimation(productVideoActivity.slideDownAnimation);
            }
        } else if (i == 1) {
            ProductVideoActivity productVideoActivity2 = this.activity;
            int i3 = ProductVideoActivity.DEFAULT_VALUE;
            ContentBaseBinding contentBaseBinding4 = productVideoActivity2.binding;
            // Example: type 1, or 5, hides the web view and spinner and shows linearLayout, the
            // same result as the final branch.
            contentBaseBinding4.secondaryWebView.setVisibility(View.GONE);
            ContentBaseBinding contentBaseBinding5 = productVideoActivity2.binding;
            contentBaseBinding5.refreshSpinner.setVisibility(View.GONE);
            ContentBaseBinding contentBaseBinding6 = productVideoActivity2.binding;
            contentBaseBinding6.linearLayout.setVisibility(View.VISIBLE);
        } else {
            ProductVideoActivity productVideoActivity3 = this.activity;
            ContentBaseBinding contentBaseBinding7 = productVideoActivity3.binding;
            contentBaseBinding7.secondaryWebView.setVisibility(View.GONE);
            ContentBaseBinding contentBaseBinding8 = productVideoActivity3.binding;
            contentBaseBinding8.refreshSpinner.setVisibility(View.GONE);
            ContentBaseBinding contentBaseBinding9 = productVideoActivity3.binding;
            contentBaseBinding9.linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
