/*
 * Binds a contest list item layout that has no data variables. The public constructor has
 * ViewDataBinding.mapBindings fill a 16-slot view array, using idToIndex for ids and slot 0 for
 * the root layout, and the private constructor casts those slots into the ProfileHeaderBinding3
 * fields. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and hasPendingBindings reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestItemBinding2 extends ProfileHeaderBinding3 {
    /**
     * Starts at -1, all bits set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll runs; only bit 0x1 is set afterwards.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray idToIndex = new SparseIntArray();
        static {
            idToIndex.put(R.id.llItemParent, 1);
            idToIndex.put(R.id.ivContestImage, 2);
            idToIndex.put(R.id.tvContestTitle, 3);
            idToIndex.put(R.id.rlWinnerAnnounced, 4);
            idToIndex.put(R.id.tvWinnerText, 5);
            idToIndex.put(R.id.ivWinnerIcon, 6);
            idToIndex.put(R.id.llStatusContainer, 7);
            idToIndex.put(R.id.llDaysContainer, 8);
            idToIndex.put(R.id.tvEndInDays, 9);
            idToIndex.put(R.id.llHoursContainer, 10);
            idToIndex.put(R.id.tvEndInHours, 11);
            idToIndex.put(R.id.llMinsContainer, 12);
            idToIndex.put(R.id.tvEndInMins, 13);
            idToIndex.put(R.id.llEntriesContainer, 14);
            idToIndex.put(R.id.tvEntries, 15);
        }

  public ContestItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    // 16 slots cover indices 0 to 15, the highest index in idToIndex; null means the layout has no
    // included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,null, idToIndex));
  }

  private ContestItemBinding2(DataBindingComponent bindingComponent, View root, Object[] views){
        // Zero observable fields. The casts follow the superclass parameter order, not slot order:
        // views[2], the contest image, comes first and views[5], the winner text, comes last.
        super(bindingComponent, root, 0
              , (RoundishImageView) views[2]
              , (AppCompatImageView) views[6]
              , (LinearLayout) views[8]
              , (CustomThemeLinearLayout) views[14]
              , (LinearLayout) views[10]
              , (CustomThemeLinearLayout) views[1]
              , (LinearLayout) views[12]
              , (CustomThemeLinearLayout) views[7]
              , (CustomThemeRelativeLayout) views[4]
              , (CustomThemeTextView) views[3]
              , (CustomThemeTextView) views[9]
              , (CustomThemeTextView) views[11]
              , (CustomThemeTextView) views[13]
              , (CustomThemeTextView) views[15]
              , (CustomThemeTextView) views[5]
    );
        // update view hierarchy
            CustomThemeLinearLayout vId0 = (CustomThemeLinearLayout) views[0];
            vId0.setTag(null);

            root.setTag(R.id.dataBinding, this);

        // Sets the dirty flag and requests a rebind, so a rebind is pending from the start.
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
    public void executeBindings() {
      // There are no binding expressions, so this only clears the flag.
      synchronized (this) {
        mDirtyFlags = 0x0L;
      }
    }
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
