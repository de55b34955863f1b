/*
 * Concrete binding for a layout with a RelativeLayout root and twelve further views found by ID.
 * mapBindings fills thirteen slots, and the private constructor passes them to
 * ProfileHeaderBinding5 in that class's parameter order. It then clears the root tag, registers
 * itself on the root and marks itself dirty. The layout binds no variables, so dirtyFlags, guarded
 * by the instance lock, is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class NoteItemBinding extends ProfileHeaderBinding5 {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    public NoteItemBinding(DataBindingComponent component, View view) {
        // Thirteen slots: the root at slot 0 and slots 1 to 12 from viewIndexes; for example
        // R.id.ivProfile lands in slot 3 and is cast to CircularImageView.
        this(component, view, mapBindings(component, view, 13, null, viewIndexes));
    }

    private NoteItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: the image views in slots 10
        // and 11 come first and the root in slot 0 is eighth. If viewIndexes is edited without
        // matching these casts, views go into the wrong fields or the casts fail.
        super(component, view, 0
                , (CustomThemeImageView) bindings[10]
                , (CustomThemeImageView) bindings[11]
                , (CircularImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (CustomThemeLinearLayout) bindings[1]
                , (CustomThemeLinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (CustomThemeTextView) bindings[5]
                , (CustomThemeTextView) bindings[6]
                , (CustomThemeTextView) bindings[8]
                , (CustomThemeTextView) bindings[12]
                , (CustomThemeTextView) bindings[9]);
        // The root is stored as rlContent by the superclass, so its tag is cleared through that
        // field.
        this.rlContent.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the single dirty flag, since the layout has zero local fields.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            return dirtyFlags != 0L;
        }
    }

    static {
        // Slot numbers must stay within 1 to 12 to fit the 13-slot array, and each must match the
        // cast made for that slot in the constructor.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.linShap, 1);
        viewIndexes.put(R.id.relMainHeader, 2);
        viewIndexes.put(R.id.ivProfile, 3);
        viewIndexes.put(R.id.linAttendeeSpeakerDetails, 4);
        viewIndexes.put(R.id.tvAttendeeSpeakerName, 5);
        viewIndexes.put(R.id.tvDesignation, 6);
        viewIndexes.put(R.id.linSessionDetail, 7);
        viewIndexes.put(R.id.tvNoteDate, 8);
        viewIndexes.put(R.id.tvNoteName, 9);
        viewIndexes.put(R.id.imgCopy, 10);
        viewIndexes.put(R.id.imgDelete, 11);
        viewIndexes.put(R.id.tvNoteDescription, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
