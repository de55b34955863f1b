/*
 * Binds a sheet layout with a search field, a shimmer list, a done text and two included layouts:
 * timezone_recommended_layout and layout_empty_screen. The constructor maps nineteen slots and
 * hands the views and both included bindings to ListScreenBinding4. It then attaches each included
 * binding as a contained child. From then on, invalidateAll, hasPendingBindings and
 * executeBindings also reach both children, so one rebind of this binding also rebinds the two
 * included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class PhoneCodeSheetBinding extends ListScreenBinding4 {
    /**
     * Sized to the 19 slots of the binding array; it records which slots hold included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // The view in slot 1 holds the include of timezone_recommended_layout, whose binding is
        // placed in slot 3.
        includedLayouts.setIncludes(1, new String[]{"timezone_recommended_layout"}, new int[]{3}, new int[]{R.layout.timezone_recommended_layout});
        // Likewise, the view in slot 2 holds layout_empty_screen, bound into slot 4.
        includedLayouts.setIncludes(2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relNotch, 5);
        viewsWithIds.put(R.id.linMain, 6);
        viewsWithIds.put(R.id.appBarLayout, 7);
        viewsWithIds.put(R.id.linTitle, 8);
        viewsWithIds.put(R.id.txtTitle, 9);
        viewsWithIds.put(R.id.frmCancel, 10);
        viewsWithIds.put(R.id.imgClose, 11);
        viewsWithIds.put(R.id.divider, 12);
        viewsWithIds.put(R.id.edtTxtSearch, 13);
        viewsWithIds.put(R.id.bottomSheetNestedScroll, 14);
        viewsWithIds.put(R.id.phoneCodeRecyclerView, 15);
        viewsWithIds.put(R.id.extraSpace, 16);
        viewsWithIds.put(R.id.linButtons, 17);
        viewsWithIds.put(R.id.txtDone, 18);
    }

    public PhoneCodeSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Passing includedLayouts makes mapBindings build the child bindings for slots 3 and 4
        // while it walks the tree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private PhoneCodeSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is cast to ImageLinearBinding and slot 3 to AbstractDividerBinding, matching the
        // includes registered in the static block. The local-field count passed here is 2.
        super(bindingComponent, view, 2, (CustomThemeDividerLine) bindings[7], (LinearLayout) bindings[0], (NestedScrollView) bindings[14], (CustomThemeDividerLine) bindings[12], (CustomThemeEditText) bindings[13], (ImageLinearBinding) bindings[4], (View) bindings[16], (CustomThemeFrameLayout) bindings[10], (CustomThemeImageView) bindings[11], (LinearLayout) bindings[17], (RelativeLayout) bindings[6], (RelativeLayout) bindings[8], (ShimmerRecyclerView) bindings[15], (AbstractDividerBinding) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (TextView) bindings[18], (CustomThemeTextView) bindings[9]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        // setContainedBinding links each child that is present to this binding, so a rebind
        // request from the child is routed through this binding.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.emptyStateBinding != null) {
            setContainedBinding(this.emptyStateBinding);
        }
        this.topLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a single flag bit; any nonzero value keeps hasPendingBindings true.
            this.dirtyFlags = 4;
        }
        // The children are invalidated too, so a full refresh also reaches the included layouts.
        this.emptyStateBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag and outside the lock; the result is true if either
        // child still has pending work.
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings after clearing this binding's flag.
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.headerBinding);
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
