/*
 * Binds a lounge card layout. A static table maps eleven view ids to slots 1 to 11, mapBindings
 * fills a 12-slot array from the inflated root, and the private constructor casts those slots into
 * the superclass fields. A long dirty flag, guarded by the instance lock, tracks whether a rebind
 * is pending. invalidateAll() sets the flag and schedules a rebind, and executeBindings() only
 * clears it, since the binding takes no variables and observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class LoungeCardBinding2 extends AbstractCardListBinding {
    /**
     * Slot numbers here must match the indexes cast in the private constructor; for example,
     * txtLoungeName is stored at slot 7 and read back as bindings[7], a CustomThemeTextView.
     */
    public static final SparseIntArray idToViewIndex;

    static {
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(R.id.delegateCardMain, 1);
        idToViewIndex.put(R.id.relRounded, 2);
        idToViewIndex.put(R.id.relDetails, 3);
        idToViewIndex.put(R.id.frmLogo, 4);
        idToViewIndex.put(R.id.imgExhibitorLogo, 5);
        idToViewIndex.put(R.id.txtMemberCount, 6);
        idToViewIndex.put(R.id.txtLoungeName, 7);
        idToViewIndex.put(R.id.txtLoungeDescription, 8);
        idToViewIndex.put(R.id.relNoModeratorImage, 9);
        idToViewIndex.put(R.id.relPeopleInLounge, 10);
        idToViewIndex.put(R.id.loungeParticipatesRecyclerView, 11);
    }

    /**
     * All bits set at creation, so the card counts as dirty until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public LoungeCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 for the root plus slots 1 to 11 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idToViewIndex));
    }

    private LoungeCardBinding2(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (CustomThemeFrameLayout) bindings[4],
                (ImageView) bindings[5], (RecyclerView) bindings[11], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[10], (CustomThemeRelativeLayout) bindings[2],
                (CustomThemeTextView) bindings[8], (CustomThemeTextView) bindings[7], (CustomThemeTextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key, so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The dirty flag is read under the lock shared with invalidateAll() and executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets dirty bit 1 before scheduling the rebind with requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, which matches the 0 passed as the
        // local field count in the constructor.
        return false;
    }
}
