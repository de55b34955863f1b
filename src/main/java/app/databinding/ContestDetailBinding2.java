/*
 * Binds a contest detail layout that embeds three included layouts and a description text view. A
 * post name title and a like count sit inside one container, and a comment block sits inside
 * another. mapBindings fills a seven-slot array, placing the included bindings at slots 3 to 5,
 * and the private constructor passes them with the containers to BottomSheetBinding3.
 * Invalidating, checking for pending work and executing all cascade from this binding into the
 * header, content and bottom bindings in that order, so one call on the parent refreshes the whole
 * tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestDetailBinding2 extends BottomSheetBinding3 {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot 1 (the CustomThemeLinearLayout) hosts contest_post_name_title at slot 3 and
    // contest_like_count_layout at slot 4; slot 2 (the LinearLayoutCompat) hosts contest_comment
    // at slot 5; 7 matches the slot count given to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(1, new String[] {"contest_post_name_title", "contest_like_count_layout"},
            new int[] {3, 4},
            new int[] {R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
    includedLayouts.setIncludes(2, new String[] {"contest_comment"}, new int[] {5},
            new int[] {R.layout.contest_comment});
    // Only the description view is located by id; the containers and includes get their slots from
    // the include table above.
    viewIdMap.put(R.id.tvContestDescription, 6);
  };

  public long dirtyFlags = -1L;

  public ContestDetailBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private ContestDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count, one per included binding; slots 5, 4 and 3 are cast to the
    // comment, like count and title binding types.
    super(bindingComponent, root, 3, (CircularAvatarBinding2) bindings[5], (ItemInfoBinding2) bindings[4], (CustomThemeLinearLayout) bindings[1], (LinearLayoutCompat) bindings[2], (UserCardBinding2) bindings[3], (RelativeLayout) bindings[0], (CustomThemeTextView) bindings[6]);
    ((CustomThemeLinearLayout) bindings[1]).setTag(null);
    ((LinearLayoutCompat) bindings[2]).setTag(null);
    // Makes this binding the container of each child, so a child's rebind request is routed up to
    // this parent instead of scheduling its own pass.
    setContainedBinding(this.bottomBinding);
    setContainedBinding(this.contentBinding);
    setContainedBinding(this.headerBinding);
    this.relativeLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is 1 << 3, the bit just above the three local field slots, and marks a full refresh
        // of this binding.
        dirtyFlags = 0x8L;
    }
    // Children are invalidated too; otherwise their own flags would stay clear and
    // executeBindingsOn would find nothing pending in them.
    headerBinding.invalidateAll();
    contentBinding.invalidateAll();
    bottomBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The parent reports pending work if any child still has some, even when its own flags are
    // clear.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    if (bottomBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
        // Runs each child's pending bindings inside this same pass, header first, then content,
        // then bottom.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(bottomBinding);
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
