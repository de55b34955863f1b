/*
 * Binding for a refreshable files list with a show-hidden switch and an included empty-state
 * layout. mapBindings fills five slots, including the include declared in sIncludes, and the
 * private constructor casts them into ShimmerSwitchBinding's fields. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirtyFlags and then on
 * emptyScreen, so the included layout rebinds together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeSwitchCompatView;

public class FilesAndDocumentsBinding extends ShimmerSwitchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container in slot 1 holds layout_empty_screen, whose binding goes into slot 2; the
        // switch and recycler take slots 3 and 4.
        sIncludes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchShowHiddenFiles, 3);
        sViewsWithIds.put(R.id.rvFilesAndDocuments, 4);
    }

    public long dirtyFlags = -1;

    public FilesAndDocumentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilesAndDocumentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageLinearBinding) bindings[2]
                , (RelativeLayout) bindings[1]
                , (ShimmerRecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
                , (CustomThemeSwitchCompatView) bindings[3]
                );

        // setContainedBinding links emptyScreen to this parent so its rebind requests run through
        // this binding.
        if (emptyScreen != null) {
            setContainedBinding(emptyScreen);
        }
        container.setTag(null);
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is one bit above the single local field passed to super(); only its being nonzero
            // is checked.
            dirtyFlags = 2;
        }
        // Invalidating the child too makes it rebind fully on the next pass.
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyScreen);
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
