/*
 * Binds a product details bottom sheet made of a notch row, an app bar with a cancel button and
 * title, and a scrolling area with a product image, title and description. mapBindings fills a
 * 12-slot array using only ids, since there are no included layouts. The constructor then passes
 * the views up by slot, tags the root and marks the binding dirty. There are no variables or child
 * bindings, so executeBindings does nothing but clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class BottomSheetProductDetailsBindingImpl extends CollapsingHeaderBinding  {

    /**
     * Every slot from 1 to 11 is found by id; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new SparseIntArray();
                VIEWS_BY_ID.put(R.id.relNotch, 1);
        VIEWS_BY_ID.put(R.id.linMain, 2);
        VIEWS_BY_ID.put(R.id.appBarLayout, 3);
        VIEWS_BY_ID.put(R.id.frmCancel, 4);
        VIEWS_BY_ID.put(R.id.cancelBtn, 5);
        VIEWS_BY_ID.put(R.id.nameToolbar, 6);
        VIEWS_BY_ID.put(R.id.bottomSheetNestedScroll, 7);
        VIEWS_BY_ID.put(R.id.lvProductDetails, 8);
        VIEWS_BY_ID.put(R.id.ivProduct, 9);
        VIEWS_BY_ID.put(R.id.tvProductTitle, 10);
        VIEWS_BY_ID.put(R.id.tvProductDescription, 11);
            }

    /**
     * Starts fully dirty; it is read and written only under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public BottomSheetProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // null means no included layouts, and 12 is one more than the highest slot in VIEWS_BY_ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , null, VIEWS_BY_ID));
    }

    private BottomSheetProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. The cancel button in
        // slot 5 is typed here as a plain ImageView.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (NestedScrollView) bindings[7]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[9]
                , (CustomThemeRelativeLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (CustomThemeTextView) bindings[11]
                , (CustomThemeTextView) bindings[10]
        );
                ((LinearLayout) bindings[0]).setTag(null);
        
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One is enough to make hasPendingBindings return true.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag under the lock is the whole pass.
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no children, only this flag decides the answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }
}
