/*
 * Concrete binding built on PostSummaryBinding that wires three included layouts into slot 1 and
 * one id-mapped text view, then keeps a dirty flag and forwards invalidation, pending checks and
 * execution to the inherited header, actions and comments bindings. It declares no bindable
 * variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class FeedItemBinding5 extends PostSummaryBinding {
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Slot 1 receives three included layouts at indices 2, 3 and 4, in the same order as the
    // layout names.
    includes.setIncludes(1, new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"},
        new int[]{2, 3, 4},
        new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.feedTime, 5);
  }

  public FeedItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private FeedItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 3; slots 3, 4 and 2 carry the nested bindings, slot 5 the time text,
    // slot 1 the linear layout and slot 0 the root.
    super(bindingComponent, root, 3, (ActionRowBinding) bindings[3], (ProfileHeaderBinding7) bindings[4], (UserHeaderBinding) bindings[2], (CustomThemeTextView) bindings[5], (CustomThemeLinearLayout) bindings[1], (RelativeLayout) bindings[0]);
    if (header != null) {
      setContainedBinding(header);
    }
    if (actions != null) {
      setContainedBinding(actions);
    }
    if (comments != null) {
      setContainedBinding(comments);
    }
    // Clears the tags mapBindings used to locate these two views.
    this.detailsView.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the 8L bit is used; -1L from the field initializer also counts as pending until
      // executeBindings clears it.
      dirtyFlags = 8L;
    }
    comments.invalidateAll();
    header.invalidateAll();
    actions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (comments.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (actions.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Children run in the same order as in invalidateAll: comments, header, actions.
    executeBindingsOn(comments);
    executeBindingsOn(header);
    executeBindingsOn(actions);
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
