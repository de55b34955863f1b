/*
 * Binds a form layout with an app bar, a date list, a horizontally scrolled radio group, a message
 * edit field, several text views and a progress button. The public constructor has mapBindings
 * fill a 21-slot array from the view tree. The private constructor casts every slot into the
 * superclass, clears the tag on headerLayout, tags the root with this binding and schedules a
 * rebind. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class TimeSlotSheetBinding extends AbstractFormScreenBinding {
  /**
   * Each of the 20 ids gets its own slot from 1 to 20, and slot 0 is the root, giving the 21 slots
   * requested from mapBindings. The slot numbers here and the indexes in the casts below must stay
   * in step.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.relNotch, 1);
    sViewsWithIds.put(R.id.linMain, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.profileLayout, 4);
    sViewsWithIds.put(R.id.cancelBtn, 5);
    sViewsWithIds.put(R.id.txtTitle, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.recyclerViewDate, 8);
    sViewsWithIds.put(R.id.bottomSheetNestedScroll, 9);
    sViewsWithIds.put(R.id.txtSelectedTimeSlot, 10);
    sViewsWithIds.put(R.id.txtTimeZone, 11);
    sViewsWithIds.put(R.id.txtNoSlot, 12);
    sViewsWithIds.put(R.id.hrzScrollTimeSlot, 13);
    sViewsWithIds.put(R.id.radioGrpMeetingSlot, 14);
    sViewsWithIds.put(R.id.txtAgendaForMeet, 15);
    sViewsWithIds.put(R.id.linMeetingMsg, 16);
    sViewsWithIds.put(R.id.edtMeetingMsg, 17);
    sViewsWithIds.put(R.id.txtMeetingMsgCount, 18);
    sViewsWithIds.put(R.id.txtPhysicalMeetError, 19);
    sViewsWithIds.put(R.id.txtSubmit, 20);
  }

  /**
   * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll sets it to
   * 1; executeBindings drops it to 0.
   */
  public long dirtyFlags = -1;

  public TimeSlotSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private TimeSlotSheetBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments go in the superclass's order, not slot order. txtSubmit is slot 20, so
    // bindings[20] is cast to ProgressButton and passed 19th. The error text in slot 19 is cast to
    // a plain TextView rather than the themed type.
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (android.widget.ImageButton) bindings[5]
        , (com.torritra.theme.views.CustomThemeDividerLine) bindings[7]
        , (com.torritra.theme.views.CustomThemeEditText) bindings[17]
        , (android.widget.HorizontalScrollView) bindings[13]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RadioGroup) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[15]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[18]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
        , (com.torritra.customview.ProgressButton) bindings[20]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[11]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
        );
    this.headerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings through ViewDataBinding rather than running it at once, so several
    // invalidations before the next frame cause one rebind.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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
