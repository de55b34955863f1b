/*
 * Binds a feed item whose layout includes three nested layouts. mapBindings fills a ten-slot array
 * with the root, the view holding the includes, the three included bindings and five ID-mapped
 * views, and the private constructor passes them to MainPanelBinding. Invalidation, pending checks
 * and execution all cascade from this binding to the three includes, so hasPendingBindings stays
 * true while any include still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class FeedItemBinding extends MainPanelBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1;

  public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
  }

  // Receives the views and included bindings found by mapBindings.
  private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the library's local field count, unlike the 0 used by the bindings without
    // includes; slots 2, 3 and 4 hold the included bindings set up by setIncludes below.
    super(bindingComponent, root, 3, (ActionRowBinding) bindings[3], (UserHeaderBinding) bindings[2], (CustomThemeTextView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (ProfileHeaderBinding7) bindings[4], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[6]);
    // Each included binding gets this one as its container.
    if (footerInclude != null) {
        setContainedBinding(footerInclude);
    }
    if (headerInclude != null) {
        setContainedBinding(headerInclude);
    }
    ((CustomThemeLinearLayout) bindings[1]).setTag(null);
    if (contentInclude != null) {
        setContainedBinding(contentInclude);
    }
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks this binding pending; the included bindings keep their own flags
      // and are invalidated separately right after.
      dirtyFlags = 8;
    }
    headerInclude.invalidateAll();
    footerInclude.invalidateAll();
    contentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flag is read under the lock; the include checks run after the lock is
    // released, and the first true from any source ends the search.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (contentInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(headerInclude);
    executeBindingsOn(footerInclude);
    executeBindingsOn(contentInclude);
  }

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    // The includes sit inside the view at index 1 and land in slots 2, 3 and 4 in the order of the
    // layout names; size 10 covers indexes 0 to 9.
    includedLayouts.setIncludes(1, new String[] {"feed_name_title", "feed_like_count_layout", "feed_comment"}, new int[] {2, 3, 4},new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.feedTime, 5);
    viewIds.put(R.id.rlVideoContainer, 6);
    viewIds.put(R.id.ivVideoImage, 7);
    viewIds.put(R.id.ivFeedImage, 8);
    viewIds.put(R.id.ivPlay, 9);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
