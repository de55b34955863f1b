/*
 * Binds a layout whose root holds two copies of the same included text-view layout and a divider.
 * The static tables tell mapBindings to place the two included bindings in slots 1 and 2 and the
 * divider in slot 3. The constructor adopts both child bindings as contained ones.
 * invalidateAll(), hasPendingBindings() and executeBindings() each handle this binding's own dirty
 * flag and then pass through to both children, so the children are refreshed together with the
 * parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;

public class PhoneCodeBinding extends AbstractDividerBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray idToViewIndex;

    static {
        includedLayouts = new IncludedLayouts(4);
        // The first argument, 0, says the includes sit inside the root view at slot 0; the names,
        // the slot indexes 1 and 2 and the layout ids are matched by position.
        includedLayouts.setIncludes(0,
                new String[]{"phone_code_text_view", "phone_code_text_view"},
                new int[]{1, 2},
                new int[]{R.layout.phone_code_text_view, R.layout.phone_code_text_view});
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(R.id.extraDivider, 3);
    }

    public long mDirtyFlags = -1L;

    public PhoneCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idToViewIndex));
    }

    private PhoneCodeBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 2, (CustomThemeDividerLine) bindings[3], (PhoneCodeTextViewBinding) bindings[1],
                (PhoneCodeTextViewBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // make this binding the container of both included layouts' bindings
        ViewDataBinding topItem = this.topItem;
        if (topItem != null) {
            setContainedBinding(topItem);
        }
        ViewDataBinding bottomItem = this.bottomItem;
        if (bottomItem != null) {
            setContainedBinding(bottomItem);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work pending makes the whole binding report pending, even when its own flag
        // is 0.
        if (topItem.hasPendingBindings()) {
            return true;
        }
        if (bottomItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L marks this binding dirty; the value only has to be nonzero for
            // hasPendingBindings() to report true.
            mDirtyFlags = 4L;
        }
        topItem.invalidateAll();
        bottomItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topItem);
        executeBindingsOn(bottomItem);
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
