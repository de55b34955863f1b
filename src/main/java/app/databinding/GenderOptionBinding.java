/*
 * Concrete binding for a selectable option row with an icon and a text value, built on
 * AvatarCardBinding2. Construction maps four slots and passes the three id-found views to the
 * superclass. It then clears the root's marker tag, links the root to this binding and requests
 * the first rebind. The binding holds no variables, so mDirtyFlags, guarded by the instance lock,
 * is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class GenderOptionBinding extends AvatarCardBinding2 {
    /**
     * Slot 0 is the root LinearLayout, and the three ids take slots 1 to 3, so mapBindings is
     * given 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGenderContainer, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.tvValue, 3);
    }

    /**
     * -1 sets every bit, so the binding reads as pending from creation until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public GenderOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GenderOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomThemeImageView) bindings[2],
                (CustomThemeLinearLayout) bindings[1],
                (CustomThemeTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the row stale, as there are no local fields.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while the flag is nonzero. There are no nested bindings to ask.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
