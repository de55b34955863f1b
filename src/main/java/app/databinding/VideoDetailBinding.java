/*
 * Binds a video detail layout with two WebView players, playback controls and progress bars, but
 * without includes or binding expressions. mapBindings fills 22 slots by id, the private
 * constructor passes the cast views to the base class, and the root is tagged with this binding.
 * The dirty flag records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class VideoDetailBinding extends ContentBaseBinding {
  /**
   * For example, R.id.wvVideoVimeo maps to 18, which the constructor casts to WebView. Slot 0 is
   * the root and has no entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarDetailLayout, 1);
    sViewsWithIds.put(R.id.frmBack, 2);
    sViewsWithIds.put(R.id.backBtn, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.relTop, 5);
    sViewsWithIds.put(R.id.linearYoutubeView, 6);
    sViewsWithIds.put(R.id.wvVideo, 7);
    sViewsWithIds.put(R.id.overlayWebView, 8);
    sViewsWithIds.put(R.id.relControls, 9);
    sViewsWithIds.put(R.id.linControls, 10);
    sViewsWithIds.put(R.id.play, 11);
    sViewsWithIds.put(R.id.seekTime, 12);
    sViewsWithIds.put(R.id.seekBar, 13);
    sViewsWithIds.put(R.id.totalTime, 14);
    sViewsWithIds.put(R.id.ivFullScreen, 15);
    sViewsWithIds.put(R.id.webviewProgress, 16);
    sViewsWithIds.put(R.id.relVimeoWebvie, 17);
    sViewsWithIds.put(R.id.wvVideoVimeo, 18);
    sViewsWithIds.put(R.id.webviewProgressVimeo, 19);
    sViewsWithIds.put(R.id.linVimeoVideoNotStated, 20);
    sViewsWithIds.put(R.id.tvVimeoNoVideoMsg, 21);
  }

  /**
   * Starts with every bit set. invalidateAll() narrows this to 0x1 as soon as the constructor calls it.
   */
  public long mDirtyFlags = -1L;

  public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
    // null means the layout has no includes. 22 covers slots 0 to 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so invalidateAll uses bit 0x1. If a slot held a view of another
    // type, its cast would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CustomThemeImageView) bindings[3]
        , (CustomThemeFrameLayout) bindings[2]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[20]
        , (RelativeLayout) bindings[6]
        , (View) bindings[8]
        , (ImageView) bindings[11]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[17]
        , (SeekBar) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (CustomThemeTextView) bindings[4]
        , (TextView) bindings[21]
        , (ProgressBar) bindings[16]
        , (ProgressBar) bindings[19]
        , (WebView) bindings[7]
        , (WebView) bindings[18]
        );
    ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
    // Allows DataBindingUtil.getBinding(root) to return this binding.
    root.setTag(R.id.dataBinding, this);
    // Runs once all views are passed and tagged, so the first bind pass sees them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to the flags are guarded by this object's monitor. hasPendingBindings() and executeBindings() read and write under
    // the same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The pass is scheduled for a later frame and does not run inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock, so a concurrent invalidateAll or executeBindings cannot tear the
      // 64-bit value.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears all bits. After this, hasPendingBindings() returns false until invalidateAll() runs again.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing observed marks this binding dirty.
        return false;
    }
}
