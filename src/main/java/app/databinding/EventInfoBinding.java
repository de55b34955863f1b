/*
 * Binds an event info card: logo image and card, name label, title, date and location texts, a
 * barrier and a calendar icon, all handed to AbstractCardBinding together with the root
 * LinearLayout. Views are resolved into nine slots through viewIdMap. invalidateAll marks the
 * binding dirty, and executeBindings clears the mark without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.dartmouthfest.R;

public class EventInfoBinding extends AbstractCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivEventLogo, 1);
        viewIdMap.put(R.id.ivEventLogoText, 2);
        viewIdMap.put(R.id.tvNameLogo, 3);
        viewIdMap.put(R.id.labelBarrier, 4);
        viewIdMap.put(R.id.tvEventTitle, 5);
        viewIdMap.put(R.id.tvEventDate, 6);
        viewIdMap.put(R.id.tvEventLocation, 7);
        viewIdMap.put(R.id.ivEventToCalender, 8);
    }

    public long dirtyFlags = -1L;

    public EventInfoBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 9, null, viewIdMap));
    }

    private EventInfoBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot order and argument order differ: slot 8 (ivEventToCalender) is passed fourth and
        // slot 3 (tvNameLogo) last, while slot 5 (tvEventTitle) is cast only to View. Renumbering
        // viewIdMap entries means updating these indices as well.
        super(root, view, 0, (LinearLayout) bindings[0], (ShapeableImageView) bindings[1], (CardView) bindings[2], (ShapeableImageView) bindings[8], (Barrier) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[5], (TextView) bindings[3]);
        LinearLayout view2 = (LinearLayout) bindings[0];
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
