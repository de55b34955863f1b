/*
 * Concrete binding that collects twenty view slots from an inflated layout and passes them, cast
 * to their widget types, to the CalendarFilterBinding constructor. mapBindings fills the slots
 * through viewIdMap, and slot 0 is the tagged root. The binding declares no variables and observes
 * no fields, so dirtyFlags is its only state: invalidateAll raises it, and the pass that
 * requestRebind schedules lowers it again in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

public class CalendarTimeBinding extends CalendarFilterBinding {
    /**
     * Maps each view id to its slot in the bindings array. The ids use slots 1 to 19, which leaves
     * 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. The initial -1 is replaced by 1 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.relNotch, 1);
        viewIdMap.put(R.id.linMain, 2);
        viewIdMap.put(R.id.appBarLayout, 3);
        viewIdMap.put(R.id.bottomSheetNestedScroll, 4);
        viewIdMap.put(R.id.calendarView, 5);
        viewIdMap.put(R.id.frmPrevHour, 6);
        viewIdMap.put(R.id.imgPrevHour, 7);
        viewIdMap.put(R.id.txtHour, 8);
        viewIdMap.put(R.id.frmNextHour, 9);
        viewIdMap.put(R.id.imgNextHour, 10);
        viewIdMap.put(R.id.txtColun, 11);
        viewIdMap.put(R.id.frmPrevMinu, 12);
        viewIdMap.put(R.id.imgPrevMinute, 13);
        viewIdMap.put(R.id.txtMinute, 14);
        viewIdMap.put(R.id.frmNextMinu, 15);
        viewIdMap.put(R.id.imgNextMinute, 16);
        viewIdMap.put(R.id.radioGrpAMPM, 17);
        viewIdMap.put(R.id.radioAM, 18);
        viewIdMap.put(R.id.radioPM, 19);
    }
    public CalendarTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has 20 slots: the highest index in viewIdMap, 19, plus slot 0. A mapped id
        // missing from the layout leaves its slot null, and the cast passes that null on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdMap));
    }

    // Receives the views collected by mapBindings, indexed as in viewIdMap.
    private CalendarTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first argument is
        // slot 3 (R.id.appBarLayout) and the second is slot 0. A view whose type differs from its
        // cast throws ClassCastException.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[0],
                (NestedScrollView) bindings[4],
                (CalendarView) bindings[5],
                (FrameLayout) bindings[9],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[6],
                (FrameLayout) bindings[12],
                (ImageView) bindings[10],
                (ImageView) bindings[16],
                (ImageView) bindings[7],
                (ImageView) bindings[13],
                (RelativeLayout) bindings[2],
                (RadioButton) bindings[18],
                (RadioGroup) bindings[17],
                (RadioButton) bindings[19],
                (RelativeLayout) bindings[1],
                (TextView) bindings[11],
                (DigitTextView) bindings[8],
                (DigitTextView) bindings[14]);
        ((LinearLayout) bindings[0]).setTag(null);
        // With slot 0's tag cleared above, storing the binding under R.id.dataBinding lets
        // DataBindingUtil.getBinding(view) return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // This only clears the flag, because with no variables and no observed fields there is
            // nothing to write into the views.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag is set before requestRebind, so hasPendingBindings reports true until
                // the scheduled pass runs.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
