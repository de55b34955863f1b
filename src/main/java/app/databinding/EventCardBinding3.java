/*
 * Concrete binding for an event card holding a banner, a title, a date, a location and a join
 * button. The constructor maps the views by id, passes them to ActionCardBinding, tags the root
 * with this binding and requests a first rebind. The layout has no variables, so the dirty flag is
 * the only state and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.dartmouthfest.R;

public class EventCardBinding3 extends ActionCardBinding {

    /**
     * ivEventBanner through btnJoinEvent take slots 1 to 5 of a six-slot array. Slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.ivEventBanner, 1);
        viewIdsMap.put(R.id.tvEventTitle, 2);
        viewIdsMap.put(R.id.tvEventDate, 3);
        viewIdsMap.put(R.id.tvEventLocation, 4);
        viewIdsMap.put(R.id.btnJoinEvent, 5);
    }

    public long dirtyFlags = -1L;

    public EventCardBinding3(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 6, null, viewIdsMap));
    }

    private EventCardBinding3(DataBindingComponent dependencies, View view, Object[] bindings) {
        super(
                dependencies,
                view,
                0,
                (MaterialButton) bindings[5],
                (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );
        // Clears the marker tag that mapBindings used to locate this view, leaving the view's
        // plain tag free.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
