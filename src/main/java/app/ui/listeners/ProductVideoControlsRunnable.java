/*
 * Runnable that resets the product video screen's content area by hiding secondaryWebView and
 * refreshSpinner and showing linearLayout. All three branches on runnableType make the same three
 * visibility changes, so the type passed at construction does not change the outcome. It reads the
 * activity's binding field each time it runs, so it must run on the UI thread after that binding
 * is set.
 */
package app.ui.listeners;

import android.view.View;

import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import app.databinding.ContentBaseBinding;

public final class ProductVideoControlsRunnable implements Runnable {

    /**
     * Chosen at construction; 0, 1 and every other value each lead to identical work.
     */
    public final int runnableType;
    public final ProductVideoActivity activity;

    public ProductVideoControlsRunnable(ProductVideoActivity productVideoActivity, int i) {
        this.runnableType = i;
        this.activity = productVideoActivity;
    }

    @Override
    public final void run() {
        int i = this.runnableType;
        // Example: type 0 on a screen that shows the spinner leaves only linearLayout visible
        // among these three views.
        if (i == 0) {
            ProductVideoActivity productVideoActivity = this.activity;
            int i2 = ProductVideoActivity.DEFAULT_VALUE;
            ContentBaseBinding contentBaseBinding = productVideoActivity.binding;
            // GONE also frees the layout space these views took, so linearLayout can take it.
            contentBaseBinding.secondaryWebView.setVisibility(View.GONE);
            ContentBaseBinding contentBaseBinding2 = productVideoActivity.binding;
            contentBaseBinding2.refreshSpinner.setVisibility(View.GONE);
            ContentBaseBinding contentBaseBinding3 = productVideoActivity.binding;
            // Made visible last, so the content area replaces the web view and spinner that were
            // hidden above.
            contentBaseBinding3.linearLayout.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            ProductVideoActivity productVideoActivity2 = this.activity;
            ContentBaseBinding contentBaseBinding4 = productVideoActivity2.binding;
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
