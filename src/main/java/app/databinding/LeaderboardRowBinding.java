/*
 * Concrete binding for a leaderboard row. The public constructor maps the inflated tree into a
 * 14-slot array using sViewsWithIds. The private constructor passes the typed views to
 * ProfileDetailBinding in that class's parameter order, then tags the root and calls invalidateAll
 * so a first rebind is scheduled. No variables or observed fields exist, so executeBindings only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class LeaderboardRowBinding extends ProfileDetailBinding {
  /**
   * Each id's value is its slot in the bindings array. The ids start at 1 because slot 0 holds the
   * root RelativeLayout; for example, R.id.txtUserRank maps to bindings[5].
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relUser, 1);
    sViewsWithIds.put(R.id.bgView, 2);
    sViewsWithIds.put(R.id.linUser, 3);
    sViewsWithIds.put(R.id.frmUserRank, 4);
    sViewsWithIds.put(R.id.txtUserRank, 5);
    sViewsWithIds.put(R.id.imgUser, 6);
    sViewsWithIds.put(R.id.frmUserRankReception, 7);
    sViewsWithIds.put(R.id.txtUserRankReception, 8);
    sViewsWithIds.put(R.id.imgUserReception, 9);
    sViewsWithIds.put(R.id.txtUserName, 10);
    sViewsWithIds.put(R.id.txtFourthUserDesignation, 11);
    sViewsWithIds.put(R.id.txtFourthUserPoints, 12);
    sViewsWithIds.put(R.id.divider, 13);
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true even before invalidateAll stores 0x1.
   */
  public long mDirtyFlags = -1L;

  public LeaderboardRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private LeaderboardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. bindings[2] (bgView)
    // comes first and the root, bindings[0], is eighth.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (com.torritra.theme.views.CustomThemeDividerLine) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (com.torritra.utils.CircularImageView) bindings[6]
        , (com.torritra.utils.CircularImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[11]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[12]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[5]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[8]
        );
    // Clears the tag on the superclass field rlFooter once mapping is done.
    this.rlFooter.setTag(null);
    // Stored under R.id.dataBinding so that DataBindingUtil.getBinding(root) finds this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass rather than running it now.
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
        // The layout has no variables, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
