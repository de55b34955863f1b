/*
 * Binds a user points layout of two linear layouts and two text views under a RelativeLayout, and
 * exposes them through LabelPairBinding. mapBindings fills 5 slots: four from ids, plus slot 0.
 * The private constructor casts the slots, clears the tag on the slot 0 view, tags the root with
 * this binding and schedules a first rebind. The dirty flag is the only state, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class UserPointsBinding2 extends LabelPairBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        idIndexMap.put(R.id.linUser, 1);
        idIndexMap.put(R.id.frmUserPoints, 2);
        idIndexMap.put(R.id.txtUserPoint, 3);
        idIndexMap.put(R.id.txtDetail, 4);
    }

    public UserPointsBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 slots: the four mapped ids take slots 1 to 4 and slot 0 holds the top view, so the
        // count is one more than the map's size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private UserPointsBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The slots are passed in the order 2, 1, 4, 3, matching the superclass's parameters
        // rather than the slot numbers.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (CustomThemeTextView) bindings[4]
                , (CustomThemeTextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
