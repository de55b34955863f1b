/*
 * Binds an interests form: a search edit text, a shimmer recycler view, a save button, and an
 * empty-screen layout included inside a relative layout. mapBindings fills a 6-slot array. The
 * constructor passes the views up by slot, registers the included binding, clears the tags on the
 * root and the include host, and then tags the root and marks the binding dirty. A binding pass
 * clears the flag and forwards to the child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;

public class FragmentInterestsBindingImpl extends SubmitFormBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    static {
        // Slot 1 hosts layout_empty_screen, and its binding goes into slot 2.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
    }

    public static final SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new SparseIntArray();
                // Slots 3 to 5 are found by id; slots 0 to 2 come from tags and the include.
                VIEWS_BY_ID.put(R.id.edtTxtSearch, 3);
        VIEWS_BY_ID.put(R.id.rvInterest, 4);
        VIEWS_BY_ID.put(R.id.btnSaveProfile, 5);
            }

    /**
     * Starts fully dirty; it is read and written only under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public FragmentInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , INCLUDED_LAYOUTS, VIEWS_BY_ID));
    }

    private FragmentInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single child binding registered below.
        super(bindingComponent, root, 1
                , (ProgressButton) bindings[5]
                , (CustomThemeEditText) bindings[3]
                , (ImageLinearBinding) bindings[2]
                , (RelativeLayout) bindings[1]
                , (ShimmerRecyclerView) bindings[4]
        );
                // Registers the included binding so its rebinds go through this binding. Slots 0
                // and 1 are located by tag, so their tags are cleared next.
                setContainedBinding(this.rvHeader);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough to report pending work.
                dirtyFlags = 2;
        }
        rvHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidation made during the pass is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(rvHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flag turned out to be zero.
        if (rvHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no rebind is ever requested from here.
        return false;
    }
}
