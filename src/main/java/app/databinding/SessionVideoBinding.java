/*
 * Binds a session video screen. The screen offers a WebView player with its own overlay and its
 * play, seek and full-screen controls, a second WebView player with a progress bar and a
 * not-started message, and a native VideoView. A bottom sheet below holds date, time, title,
 * description, rating and note sections. The public constructor has mapBindings fill 42 slots
 * through viewIds, and the private constructor casts each slot into the superclass. Nothing here
 * reads variables or observed fields. The only state is dirtyFlags under the instance lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SessionVideoBinding extends VideoPlayerBinding
{
    /**
     * Maps ids to slots 1 to 41; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The initial -1 counts as pending until invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public SessionVideoBinding(DataBindingComponent bindingComponent, View contentView) {
        // 42 slots: 41 mapped ids plus the root. If an id is not found in the inflated layout, its
        // slot is left null.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 42, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private SessionVideoBinding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // Slots 5 and 16 are WebViews, 21 is the VideoView, 11 is the SeekBar, and 14, 17 and 23
        // are ProgressBars. Each cast must match the view type under that id.
        super(bindingComponent, contentView, 0, ((LinearLayout) bindings[0]), ((NestedScrollView) bindings[24]), ((View) bindings[41]), ((View) bindings[33]), ((RelativeLayout) bindings[20]), ((FrameLayout) bindings[39]), ((ImageView) bindings[40]), ((ImageView) bindings[31]), ((ImageView) bindings[13]), ((LinearLayout) bindings[8]), ((RelativeLayout) bindings[2]), ((LinearLayout) bindings[37]), ((LinearLayout) bindings[25]), ((LinearLayout) bindings[26]), ((LinearLayout) bindings[34]), ((LinearLayout) bindings[29]), ((LinearLayout) bindings[36]), ((LinearLayout) bindings[18]), ((RelativeLayout) bindings[4]), ((LinearLayout) bindings[38]), ((View) bindings[6]), ((ImageView) bindings[9]), ((ProgressBar) bindings[23]), ((RelativeLayout) bindings[7]), ((RelativeLayout) bindings[1]), ((RelativeLayout) bindings[3]), ((RelativeLayout) bindings[15]), ((SeekBar) bindings[11]), ((TextView) bindings[10]), ((TextView) bindings[12]), ((TextView) bindings[28]), ((TextView) bindings[35]), ((TextView) bindings[22]), ((TextView) bindings[30]), ((TextView) bindings[27]), ((TextView) bindings[19]), ((TextView) bindings[32]), ((VideoView) bindings[21]), ((ProgressBar) bindings[14]), ((ProgressBar) bindings[17]), ((WebView) bindings[5]), ((WebView) bindings[16]));
        // Clears the layout marker tag that mapBindings read, now that the views are mapped.
        rootLayout.setTag(null);
        // Stores this binding on the content view under R.id.dataBinding so it can be looked up
        // later.
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only marks the binding
            // clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 means fully dirty. requestRebind() afterwards schedules the work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings() and invalidateAll() use.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        viewIds.put(R.id.relNotch, 1);
        viewIds.put(R.id.linMain, 2);
        viewIds.put(R.id.relTop, 3);
        viewIds.put(R.id.linearYoutubeView, 4);
        viewIds.put(R.id.wvVideo, 5);
        viewIds.put(R.id.overlayWebView, 6);
        viewIds.put(R.id.relControls, 7);
        viewIds.put(R.id.linControls, 8);
        viewIds.put(R.id.play, 9);
        viewIds.put(R.id.seekTime, 10);
        viewIds.put(R.id.seekBar, 11);
        viewIds.put(R.id.totalTime, 12);
        viewIds.put(R.id.ivFullScreen, 13);
        viewIds.put(R.id.webviewProgress, 14);
        viewIds.put(R.id.relVimeoWebvie, 15);
        viewIds.put(R.id.wvVideoVimeo, 16);
        viewIds.put(R.id.webviewProgressVimeo, 17);
        viewIds.put(R.id.linVimeoVideoNotStated, 18);
        viewIds.put(R.id.tvVimeoNoVideoMsg, 19);
        viewIds.put(R.id.frameVideoView, 20);
        viewIds.put(R.id.videoView, 21);
        viewIds.put(R.id.tvSessionLive, 22);
        viewIds.put(R.id.progressBarVimeo, 23);
        viewIds.put(R.id.bottomSheetNestedScroll, 24);
        viewIds.put(R.id.linSessionBottomSheetTime, 25);
        viewIds.put(R.id.linSessionDateTime, 26);
        viewIds.put(R.id.tvStartTimeEndTime, 27);
        viewIds.put(R.id.tvSessionDate, 28);
        viewIds.put(R.id.linSessionTitle, 29);
        viewIds.put(R.id.tvSessionTitle, 30);
        viewIds.put(R.id.imgdownArrow, 31);
        viewIds.put(R.id.txtSessionDate, 32);
        viewIds.put(R.id.division, 33);
        viewIds.put(R.id.linSessionDetailContainer, 34);
        viewIds.put(R.id.tvSessionDescription, 35);
        viewIds.put(R.id.linSessionWatching, 36);
        viewIds.put(R.id.linRating, 37);
        viewIds.put(R.id.lnNote, 38);
        viewIds.put(R.id.frmNote1, 39);
        viewIds.put(R.id.imgNote1, 40);
        viewIds.put(R.id.divderForDetaiActivity, 41);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }
}
