package app.dorterex;

import android.view.View;

import databinding.FragmentVirtualBoothViewProfileBinding;

/**
 * UI step for the profile fragment that must run on the main thread; kind 0 hides the overlay and
 * any other value shows the no-video state.
 */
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
                FragmentVirtualBoothViewProfileBinding binding = fragment.fragmentDorteRexViewProfileBinding;
                // The hide animation runs only when the overlay is visible, so repeated calls do
                // not replay it.
                if (binding.overlayView.getVisibility() == View.VISIBLE) {
                    fragment.fragmentDorteRexViewProfileBinding.overlayView.setVisibility(View.GONE);
                    fragment.fragmentDorteRexViewProfileBinding.overlayView.startAnimation(fragment.hideAnimation);
                }
                return;
            }
            case 1: {
                DorteRexProfileFragment fragment = this.fragment;
                // No live clip: hide the player and show the fallback view
                fragment.fragmentDorteRexViewProfileBinding.videoWebView.setVisibility(View.GONE);
                fragment.fragmentDorteRexViewProfileBinding.videoLoader.setVisibility(View.GONE);
                fragment.fragmentDorteRexViewProfileBinding.noVideoView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                DorteRexProfileFragment fragment = this.fragment;
                // Same result as case 1; this case is reached when the response parsed with errors
                // or had no usable clip.
                fragment.fragmentDorteRexViewProfileBinding.videoWebView.setVisibility(View.GONE);
                fragment.fragmentDorteRexViewProfileBinding.videoLoader.setVisibility(View.GONE);
                fragment.fragmentDorteRexViewProfileBinding.noVideoView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
