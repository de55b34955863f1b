/*
 * Binds a search-and-filter bar with a search field, sort, filter and time-zone images, a filter
 * count and a relative layout on top, and exposes them through ProfileEditBinding4. mapBindings
 * fills 10 slots: nine from ids, plus the top view in slot 0. The private constructor casts each
 * slot, clears one view tag, tags the root with this binding and schedules a first rebind. State
 * is a dirty flag set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * and no variable or observed field feeds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class SearchFilterBinding2 extends ProfileEditBinding4 {

    /**
     * Keys are view ids and values are slot indexes 1 to 9. An id added to the layout needs an
     * entry here and a larger slot count, or it is never collected.
     */
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.edtTxtSearch, 1);
        idIndexMap.put(R.id.linButtons, 2);
        idIndexMap.put(R.id.imgSort, 3);
        idIndexMap.put(R.id.imgFilter, 4);
        idIndexMap.put(R.id.linFilterSelectedCount, 5);
        idIndexMap.put(R.id.tvFilterCount, 6);
        idIndexMap.put(R.id.frmTimeZone, 7);
        idIndexMap.put(R.id.imgTimeZone, 8);
        idIndexMap.put(R.id.imgFilterApplied, 9);
    }

    public long mDirtyFlags = -1L;

    public SearchFilterBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idIndexMap));
    }

    private SearchFilterBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Casts follow the superclass's parameter order. A wrong cast for a slot fails at runtime
        // with ClassCastException, not at compile time.
        super(bindingComponent, root, 0
                , (CustomThemeEditText) bindings[1]
                , (FrameLayout) bindings[7]
                , (CustomThemeImageView) bindings[4]
                , (CircularImageView) bindings[9]
                , (CustomThemeImageView) bindings[3]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (CustomThemeRelativeLayout) bindings[0]
                , (CustomThemeTextView) bindings[6]
        );
        // Clears the view tag the layout used to mark this view for mapBindings, which leaves
        // setTag on it free for callers.
        this.contentLayout.setTag(null);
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
