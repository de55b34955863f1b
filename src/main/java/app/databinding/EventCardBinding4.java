/*
 * Concrete binding for an event card layout. The constructor maps the view tree into six slots,
 * passes the typed views to SectionBinding, marks itself dirty and schedules a first rebind. The
 * layout declares no variables and observes no fields, so setVariable and onFieldChange always
 * refuse and a rebind only clears the dirty flag. mDirtyFlags is the one piece of state shared by
 * the invalidate, execute and pending methods, always read or written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.dartmouthfest.R;

public class EventCardBinding4 extends SectionBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids start at 1 and
     * the array needs 5 + 1 = 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEventBanner, 1);
        sViewsWithIds.put(R.id.tvEventTitle, 2);
        sViewsWithIds.put(R.id.tvEventDate, 3);
        sViewsWithIds.put(R.id.tvEventLocation, 4);
        sViewsWithIds.put(R.id.btnJoinEvent, 5);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public EventCardBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 6-element array. No include table is passed
        // because this layout embeds no other binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EventCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[5],
                (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[2]);
        ((ConstraintLayout) this.layoutMain).setTag(null);
        // Links the root view to this binding so it can be found from the view. This runs after
        // the root's marker tag used during mapping has been cleared.
        setRootTag(root);
        // Marks the layout dirty and requests a rebind, so executeBindings runs before the card is
        // first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, because the local field count passed to super is 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to write into views, so clearing the flag is the whole
            // rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
