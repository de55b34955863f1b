/*
 * Binds a sponsor booth item layout to its widgets. Six view ids map to slots 1 to 6 of a
 * seven-slot array filled by ViewDataBinding.mapBindings, with the root RelativeLayout in slot 0.
 * No variable is bindable, so the binding cycle only sets, clears and reads pendingFlags under the
 * lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SponsorBoothBindingImpl extends SectionBinding {
  /**
   * Slot 0 is not listed here because the constructor reads the root from views[0].
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.delegateCardMain, 1);
    viewIdIndex.put(R.id.relPeopleMain, 2);
    viewIdIndex.put(R.id.linShaped, 3);
    viewIdIndex.put(R.id.tvSponsor, 4);
    viewIdIndex.put(R.id.imgBanner, 5);
    viewIdIndex.put(R.id.tvBoothName, 6);
  }

  public long pendingFlags;

  public SponsorBoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 7 is the highest slot, 6, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
  }

  private SponsorBoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // Zero local fields, then the slot casts in the superclass parameter order.
    super(bindingComponent, root, 0, (CardView) views[1], (ImageView) views[5], (LinearLayout) views[3], (RelativeLayout) views[2], (TextView) views[6], (TextView) views[4]);
    this.pendingFlags = -1;

    ((RelativeLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
