/*
 * A MediaController that, when anchored, adds a full-screen toggle button and, on devices with
 * picture-in-picture support, a PiP button over the built-in controls. It then shows or hides
 * those controls depending on mode. All of this happens in setAnchorView, so the fields set by the
 * constructors must be in place before it runs. The host context must be an Activity, because the
 * toggle icon is chosen from an extra on its launching intent.
 */
package com.torritra.customview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.torritra.dartmouthfest.R;

public class FullScreenMediaController extends MediaController {
    public ImageView fullScreenButton;
    public ImageView pipButton;
    public VideoView videoView;
    public String title;
    public String fullScreenIndicator;
    public String meetingId;
    public String userId;
    /**
     * Stays empty, not null, when the three-argument constructor is used.
     */
    public String label = "";
    public String mode;
    /**
     * Read once in setAnchorView, where a null value hides the PiP button; only the eight-argument
     * constructor sets it.
     */
    public PipClickListener pipListener = null;

    /**
     * Leaves meetingId, userId, mode and pipListener unset, so the PiP button, if created, is
     * hidden.
     */
    public FullScreenMediaController(Context context, String title, VideoView videoView) {
        super(context);
        this.title = title;
        this.videoView = videoView;
    }

    /**
     * Sets no PiP listener, so the PiP button is created but gone.
     */
    public FullScreenMediaController(Context context, String title, String meetingId, String userId, String mode, VideoView videoView, String label) {
        super(context);
        this.title = title;
        this.meetingId = meetingId;
        this.userId = userId;
        this.mode = mode;
        this.videoView = videoView;
        this.label = label;
    }

    public FullScreenMediaController(Context context, String title, String meetingId, String userId, String mode, VideoView videoView, String label, PipClickListener pipListener) {
        super(context);
        this.title = title;
        this.meetingId = meetingId;
        this.userId = userId;
        this.mode = mode;
        this.videoView = videoView;
        this.label = label;
        this.pipListener = pipListener;
    }

    @Override
    public void setAnchorView(View view) {
        // The superclass builds the controller's own layout here, so the buttons added below sit
        // over it and the child lookups further down find its views.
        super.setAnchorView(view);

        fullScreenButton = new ImageView(super.getContext());

        // The button is square, 15sdp on a side, 35sdp from the right and 37sdp from the bottom.
        // The PiP button has the same size and bottom margin but sits 10sdp from the right, which
        // leaves a 10sdp gap between the two.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        (int) getContext().getResources().getDimension(R.dimen._15sdp),
                        (int) getContext().getResources().getDimension(R.dimen._15sdp));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.rightMargin = (int) getContext().getResources().getDimension(R.dimen._35sdp);
        params.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._37sdp);

        addView(fullScreenButton, params);

        // PiP needs API 26 and the device feature; without both, pipButton is never created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (super.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                pipButton = new ImageView(super.getContext());

                FrameLayout.LayoutParams pipBtnParams =
                        new FrameLayout.LayoutParams(
                                (int) getContext().getResources().getDimension(R.dimen._15sdp),
                                (int) getContext().getResources().getDimension(R.dimen._15sdp));
                pipBtnParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                pipBtnParams.rightMargin = (int) getContext().getResources().getDimension(R.dimen._10sdp);
                pipBtnParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._37sdp);

                addView(pipButton, pipBtnParams);

                pipButton.setImageResource(R.drawable.ic_baseline_picture_in_picture_alt_24);

                // Hidden rather than omitted. The click handler checks again because the field is
                // public and may be cleared after anchoring.
                if (pipListener == null) {
                    pipButton.setVisibility(GONE);
                }

                pipButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pipListener != null) {
                            pipListener.onPipClick();
                        }
                    }
                });
            }
        }

        // Casts the context to Activity. Only the exact value "y" selects the exit icon; anything
        // else, including a missing extra, shows the enter icon.
        fullScreenIndicator = ((Activity) getContext()).getIntent().getStringExtra("FULL_SCREEN_IND");
        if("y".equals(fullScreenIndicator)){
            fullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit_24);
        }else{
            fullScreenButton.setImageResource(R.drawable.ic_fullscreen);
        }

        // Reaches the built-in buttons by position: the controller's first child, then that
        // child's first row. getChildAt returns null for an index past the end, and the null
        // checks below absorb that.
        LinearLayout linearLayout=(LinearLayout)getChildAt(0);
        LinearLayout anchorLayout=(LinearLayout)linearLayout.getChildAt(0);

        View prev = anchorLayout.getChildAt(0);
        View next = anchorLayout.getChildAt(1);
        View playPause = anchorLayout.getChildAt(2);
        View rewind = anchorLayout.getChildAt(3);
        View fastForward = anchorLayout.getChildAt(4);
        View volumeDown= anchorLayout.getChildAt(5);

        // The progress bar and both time labels are found by the platform's internal id names
        // rather than by position.
        SeekBar seekBar = (SeekBar) this.findViewById(this.getResources().getIdentifier("mediacontroller_progress", "id", "android"));
        TextView endTime = (TextView) this.findViewById(this.getResources().getIdentifier("time", "id", "android"));
        TextView currentTime = (TextView) this.findViewById(this.getResources().getIdentifier("time_current", "id", "android"));

        // The first constructor leaves mode null; a null mode is treated as not "JOIN" and takes
        // the else branch.
        if("JOIN".equalsIgnoreCase(mode)){
            if (prev != null) {
                prev.setVisibility(View.GONE);
            }
            if (next != null) {
                next.setVisibility(View.GONE);
            }
            if (playPause != null) {
                // Play/pause is made invisible rather than gone, so it keeps its space in the row
                // while the other buttons collapse.
                playPause.setVisibility(View.INVISIBLE);
            }
            if (rewind != null) {
                rewind.setVisibility(View.GONE);
            }
            if (fastForward != null) {
                fastForward.setVisibility(View.GONE);
            }
            if (volumeDown != null) {
                volumeDown.setVisibility(View.GONE);
            }
            // The seek bar is hidden and also disabled and unfocusable, so neither touch nor focus
            // navigation can seek.
            currentTime.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
            endTime.setVisibility(View.INVISIBLE);
            seekBar.setEnabled(false);
            seekBar.setFocusable(false);
            seekBar.setClickable(false);
            seekBar.setFocusableInTouchMode(false);

        }else {
            // Only next, play/pause, rewind and the seek bar are forced visible here. Prev,
            // fast-forward, volume and the time labels keep whatever state the superclass gave
            // them.
            if (next != null) {
                next.setVisibility(View.VISIBLE);
            }
            if (playPause != null) {
                playPause.setVisibility(View.VISIBLE);
            }
            if (rewind != null) {
                rewind.setVisibility(View.VISIBLE);
            }
            seekBar.setVisibility(View.VISIBLE);
        }

        fullScreenButton.setOnClickListener(new FullScreenToggleClickListener(this));
    }

    /**
     * Callback run when the PiP button is tapped.
     */
    public interface PipClickListener {
        void onPipClick();
    }
}
