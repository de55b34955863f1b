/*
 * Binds a feed item header row: a profile picture, a user detail block with name and designation
 * text, and a more button. All of these are found by id and handed to the superclass, with the
 * root RelativeLayout in slot 0. There are no local fields or variables, so the only state is one
 * dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class FeedItemBinding7 extends ProfileHeaderBinding9 {
  public static final SparseIntArray viewIds;

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1; reads and
   * writes lock on this binding.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivProfilePic, 1);
    viewIds.put(R.id.llUserDetail, 2);
    viewIds.put(R.id.tvProfileName, 3);
    viewIds.put(R.id.tvFeedDesignation, 4);
    viewIds.put(R.id.ivMore, 5);
  }

  public FeedItemBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private FeedItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomThemeImageView) bindings[5]
        , (CircularImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (CustomThemeTextView) bindings[4]
        , (CustomThemeTextView) bindings[3]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the binding reports pending work until that pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
