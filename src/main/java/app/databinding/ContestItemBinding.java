/*
 * Binds the views of a contest list item layout. Sixteen id'd views plus the root are mapped into
 * an array and handed, cast to their types, to the superclass constructor. No variables or
 * observable fields are declared, so binding state is a single dirty-flag word: construction marks
 * it dirty and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * The static id table must agree with the array indexes read in the private constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ContestItemBinding extends HeaderBinding2 {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the layout root, so ids start
   * at 1; for example ivContestImage goes to slot 1 and is read back as bindings[1].
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivContestImage, 1);
    viewIds.put(R.id.tvContestTitle, 2);
    viewIds.put(R.id.tvContestStatusTag, 3);
    viewIds.put(R.id.tvContestDescription, 4);
    viewIds.put(R.id.rlWinnerAnnounced, 5);
    viewIds.put(R.id.tvWinnerText, 6);
    viewIds.put(R.id.ivWinnerIcon, 7);
    viewIds.put(R.id.llStatusContainer, 8);
    viewIds.put(R.id.llDaysContainer, 9);
    viewIds.put(R.id.tvEndInDays, 10);
    viewIds.put(R.id.llHoursContainer, 11);
    viewIds.put(R.id.tvEndInHours, 12);
    viewIds.put(R.id.llMinsContainer, 13);
    viewIds.put(R.id.tvEndInMins, 14);
    viewIds.put(R.id.llEntriesContainer, 15);
    viewIds.put(R.id.tvEntries, 16);
  }
  /**
   * Starts at -1, so every bit is set, and the constructor's invalidateAll then narrows it to 0x1.
   * hasPendingBindings stays true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1L;

  public ContestItemBinding(DataBindingComponent bindingComponent, View root) {
    // An array size of 17 covers slot 0 for the root plus the sixteen ids, the highest being 16.
    // The null means the layout has no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
  }
  private ContestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torritra.customview.RoundishImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[9]
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[4]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[2]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[12]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[14]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[16]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
        );
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
