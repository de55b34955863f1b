/*
 * Abstract holder of the onboarding layout's views. It declares one public final reference per
 * bound view or included child binding, and a subclass fills them all through a single positional
 * constructor. No variables, observers or rebind logic live here; ViewDataBinding's abstract
 * methods are left to that subclass, so this class only fixes which view each field names.
 * Correctness rests on argument order, because many parameters share a type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding of layout_onboarding (the onboarding form): one final field per view that the layout
 * binds, named for the view's id; the included layouts are their own bindings (the cover image
 * item, the no-internet and the empty screen). EditProfileBinding2 looks the views up and passes
 * them in this order.
 */
public abstract class LayoutOnboardingBinding extends ViewDataBinding {
  /**
   * Public and final, like every field below: callers may read the reference at any time, but the
   * constructor sets it only once and it can never point at another view afterwards.
   */
  public final CustomEditTextWithCounter edtBio;

  public final CustomEditTextWithCounter edtCity;

  public final CustomEditTextWithCounter edtCountry;

  public final CustomEditTextWithCounter edtDesignation;

  public final CustomEditTextWithCounter edtFirstName;

  /**
   * Unlike the counter-type edit fields around it, this one is a plain CustomThemeEditText, as are
   * edtLookingFor, edtOffering, edtPhone and edtTxtSearch; code that needs the counter type cannot
   * use these five.
   */
  public final CustomThemeEditText edtIndustry;

  public final CustomEditTextWithCounter edtLastName;

  public final CustomThemeEditText edtLookingFor;

  public final CustomThemeEditText edtOffering;

  public final CustomEditTextWithCounter edtOrganization;

  public final CustomThemeEditText edtPhone;

  public final CustomEditTextWithCounter edtState;

  public final CustomThemeEditText edtTxtSearch;

  /**
   * A child binding rather than a view: the included layout's views are reached through its own
   * fields. It shares the ImageLinearBinding type with layoutEmpty, so only the argument position
   * tells the two apart.
   */
  public final ImageLinearBinding layoutNoInternet;

  /**
   * Typed as a bare View, as is footerSpacing, so only View methods are available without a cast.
   */
  public final View extraSpace;

  public final View footerSpacing;

  /**
   * frmCancel is a themed CustomThemeFrameLayout and frmProfileImage a plain FrameLayout; both
   * arrive in that order right after footerSpacing.
   */
  public final CustomThemeFrameLayout frmCancel;

  public final FrameLayout frmProfileImage;

  public final CustomThemeImageView imgEdit;

  /**
   * imgPhone and imgdown are plain ImageView, while imgEdit and ivReceptionClose are
   * CustomThemeImageView.
   */
  public final ImageView imgPhone;

  /**
   * A CircularImageView from com.torritra.utils, not one of the themed image views.
   */
  public final CircularImageView imgProfile;

  public final ImageView imgdown;

  public final CustomThemeImageView ivReceptionClose;

  public final LinearLayout linBasicProfile;

  public final LinearLayout linBio;

  /**
   * The only lin-prefixed field of a themed type; every other lin field is a plain LinearLayout.
   */
  public final CustomThemeLinearLayout linButtons;

  public final LinearLayout linCity;

  public final LinearLayout linContent;

  public final LinearLayout linCountry;

  public final LinearLayout linDesignation;

  public final LinearLayout linFirstName;

  public final LinearLayout linIndustry;

  public final LinearLayout linInterests;

  public final LinearLayout linLastName;

  public final LinearLayout linLookingFor;

  public final LinearLayout linLookingForSomething;

  public final LinearLayout linOffering;

  public final LinearLayout linOnBoardingProgress;

  public final LinearLayout linOrganization;

  public final LinearLayout linPhone;

  public final LinearLayout linProgress;

  public final LinearLayout linSocialConection;

  public final LinearLayout linState;

  /**
   * Sits after linState here and in the constructor list rather than among the other lin fields;
   * that position, not the name, decides which view it receives.
   */
  public final LinearLayout linCoverImage;

  public final LinearLayout llCustomFieldContainer;

  public final LinearLayout llCustomParent;

  public final LinearLayout llDefaultFieldContainer;

  public final LinearLayout llOnboardHeader;

  public final LinearLayout llSocialCustomFields;

  public final NestedScrollView nestedScrollView;

  /**
   * The second ImageLinearBinding. A subclass that swaps it with layoutNoInternet still compiles,
   * leaving each field naming the other's include.
   */
  public final ImageLinearBinding layoutEmpty;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it or on
   * rvGender.
   */
  public final RecyclerView recyclerViewInterest;

  public final RelativeLayout relNoInternet;

  public final RelativeLayout relHeader;

  /**
   * The themed variant of RelativeLayout, unlike relNoInternet, relHeader, relEmpty and
   * relToolbar.
   */
  public final CustomThemeRelativeLayout relRoot;

  public final RelativeLayout relEmpty;

  /**
   * Typed LinearLayout, not RelativeLayout; a cast of this object to RelativeLayout would throw
   * ClassCastException at run time.
   */
  public final LinearLayout relPhoneCodeSpinner;

  public final RelativeLayout relToolbar;

  /**
   * A ShimmerRecyclerView from the shimmer library, while rvGender and recyclerViewInterest are
   * plain RecyclerView.
   */
  public final ShimmerRecyclerView rvCoverImages;

  public final RecyclerView rvGender;

  /**
   * Another included child binding, of type RoundImageCardBinding; its views are reached through
   * its own fields.
   */
  public final RoundImageCardBinding layoutCoverImage;

  /**
   * Every tv field except tvCustomField is a CustomThemeTextView.
   */
  public final CustomThemeTextView tvBio;

  public final CustomThemeTextView tvCity;

  public final CustomThemeTextView tvCountry;

  /**
   * An AppCompatTextView, the only text field here that is neither themed nor a plain TextView.
   */
  public final AppCompatTextView tvCustomField;

  public final CustomThemeTextView tvDesignation;

  public final CustomThemeTextView tvFirstName;

  public final CustomThemeTextView tvGender;

  public final CustomThemeTextView tvIndustry;

  public final CustomThemeTextView tvLastName;

  public final CustomThemeTextView tvOrganisation;

  public final CustomThemeTextView tvPhone;

  public final CustomThemeTextView tvState;

  /**
   * All the txt…Err fields are plain TextView rather than a themed subclass.
   */
  public final TextView txtBioErr;

  public final TextView txtCityErr;

  public final TextView txtContinue;

  public final TextView txtCountryErr;

  public final TextView txtDesignationErr;

  /**
   * txtDetail, txtLookingForHeading, txtOfferingHeading, txtPhoneCode, txtProgress and txtTitle
   * are themed; all other txt fields are plain TextView.
   */
  public final CustomThemeTextView txtDetail;

  public final TextView txtFirstNameErr;

  public final TextView txtGenderErr;

  public final TextView txtIndustryErr;

  public final TextView txtLastNameErr;

  public final TextView txtLookingErr;

  public final CustomThemeTextView txtLookingForHeading;

  public final TextView txtOfferingErr;

  public final CustomThemeTextView txtOfferingHeading;

  public final TextView txtOrganizationErr;

  public final CustomThemeTextView txtPhoneCode;

  public final TextView txtPhoneErr;

  public final TextView txtPrevious;

  public final TextView txtProfilePlaceholder;

  public final CustomThemeTextView txtProgress;

  public final TextView txtStateErr;

  public final CustomThemeTextView txtTitle;

  /**
   * Arguments are matched purely by position, and long runs share a type. edtBio, edtCity and
   * edtCountry are all CustomEditTextWithCounter, so passing the city view first still compiles
   * and leaves edtBio pointing at the city field. A subclass must keep exactly this order.
   */
  public LayoutOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextWithCounter edtBio,
      CustomEditTextWithCounter edtCity,
      CustomEditTextWithCounter edtCountry,
      CustomEditTextWithCounter edtDesignation,
      CustomEditTextWithCounter edtFirstName,
      CustomThemeEditText edtIndustry,
      CustomEditTextWithCounter edtLastName,
      CustomThemeEditText edtLookingFor,
      CustomThemeEditText edtOffering,
      CustomEditTextWithCounter edtOrganization,
      CustomThemeEditText edtPhone,
      CustomEditTextWithCounter edtState,
      CustomThemeEditText edtTxtSearch,
      ImageLinearBinding layoutNoInternet,
      View extraSpace,
      View footerSpacing,
      CustomThemeFrameLayout frmCancel,
      FrameLayout frmProfileImage,
      CustomThemeImageView imgEdit,
      ImageView imgPhone,
      CircularImageView imgProfile,
      ImageView imgdown,
      CustomThemeImageView ivReceptionClose,
      LinearLayout linBasicProfile,
      LinearLayout linBio,
      CustomThemeLinearLayout linButtons,
      LinearLayout linCity,
      LinearLayout linContent,
      LinearLayout linCountry,
      LinearLayout linDesignation,
      LinearLayout linFirstName,
      LinearLayout linIndustry,
      LinearLayout linInterests,
      LinearLayout linLastName,
      LinearLayout linLookingFor,
      LinearLayout linLookingForSomething,
      LinearLayout linOffering,
      LinearLayout linOnBoardingProgress,
      LinearLayout linOrganization,
      LinearLayout linPhone,
      LinearLayout linProgress,
      LinearLayout linSocialConection,
      LinearLayout linState,
      LinearLayout linCoverImage,
      LinearLayout llCustomFieldContainer,
      LinearLayout llCustomParent,
      LinearLayout llDefaultFieldContainer,
      LinearLayout llOnboardHeader,
      LinearLayout llSocialCustomFields,
      NestedScrollView nestedScrollView,
      ImageLinearBinding layoutEmpty,
      RecyclerView recyclerViewInterest,
      RelativeLayout relNoInternet,
      RelativeLayout relHeader,
      CustomThemeRelativeLayout relRoot,
      RelativeLayout relEmpty,
      LinearLayout relPhoneCodeSpinner,
      RelativeLayout relToolbar,
      ShimmerRecyclerView rvCoverImages,
      RecyclerView rvGender,
      RoundImageCardBinding layoutCoverImage,
      CustomThemeTextView tvBio,
      CustomThemeTextView tvCity,
      CustomThemeTextView tvCountry,
      AppCompatTextView tvCustomField,
      CustomThemeTextView tvDesignation,
      CustomThemeTextView tvFirstName,
      CustomThemeTextView tvGender,
      CustomThemeTextView tvIndustry,
      CustomThemeTextView tvLastName,
      CustomThemeTextView tvOrganisation,
      CustomThemeTextView tvPhone,
      CustomThemeTextView tvState,
      TextView txtBioErr,
      TextView txtCityErr,
      TextView txtContinue,
      TextView txtCountryErr,
      TextView txtDesignationErr,
      CustomThemeTextView txtDetail,
      TextView txtFirstNameErr,
      TextView txtGenderErr,
      TextView txtIndustryErr,
      TextView txtLastNameErr,
      TextView txtLookingErr,
      CustomThemeTextView txtLookingForHeading,
      TextView txtOfferingErr,
      CustomThemeTextView txtOfferingHeading,
      TextView txtOrganizationErr,
      CustomThemeTextView txtPhoneCode,
      TextView txtPhoneErr,
      TextView txtPrevious,
      TextView txtProfilePlaceholder,
      CustomThemeTextView txtProgress,
      TextView txtStateErr,
      CustomThemeTextView txtTitle) {
    // Must come first, as Java requires; it hands the component, root view and local field count
    // to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor, or the class does not
    // compile; a parameter passed as null is stored as null with no check.
    this.edtBio = edtBio;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtDesignation = edtDesignation;
    this.edtFirstName = edtFirstName;
    this.edtIndustry = edtIndustry;
    this.edtLastName = edtLastName;
    this.edtLookingFor = edtLookingFor;
    this.edtOffering = edtOffering;
    this.edtOrganization = edtOrganization;
    this.edtPhone = edtPhone;
    this.edtState = edtState;
    this.edtTxtSearch = edtTxtSearch;
    this.layoutNoInternet = layoutNoInternet;
    this.extraSpace = extraSpace;
    this.footerSpacing = footerSpacing;
    this.frmCancel = frmCancel;
    this.frmProfileImage = frmProfileImage;
    this.imgEdit = imgEdit;
    this.imgPhone = imgPhone;
    this.imgProfile = imgProfile;
    this.imgdown = imgdown;
    this.ivReceptionClose = ivReceptionClose;
    this.linBasicProfile = linBasicProfile;
    this.linBio = linBio;
    this.linButtons = linButtons;
    this.linCity = linCity;
    this.linContent = linContent;
    this.linCountry = linCountry;
    this.linDesignation = linDesignation;
    this.linFirstName = linFirstName;
    this.linIndustry = linIndustry;
    this.linInterests = linInterests;
    this.linLastName = linLastName;
    this.linLookingFor = linLookingFor;
    this.linLookingForSomething = linLookingForSomething;
    this.linOffering = linOffering;
    this.linOnBoardingProgress = linOnBoardingProgress;
    this.linOrganization = linOrganization;
    this.linPhone = linPhone;
    this.linProgress = linProgress;
    this.linSocialConection = linSocialConection;
    this.linState = linState;
    this.linCoverImage = linCoverImage;
    this.llCustomFieldContainer = llCustomFieldContainer;
    this.llCustomParent = llCustomParent;
    this.llDefaultFieldContainer = llDefaultFieldContainer;
    this.llOnboardHeader = llOnboardHeader;
    this.llSocialCustomFields = llSocialCustomFields;
    this.nestedScrollView = nestedScrollView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewInterest = recyclerViewInterest;
    this.relNoInternet = relNoInternet;
    this.relHeader = relHeader;
    this.relRoot = relRoot;
    this.relEmpty = relEmpty;
    this.relPhoneCodeSpinner = relPhoneCodeSpinner;
    this.relToolbar = relToolbar;
    this.rvCoverImages = rvCoverImages;
    this.rvGender = rvGender;
    this.layoutCoverImage = layoutCoverImage;
    this.tvBio = tvBio;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvCustomField = tvCustomField;
    this.tvDesignation = tvDesignation;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvIndustry = tvIndustry;
    this.tvLastName = tvLastName;
    this.tvOrganisation = tvOrganisation;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.txtBioErr = txtBioErr;
    this.txtCityErr = txtCityErr;
    this.txtContinue = txtContinue;
    this.txtCountryErr = txtCountryErr;
    this.txtDesignationErr = txtDesignationErr;
    this.txtDetail = txtDetail;
    this.txtFirstNameErr = txtFirstNameErr;
    this.txtGenderErr = txtGenderErr;
    this.txtIndustryErr = txtIndustryErr;
    this.txtLastNameErr = txtLastNameErr;
    this.txtLookingErr = txtLookingErr;
    this.txtLookingForHeading = txtLookingForHeading;
    this.txtOfferingErr = txtOfferingErr;
    this.txtOfferingHeading = txtOfferingHeading;
    this.txtOrganizationErr = txtOrganizationErr;
    this.txtPhoneCode = txtPhoneCode;
    this.txtPhoneErr = txtPhoneErr;
    this.txtPrevious = txtPrevious;
    this.txtProfilePlaceholder = txtProfilePlaceholder;
    this.txtProgress = txtProgress;
    this.txtStateErr = txtStateErr;
    this.txtTitle = txtTitle;
  }
}
