/*
 * Concrete binding for a layout with twenty identified views, which it resolves and passes to the
 * SearchBinding base. A static SparseIntArray maps each view id to an array slot, mapBindings
 * fills a 21-slot Object array from the root view, and the private constructor casts each slot to
 * the type the base expects. The class declares no variables and watches no observable fields, so
 * its dirty-flag methods only record whether a rebind was requested and clear that record when it
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class ContestPostBinding extends SearchBinding {

    /**
     * Maps view id to slot index. Slots start at 1 because slot 0 holds the root view, which the
     * constructor casts to CustomThemeConstraintLayout.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    /**
     * Bit set of pending work. The initial -1 has every bit set, so everything counts as dirty
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        idViewMap.put(R.id.clParent, 1);
        idViewMap.put(R.id.rlHeader, 2);
        idViewMap.put(R.id.profilePic, 3);
        idViewMap.put(R.id.etContestText, 4);
        idViewMap.put(R.id.tvError, 5);
        idViewMap.put(R.id.rlImageContainer, 6);
        idViewMap.put(R.id.ivContestImage, 7);
        idViewMap.put(R.id.loading, 8);
        idViewMap.put(R.id.ivClearImage, 9);
        idViewMap.put(R.id.rvThumbnails, 10);
        idViewMap.put(R.id.bottomLine, 11);
        idViewMap.put(R.id.rlBottomButtonContainer, 12);
        idViewMap.put(R.id.nsvBottomScrollContainer, 13);
        idViewMap.put(R.id.rlGallery, 14);
        idViewMap.put(R.id.ivGallery, 15);
        idViewMap.put(R.id.tvGallery, 16);
        idViewMap.put(R.id.rlVideo, 17);
        idViewMap.put(R.id.ivVideo, 18);
        idViewMap.put(R.id.tvVideo, 19);
        idViewMap.put(R.id.tvCount, 20);
    }

    public ContestPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 21 is the 20 mapped ids plus the root in slot 0. For example, R.id.tvCount maps to 20,
        // so objects[20] is later cast to CustomThemeTextView; a view of another type there would
        // throw ClassCastException.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, idViewMap));
    }

    private ContestPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in the SearchBinding constructor's parameter order, not slot order,
        // which is why objects[11] comes first. A localFieldCount of 0 means no observable fields
        // are registered.
        super(bindingComponent, view, 0, (CustomThemeDividerLine) objects[11], (RelativeLayout) objects[1], (CustomThemeEditText) objects[4], (CustomThemeImageView) objects[9], (RoundishImageView) objects[7], (CustomThemeImageView) objects[15], (CustomThemeImageView) objects[18], (ProgressBar) objects[8], (HorizontalScrollView) objects[13], (CircularImageView) objects[3], (RelativeLayout) objects[12], (CustomThemeRelativeLayout) objects[14], (RelativeLayout) objects[2], (RelativeLayout) objects[6], (CustomThemeRelativeLayout) objects[17], (RecyclerView) objects[10], (CustomThemeTextView) objects[20], (AppCompatTextView) objects[5], (CustomThemeTextView) objects[16], (CustomThemeTextView) objects[19]);
        ((CustomThemeConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag id, where the data
        // binding library looks it up for a view that is already bound.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Flags are read and written only under this object's monitor, so updates from different
        // threads stay consistent.
        synchronized (this) {
            // Only bit 0 is used, because there are no variables that need bits of their own.
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the ViewDataBinding base to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are pushed into views; clearing the flags is the whole bind, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, and false tells the caller the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (localFieldCount is 0), so every change report is answered with
        // false.
        return false;
    }
}
