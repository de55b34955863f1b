/*
 * Concrete binding for a comment action card with delete and report entries. The public
 * constructor maps the inflated view tree into a 7-slot array. The private constructor hands the
 * typed views to SectionBinding, tags the root with this binding and marks it dirty. The layout
 * declares no variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class CommentActionsBinding extends SectionBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root card, so the ids
   * start at 1; for example, R.id.ivReport lands in bindings[5].
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clDeleteCommentParent, 1);
    sViewsWithIds.put(R.id.ivDelete, 2);
    sViewsWithIds.put(R.id.tvDelete, 3);
    sViewsWithIds.put(R.id.clReportContainer, 4);
    sViewsWithIds.put(R.id.ivReport, 5);
    sViewsWithIds.put(R.id.tvReport, 6);
  }
  /**
   * Starts with all bits set until invalidateAll replaces it with 0x1, so hasPendingBindings
   * reports true from construction onward.
   */
  public long mDirtyFlags = -1L;

  public CommentActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 is the highest slot in sViewsWithIds (6) plus one, because the root takes
    // slot 0.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CommentActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
        , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
        );
    ((com.torritra.theme.views.CustomThemeCardView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marking the flag and clearing it in executeBindings both lock on this object, so neither
        // can interleave with the other.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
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
