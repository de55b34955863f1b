/*
 * Binds a screen layout with a LinearLayout root and passes an app bar, a bottom-sheet
 * NestedScrollView, a CalendarView and two RelativeLayouts to SectionBinding. mapBindings fills a
 * six-slot array from viewIdMap, and the private constructor casts each slot to its view type.
 * invalidateAll then schedules a first pass, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CalendarView;

public class CalendarScreenBinding extends SectionBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.relNotch, 1);
        viewIdMap.put(R.id.linMain, 2);
        viewIdMap.put(R.id.appBarLayout, 3);
        viewIdMap.put(R.id.bottomSheetNestedScroll, 4);
        viewIdMap.put(R.id.calendarView, 5);
    }

    /**
     * Any non-zero value means a rebind is pending. The -1 initializer is replaced by 1 when the
     * constructor calls invalidateAll, and executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1L;

    public CalendarScreenBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 6, null, viewIdMap));
    }

    private CalendarScreenBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 0, the root, is passed to the superclass and also has its tag cleared below. Slot 3
        // (appBarLayout) goes first and is cast to LinearLayout, so if the layout declares another
        // view type there, a ClassCastException is thrown.
        super(root, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[0], (NestedScrollView) bindings[4], (CalendarView) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1]);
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
