/*
 * Applies one of a few view changes to a DorteRexProfileFragment's binding and is meant to be
 * posted to the UI thread, as BoothScrollListener does after a live clip lookup. Kind 0 hides
 * relativeOne with an animation. Kind 1 and every other value replace the web player and progress
 * views with rowLayoutTwo.
 */
package app.dorterex;

import android.view.View;

import app.databinding.ViewProfileBinding;

public final class BoothViewRunnable implements Runnable {
    public final int kind;
    public final DorteRexProfileFragment fragment;

    public BoothViewRunnable(DorteRexProfileFragment dorteRexProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = dorteRexProfileFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DorteRexProfileFragment fragment = this.fragment;
                ViewProfileBinding binding = fragment.binding;
                // The visibility check makes repeated runs harmless: the hide animation starts
                // only on the transition from visible to gone.
                if (binding.relativeOne.getVisibility() == View.VISIBLE) {
                    fragment.binding.relativeOne.setVisibility(View.GONE);
                    fragment.binding.relativeOne.startAnimation(fragment.getHideAnimation());
                }
                return;
            }
            case 1: {
                DorteRexProfileFragment fragment = this.fragment;
                // No live clip: hide the player and show the fallback view
                fragment.binding.webViewTwo.setVisibility(View.GONE);
                fragment.binding.progressTwo.setVisibility(View.GONE);
                fragment.binding.rowLayoutTwo.setVisibility(View.VISIBLE);
                return;
            }
            // Used for kind 2 and any other value; it leaves the views in the same state as kind
            // 1.
            default: {
                DorteRexProfileFragment fragment = this.fragment;
                fragment.binding.webViewTwo.setVisibility(View.GONE);
                fragment.binding.progressTwo.setVisibility(View.GONE);
                fragment.binding.rowLayoutTwo.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
