/*
 * Binds a fixed view tree that has no data variables. mapBindings collects the layout's views into
 * an array, and the private constructor hands them to the superclass and registers the binding on
 * its root. dirtyFlags only records whether a rebind is pending. With no variables or observed
 * fields, executeBindings writes nothing to the views, and callers use the view fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class LoungeItemBinding extends AbstractCardBinding {

    /**
     * Maps each view's resource id to its index in the array that mapBindings fills. Indices run
     * from 1 to 9; slot 0 is left out and is read below as the root RelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.delegateCardMain, 1);
        VIEW_IDS.put(R.id.relRounded, 2);
        VIEW_IDS.put(R.id.relDetails, 3);
        VIEW_IDS.put(R.id.frmLogo, 4);
        VIEW_IDS.put(R.id.imgExhibitorLogo, 5);
        VIEW_IDS.put(R.id.txtMemberCount, 6);
        VIEW_IDS.put(R.id.txtLoungeName, 7);
        VIEW_IDS.put(R.id.txtLoungeDescription, 8);
        VIEW_IDS.put(R.id.relNoModeratorImage, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's final
     * invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1l;

    public LoungeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 10 is the highest slot, 9, plus one. Java allows no statement before
        // super, so the array is built inside this delegating call, and one tree walk feeds every
        // superclass argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Takes the views found once by mapBindings.
    private LoungeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 first, then 4,
        // 5, 3, 9, 2, 8, 7, 6. Each cast must match the view type under that id in the layout, or
        // construction throws ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0, (CardView) bindings[1],
                (FrameLayout) bindings[4],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
