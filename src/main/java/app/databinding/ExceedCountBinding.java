/*
 * Binds a card that shows an image with a count overlay. mapBindings gathers the tagged root plus
 * four ID-mapped views into a five-slot array, and the private constructor casts them into the
 * slots CardFrameBinding expects. One dirty flag under this object's lock tracks whether a rebind
 * is pending; with no layout variables, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;

public class ExceedCountBinding extends CardFrameBinding {
  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1;

  public ExceedCountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds.
  private ExceedCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[1], (FrameLayout) bindings[3], (PorterShapeImageView) bindings[2], (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Indexes must match the casts in the private constructor; for example, txtCount maps to 4,
    // and bindings[4] is cast to TextView.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cardRoomBannner, 1);
    viewIds.put(R.id.imgProfileBg, 2);
    viewIds.put(R.id.frmExceedCount, 3);
    viewIds.put(R.id.txtCount, 4);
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
