/*
 * Concrete binding for a five-view layout, built on ImageTextBinding. The static map assigns each
 * view id a slot, mapBindings fills the slot array from the root, and the private constructor
 * casts the slots in base-constructor order. With no variables or observed fields, the remaining
 * methods only set, test and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class FileItemBinding extends ImageTextBinding {

    /**
     * Ids map to slots 1 to 5; slot 0 is reserved for the root, a RelativeLayout.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        idViewMap.put(R.id.relMain, 1);
        idViewMap.put(R.id.imgFile, 2);
        idViewMap.put(R.id.txtFileName, 3);
        idViewMap.put(R.id.txtFileType, 4);
        idViewMap.put(R.id.imgMore, 5);
    }

    public FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: five mapped views plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idViewMap));
    }

    private FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Order follows the base constructor. For example, imgFile in slot 2 goes first as an
        // ImageView, and imgMore in slot 5 goes second as a CustomThemeImageView.
        super(bindingComponent, view, 0, (ImageView) objects[2], (CustomThemeImageView) objects[5], (CustomThemeRelativeLayout) objects[1], (CustomThemeTextView) objects[3], (CustomThemeTextView) objects[4]);
        ((RelativeLayout) objects[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this object.
        view.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty, so one bind is scheduled after construction.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the binding as dirty; the monitor keeps cross-thread updates
            // consistent.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a bind does here, since no values are bound.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldCount of 0 means nothing is observed, so no change is ever reported.
        return false;
    }
}
