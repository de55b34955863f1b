/*
 * Binds an exhibitor listing section made of five relative layouts: exhibitor information, social
 * links, brochure, custom call to action and banner image, all inside a root container.
 * mapBindings fills a 6-slot array, and the constructor hands the five sections to the superclass
 * by slot. There are no variables, includes or child bindings, so each binding pass only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class FragmentExhibitorListingBindingImpl extends FiveRowBinding  {

    /**
     * Slots 1 to 5 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new SparseIntArray();
                VIEWS_BY_ID.put(R.id.rlExhibitorInformation, 1);
        VIEWS_BY_ID.put(R.id.rlSocialLinks, 2);
        VIEWS_BY_ID.put(R.id.rlBrochure, 3);
        VIEWS_BY_ID.put(R.id.rlCustomCTA, 4);
        VIEWS_BY_ID.put(R.id.rlListingBannerImage, 5);
            }

    /**
     * Starts fully dirty and is guarded by synchronized(this).
     */
    public long dirtyFlags = -1L;

    public FragmentExhibitorListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // null means there are no included layouts, and 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , null, VIEWS_BY_ID));
    }

    private FragmentExhibitorListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order is 3, 4, 1, 5, 2, not slot order. All five share the
        // RelativeLayout type, so reordering them would compile but swap sections.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
        );
                ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        
        // Stores this binding on the root for later lookup through DataBindingUtil.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules a pass; since there is nothing to bind, the pass only clears the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flag to zero under the lock.
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this flag decides the answer, since there are no children.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports no change.
        return false;
    }
}
