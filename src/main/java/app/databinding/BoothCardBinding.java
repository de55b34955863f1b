/*
 * Binds a card item layout with no variables or observed fields: eight views are looked up by id
 * into slots 1 to 8 of a nine-slot array and handed to the superclass, while slot 0 is the root.
 * Its only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class BoothCardBinding extends CardItemBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.delegateCardMain, 1);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.relPeopleMain, 2);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.linShaped, 3);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.tvSponsor, 4);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.frBookMark, 5);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.ivBookmark, 6);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.imgBanner, 7);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.tvBoothName, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    public BoothCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BoothCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order, so each cast must match
        // the slot given to its id in sViewsWithIds.
        super(bindingComponent, root, 0, (CustomThemeCardView) bindings[1], (CustomThemeFrameLayout) bindings[5],
                (CustomThemeImageView) bindings[7], (CustomThemeImageView) bindings[6], (LinearLayout) bindings[3],
                (RelativeLayout) bindings[2], (CustomThemeTextView) bindings[8], (CustomThemeTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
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
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag.
            mDirtyFlags = 0;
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
