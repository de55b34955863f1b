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
 * Abstract holder for the onboarding layout, one final field per view the layout exposes. A
 * concrete subclass does the view lookup and passes the results into this constructor.
 */
public abstract class LayoutOnboardingBinding extends ViewDataBinding {
  public final CustomEditTextWithCounter etBio;

  public final CustomEditTextWithCounter etCompany;

  public final CustomEditTextWithCounter etCounterBio;

  public final CustomEditTextWithCounter etCounterCompany;

  public final CustomEditTextWithCounter etCounterPhoneCode;

  public final CustomThemeEditText etCity;

  public final CustomEditTextWithCounter etCounterPhoneNumber;

  public final CustomThemeEditText etCountry;

  public final CustomThemeEditText etCounterTags;

  public final CustomEditTextWithCounter etCounterWebsite;

  public final CustomThemeEditText etHobbies;

  public final CustomEditTextWithCounter etCounterZipCode;

  public final CustomThemeEditText etInternalCode;

  /**
   * ilToolbar and oimgToolbar are both nested ImageLinearBinding instances, so each holds its own
   * bound views rather than a single View.
   */
  public final ImageLinearBinding ilToolbar;

  public final View imgCityDivider;

  public final View imgCountryDivider;

  public final CustomThemeFrameLayout ivCompanyLogo;

  public final CustomThemeImageView ivCover;

  public final ImageView ivDm;

  public final CircularImageView ivProfile;

  public final LinearLayout llCity;

  public final CustomThemeLinearLayout llCompany;

  public final LinearLayout llCountry;

  public final LinearLayout llHobby;

  public final LinearLayout llHubs;

  public final LinearLayout llInterest;

  public final LinearLayout llLinkedIn;

  public final LinearLayout llPhoneCode;

  public final LinearLayout llPhoneNumber;

  public final LinearLayout llTag;

  public final LinearLayout llTagSkill;

  public final LinearLayout llTax;

  public final LinearLayout llToolbar;

  public final LinearLayout llToolbarFooter;

  public final LinearLayout llToolbarLeft;

  public final NestedScrollView nsvBottom;

  public final ImageLinearBinding oimgToolbar;

  public final RecyclerView rvFaceWall;

  public final RelativeLayout rvFaceWallMain;

  public final CustomThemeRelativeLayout rvProfile;

  public final RelativeLayout rvToolbar;

  public final ShimmerRecyclerView shimmerViewContainer;

  /**
   * Nested binding for an included card layout, not a plain view.
   */
  public final RoundImageCardBinding toolbarImageCardView;

  public final AppCompatTextView toolbarTxtDetails;

  public final CustomThemeTextView tvCountryName;

  public final CustomThemeTextView tvExtra1;

  public final TextView tvExtra2;

  public final CustomThemeTextView tvExtra3;

  public final TextView tvFaceWallList;

  public final TextView tvHeading;

  public final CustomThemeTextView tvInterest;

  public final TextView tvLinkedin;

  public final CustomThemeTextView tvLinkedinName;

  public final CustomThemeTextView tvName;

  public final TextView tvPhoneCode;

  public final TextView tvPhoneNumber;

  public final CustomThemeTextView tvSidebarTagline;

  public final CustomThemeTextView tvSidebarTitle;

  /**
   * Constructor parameters outnumber the fields: views such as frameLayout, ivSidebarMenu,
   * ivSidebarQr, llWebsite, the extraLayout and extraText parameters, ryCommDetail and ryProfile
   * are accepted but never stored. Callers still pass them in this exact order, because the
   * arguments are matched by position and not by name.
   */
  public LayoutOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextWithCounter etBio, CustomEditTextWithCounter etCompany,
      CustomEditTextWithCounter etCounterBio, CustomEditTextWithCounter etCounterCompany,
      CustomEditTextWithCounter etCounterPhoneCode, CustomThemeEditText etCity,
      CustomEditTextWithCounter etCounterPhoneNumber, CustomThemeEditText etCountry,
      CustomThemeEditText etCounterTags, CustomEditTextWithCounter etCounterWebsite,
      CustomThemeEditText etHobbies, CustomEditTextWithCounter etCounterZipCode,
      CustomThemeEditText etInternalCode, ImageLinearBinding ilToolbar, View imgCityDivider,
      View imgCountryDivider, CustomThemeFrameLayout ivCompanyLogo, FrameLayout frameLayout,
      CustomThemeImageView ivCover, ImageView ivDm, CircularImageView ivProfile,
      ImageView ivSidebarMenu, CustomThemeImageView ivSidebarQr, LinearLayout llCity,
      LinearLayout llWebsite, CustomThemeLinearLayout llCompany, LinearLayout extraLayout1,
      LinearLayout extraLayout2, LinearLayout extraLayout3, LinearLayout extraLayout4,
      LinearLayout extraLayout5, LinearLayout llCountry, LinearLayout llHobby,
      LinearLayout extraLayout6, LinearLayout extraLayout7, LinearLayout llHubs,
      LinearLayout extraLayout8, LinearLayout llInterest, LinearLayout extraLayout9,
      LinearLayout llLinkedIn, LinearLayout llPhoneCode, LinearLayout llPhoneNumber,
      LinearLayout llToolbarMiddle, LinearLayout llTag, LinearLayout llTagSkill,
      LinearLayout llTax, LinearLayout llToolbar, LinearLayout llToolbarFooter,
      LinearLayout llToolbarLeft, NestedScrollView nsvBottom, ImageLinearBinding oimgToolbar,
      RecyclerView rvFaceWall, RelativeLayout rvFaceWallMain,
      RelativeLayout extraRelativeLayout, CustomThemeRelativeLayout rvProfile,
      RelativeLayout rvToolbar, LinearLayout ryCommDetail, RelativeLayout ryProfile,
      ShimmerRecyclerView shimmerViewContainer, RecyclerView extraRecyclerView,
      RoundImageCardBinding toolbarImageCardView, CustomThemeTextView extraText1,
      CustomThemeTextView extraText2, CustomThemeTextView extraText3,
      AppCompatTextView toolbarTxtDetails, CustomThemeTextView extraText4,
      CustomThemeTextView extraText5, CustomThemeTextView extraText6,
      CustomThemeTextView tvCountryName, CustomThemeTextView extraText7,
      CustomThemeTextView extraText8, CustomThemeTextView tvExtra1,
      CustomThemeTextView extraText9, TextView extraText10, TextView extraText11,
      TextView tvExtra2, TextView extraText12, TextView extraText13,
      CustomThemeTextView tvExtra3, TextView extraText14, TextView extraText15,
      TextView tvFaceWallList, TextView extraText16, TextView tvHeading,
      CustomThemeTextView tvInterest, TextView tvLinkedin, CustomThemeTextView tvLinkedinName,
      TextView extraText17, CustomThemeTextView tvName, TextView extraText18,
      TextView tvPhoneCode, TextView tvPhoneNumber, CustomThemeTextView tvSidebarTagline,
      TextView extraText19, CustomThemeTextView tvSidebarTitle) {
    // The base class must be set up before any field is assigned. _localFieldCount tells
    // ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBio = etBio;
    this.etCompany = etCompany;
    this.etCounterBio = etCounterBio;
    this.etCounterCompany = etCounterCompany;
    this.etCounterPhoneCode = etCounterPhoneCode;
    this.etCity = etCity;
    this.etCounterPhoneNumber = etCounterPhoneNumber;
    this.etCountry = etCountry;
    this.etCounterTags = etCounterTags;
    this.etCounterWebsite = etCounterWebsite;
    this.etHobbies = etHobbies;
    this.etCounterZipCode = etCounterZipCode;
    this.etInternalCode = etInternalCode;
    this.ilToolbar = ilToolbar;
    this.imgCityDivider = imgCityDivider;
    this.imgCountryDivider = imgCountryDivider;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivCover = ivCover;
    this.ivDm = ivDm;
    this.ivProfile = ivProfile;
    this.llCity = llCity;
    this.llCompany = llCompany;
    this.llCountry = llCountry;
    this.llHobby = llHobby;
    this.llHubs = llHubs;
    this.llInterest = llInterest;
    this.llLinkedIn = llLinkedIn;
    this.llPhoneCode = llPhoneCode;
    this.llPhoneNumber = llPhoneNumber;
    this.llTag = llTag;
    this.llTagSkill = llTagSkill;
    this.llTax = llTax;
    this.llToolbar = llToolbar;
    this.llToolbarFooter = llToolbarFooter;
    this.llToolbarLeft = llToolbarLeft;
    this.nsvBottom = nsvBottom;
    this.oimgToolbar = oimgToolbar;
    this.rvFaceWall = rvFaceWall;
    this.rvFaceWallMain = rvFaceWallMain;
    this.rvProfile = rvProfile;
    this.rvToolbar = rvToolbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbarImageCardView = toolbarImageCardView;
    this.toolbarTxtDetails = toolbarTxtDetails;
    this.tvCountryName = tvCountryName;
    this.tvExtra1 = tvExtra1;
    this.tvExtra2 = tvExtra2;
    this.tvExtra3 = tvExtra3;
    this.tvFaceWallList = tvFaceWallList;
    this.tvHeading = tvHeading;
    this.tvInterest = tvInterest;
    this.tvLinkedin = tvLinkedin;
    this.tvLinkedinName = tvLinkedinName;
    this.tvName = tvName;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSidebarTagline = tvSidebarTagline;
    this.tvSidebarTitle = tvSidebarTitle;
  }
}
