/*
 * Concrete binding for a session list entry with a date header, a card and four included speaker
 * rows. The public constructor maps the tree into a 10-slot array, and sIncludes makes slots 2 to
 * 5 hold bindings of the speaker-row layout. The private constructor passes the plain views to
 * ListItemCardBinding, keeps the four included bindings in fields and registers each one as a
 * child. Invalidation, rebinding and the pending check run over this binding and then the four
 * children in order, so one rebind refreshes the whole item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SessionDateListBinding extends ListItemCardBinding {
  /**
   * One include group sits under the LinearLayout in slot 1. The same speaker-row layout is
   * included four times, mapped to slots 2, 3, 4 and 5 in that order, which is also the order the
   * containingBinding fields take them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: the root at 0, the include parent at 1, the includes at 2 to 5, and the ids below
    // at 6 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"layout_reception_featured_session_speaker_row", "layout_reception_featured_session_speaker_row", "layout_reception_featured_session_speaker_row", "layout_reception_featured_session_speaker_row"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.layout_reception_featured_session_speaker_row,
            R.layout.layout_reception_featured_session_speaker_row,
            R.layout.layout_reception_featured_session_speaker_row,
            R.layout.layout_reception_featured_session_speaker_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSessionDateHeader, 6);
    sViewsWithIds.put(R.id.cardMain, 7);
    sViewsWithIds.put(R.id.lnSessionDate, 8);
    sViewsWithIds.put(R.id.txtSessionName, 9);
  }
  /**
   * All bits are set until invalidateAll stores 0x1.
   */
  public long mDirtyFlags = -1L;
  // included speaker rows
  public final app.databinding.BaseAvatarBinding containingBinding;
  /**
   * containingBinding2 through containingBinding4 take slots 3, 4 and 5, and each is final and set
   * once in the constructor.
   */
  public final app.databinding.BaseAvatarBinding containingBinding2;
  public final app.databinding.BaseAvatarBinding containingBinding3;
  public final app.databinding.BaseAvatarBinding containingBinding4;

  public SessionDateListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SessionDateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only plain views go to the superclass. The card (slot 7) comes first and the root (slot 0)
    // second, so the argument order differs from slot order.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // llLeft is a superclass field, and its tag is cleared after mapping like the root's.
    this.llLeft.setTag(null);
    this.containingBinding = (app.databinding.BaseAvatarBinding) bindings[2];
    // Each include is registered as a child only when it is present, after which its rebind
    // requests are passed up to this binding.
    if (this.containingBinding != null) {
      setContainedBinding(this.containingBinding);
    }
    this.containingBinding2 = (app.databinding.BaseAvatarBinding) bindings[3];
    if (this.containingBinding2 != null) {
      setContainedBinding(this.containingBinding2);
    }
    this.containingBinding3 = (app.databinding.BaseAvatarBinding) bindings[4];
    if (this.containingBinding3 != null) {
      setContainedBinding(this.containingBinding3);
    }
    this.containingBinding4 = (app.databinding.BaseAvatarBinding) bindings[5];
    if (this.containingBinding4 != null) {
      setContainedBinding(this.containingBinding4);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The children are invalidated before this binding's own rebind is requested, so the scheduled
    // pass finds this binding and all four children dirty.
    containingBinding.invalidateAll();
    containingBinding2.invalidateAll();
    containingBinding3.invalidateAll();
    containingBinding4.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    // Each child's pending bindings run now, in field order, after this binding's flags are
    // cleared.
    executeBindingsOn(containingBinding);
    executeBindingsOn(containingBinding2);
    executeBindingsOn(containingBinding3);
    executeBindingsOn(containingBinding4);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The checks stop at the first dirty child. For example, with only containingBinding3 dirty,
    // the first two checks fail and the third returns true.
    if (containingBinding.hasPendingBindings()) {
        return true;
    }
    if (containingBinding2.hasPendingBindings()) {
        return true;
    }
    if (containingBinding3.hasPendingBindings()) {
        return true;
    }
    if (containingBinding4.hasPendingBindings()) {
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
