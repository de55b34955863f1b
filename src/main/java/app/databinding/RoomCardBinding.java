/*
 * Binds a room card layout: a CardView, a border LinearLayout and a banner image inside a
 * RelativeLayout root, passed to ListItemBinding. mapBindings fills four slots from viewIdMap. The
 * constructor casts them, tags the view with this binding and requests a first rebind, which only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class RoomCardBinding extends ListItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cardRoomMain, 1);
        viewIdMap.put(R.id.relMainBorder, 2);
        viewIdMap.put(R.id.imgBanner, 3);
    }

    public long dirtyFlags = -1L;

    public RoomCardBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 4, null, viewIdMap));
    }

    private RoomCardBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 3 (imgBanner) is passed before slot 2 (relMainBorder) to follow the superclass
        // parameter order. relMainBorder is cast to LinearLayout, so the layout must declare that
        // view type.
        super(root, view, 0, (CardView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[2]);
        RelativeLayout view2 = (RelativeLayout) bindings[0];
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
