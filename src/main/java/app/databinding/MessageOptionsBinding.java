/*
 * Binds an options sheet layout made of icon-and-label rows. Thirteen id'd views plus the root are
 * collected and passed to the superclass in its own parameter order, which differs from slot
 * order. No variables exist, so the flag methods only track the single rebind that construction
 * requests, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class MessageOptionsBinding extends GridButtonsBinding {
  /**
   * Slot numbers here must match the indexes cast in the private constructor. For example,
   * imgDelete is put at 13 and read back as bindings[13], typed ImageView.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.relNotch, 1);
    viewIds.put(R.id.linMain, 2);
    viewIds.put(R.id.linCamera, 3);
    viewIds.put(R.id.imgViewProfile, 4);
    viewIds.put(R.id.txtViewProfile, 5);
    viewIds.put(R.id.linGallery, 6);
    viewIds.put(R.id.imgMarkAsUnread, 7);
    viewIds.put(R.id.txtMarkAsUnread, 8);
    viewIds.put(R.id.linDocument, 9);
    viewIds.put(R.id.imgMute, 10);
    viewIds.put(R.id.txtMute, 11);
    viewIds.put(R.id.linCancel, 12);
    viewIds.put(R.id.imgDelete, 13);
  }
  public long mDirtyFlags = -1L;

  public MessageOptionsBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: 0 for the root and 1 through 13 from the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
  }
  private MessageOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, after the views are handed over and the root is tagged, so the rebind it requests
    // sees a fully set-up binding.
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
        // Any nonzero flag counts as pending. Once executeBindings resets the flag to 0, this
        // returns false until invalidateAll runs again.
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
