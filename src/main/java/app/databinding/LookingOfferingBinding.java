/*
 * Concrete binding for a form with two text fields, "looking for" and "offering". Each field has a
 * heading and an error text, and a save button sits below. The constructor maps the eleven views
 * by id, passes them to AbstractLoginFormBinding, tags the root with this binding and requests a
 * first rebind. No variables are bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public class LookingOfferingBinding extends AbstractLoginFormBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Ten ids fill slots 1 to 10 of an eleven-slot array. The root RelativeLayout holds slot
        // 0.
        viewIdsMap.put(R.id.linLookingForSomething, 1);
        viewIdsMap.put(R.id.linLookingFor, 2);
        viewIdsMap.put(R.id.txtLookingForHeading, 3);
        viewIdsMap.put(R.id.edtLookingFor, 4);
        viewIdsMap.put(R.id.txtLookingErr, 5);
        viewIdsMap.put(R.id.linOffering, 6);
        viewIdsMap.put(R.id.txtOfferingHeading, 7);
        viewIdsMap.put(R.id.edtOffering, 8);
        viewIdsMap.put(R.id.txtOfferingErr, 9);
        viewIdsMap.put(R.id.btnSaveProfile, 10);
    }

    public long dirtyFlags = -1L;

    public LookingOfferingBinding(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 11, null, viewIdsMap));
    }

    private LookingOfferingBinding(DataBindingComponent dependencies, View view, Object[] bindings) {
        // Casts follow AbstractLoginFormBinding's parameter order, so slots are taken out of
        // order. The save button comes from slot 10 and the looking-for field from slot 4, as
        // mapped above. If the layout has a view of another type at a slot, this cast throws
        // ClassCastException.
        super(
                dependencies,
                view,
                0,
                (ProgressButton) bindings[10],
                (CustomThemeEditText) bindings[4],
                (CustomThemeEditText) bindings[8],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[6],
                (TextView) bindings[5],
                (CustomThemeTextView) bindings[3],
                (TextView) bindings[9],
                (CustomThemeTextView) bindings[7]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from interleaving with the reads and writes in
        // hasPendingBindings and executeBindings.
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
        // Always false, because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
