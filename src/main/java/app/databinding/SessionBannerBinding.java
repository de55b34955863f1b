/*
 * Binds a session banner header. It holds a session image with a countdown frame and timer texts,
 * a live label, date and start-end time texts, a title and a speaker list. The public constructor
 * maps fifteen slots from the view tree through viewIds, and the private constructor casts them
 * into the superclass fields in its own argument order. No variables or observed fields are bound.
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test dirtyFlags under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SessionBannerBinding extends ListHeaderBinding
{
    /**
     * Holds the ids for slots 1 to 14; the static block fills it before any instance is built.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1; invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public SessionBannerBinding(DataBindingComponent bindingComponent, View contentView) {
        // 15 slots: the root at 0 and the fourteen mapped ids.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 15, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private SessionBannerBinding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // Slot 3 is cast to the themed RelativeLayout and slot 14 to RecyclerView; a layout that
        // puts another type under those ids fails here.
        super(bindingComponent, contentView, 0, ((FrameLayout) bindings[5]), ((ImageView) bindings[4]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[9]), ((LinearLayout) bindings[2]), ((LinearLayout) bindings[13]), ((CustomThemeRelativeLayout) bindings[3]), ((RecyclerView) bindings[14]), ((TextView) bindings[10]), ((CustomThemeTextView) bindings[11]), ((CustomThemeTextView) bindings[12]), ((TextView) bindings[8]), ((CustomThemeTextView) bindings[7]), ((CustomThemeTextView) bindings[6]));
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        contentView.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first bind after the views are wired.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets to clean under the instance lock, so a concurrent hasPendingBindings() sees either the old
            // value or 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                // This also returns true for the constructor's initial value of -1, before invalidateAll()
                // runs.
                return true;
            }
        }
        return false;
    }

    static {
        viewIds.put(R.id.linMain, 1);
        viewIds.put(R.id.linShaped, 2);
        viewIds.put(R.id.relSessionBanner, 3);
        viewIds.put(R.id.imgSession, 4);
        viewIds.put(R.id.frmSessionCountDown, 5);
        viewIds.put(R.id.txtSessionTimerHeading, 6);
        viewIds.put(R.id.txtSessionTimer, 7);
        viewIds.put(R.id.txtSessionLive, 8);
        viewIds.put(R.id.linSessionTime, 9);
        viewIds.put(R.id.tvSessionDateBanner, 10);
        viewIds.put(R.id.tvSessionTimeStartEnd, 11);
        viewIds.put(R.id.tvSessionTitle, 12);
        viewIds.put(R.id.lnSpeaker, 13);
        viewIds.put(R.id.rlSpeakers, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}
