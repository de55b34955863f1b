/*
 * Concrete binding that gathers thirty-five view slots from an inflated layout and forwards them,
 * cast to their widget types, to the MainScreenBinding2 constructor. viewIdMap decides which id
 * lands in which slot, with slot 0 for the root. After construction the binding registers itself
 * on the root view and marks itself dirty. It declares no variables and watches no observable
 * fields, so a rebind pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class MainBinding extends MainScreenBinding2 {

    /**
     * This is the id-to-slot table read by mapBindings. For example, R.id.baseAppBar goes to slot
     * 1 and R.id.tvSelectedTabName to slot 34.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, with all bits set. Any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.baseAppBar, 1);
        viewIdMap.put(R.id.toolBar, 2);
        viewIdMap.put(R.id.relToolbar, 3);
        viewIdMap.put(R.id.imgLogo, 4);
        viewIdMap.put(R.id.toolBarTitle, 5);
        viewIdMap.put(R.id.imgChat, 6);
        viewIdMap.put(R.id.imgUserProfile, 7);
        viewIdMap.put(R.id.layout_inflate1, 8);
        viewIdMap.put(R.id.viewBG, 9);
        viewIdMap.put(R.id.bottom_sheet_drawer, 10);
        viewIdMap.put(R.id.relNotch, 11);
        viewIdMap.put(R.id.dummyBG, 12);
        viewIdMap.put(R.id.relappBarLayout, 13);
        viewIdMap.put(R.id.ivReceptionClose, 14);
        viewIdMap.put(R.id.tvEventName, 15);
        viewIdMap.put(R.id.bottomSheetNestedScroll, 16);
        viewIdMap.put(R.id.lnBottomUserAndTabSection, 17);
        viewIdMap.put(R.id.profileLayout, 18);
        viewIdMap.put(R.id.eventLogo, 19);
        viewIdMap.put(R.id.txtEventName, 20);
        viewIdMap.put(R.id.txtEventDate, 21);
        viewIdMap.put(R.id.frmFacebook, 22);
        viewIdMap.put(R.id.frmTwitter, 23);
        viewIdMap.put(R.id.frmLinkedin, 24);
        viewIdMap.put(R.id.frmInstagram, 25);
        viewIdMap.put(R.id.frmyoutube, 26);
        viewIdMap.put(R.id.menuRecyclerView, 27);
        viewIdMap.put(R.id.extraSpace, 28);
        viewIdMap.put(R.id.content_frame_reception, 29);
        viewIdMap.put(R.id.bottomAppBar, 30);
        viewIdMap.put(R.id.bottomNavigationView, 31);
        viewIdMap.put(R.id.linFab, 32);
        viewIdMap.put(R.id.fab, 33);
        viewIdMap.put(R.id.tvSelectedTabName, 34);
    }
    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has 35 slots: indices 1 to 34 from viewIdMap plus slot 0. Ids absent from the
        // layout leave null slots, and the casts pass those nulls on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, viewIdMap));
    }

    // Receives the views collected by mapBindings, indexed as in viewIdMap.
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow MainScreenBinding2's parameter order; for example, bindings[30] is
        // R.id.bottomAppBar cast to BottomAppBar. Slots 12 and 9 are cast only to View and accept
        // any widget, while every other cast throws ClassCastException on a type mismatch.
        super(bindingComponent, view, 0,
                (AppBarLayout) bindings[1],
                (BottomAppBar) bindings[30],
                (BottomNavigationView) bindings[31],
                (LinearLayout) bindings[10],
                (NestedScrollView) bindings[16],
                (FrameLayout) bindings[29],
                (View) bindings[12],
                (ImageView) bindings[19],
                (LinearLayout) bindings[28],
                (FloatingActionButton) bindings[33],
                (FrameLayout) bindings[22],
                (FrameLayout) bindings[25],
                (FrameLayout) bindings[24],
                (FrameLayout) bindings[23],
                (FrameLayout) bindings[26],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[14],
                (FrameLayout) bindings[8],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[17],
                (RecyclerView) bindings[27],
                (LinearLayout) bindings[18],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[11],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[13],
                (Toolbar) bindings[2],
                (CustomThemeTextView) bindings[5],
                (TextView) bindings[15],
                (TextView) bindings[34],
                (CustomThemeTextView) bindings[21],
                (CustomThemeTextView) bindings[20],
                (View) bindings[9]);
        // contentLayout is slot 0; its layout tag is cleared before the binding registers on the same
        // view.
        contentLayout.setTag(null);
        // This lets DataBindingUtil.getBinding(view) return this object for the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass as the last step of construction.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag under the lock. No view is updated, because there are no variables
            // or observed fields.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass, and again after
            // each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag is set before requestRebind schedules the pass, so a check made in
                // between already sees pending work.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, which tells callers the variable is not part of this
        // layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field is observed and no change can request
        // a rebind.
        return false;
    }
}
