/*
 * Concrete binding for a reaction bottom sheet with pin, reply, copy and delete entries and an
 * included emoji scroll row. The public constructor maps the tree into a 20-slot array and
 * resolves the include through sIncludes. The private constructor passes the typed views to
 * EventDetailBinding4, registers headerBinding as a child, tags the root and invalidates.
 * Invalidation, rebinding and the pending check each cover both this binding and headerBinding, so
 * the included layout is refreshed together with the sheet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ReactionSheetBinding extends EventDetailBinding4 {
  /**
   * Declares one include: inside the view at slot 1, the layout_reaction_emoji_scrollview include
   * maps to slot 2. As a result, bindings[2] holds that include's binding rather than a plain
   * view.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size 20 covers slots 0 to 19, the highest being R.id.imgDelete.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, 
        new String[] {"layout_reaction_emoji_scrollview"},
        new int[] {2},
        new int[] {R.layout.layout_reaction_emoji_scrollview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relNotch, 3);
    sViewsWithIds.put(R.id.linMain, 4);
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.profileLayout, 6);
    sViewsWithIds.put(R.id.cancelBtn, 7);
    sViewsWithIds.put(R.id.txtTitle, 8);
    sViewsWithIds.put(R.id.bottomSheetNestedScroll, 9);
    sViewsWithIds.put(R.id.linPin, 10);
    sViewsWithIds.put(R.id.imgPin, 11);
    sViewsWithIds.put(R.id.txtPin, 12);
    sViewsWithIds.put(R.id.linReplyTo, 13);
    sViewsWithIds.put(R.id.imgReplyTo, 14);
    sViewsWithIds.put(R.id.txtReplyTo, 15);
    sViewsWithIds.put(R.id.linCopyText, 16);
    sViewsWithIds.put(R.id.imgText, 17);
    sViewsWithIds.put(R.id.linDelete, 18);
    sViewsWithIds.put(R.id.imgDelete, 19);
  }
  /**
   * Starts with all bits set. invalidateAll stores 0x2 (bit 1) and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public ReactionSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ReactionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The observed-field count passed here is 1, unlike the 0 the other concrete bindings pass.
    // bindings[2] is cast to the included binding type.
    super(bindingComponent, root, 1,
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[0],
        (androidx.core.widget.NestedScrollView) bindings[9],
        (android.widget.ImageButton) bindings[7],
        (com.torritra.theme.views.CustomThemeImageView) bindings[19],
        (com.torritra.theme.views.CustomThemeImageView) bindings[11],
        (com.torritra.theme.views.CustomThemeImageView) bindings[14],
        (com.torritra.theme.views.CustomThemeImageView) bindings[17],
        (android.widget.LinearLayout) bindings[16],
        (android.widget.LinearLayout) bindings[18],
        (android.widget.RelativeLayout) bindings[4],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.LinearLayout) bindings[13],
        (android.widget.LinearLayout) bindings[6],
        (app.databinding.SingleContainerBinding) bindings[2],
        (android.widget.RelativeLayout) bindings[3],
        (com.torritra.theme.views.CustomThemeTextView) bindings[12],
        (com.torritra.theme.views.CustomThemeTextView) bindings[15],
        (android.widget.TextView) bindings[8]);
    this.llRoot.setTag(null);
    // Slot 1 is the include's parent view, and its tag is cleared just like the root's.
    RelativeLayout _v = (RelativeLayout) bindings[1];
    _v.setTag(null);
    // Registering the child links it to this binding, after which the child's rebind requests are
    // passed up to this binding.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated before this binding schedules its own rebind, so both are dirty
    // when that rebind runs.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    // Runs the header's pending bindings right away instead of waiting for a separate pass of its
    // own.
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even when the sheet's own flags are clear, this still reports pending work while the header
    // is dirty.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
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
