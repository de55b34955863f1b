/*
 * Binds the exhibitor information screen, whose toolbar holds an included app-bar layout.
 * mapBindings uses includedLayouts to bind that include into slot 2 and viewIdMap to place the
 * content frame in slot 3, and the constructor then links the child binding to this one when it is
 * present. invalidateAll, executeBindings and hasPendingBindings each act on this binding first
 * and then on the included one, so both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ExhibitorInformationBinding extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 (the toolbar) contains the include named layout_exhibitor_central_app_bar, whose
        // binding goes to slot 2. The table is sized 4 to match the array.
        includedLayouts.setIncludes(1, new String[]{"layout_exhibitor_central_app_bar"}, new int[]{2},
                new int[]{R.layout.layout_exhibitor_central_app_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.exhibitor_information_frame, 3);
    }

    public ExhibitorInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ExhibitorInformationBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 1
                ,(SimpleListBinding) bindings[2],
                (CustomThemeFrameLayout) bindings[3],
                (Toolbar) bindings[1]
        )
        ;

        // link the included layout back to this binding
        ViewDataBinding containedBinding = this.includedLayout;
        if (containedBinding != null) {
            // setContainedBinding makes the child forward its rebind requests to this binding.
            setContainedBinding(containedBinding);
        }

        ((CustomThemeLinearLayout) bindings[0]).setTag(null);

        toolbar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 and also invalidates the included binding, so the next pass redoes both.
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // The included binding's pending work runs after this one's flags are cleared.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending work in the included app bar alone is enough to report true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
