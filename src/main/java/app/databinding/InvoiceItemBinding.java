/*
 * Binds a list item whose layout contains the layout_empty_screen include: mapBindings fills 8
 * slots, one holding the include's binding, and the constructor passes them to CardBinding. The
 * include is attached as a child binding, and this binding's invalidate, execute and pending
 * checks reach it after handling its own dirty bit. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class InvoiceItemBinding extends CardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // 8 slots; the view at slot 1 contains the layout_empty_screen include, whose binding
        // mapBindings stores at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1,
                new String[] {"layout_empty_screen"},
                new int[] {2},
                new int[] {R.layout.layout_empty_screen});
        // Slots 3 to 7 are found by id; slots 0 and 1 have no entry and are located by their
        // binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relMain, 3);
        viewsWithIds.put(R.id.imgFile, 4);
        viewsWithIds.put(R.id.tvInvoiceNumber, 5);
        viewsWithIds.put(R.id.tvPurchaseDateAmount, 6);
        viewsWithIds.put(R.id.imgMore, 7);
    }

    public long dirtyFlags = -1L;

    public InvoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private InvoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves bit value 1, so invalidateAll's 2 is the next bit up.
        super(bindingComponent, root, 1
                , (ImageLinearBinding) bindings[2]
                , (ImageView) bindings[4]
                , (CustomThemeImageView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (CustomThemeRelativeLayout) bindings[3]
                , (CustomThemeTextView) bindings[5]
                , (CustomThemeTextView) bindings[6]
        );
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Routes the include's rebind requests through this binding.
            setContainedBinding(toolbar);
        }
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Clears the lookup tag on this view; the root container at slot 0 was cleared just above.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // toolbar is used without a null check here and in hasPendingBindings, so the layout must
        // provide the include.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Only the included binding has work to run here. It runs as the included layout's own
        // bindings (executeBindingsOn): its executePendingBindings hands back to this binding,
        // which is still executing, and asked for a new frame on every frame.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending state counts, so a change made only inside it still reports
        // true.
        if (toolbar.hasPendingBindings()) {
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
