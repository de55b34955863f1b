/*
 * Concrete binding, built on VideoPlayerBinding2, for a video player screen with two embedded web
 * players, each with its own progress bar, plus playback controls and a close button. The
 * constructor maps nineteen slots from ids, passes eighteen typed views to the superclass, clears
 * the root FrameLayout's marker, links the root to this binding and requests a first rebind. No
 * variables or observed fields exist, so mDirtyFlags, read and written under the instance lock, is
 * the only state and a rebind just clears it.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class VideoPlayerBinding3 extends VideoPlayerBinding2 {

    /**
     * Eighteen ids map to slots 1 to 18. Slot 0 is the root FrameLayout, so mapBindings needs 19
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.relTop, 2);
        sViewsWithIds.put(R.id.linearYoutubeView, 3);
        sViewsWithIds.put(R.id.wvVideo, 4);
        sViewsWithIds.put(R.id.overlayWebView, 5);
        sViewsWithIds.put(R.id.relControls, 6);
        sViewsWithIds.put(R.id.linControls, 7);
        sViewsWithIds.put(R.id.play, 8);
        sViewsWithIds.put(R.id.seekTime, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.totalTime, 11);
        sViewsWithIds.put(R.id.ivFullScreen, 12);
        sViewsWithIds.put(R.id.webviewProgress, 13);
        sViewsWithIds.put(R.id.relVimeoWebvie, 14);
        sViewsWithIds.put(R.id.wvVideoVimeo, 15);
        sViewsWithIds.put(R.id.webviewProgressVimeo, 16);
        sViewsWithIds.put(R.id.linVimeoVideoNotStated, 17);
        sViewsWithIds.put(R.id.tvVimeoNoVideoMsg, 18);
    }
    /**
     * Every bit starts set, so the binding reads as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding3(DataBindingComponent bindingComponent, View root) {
        // No include table is passed, because both web players and the controls are plain views in
        // this layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private VideoPlayerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slots appear out of
        // sequence. Each cast must match the view type in the layout for that id, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[12],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[17],
                (RelativeLayout) bindings[3],
                (View) bindings[5],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[14],
                (SeekBar) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[18],
                (ProgressBar) bindings[13],
                (ProgressBar) bindings[16],
                (WebView) bindings[4],
                (WebView) bindings[15]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since the local field count passed to super is 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is all a rebind does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while the flag is nonzero, as no nested bindings exist here.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
