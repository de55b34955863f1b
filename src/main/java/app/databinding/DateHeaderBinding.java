/*
 * Concrete binding for a three-view layout that resolves the views through a static id-to-slot map
 * and passes them to the LinearTextBinding base. It has no variables or observed fields, so its
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class DateHeaderBinding extends LinearTextBinding {

    /**
     * Three ids map to slots 1 to 3; slot 0 is the root view.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        idViewMap.put(R.id.linDate, 1);
        idViewMap.put(R.id.txtDay, 2);
        idViewMap.put(R.id.txtDate, 3);
    }

    public DateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots are needed: the three mapped views plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idViewMap));
    }

    private DateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[3] (txtDate) comes before objects[2] (txtDay) because the arguments follow the
        // base constructor's order. Each cast fails with ClassCastException if the layout view has
        // a different type.
        super(bindingComponent, view, 0, (LinearLayout) objects[1], (TextView) objects[3], (CustomThemeTextView) objects[2]);
        ((CustomThemeRelativeLayout) objects[0]).setTag(null);
        // Attaches this binding to the root view so the library can find it from that view later.
        view.setTag(R.id.dataBinding, this);
        // Forces one pending bind right after construction.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so a bind only resets the flags.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
