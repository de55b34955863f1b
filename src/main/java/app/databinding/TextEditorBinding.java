/*
 * Binds a text editor layout of a themed linear layout, an edit text with a counter and a themed
 * linear top view, and exposes them through CounterEditBinding. mapBindings fills 3 slots, with
 * the top view in slot 0. The private constructor casts them, clears one view tag, tags the root
 * with this binding and schedules a first rebind. A dirty flag is the only state, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class TextEditorBinding extends CounterEditBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1, so hasPendingBindings
     * reports true until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        idIndexMap.put(R.id.editLinearLayout, 1);
        idIndexMap.put(R.id.textArea, 2);
    }

    public TextEditorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 slots: the two mapped ids take slots 1 and 2, and slot 0 holds the top view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }

    private TextEditorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomThemeLinearLayout) bindings[1]
                , (CustomEditTextWithCounter) bindings[2]
                , (CustomThemeLinearLayout) bindings[0]
        );
        this.linearLayoutBottom.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind. Repeated calls before that rebind runs do not
        // queue extra passes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
