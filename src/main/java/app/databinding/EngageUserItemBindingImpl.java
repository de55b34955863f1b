/*
 * Binds the data-binding layout for a user list item to its widgets. The static table maps view
 * ids to slots in an array that ViewDataBinding.mapBindings fills from the inflated root. The
 * private constructor casts those slots and passes them to the superclass in its parameter order.
 * No variable is bindable, so binding only clears pendingFlags: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the lock on this
 * instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class EngageUserItemBindingImpl extends UserInfoBinding2 {
  /**
   * Lists slots 1 to 12 only; slot 0 holds the root RelativeLayout, which the private constructor
   * reads from views[0].
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.linMain, 1);
    viewIdIndex.put(R.id.profileLayout, 2);
    viewIdIndex.put(R.id.ivEngageUserProfilePicture, 3);
    viewIdIndex.put(R.id.frmIndicator, 4);
    viewIdIndex.put(R.id.ivIndicator, 5);
    viewIdIndex.put(R.id.llEngageUser, 6);
    viewIdIndex.put(R.id.tvEngageUserName, 7);
    viewIdIndex.put(R.id.tvEngagementUserStatus, 8);
    viewIdIndex.put(R.id.tvEngageUserDesignation, 9);
    viewIdIndex.put(R.id.tvEngageUserEmailId, 10);
    viewIdIndex.put(R.id.llEngageUserCount, 11);
    viewIdIndex.put(R.id.weldeTecEngagementCount, 12);
  }

  /**
   * Non-zero means a rebind is pending: -1 at construction, 1 after invalidateAll, 0 after
   * executeBindings.
   */
  public long pendingFlags;

  public EngageUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 13 must stay one above the highest slot in viewIdIndex (12); adding an id means raising
    // it, or mapping runs past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndex));
  }

  private EngageUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // The zero is the local field count, since nothing here is observed; the casts must follow the
    // superclass parameter order exactly.
    super(bindingComponent, root, 0, (CustomThemeTextView) views[12], (CustomThemeFrameLayout) views[4], (CircularImageView) views[3], (CustomThemeImageView) views[5], (RelativeLayout) views[1], (LinearLayout) views[6], (LinearLayout) views[11], (RelativeLayout) views[2], (CustomThemeTextView) views[9], (CustomThemeTextView) views[10], (CustomThemeTextView) views[7], (AppCompatTextView) views[8]);
    this.pendingFlags = -1;

    ((RelativeLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag and requests a rebind, so the first pass runs without any caller asking for
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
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
