/*
 * Binds a dialog layout with cancel and delete buttons and no data variables: mapBindings gathers
 * 9 views by idToIndex, the private constructor casts them into the ContainerBinding fields, and
 * mDirtyFlags tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class DeleteDialogBinding extends ContainerBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray idToIndex = new SparseIntArray();
        static {
            idToIndex.put(R.id.relNotch, 1);
            idToIndex.put(R.id.linMain, 2);
            idToIndex.put(R.id.appBarLayout, 3);
            idToIndex.put(R.id.linButtons, 4);
            idToIndex.put(R.id.llCancel, 5);
            idToIndex.put(R.id.tvCancel, 6);
            idToIndex.put(R.id.llDelete, 7);
            idToIndex.put(R.id.tvDelete, 8);
        }

  public DeleteDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,null, idToIndex));
  }

  private DeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views){
        // The root LinearLayout at views[0] is passed to the superclass and also has its tag
        // cleared below. The app bar at views[3] goes in typed only as a plain View.
        super(bindingComponent, root, 0
              , (View) views[3]
              , (LinearLayout) views[0]
              , (CustomThemeLinearLayout) views[4]
              , (LinearLayout) views[2]
              , (CustomThemeLinearLayout) views[5]
              , (CustomThemeLinearLayout) views[7]
              , (RelativeLayout) views[1]
              , (CustomThemeTextView) views[6]
              , (CustomThemeTextView) views[8]
    );
        // update view hierarchy
            ((LinearLayout) views[0]).setTag(null);

            root.setTag(R.id.dataBinding, this);

        invalidateAll();
  }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        // Marks the whole layout dirty; no other bit is ever set, and executeBindings clears it
        // without touching any view because no expressions exist.
        mDirtyFlags = 0x1L;
        }
         requestRebind();
    }
    @Override
    public void executeBindings() {
      synchronized (this) {
        mDirtyFlags = 0x0L;
      }
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized (this) {
          // Any nonzero value means pending, including the initial -1 before invalidateAll runs.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
