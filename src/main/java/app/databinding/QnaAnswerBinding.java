/*
 * Concrete binding for a 27-view layout, resolving the views by id and passing them to the
 * ExhibitorDetailBinding base. A static map gives each id a slot, mapBindings fills a 28-slot
 * array from the root view, and the private constructor casts each slot to the type the base
 * constructor expects in that position. With no variables and no observed fields, the other
 * methods only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class QnaAnswerBinding extends ExhibitorDetailBinding {

    /**
     * Ids map to slots 1 to 27 in a fixed order; slot 0 is the root RelativeLayout. An id that is
     * missing from the layout leaves its slot null.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding reads as dirty until its first bind.
     */
    public long mDirtyFlags = -1L;

    static {
        idViewMap.put(com.torritra.dartmouthfest.R.id.linMain, 1);
        idViewMap.put(com.torritra.dartmouthfest.R.id.imgProfile, 2);
        idViewMap.put(com.torritra.dartmouthfest.R.id.linQuestionMain, 3);
        idViewMap.put(com.torritra.dartmouthfest.R.id.txtUserName, 4);
        idViewMap.put(com.torritra.dartmouthfest.R.id.imgOptions, 5);
        idViewMap.put(com.torritra.dartmouthfest.R.id.txtQuestion, 6);
        idViewMap.put(com.torritra.dartmouthfest.R.id.linAnswer, 7);
        idViewMap.put(com.torritra.dartmouthfest.R.id.edtQNAAnswer, 8);
        idViewMap.put(com.torritra.dartmouthfest.R.id.linVotes, 9);
        idViewMap.put(com.torritra.dartmouthfest.R.id.imgUpArrow, 10);
        idViewMap.put(com.torritra.dartmouthfest.R.id.txtVotes, 11);
        idViewMap.put(com.torritra.dartmouthfest.R.id.rlSubmit, 12);
        idViewMap.put(com.torritra.dartmouthfest.R.id.tvQNAAnswerCountSubmit, 13);
        idViewMap.put(com.torritra.dartmouthfest.R.id.frmCancel, 14);
        idViewMap.put(com.torritra.dartmouthfest.R.id.txtCancel, 15);
        idViewMap.put(com.torritra.dartmouthfest.R.id.frmSubmit, 16);
        idViewMap.put(com.torritra.dartmouthfest.R.id.txtSubmit, 17);
        idViewMap.put(com.torritra.dartmouthfest.R.id.rlQNAAnswer, 18);
        idViewMap.put(com.torritra.dartmouthfest.R.id.frmDeleteAnswer, 19);
        idViewMap.put(com.torritra.dartmouthfest.R.id.ivDeleteAnswer, 20);
        idViewMap.put(com.torritra.dartmouthfest.R.id.frmAccept, 21);
        idViewMap.put(com.torritra.dartmouthfest.R.id.ivAccept, 22);
        idViewMap.put(com.torritra.dartmouthfest.R.id.frmAnswer, 23);
        idViewMap.put(com.torritra.dartmouthfest.R.id.txtAnswer, 24);
        idViewMap.put(com.torritra.dartmouthfest.R.id.rlQNADelete, 25);
        idViewMap.put(com.torritra.dartmouthfest.R.id.frmDelete, 26);
        idViewMap.put(com.torritra.dartmouthfest.R.id.txtDelete, 27);
    }

    public QnaAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 28 slots: 27 mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, idViewMap));
    }

    private QnaAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in the base constructor's order, not slot order. For example,
        // edtQNAAnswer in slot 8 comes first as a CustomThemeEditText, then frmAccept from slot
        // 21. A layout view whose type differs from its cast throws ClassCastException here.
        // localFieldCount 0 registers no observed fields.
        super(bindingComponent, view, 0, (CustomThemeEditText) objects[8], (CustomThemeRelativeLayout) objects[21], (CustomThemeRelativeLayout) objects[23], (CustomThemeRelativeLayout) objects[14], (CustomThemeFrameLayout) objects[26], (CustomThemeRelativeLayout) objects[19], (CustomThemeRelativeLayout) objects[16], (CustomThemeImageView) objects[5], (CircularImageView) objects[2], (CustomThemeImageView) objects[10], (CustomThemeImageView) objects[22], (CustomThemeImageView) objects[20], (LinearLayout) objects[7], (CustomThemeLinearLayout) objects[1], (LinearLayout) objects[3], (LinearLayout) objects[9], (LinearLayout) objects[18], (CustomThemeRelativeLayout) objects[25], (RelativeLayout) objects[12], (CustomThemeTextView) objects[13], (CustomThemeTextView) objects[24], (CustomThemeTextView) objects[15], (CustomThemeImageView) objects[27], (CustomThemeTextView) objects[6], (CustomThemeTextView) objects[17], (CustomThemeTextView) objects[4], (CustomThemeTextView) objects[11]);
        ((RelativeLayout) objects[0]).setTag(null);
        // Stores the binding on the root under the dataBinding tag id so a later lookup on that
        // view returns it.
        view.setTag(com.torritra.dartmouthfest.R.id.dataBinding, this);
        // Sets the dirty flag and asks the base to schedule a bind.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's monitor so invalidation and binding on different
        // threads stay consistent.
        synchronized (this) {
            // Only bit 0 is needed because no variables claim their own bits.
            mDirtyFlags = 0x1L;
        }
        // Hands scheduling of executeBindings to ViewDataBinding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a bind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; resetting the flags completes the bind.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so false is returned for every one.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change is ever reported.
        return false;
    }
}
