/*
 * Binding for a session row with a container, a speakers RecyclerView and name and time labels. It
 * has no variables, so its rebind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SessionItemBinding extends BaseListItemBinding {

    /**
     * Four ids take slots 1 to 4; mapBindings gets 5 so that slot 4 fits and slot 0 can hold the
     * root RelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.linMain, 1);
        VIEW_IDS.put(R.id.txtSessionTime, 2);
        VIEW_IDS.put(R.id.txtSessionName, 3);
        VIEW_IDS.put(R.id.rlSpeakers, 4);
    }

    public long dirtyFlags = -1l;

    public SessionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Takes the views found once by mapBindings.
    private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments read slots 1, 4, 3, 2: the session name label (slot 3) comes before the time
        // label (slot 2). Both are CustomThemeTextView, so reordering only one side compiles and
        // sends each text view to the other field.
        super(bindingComponent, root, 0, (CustomThemeLinearLayout) bindings[1],
                (RecyclerView) bindings[4],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the single dirty bit this binding uses; any nonzero value makes
            // hasPendingBindings true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
