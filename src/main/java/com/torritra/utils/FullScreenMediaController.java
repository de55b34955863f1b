/*
 * MediaController that adds a full-screen toggle icon at the bottom right of its controls when it
 * is anchored. The icon depends on the hosting Activity's intent extra "fullScreenInd": "y" shows
 * the exit icon, and any other value or a missing extra shows the enter icon.
 */
package com.torritra.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;

import com.torritra.dartmouthfest.R;

public class FullScreenMediaController extends MediaController {
    public ImageView fullScreenButton;
    public String fullScreenInd;

    @Override
    public void setAnchorView(View view) {
        // The superclass call must come first, because it builds the controller's child views that
        // getChildAt(0) reads below.
        super.setAnchorView(view);

        fullScreenButton = new ImageView(super.getContext());
        // int in pixels
        FrameLayout.LayoutParams frameLayoutParams =
                new FrameLayout.LayoutParams((int)((getContext().getResources().getDimension(R.dimen._15sdp))),
                        (int)(getContext().getResources().getDimension(R.dimen._15sdp)));
        // The icon is a square whose sides come from the _15sdp dimension, pinned to the
        // bottom-right corner with margins from _15sdp and _37sdp.
        frameLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        frameLayoutParams.rightMargin = (int)getContext().getResources().getDimension(R.dimen._15sdp);
        frameLayoutParams.bottomMargin = (int)getContext().getResources().getDimension(R.dimen._37sdp);
        addView(fullScreenButton, frameLayoutParams);

        // The context must be an Activity, or this cast throws ClassCastException.
        fullScreenInd = ((Activity)getContext()).getIntent().getStringExtra("fullScreenInd");
        // Calling equals on the literal handles a missing extra, which arrives as null.
        if ("y".equals(fullScreenInd)) {
            fullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit_24);
        } else {
            fullScreenButton.setImageResource(R.drawable.ic_fullscreen_24);
        }

        // Relies on the platform controller layout: the first child must be a LinearLayout whose
        // first child is also a LinearLayout.
        final LinearLayout layout = (LinearLayout) this.getChildAt(0);
        final LinearLayout menuButton = (LinearLayout) layout.getChildAt(0);
        final View nextButton = menuButton.getChildAt(2);

        // Finds the progress bar by its resource name in the "android" package, because the
        // platform does not expose that id publicly.
        final SeekBar seekProgress = findViewById(getResources().getIdentifier("mediacontroller_progress", "id", "android"));
        throw null;
   }

    protected FullScreenMediaController() {
        super(null);
    }
}
