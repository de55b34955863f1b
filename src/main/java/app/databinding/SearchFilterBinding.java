/*
 * Concrete binding for a search screen with a search field, a clear action, a filter list and two
 * included layouts: an empty screen and a bottom loader. It owns child bindings, so invalidateAll,
 * executeBindings and hasPendingBindings each also pass through to headerBinding and
 * footerBinding. As a result, a rebind of this screen refreshes the includes too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SearchFilterBinding extends AbstractRecyclerScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // There are nine slots in all. Slot 1's RelativeLayout hosts layout_empty_screen, whose
        // binding lands in slot 3. Slot 2's RelativeLayout hosts layout_bottom_loader, whose
        // binding lands in slot 4.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(
                1,
                new String[]{"layout_empty_screen"},
                new int[]{3},
                new int[]{R.layout.layout_empty_screen}
        );
        includes.setIncludes(
                2,
                new String[]{"layout_bottom_loader"},
                new int[]{4},
                new int[]{R.layout.layout_bottom_loader}
        );
    }

    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        // Plain views take slots 5 to 8, after the root at 0, the two hosts at 1 and 2, and the
        // included bindings at 3 and 4.
        viewIdsMap.put(R.id.edtTxtSearch, 5);
        viewIdsMap.put(R.id.llClear, 6);
        viewIdsMap.put(R.id.tvClear, 7);
        viewIdsMap.put(R.id.filterRecyclerView, 8);
    }

    public long dirtyFlags = -1;

    public SearchFilterBinding(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 9, includes, viewIdsMap));
    }

    private SearchFilterBinding(DataBindingComponent dependencies, View view, Object[] bindings) {
        // The 2 is the local field count given to ViewDataBinding. Slots 3 and 4 are cast to their
        // binding classes rather than to views.
        super(
                dependencies,
                view,
                2,
                (CustomThemeEditText) bindings[5],
                (ImageLinearBinding) bindings[3],
                (RecyclerView) bindings[8],
                (LinearContainerBinding2) bindings[4],
                (CustomThemeLinearLayout) bindings[6],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[1],
                (CustomThemeTextView) bindings[7]
        );
        // link the included layouts' bindings back to this one
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        emptyLayout.setTag(null);
        loadingLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2, just above bits 0 and 1, which match the two local fields declared in
            // the super call.
            dirtyFlags = 0x4L;
        }
        // The children are invalidated too, so each one reports pending work until the
        // executeBindingsOn calls run.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock, after this binding's own flag. The screen counts
        // as pending if any of the three has work; for example, a flag of 0 with the footer still
        // invalidated gives true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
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
