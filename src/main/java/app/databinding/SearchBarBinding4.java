/*
 * Binds a search bar with a back image and a search text field inside a relative-layout root. The
 * constructor maps a 3-slot array, hands the views to the superclass, clears a container tag and
 * marks the binding dirty. No variables or fields are bound, so rebinding only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class SearchBarBinding4 extends SearchBarBinding3 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.edtTxtSearch, 2);
    }


    public SearchBarBinding4(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slot 0 and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeEditText) bindings[2]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
        );
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields, so 0x1 is the only bit used; the initial -1 also counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
