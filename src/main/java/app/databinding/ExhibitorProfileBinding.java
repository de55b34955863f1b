/*
 * Binds an exhibitor profile edit form to ProfileEditFormBinding. The form is a scrollable sheet
 * with banner and logo images, upload and background-choice rows, and fields for name,
 * description, email, address and a phone number with a country-code spinner, plus a save-changes
 * footer. The static map gives each of 27 view ids a slot, mapBindings fills a 28-slot array once,
 * and the private constructor casts and passes the slots. A lock-guarded dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings, and executing only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ExhibitorProfileBinding extends ProfileEditFormBinding {
    //region Variable Declaration
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    //endregion

    //region Constructor
    static {

        // Slots run from 1 to 27 with no gaps; slot 0 holds the root, which is why the count
        // passed to mapBindings is 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 1);
        sViewsWithIds.put(R.id.profileLayout, 2);
        sViewsWithIds.put(R.id.imgProfileBanner, 3);
        sViewsWithIds.put(R.id.flWeldeTecInformationLogo, 4);
        sViewsWithIds.put(R.id.llViewProfileLogo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.llUploadLogo, 7);
        sViewsWithIds.put(R.id.tvUploadLogo, 8);
        sViewsWithIds.put(R.id.llProfileBg, 9);
        sViewsWithIds.put(R.id.tvSelectOption, 10);
        sViewsWithIds.put(R.id.llChooseOption, 11);
        sViewsWithIds.put(R.id.tvImage, 12);
        sViewsWithIds.put(R.id.tvVideo, 13);
        sViewsWithIds.put(R.id.tvNone, 14);
        sViewsWithIds.put(R.id.tvUploadSizeInfo, 15);
        sViewsWithIds.put(R.id.edtExhibitorName, 16);
        sViewsWithIds.put(R.id.tvECName, 17);
        sViewsWithIds.put(R.id.edtExhibitorDescription, 18);
        sViewsWithIds.put(R.id.tvECDescription, 19);
        sViewsWithIds.put(R.id.edtContactEmailAddress, 20);
        sViewsWithIds.put(R.id.llMobileNumber, 21);
        sViewsWithIds.put(R.id.spinnerCountryCode, 22);
        sViewsWithIds.put(R.id.edtPhoneNumber, 23);
        sViewsWithIds.put(R.id.edtAddress, 24);
        sViewsWithIds.put(R.id.tvECAddress, 25);
        sViewsWithIds.put(R.id.frSaveChanges, 26);
        sViewsWithIds.put(R.id.llSaveChangesBottomView, 27);
    }

    public ExhibitorProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The includes argument is null because this layout has none; every slot holds a plain
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    // bindings holds the views at the indexes set up in the static block
    private ExhibitorProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Arguments do not follow slot order: slot 1 comes first, then
        // 24, 20, 18, 16 and 23. A new view must go at the parameter position
        // ProfileEditFormBinding declares, with a cast matching the view type at its slot.
        super(bindingComponent, root, 0,
                (NestedScrollView) bindings[1],
                (CustomThemeEditText) bindings[24],
                (CustomThemeEditText) bindings[20],
                (CustomThemeEditText) bindings[18],
                (CustomThemeEditText) bindings[16],
                (CustomThemeEditText) bindings[23],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[26],
                (AppCompatImageView) bindings[3],
                (PorterShapeImageView) bindings[6],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[2],
                (Spinner) bindings[22],
                (CustomThemeTextView) bindings[25],
                (CustomThemeTextView) bindings[19],
                (CustomThemeTextView) bindings[17],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[14],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[8],
                (CustomThemeTextView) bindings[15],
                (AppCompatTextView) bindings[13]);
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be recovered from the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding,this);
        // Sets the flag and schedules the first bind.
        invalidateAll();
    }
    //endregion

    //region Override the base class
    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole pass; no views are updated because nothing
        // is bound.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 (1L) is free to mean that everything is dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly when the flag word is nonzero; there are no included bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
