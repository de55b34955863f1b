/*
 * Binds an edit-profile sheet layout that includes a cover-image item layout. mapBindings fills a
 * 13-slot array from the root, using the id map and the include table. The private constructor
 * hands the cast slots to the base class, makes the included binding a child and tags the root.
 * Every later invalidate, pending check or execute runs on this binding's flags and then on
 * emptyState, the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class EditProfileBinding3 extends ShimmerListBaseBinding {
  /**
   * layout_cover_image_item sits inside the view in slot 1, and its binding goes in slot 2. The
   * constructor later casts that slot to RoundImageCardBinding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * For example, R.id.rvCoverImages maps to 9, which comes back as bindings[9] and is cast to
   * ShimmerRecyclerView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // 13 covers slots 0 to 12 and has to match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[]{"layout_cover_image_item"}, new int[]{2}, new int[]{R.layout.layout_cover_image_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linTitle, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.frmCancel, 5);
    sViewsWithIds.put(R.id.imgClose, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.bottomSheetNestedScroll, 8);
    sViewsWithIds.put(R.id.rvCoverImages, 9);
    sViewsWithIds.put(R.id.extraSpace, 10);
    sViewsWithIds.put(R.id.linButtons, 11);
    sViewsWithIds.put(R.id.btnSaveProfile, 12);
  }

  /**
   * Starts with every bit set. invalidateAll() then sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public EditProfileBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private EditProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, so the invalidate bit is 0x2 (1 << 1).
    super(bindingComponent, root, 1
        , (NestedScrollView) bindings[8]
        , (ProgressButton) bindings[12]
        , (CustomThemeDividerLine) bindings[7]
        , (View) bindings[10]
        , (FrameLayout) bindings[5]
        , (CustomThemeImageView) bindings[6]
        , (LinearLayout) bindings[11]
        , (CustomThemeRelativeLayout) bindings[0]
        , (CustomThemeRelativeLayout) bindings[3]
        , (ShimmerRecyclerView) bindings[9]
        , (RoundImageCardBinding) bindings[2]
        , (CustomThemeTextView) bindings[4]
        );
    this.relativeContainer.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // make this binding the container of the included layout's binding
    ViewDataBinding emptyStateBinding = this.emptyState;
    // The included binding is linked as a child only when the base class set emptyState.
    if (emptyStateBinding != null) {
      setContainedBinding(emptyStateBinding);
    }
    // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the included binding before this binding's own requestRebind() call.
    emptyState.invalidateAll();
    // Queues a rebind for a later frame and does not bind immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This is reached only when this binding's own flags are zero. The result then depends on the
    // included binding alone.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the child executes, so a new invalidateAll during that call still leaves
      // work pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyState);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requests a rebind.
        return false;
    }
}
