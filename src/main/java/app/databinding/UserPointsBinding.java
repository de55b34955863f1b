/*
 * Binds a layout whose root relative layout holds two linear layouts and two views typed only as
 * View. The public constructor fills a five-slot array from the view tree. The private constructor
 * passes the cast slots and one trailing integer to the superclass, clears the root's tag,
 * registers this binding on the root and requests a first rebind. No variables are bound, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class UserPointsBinding extends BasePairViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.linUser, 1);
    sViewsWithIds.put(R.id.frmUserPoints, 2);
    sViewsWithIds.put(R.id.txtUserPoint, 3);
    sViewsWithIds.put(R.id.txtUserName, 4);
  }

  public long dirtyFlags = -1;

  public UserPointsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private UserPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in as 2, 1, 4, 3. txtUserPoint and txtUserName map to slots 3 and 4 but are cast to
    // plain View, so the superclass sees no TextView methods on them.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , 1
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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
