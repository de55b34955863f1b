/*
 * Binds a tab item, an icon and a title inside a linear-layout root, and passes them to
 * ListItemBinding. mapBindings fills three slots, with the root at 0. Construction registers the
 * binding on the root and marks it dirty, and each rebind just clears that flag because no
 * variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable tab item.
 */
public class TabItemBinding extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivTabImage, 1);
        sViewsWithIds.put(R.id.tvTabTitle, 2);
    }

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as the layout argument and then has its tag cleared, so the same
        // root view serves both roles.
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (CustomThemeTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * ViewDataBinding runs this when a requested rebind executes. Resetting the flag to 0 is all
     * it does, since there are no variables to push to views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
