/*
 * Concrete binding for a one-view layout that resolves a single date label and passes it to the
 * TitleBaseBinding base. It also offers a static inflate helper that creates the layout together
 * with its binding through DataBindingUtil. Dirty-flag handling only tracks whether a rebind is
 * pending, since there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class MeetingDateBinding extends TitleBaseBinding {

    /**
     * One id, tvMeetingDate, maps to slot 1; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        idViewMap.put(R.id.tvMeetingDate, 1);
    }

    public MeetingDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots: the root plus the one mapped label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idViewMap));
    }

    private MeetingDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The label must be an AppCompatTextView in the layout, or the cast throws
        // ClassCastException.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[1]);
        ((RelativeLayout) objects[0]).setTag(null);
        // Records this binding on the root view for later lookup by the library.
        view.setTag(R.id.dataBinding, this);
        // Leaves one bind pending right after construction.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the starting -1, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A bind only clears the flags, because nothing is bound to the label.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates item_my_schedule_meeting_date through DataBindingUtil, which returns the binding
     * the library creates for that layout, typed here as MeetingDateBinding. With attachToRoot
     * false, root only supplies layout parameters and the new view is not added to it.
     */
    public static MeetingDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.item_my_schedule_meeting_date, root, attachToRoot);
    }
}
