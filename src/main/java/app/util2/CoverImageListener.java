package app.util2;

import android.view.View;
import android.view.ViewGroup;

/**
 * The overlay that ShowOverlayRunnable shows: its view, the container it is added to, how long it
 * stays (ms) and its state flags.
 */
public final class CoverImageListener {
    public boolean showing;
    public boolean dismissing;
    public boolean dismissed;
    public boolean animating;
    public View view;
    public ViewGroup container;
    public long duration;
}
