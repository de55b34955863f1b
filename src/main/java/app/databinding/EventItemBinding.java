/*
 * Maps a row layout with an image and two text views into the fields of IconTextBinding.
 * mapBindings fills four slots: the tagged RelativeLayout root at 0 and the three id-mapped views
 * at 1 to 3. With no variables, includes or observed fields, binding only sets and clears one
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class EventItemBinding extends IconTextBinding {

    public static final SparseIntArray VIEW_IDS;

    // View id -> slot in the mapped bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgEventLogo, 1);
        VIEW_IDS.put(R.id.txtEventName, 2);
        VIEW_IDS.put(R.id.txtDetail, 3);
    }

    public long dirtyFlags = -1L;

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed to the superclass and also cast again below, so that its
        // lookup tag can be cleared.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding reads this tag to return the binding for the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0, since the local field count is 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag; no views are written.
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
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
