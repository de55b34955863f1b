/*
 * Maps a two-view layout, a LinearLayout root and the tvQuizOptions text view, into
 * TitleTextBinding. mapBindings fills slot 0 from the tagged root and slot 1 from the id table,
 * and only slot 1 is handed to the superclass. Binding only sets and clears one dirty bit, since
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class QuizOptionsBinding extends TitleTextBinding {

    public static final SparseIntArray VIEW_IDS;

    // View id -> slot in the mapped bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvQuizOptions, 1);
    }

    public long dirtyFlags = -1L;

    public QuizOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private QuizOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is not passed to the superclass and is touched only to clear its
        // lookup tag.
        super(bindingComponent, root, 0, (CustomThemeTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, 1 (1 << 0) is the only dirty bit.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass resets the flag and writes nothing to the views.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
