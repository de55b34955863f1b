/*
 * Concrete binding for a tab screen: a tab layout above a view pager inside a root linear layout.
 * The constructor finds both by id, passes them to AbstractTabPagerBinding, tags the root with
 * this binding and requests a first rebind. With no variables, executeBindings only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public class TabPagerBinding2 extends AbstractTabPagerBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // The tab layout and pager take slots 1 and 2 of a three-slot array, with the root at 0.
        viewIdsMap.put(R.id.tabLayout, 1);
        viewIdsMap.put(R.id.viewPager, 2);
    }

    /**
     * The int -1 widens to a long with all 64 bits set, so hasPendingBindings is true even before
     * the constructor finishes. invalidateAll then narrows the value to 0x1.
     */
    public long dirtyFlags = -1;

    public TabPagerBinding2(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 3, null, viewIdsMap));
    }

    private TabPagerBinding2(DataBindingComponent dependencies, View view, Object[] bindings) {
        super(
                dependencies,
                view,
                0,
                (CustomThemeTabLayout) bindings[1],
                (CustomThemeViewPager) bindings[2]
        );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        view.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
