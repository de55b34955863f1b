/*
 * Concrete binding for a layout with a root LinearLayout and three views found by ID. The public
 * constructor asks mapBindings for a four-slot array, and the private one passes slots 1 to 3 to
 * TitleSubtitleBinding. It then clears the root's tag and registers itself on the root view. The
 * layout declares no variables, so the only state is dirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestMessageBinding extends TitleSubtitleBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    public ContestMessageBinding(DataBindingComponent component, View view) {
        // Slot 0 is the root and the rest come from viewIndexes; for example R.id.txtContestMsg
        // lands in slot 2, which the private constructor casts to CustomThemeTextView.
        this(component, view, mapBindings(component, view, 4, null, viewIndexes));
    }

    private ContestMessageBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (CustomThemeImageView) bindings[1]
                , (CustomThemeTextView) bindings[3]
                , (CustomThemeTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // when given the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, bit 0 is the only flag needed to mark the binding dirty.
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
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ivAchivement, 1);
        viewIndexes.put(R.id.txtContestMsg, 2);
        viewIndexes.put(R.id.tvPostSomething, 3);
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
