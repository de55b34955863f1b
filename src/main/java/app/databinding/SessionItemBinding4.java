/*
 * Binds a session list item layout of ten views with no included layouts, so mapBindings receives
 * null for the include table. The private constructor casts slots 1 through 9 to the view types
 * the base binding expects. The dirty flag only records whether a bind is pending, because
 * executeBindings has nothing to update beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SessionItemBinding4 extends AbstractCardBinding {

    /**
     * Maps layout ids to slots 1 through 9; slot 0 is the root RelativeLayout, which is found
     * without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relSessionItemMain, 1);
        sViewsWithIds.put(R.id.linSessionTime, 2);
        sViewsWithIds.put(R.id.txtSessionTime, 3);
        sViewsWithIds.put(R.id.txtSessionLive, 4);
        sViewsWithIds.put(R.id.linSessionName, 5);
        sViewsWithIds.put(R.id.txtSessionName, 6);
        sViewsWithIds.put(R.id.linSessionPeople, 7);
        sViewsWithIds.put(R.id.linSessionBtns, 8);
        sViewsWithIds.put(R.id.btnJoinSession, 9);
    }
      
    /**
     * Holds -1 once the base constructor returns, then 0x1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SessionItemBinding4(DataBindingComponent component, View view) {
        // The count 10 covers the root at slot 0 plus the nine id slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private SessionItemBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order must follow the base constructor's parameter list; slots 9, 4 and 3 are
        // passed as plain View.
        super(component, view, 0, (View) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (View) bindings[4],
                (TextView) bindings[6], (View) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Uses 0x1 as its only dirty bit, since there is no included binding to forward to.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only clears the flags, because with no variables there is no view to update.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }        

    /**
     * True only while mDirtyFlags is nonzero, read under the instance lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
