/*
 * Binds an onboarding profile-edit layout of 95 view slots to the fields declared by
 * LayoutOnboardingBinding. The public constructor has ViewDataBinding.mapBindings walk the root
 * once, using the static include table and id table to fill an Object[95]. The private constructor
 * then casts each slot and hands it to the superclass. Three slots hold nested bindings for
 * included layouts, and the invalidate, pending-check and execute methods forward to those so the
 * whole tree rebinds together. No variables or observable fields are bound, so a rebind only
 * clears the dirty flags and runs the nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class EditProfileBinding2 extends LayoutOnboardingBinding {
	/**
	 * Sized 95 to match the slot count passed to mapBindings; each setIncludes call names the
	 * container slot that holds an included layout and the slot that receives its binding.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(95);
	public static final SparseIntArray sViewsWithIds;
	static {
		// The view in slot 1 includes the cover-image layout, whose binding lands in slot 4; slots
		// 2 and 3 likewise host empty-screen layouts bound into slots 5 and 6.
		sIncludes.setIncludes(1, new String[] {"layout_cover_image_item"}, new int[] {4},
				new int[] {R.layout.layout_cover_image_item});
		sIncludes.setIncludes(2, new String[] {"layout_empty_screen"}, new int[] {5},
				new int[] {R.layout.layout_empty_screen});
		sIncludes.setIncludes(3, new String[] {"layout_empty_screen"}, new int[] {6},
				new int[] {R.layout.layout_empty_screen});
		// Maps each plain view id to its slot: ids take slots 7 through 94, that is 88 views,
		// after the root at 0, the three include containers at 1 to 3 and the included bindings at
		// 4 to 6.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nestedScrollView, 7);
		sViewsWithIds.put(R.id.relHeader, 8);
		sViewsWithIds.put(R.id.relToolbar, 9);
		sViewsWithIds.put(R.id.frmCancel, 10);
		sViewsWithIds.put(R.id.ivReceptionClose, 11);
		sViewsWithIds.put(R.id.linOnBoardingProgress, 12);
		sViewsWithIds.put(R.id.txtProgress, 13);
		sViewsWithIds.put(R.id.linProgress, 14);
		sViewsWithIds.put(R.id.llOnboardHeader, 15);
		sViewsWithIds.put(R.id.txtTitle, 16);
		sViewsWithIds.put(R.id.txtDetail, 17);
		sViewsWithIds.put(R.id.linContent, 18);
		sViewsWithIds.put(R.id.linBasicProfile, 19);
		sViewsWithIds.put(R.id.frmProfileImage, 20);
		sViewsWithIds.put(R.id.txtProfilePlaceholder, 21);
		sViewsWithIds.put(R.id.imgProfile, 22);
		sViewsWithIds.put(R.id.imgEdit, 23);
		sViewsWithIds.put(R.id.llDefaultFieldContainer, 24);
		sViewsWithIds.put(R.id.linFirstName, 25);
		sViewsWithIds.put(R.id.tvFirstName, 26);
		sViewsWithIds.put(R.id.edtFirstName, 27);
		sViewsWithIds.put(R.id.txtFirstNameErr, 28);
		sViewsWithIds.put(R.id.linLastName, 29);
		sViewsWithIds.put(R.id.tvLastName, 30);
		sViewsWithIds.put(R.id.edtLastName, 31);
		sViewsWithIds.put(R.id.txtLastNameErr, 32);
		sViewsWithIds.put(R.id.linDesignation, 33);
		sViewsWithIds.put(R.id.tvDesignation, 34);
		sViewsWithIds.put(R.id.edtDesignation, 35);
		sViewsWithIds.put(R.id.txtDesignationErr, 36);
		sViewsWithIds.put(R.id.tvGender, 37);
		sViewsWithIds.put(R.id.rvGender, 38);
		sViewsWithIds.put(R.id.txtGenderErr, 39);
		sViewsWithIds.put(R.id.linOrganization, 40);
		sViewsWithIds.put(R.id.tvOrganisation, 41);
		sViewsWithIds.put(R.id.edtOrganization, 42);
		sViewsWithIds.put(R.id.txtOrganizationErr, 43);
		sViewsWithIds.put(R.id.linCountry, 44);
		sViewsWithIds.put(R.id.tvCountry, 45);
		sViewsWithIds.put(R.id.edtCountry, 46);
		sViewsWithIds.put(R.id.txtCountryErr, 47);
		sViewsWithIds.put(R.id.linState, 48);
		sViewsWithIds.put(R.id.tvState, 49);
		sViewsWithIds.put(R.id.edtState, 50);
		sViewsWithIds.put(R.id.txtStateErr, 51);
		sViewsWithIds.put(R.id.linCity, 52);
		sViewsWithIds.put(R.id.tvCity, 53);
		sViewsWithIds.put(R.id.edtCity, 54);
		sViewsWithIds.put(R.id.txtCityErr, 55);
		sViewsWithIds.put(R.id.tvPhone, 56);
		sViewsWithIds.put(R.id.linPhone, 57);
		sViewsWithIds.put(R.id.imgPhone, 58);
		sViewsWithIds.put(R.id.relPhoneCodeSpinner, 59);
		sViewsWithIds.put(R.id.txtPhoneCode, 60);
		sViewsWithIds.put(R.id.imgdown, 61);
		sViewsWithIds.put(R.id.edtPhone, 62);
		sViewsWithIds.put(R.id.txtPhoneErr, 63);
		sViewsWithIds.put(R.id.linBio, 64);
		sViewsWithIds.put(R.id.tvBio, 65);
		sViewsWithIds.put(R.id.edtBio, 66);
		sViewsWithIds.put(R.id.txtBioErr, 67);
		// Slot 68 is cast to ShimmerRecyclerView in the private constructor, so the view with this
		// id must be of that type or construction fails on the cast.
		sViewsWithIds.put(R.id.rvCoverImages, 68);
		sViewsWithIds.put(R.id.extraSpace, 69);
		sViewsWithIds.put(R.id.linSocialConection, 70);
		sViewsWithIds.put(R.id.llSocialCustomFields, 71);
		sViewsWithIds.put(R.id.linLookingForSomething, 72);
		sViewsWithIds.put(R.id.linLookingFor, 73);
		sViewsWithIds.put(R.id.txtLookingForHeading, 74);
		sViewsWithIds.put(R.id.edtLookingFor, 75);
		sViewsWithIds.put(R.id.txtLookingErr, 76);
		sViewsWithIds.put(R.id.linOffering, 77);
		sViewsWithIds.put(R.id.txtOfferingHeading, 78);
		sViewsWithIds.put(R.id.edtOffering, 79);
		sViewsWithIds.put(R.id.txtOfferingErr, 80);
		sViewsWithIds.put(R.id.linInterests, 81);
		sViewsWithIds.put(R.id.edtTxtSearch, 82);
		sViewsWithIds.put(R.id.recyclerViewInterest, 83);
		sViewsWithIds.put(R.id.llCustomParent, 84);
		sViewsWithIds.put(R.id.tvCustomField, 85);
		sViewsWithIds.put(R.id.llCustomFieldContainer, 86);
		sViewsWithIds.put(R.id.linIndustry, 87);
		sViewsWithIds.put(R.id.tvIndustry, 88);
		sViewsWithIds.put(R.id.edtIndustry, 89);
		sViewsWithIds.put(R.id.txtIndustryErr, 90);
		sViewsWithIds.put(R.id.footerSpacing, 91);
		sViewsWithIds.put(R.id.linButtons, 92);
		sViewsWithIds.put(R.id.txtPrevious, 93);
		sViewsWithIds.put(R.id.txtContinue, 94);
	}

	/**
	 * Entry point for an inflated view; the 95 here must equal the IncludedLayouts size and exceed
	 * every slot used in both static tables.
	 */
	public EditProfileBinding2(DataBindingComponent bindingComponent,  View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 95 , sIncludes, sViewsWithIds));
	}
	private EditProfileBinding2(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// Arguments follow the superclass constructor's parameter order, not slot order, so slot
		// 66 comes first; 3 is the local field count handed to ViewDataBinding. Slot 0 is the
		// root, cast to CustomThemeRelativeLayout, and slots 4 to 6 are nested binding objects
		// rather than views.
		super(bindingComponent, root, 3
			, (CustomEditTextWithCounter) bindings[66]
			, (CustomEditTextWithCounter) bindings[54]
			, (CustomEditTextWithCounter) bindings[46]
			, (CustomEditTextWithCounter) bindings[35]
			, (CustomEditTextWithCounter) bindings[27]
			, (CustomThemeEditText) bindings[89]
			, (CustomEditTextWithCounter) bindings[31]
			, (CustomThemeEditText) bindings[75]
			, (CustomThemeEditText) bindings[79]
			, (CustomEditTextWithCounter) bindings[42]
			, (CustomThemeEditText) bindings[62]
			, (CustomEditTextWithCounter) bindings[50]
			, (CustomThemeEditText) bindings[82]
			, (ImageLinearBinding) bindings[5]
			, (View) bindings[69]
			, (View) bindings[91]
			, (CustomThemeFrameLayout) bindings[10]
			, (FrameLayout) bindings[20]
			, (CustomThemeImageView) bindings[23]
			, (ImageView) bindings[58]
			, (CircularImageView) bindings[22]
			, (ImageView) bindings[61]
			, (CustomThemeImageView) bindings[11]
			, (LinearLayout) bindings[19]
			, (LinearLayout) bindings[64]
			, (CustomThemeLinearLayout) bindings[92]
			, (LinearLayout) bindings[52]
			, (LinearLayout) bindings[18]
			, (LinearLayout) bindings[44]
			, (LinearLayout) bindings[33]
			, (LinearLayout) bindings[25]
			, (LinearLayout) bindings[87]
			, (LinearLayout) bindings[81]
			, (LinearLayout) bindings[29]
			, (LinearLayout) bindings[73]
			, (LinearLayout) bindings[72]
			, (LinearLayout) bindings[77]
			, (LinearLayout) bindings[12]
			, (LinearLayout) bindings[40]
			, (LinearLayout) bindings[57]
			, (LinearLayout) bindings[14]
			, (LinearLayout) bindings[70]
			, (LinearLayout) bindings[48]
			, (LinearLayout) bindings[1]
			, (LinearLayout) bindings[86]
			, (LinearLayout) bindings[84]
			, (LinearLayout) bindings[24]
			, (LinearLayout) bindings[15]
			, (LinearLayout) bindings[71]
			, (NestedScrollView) bindings[7]
			, (ImageLinearBinding) bindings[6]
			, (RecyclerView) bindings[83]
			, (RelativeLayout) bindings[2]
			, (RelativeLayout) bindings[8]
			, (CustomThemeRelativeLayout) bindings[0]
			, (RelativeLayout) bindings[3]
			, (LinearLayout) bindings[59]
			, (RelativeLayout) bindings[9]
			, (ShimmerRecyclerView) bindings[68]
			, (RecyclerView) bindings[38]
			, (RoundImageCardBinding) bindings[4]
			, (CustomThemeTextView) bindings[65]
			, (CustomThemeTextView) bindings[53]
			, (CustomThemeTextView) bindings[45]
			, (AppCompatTextView) bindings[85]
			, (CustomThemeTextView) bindings[34]
			, (CustomThemeTextView) bindings[26]
			, (CustomThemeTextView) bindings[37]
			, (CustomThemeTextView) bindings[88]
			, (CustomThemeTextView) bindings[30]
			, (CustomThemeTextView) bindings[41]
			, (CustomThemeTextView) bindings[56]
			, (CustomThemeTextView) bindings[49]
			, (TextView) bindings[67]
			, (TextView) bindings[55]
			, (TextView) bindings[94]
			, (TextView) bindings[47]
			, (TextView) bindings[36]
			, (CustomThemeTextView) bindings[17]
			, (TextView) bindings[28]
			, (TextView) bindings[39]
			, (TextView) bindings[90]
			, (TextView) bindings[32]
			, (TextView) bindings[76]
			, (CustomThemeTextView) bindings[74]
			, (TextView) bindings[80]
			, (CustomThemeTextView) bindings[78]
			, (TextView) bindings[43]
			, (CustomThemeTextView) bindings[60]
			, (TextView) bindings[63]
			, (TextView) bindings[93]
			, (TextView) bindings[21]
			, (CustomThemeTextView) bindings[13]
			, (TextView) bindings[51]
			, (CustomThemeTextView) bindings[16]
			);
		// Links each nested binding to this one as its container; the fields are only assigned
		// inside the super call, so this has to come after it.
		setContainedBinding(this.layoutCoverImage);
		// Clears view tags that are no longer needed once mapBindings has put the views in their
		// slots.
		this.linCoverImage.setTag(null);
		setContainedBinding(this.layoutNoInternet);
		this.relNoInternet.setTag(null);
		this.relRoot.setTag(null);
		this.relEmpty.setTag(null);
		setContainedBinding(this.layoutEmpty);
		// Attaches this binding to the root view under R.id.dataBinding so it can be looked up
		// from the view later.
		root.setTag(R.id.dataBinding, this);
		// Field initialisers have run by now, so this replaces the all-ones starting value of
		// mDirtyFlags with the single invalidate bit and schedules the first bind.
		invalidateAll();
	}

	/**
	 * Marks everything stale: bit 3 (0x8) sits just above the three local field bits, and the
	 * nested bindings are invalidated too before one rebind is requested.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
		}
		layoutEmpty.invalidateAll();
		layoutCoverImage.invalidateAll();
		layoutNoInternet.invalidateAll();
		// Schedules executeBindings; invalidating the nested bindings first means they are already
		// dirty when it runs.
		requestRebind();
	}

	/**
	 * True if this binding or any nested one has work queued; the lock covers only the read of
	 * this binding's own flags, and the nested checks run outside it, stopping at the first
	 * pending one.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (layoutEmpty.hasPendingBindings()) {
			return true;
		}
		if (layoutCoverImage.hasPendingBindings()) {
			return true;
		}
		if (layoutNoInternet.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Clears the flags under the lock, then lets each nested binding run its own pending work
	 * through executeBindingsOn; this binding has no expressions of its own to evaluate.
	 */
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(this.layoutEmpty);
		executeBindingsOn(this.layoutCoverImage);
		executeBindingsOn(this.layoutNoInternet);
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No layout variables are declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
