/*
 * Concrete binding for a message layout with a message container and a text container inside a
 * root RelativeLayout. The constructor maps both by id, passes them to TabContainerBinding, tags
 * the root with this binding and schedules a first rebind. Only the pending-rebind flag changes
 * afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class MessageBinding extends TabContainerBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Two ids fill slots 1 and 2 of a three-slot array, and slot 0 is the root RelativeLayout.
        viewIdsMap.put(R.id.linMessageContainer, 1);
        viewIdsMap.put(R.id.text_container, 2);
    }

    public long dirtyFlags = -1L;

    public MessageBinding(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 3, null, viewIdsMap));
    }

    private MessageBinding(DataBindingComponent dependencies, View view, Object[] bindings) {
        // Slot 1 is passed as the LinearLayout message container and slot 2 as the FrameLayout
        // text container.
        super(
                dependencies,
                view,
                0,
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Always false, because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
