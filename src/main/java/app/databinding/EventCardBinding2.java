/*
 * Binds a card laid out in a ConstraintLayout: mapBindings fills 9 slots, the root at 0 and eight
 * views found by id at 1 to 8, and the constructor passes them to CardItemBinding2 in that class's
 * parameter order. It has no variables or observable fields, so one dirty bit set by invalidateAll
 * and cleared by executeBindings is its whole state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.dartmouthfest.R;

public class EventCardBinding2 extends CardItemBinding2  {

    public static final SparseIntArray viewsWithIds;

    static {
        // Each id's slot decides where mapBindings stores that view; slot 0 is left to the root,
        // which has no entry and is found by its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivEventLogo, 1);
        viewsWithIds.put(R.id.ivEventLogoText, 2);
        viewsWithIds.put(R.id.tvNameLogo, 3);
        viewsWithIds.put(R.id.labelBarrier, 4);
        viewsWithIds.put(R.id.tvEventTitle, 5);
        viewsWithIds.put(R.id.tvEventDate, 6);
        viewsWithIds.put(R.id.tvEventLocation, 7);
        viewsWithIds.put(R.id.ivEventToCalender, 8);
    }

    public long dirtyFlags = -1L;

    public EventCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private EventCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: 0, 1, 2, 8, 4, 6, 7, 5, 3. Each
        // cast must match the layout, so ivEventLogoText at slot 2 has to be a CardView or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ShapeableImageView) bindings[1]
                , (CardView) bindings[2]
                , (ShapeableImageView) bindings[8]
                , (Barrier) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the lookup tag mapBindings relied on, freeing the view's tag for normal use.
        this.constraintRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 sets bit 0, the only bit in use with a local field count of 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
