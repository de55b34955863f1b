/*
 * Binds a card layout whose root relative layout holds ten views with ids: text views, linear
 * layouts and a themed relative layout. The public constructor has mapBindings fill an eleven-slot
 * array from the view tree. The private constructor casts each slot into the superclass, clears
 * the root's tag, tags the root with this binding and requests a first rebind. Nothing is bound to
 * variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SessionItemBinding3 extends AbstractEventCardBinding {
  /**
   * Ids map to slots 1 through 10 and slot 0 is the root, which is why mapBindings is asked for 11
   * slots. Adding a view needs a new id entry here, a larger count and a new cast below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.relSessionItemMain, 1);
    sViewsWithIds.put(R.id.linSessionTime, 2);
    sViewsWithIds.put(R.id.txtSessionDate, 3);
    sViewsWithIds.put(R.id.txtSessionTime, 4);
    sViewsWithIds.put(R.id.txtSessionLive, 5);
    sViewsWithIds.put(R.id.txtSessionName, 6);
    sViewsWithIds.put(R.id.linSessionPeople, 7);
    sViewsWithIds.put(R.id.linSessionBtns, 8);
    sViewsWithIds.put(R.id.btnJoinSession, 9);
    sViewsWithIds.put(R.id.btnRegisterSession, 10);
  }

  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings. invalidateAll sets
   * it to 1 and executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  public SessionItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private SessionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example,
    // btnJoinSession maps to slot 9, so bindings[9] is cast to TextView and passed first, and slot
    // 10 is passed second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[1]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[4]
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
