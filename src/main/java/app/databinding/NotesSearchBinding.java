/*
 * Concrete binding whose root LinearLayout includes a search bar layout and whose RelativeLayout
 * in slot 1 includes an empty-screen layout. A RadioGroup and a ShimmerRecyclerView are also
 * mapped by ID. The constructor hands the six slots to CardItemBinding, registers both included
 * bindings as children and tags itself on the root. invalidateAll, executeBindings and
 * hasPendingBindings handle its own dirtyFlags first, then the two includes, casting the
 * superclass fields back to SearchBarBinding3 and ImageLinearBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class NotesSearchBinding extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    public NotesSearchBinding(DataBindingComponent component, View view) {
        // Six slots: root 0, the include host 1, the two included bindings 2 and 3, and the views
        // mapped by ID in 4 and 5.
        this(component, view, mapBindings(component, view, 6, includes, viewIndexes));
    }

    private NotesSearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The local field count is 2. Following includes, slot 3 holds the layout_empty_screen
        // binding and slot 2 the search_layout_with_back binding.
        super(component, view, 2
                , (ImageLinearBinding) bindings[3]
                , (RadioGroup) bindings[4]
                , (RelativeLayout) bindings[1]
                , (ShimmerRecyclerView) bindings[5]
                , (SearchBarBinding3) bindings[2]);
        // The superclass holds these as primaryChild, secondaryChild and extraChild, so each is
        // cast back to its concrete type before use.
        if (this.primaryChild != null) setContainedBinding((ImageLinearBinding) this.primaryChild);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) this.secondaryChild).setTag(null);
        if (this.extraChild != null) setContainedBinding((SearchBarBinding3) this.extraChild);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1L << 2, the bit just above the two local fields declared to the superclass.
            dirtyFlags = 4L;
        }
        ((SearchBarBinding3) extraChild).invalidateAll();
        ((ImageLinearBinding) primaryChild).invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The search bar runs first, then the empty-screen include; invalidateAll and
        // hasPendingBindings use the same order.
        executeBindingsOn((SearchBarBinding3) extraChild);
        executeBindingsOn((ImageLinearBinding) primaryChild);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: returns true at the first dirty include and false only when this binding
        // and both includes are clean.
        if (((SearchBarBinding3) extraChild).hasPendingBindings()) {
            return true;
        }
        if (((ImageLinearBinding) primaryChild).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root itself, so the root LinearLayout hosts the search bar include
        // directly.
        includes.setIncludes(0, new String[]{"search_layout_with_back"}, new int[]{2}, new int[]{R.layout.search_layout_with_back});
        includes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{3}, new int[]{R.layout.layout_empty_screen});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.radioGrpSelection, 4);
        viewIndexes.put(R.id.rvNotes, 5);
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
