/*
 * Concrete binding over ImageLayoutBinding for a root container that holds one image with id
 * imgEventBanner. mapBindings fills a two-slot array, and the constructor casts the slots into the
 * superclass. The flag methods only record that a rebind is pending, because no variables or
 * observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class EventBannerBinding extends ImageLayoutBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgEventBanner, 1);
    }

    public long dirtyFlags = -1L;

    public EventBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root container at 0 and imgEventBanner at 1, which is one more than the
        // highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            2,
            null,
            viewIds));
    }

    private EventBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomThemeLinearLayout) bindings[0]);
        this.container.setTag(null);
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
            // True from construction until the first executeBindings, which has nothing to set on
            // the views and only clears the flag.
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
