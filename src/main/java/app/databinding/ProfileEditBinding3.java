/*
 * Binds the profile edit screen, which has no variables. The public constructor scans the inflated
 * scroll view once into a 59-slot array and passes all 59 views to ProfileEditBinding2. These
 * cover the cover and profile images with their edit icons, each field row with its label, input
 * and error text, the phone-code picker, the gender list and the save button. After that the
 * binding only tracks a dirty flag, since executeBindings writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.ProgressButton;
import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class ProfileEditBinding3 extends ProfileEditBinding2 {

    /**
     * All bits stay set until the constructor's invalidateAll sets 0x1. executeBindings resets the
     * flag to 0, and hasPendingBindings reports any non-zero value.
     */
    public long mDirtyFlags = -1L;

    /**
     * Ids take slots 1 to 58 with no gaps, and slot 0 is the root NestedScrollView, which has no
     * entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_cover, 1);
        viewIdMap.put(R.id.imgCoverImageEdit, 2);
        viewIdMap.put(R.id.imgProfile, 3);
        viewIdMap.put(R.id.imgProfileEdit, 4);
        viewIdMap.put(R.id.llDefaultFieldContainer, 5);
        viewIdMap.put(R.id.linFirstName, 6);
        viewIdMap.put(R.id.tvFirstName, 7);
        viewIdMap.put(R.id.edtFirstName, 8);
        viewIdMap.put(R.id.txtFirstNameErr, 9);
        viewIdMap.put(R.id.linLastName, 10);
        viewIdMap.put(R.id.tvLastName, 11);
        viewIdMap.put(R.id.edtLastName, 12);
        viewIdMap.put(R.id.txtLastNameErr, 13);
        viewIdMap.put(R.id.linEmail, 14);
        viewIdMap.put(R.id.tvEmail, 15);
        viewIdMap.put(R.id.edtEmail, 16);
        viewIdMap.put(R.id.txtEmailErr, 17);
        // The phone row lists its label (18) before its container (19), unlike the rows above.
        viewIdMap.put(R.id.tvPhone, 18);
        viewIdMap.put(R.id.linPhone, 19);
        viewIdMap.put(R.id.imgPhone, 20);
        viewIdMap.put(R.id.relPhoneCodeSpinner, 21);
        viewIdMap.put(R.id.txtPhoneCode, 22);
        viewIdMap.put(R.id.imgdown, 23);
        viewIdMap.put(R.id.edtPhone, 24);
        viewIdMap.put(R.id.txtPhoneErr, 25);
        viewIdMap.put(R.id.tvGender, 26);
        viewIdMap.put(R.id.rvGender, 27);
        viewIdMap.put(R.id.txtGenderErr, 28);
        viewIdMap.put(R.id.linBio, 29);
        viewIdMap.put(R.id.tvBio, 30);
        viewIdMap.put(R.id.edtBio, 31);
        viewIdMap.put(R.id.txtBioErr, 32);
        viewIdMap.put(R.id.linDesignation, 33);
        viewIdMap.put(R.id.tvDesignation, 34);
        viewIdMap.put(R.id.edtDesignation, 35);
        viewIdMap.put(R.id.txtDesignationErr, 36);
        viewIdMap.put(R.id.linOrganization, 37);
        viewIdMap.put(R.id.tvOrganisation, 38);
        viewIdMap.put(R.id.edtOrganization, 39);
        viewIdMap.put(R.id.txtOrganizationErr, 40);
        viewIdMap.put(R.id.linCountry, 41);
        viewIdMap.put(R.id.tvCountry, 42);
        viewIdMap.put(R.id.edtCountry, 43);
        viewIdMap.put(R.id.txtCountryErr, 44);
        viewIdMap.put(R.id.linState, 45);
        viewIdMap.put(R.id.tvState, 46);
        viewIdMap.put(R.id.edtState, 47);
        viewIdMap.put(R.id.txtStateErr, 48);
        viewIdMap.put(R.id.linCity, 49);
        viewIdMap.put(R.id.tvCity, 50);
        viewIdMap.put(R.id.edtCity, 51);
        viewIdMap.put(R.id.txtCityErr, 52);
        viewIdMap.put(R.id.llCustomFieldContainer, 53);
        viewIdMap.put(R.id.linIndustry, 54);
        viewIdMap.put(R.id.tvIndustry, 55);
        viewIdMap.put(R.id.edtIndustry, 56);
        viewIdMap.put(R.id.txtIndustryErr, 57);
        viewIdMap.put(R.id.btnSaveProfile, 58);
    }

    public ProfileEditBinding3(DataBindingComponent bindingComponent, View root) {
        // 59 is one more than the highest slot, 58, so every mapped view fits. A new id in
        // viewIdMap needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, viewIdMap));
    }

    private ProfileEditBinding3(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow ProfileEditBinding2's parameter order, not slot order.
        // R.id.btnSaveProfile maps to 58, so bindings[58] is cast to ProgressButton and passed
        // first, while the root at bindings[0] goes in 32nd place. Each of the 59 slots is passed
        // exactly once, and 0 means no observable fields. Most inputs are cast to
        // CustomEditTextWithCounter, but industry (56) and phone (24) are CustomThemeEditText. Any
        // cast that does not match the view's class throws ClassCastException.
        super(bindingComponent, root, 0
                ,(ProgressButton) bindings[58],
                (CustomEditTextWithCounter) bindings[31],
                (CustomEditTextWithCounter) bindings[51],
                (CustomEditTextWithCounter) bindings[43],
                (CustomEditTextWithCounter) bindings[35],
                (CustomEditTextWithCounter) bindings[16],
                (CustomEditTextWithCounter) bindings[8],
                (CustomThemeEditText) bindings[56],
                (CustomEditTextWithCounter) bindings[12],
                (CustomEditTextWithCounter) bindings[39],
                (CustomThemeEditText) bindings[24],
                (CustomEditTextWithCounter) bindings[47],
                (RoundishImageView) bindings[1],
                (CustomThemeImageView) bindings[2],
                (ImageView) bindings[20],
                (CircularImageView) bindings[3],
                (CustomThemeImageView) bindings[4],
                (ImageView) bindings[23],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[49],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[54],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[45],
                (LinearLayout) bindings[53],
                (LinearLayout) bindings[5],
                (NestedScrollView) bindings[0],
                (LinearLayout) bindings[21],
                (RecyclerView) bindings[27],
                (CustomThemeTextView) bindings[30],
                (CustomThemeTextView) bindings[50],
                (CustomThemeTextView) bindings[42],
                (CustomThemeTextView) bindings[34],
                (CustomThemeTextView) bindings[15],
                (CustomThemeTextView) bindings[7],
                (CustomThemeTextView) bindings[26],
                (CustomThemeTextView) bindings[55],
                (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[38],
                (CustomThemeTextView) bindings[18],
                (CustomThemeTextView) bindings[46],
                (TextView) bindings[32],
                (TextView) bindings[52],
                (TextView) bindings[44],
                (TextView) bindings[36],
                (TextView) bindings[17],
                (TextView) bindings[9],
                (TextView) bindings[28],
                (TextView) bindings[57],
                (TextView) bindings[13],
                (TextView) bindings[40],
                (CustomThemeTextView) bindings[22],
                (TextView) bindings[25],
                (TextView) bindings[48]
        )
        ;
        // Clears the scroll view's tag, then tags root with R.id.dataBinding so
        // DataBindingUtil.getBinding can find this binding from the view.
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty once, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only clears the pending flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and the value ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }
}
