/*
 * Binds a delegate list item layout with no data variables. The public constructor lets
 * ViewDataBinding.mapBindings collect 13 views into an array, with ids placed by idToIndex and the
 * root at slot 0, and the private constructor casts them into the DelegatesListItemBinding fields.
 * invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags, each touching it under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class DelegateItemBinding extends DelegatesListItemBinding {
    public long mDirtyFlags = -1;

    /**
     * Each id gets its own slot from 1 to 12; slot 0 holds the RelativeLayout root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
        static {
            idToIndex.put(R.id.delegateCardMain, 1);
            idToIndex.put(R.id.relPeopleMain, 2);
            idToIndex.put(R.id.constraintLayout, 3);
            idToIndex.put(R.id.rlView, 4);
            idToIndex.put(R.id.imgDelegate, 5);
            idToIndex.put(R.id.frBookMark, 6);
            idToIndex.put(R.id.ivBookmark, 7);
            idToIndex.put(R.id.frmIndicator, 8);
            idToIndex.put(R.id.ivIndicator, 9);
            idToIndex.put(R.id.ivLive, 10);
            idToIndex.put(R.id.txtName, 11);
            idToIndex.put(R.id.tvDesignation, 12);
        }

  public DelegateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,null, idToIndex));
  }

  private DelegateItemBinding(DataBindingComponent bindingComponent, View root, Object[] views){
        // The cast order is the superclass parameter order: views[3], the ConstraintLayout, comes
        // first, and views[12] (tvDesignation) is passed before views[11] (txtName).
        super(bindingComponent, root, 0
              , (ConstraintLayout) views[3]
              , (CustomThemeCardView) views[1]
              , (CustomThemeFrameLayout) views[6]
              , (CustomThemeFrameLayout) views[8]
              , (PorterShapeImageView) views[5]
              , (CustomThemeImageView) views[7]
              , (CustomThemeImageView) views[9]
              , (ImageView) views[10]
              , (RelativeLayout) views[2]
              , (RelativeLayout) views[4]
              , (CustomThemeTextView) views[12]
              , (CustomThemeTextView) views[11]
    );
        // update view hierarchy
            RelativeLayout vId0 = (RelativeLayout) views[0];
            // Clears the plain tag of the slot-0 layout; the binding itself is stored on the next
            // line under the separate R.id.dataBinding key.
            vId0.setTag(null);

            root.setTag(R.id.dataBinding, this);

        invalidateAll();
  }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        // 0x1 is the single dirty bit; requestRebind then asks for the pass that ends in
        // executeBindings.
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
          // True until executeBindings has cleared the flag, including right after construction.
          if (mDirtyFlags != 0) {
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
