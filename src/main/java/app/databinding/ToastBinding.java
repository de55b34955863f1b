/*
 * Binding for a toast view made of a container and a message label, with no data variables.
 * Construction maps the views, passes them to the superclass, tags the root and requests a rebind
 * that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ToastBinding extends ListItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.relToast, 1);
        VIEW_IDS.put(R.id.txtMessage, 2);
    }

    public long dirtyFlags = -1l;

    public ToastBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the two ids take 1 and 2, and slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Takes the views found once by mapBindings.
    private ToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root at slot 0 is itself a superclass argument, alongside relToast and
        // txtMessage, and its tag is cleared afterwards.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[1],
                (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // With no variables declared, every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
