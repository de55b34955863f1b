/*
 * Binds a session card with a banner image, a countdown area, date, time and title texts, and a
 * speakers list. mapBindings fills a fourteen-slot array from the tagged root and thirteen
 * ID-mapped views. The private constructor casts them into BaseRelativeLayoutBinding's slots. One
 * dirty flag under this object's lock tracks pending work; with no layout variables,
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;

public class SessionBinding extends BaseRelativeLayoutBinding {
  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1;

  public SessionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds.
  private SessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor's order decides the casts, not the index order: frmSessionCountDown at
    // index 5 comes first, and the text views go in as 10, 11 and 12, then 8, 7 and 6.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (RecyclerView) bindings[13], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  static {
    // Adding a view means a new index here, a matching cast in the private constructor, and an
    // array size above 14.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.linMain, 1);
    viewIds.put(R.id.linShaped, 2);
    viewIds.put(R.id.relSessionBanner, 3);
    viewIds.put(R.id.imgSession, 4);
    viewIds.put(R.id.frmSessionCountDown, 5);
    viewIds.put(R.id.txtSessionTimerHeading, 6);
    viewIds.put(R.id.txtSessionTimer, 7);
    viewIds.put(R.id.txtSessionLive, 8);
    viewIds.put(R.id.linSessionTime, 9);
    viewIds.put(R.id.tvSessionDateBanner, 10);
    viewIds.put(R.id.tvSessionTimeStartEnd, 11);
    viewIds.put(R.id.tvSessionTitle, 12);
    viewIds.put(R.id.rlSpeakers, 13);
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
