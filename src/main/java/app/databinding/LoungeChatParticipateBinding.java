/*
 * Abstract binding base that holds references to a large, mixed set of views from one layout, plus
 * two nested bindings, so callers reach each view through a field. A concrete subclass supplies
 * every view by position to the constructor. The constructor forwards the component, root and
 * local field count to ViewDataBinding, then copies the arguments into public final fields.
 * Nothing here reads or changes the views, and after construction the fields stay fixed for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.CircularImageView;

abstract public class LoungeChatParticipateBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers must cast it before using anything beyond the View API.
     */
    public final View data;
    public final CustomThemeDividerLine divider;
    public final CustomThemeCheckBox followPreference;
    public final CustomThemeEditText groupNameTxt;
    public final CustomThemeEditText inviteEmailTxt;
    public final CustomThemeEditText inviteKeyTxt;
    public final CustomThemeEditText inviteUrlTxt;
    public final CustomThemeEditText loungeCompanyTxt;
    public final CustomThemeEditText loungeTitleTxt;
    /**
     * Not a view but a nested ImageLinearBinding, so its views are reached as layAddr.imageView,
     * layAddr.titleText and so on. It is filled from the constructor's bindLyAddr argument even
     * though the names differ.
     */
    public final ImageLinearBinding layAddr;
    public final CustomThemeEditText lyDesc;
    public final FrameLayout mainFrameLayout;
    public final CustomThemeCardView profileImg;
    /**
     * The types do not follow the names here: profileImgParent is a GPHMediaView and profileImg is
     * a CustomThemeCardView. Check the declared type before casting or calling methods.
     */
    public final GPHMediaView profileImgParent;
    public final CircularImageView profileImgView;
    public final CustomThemeImageView replyRoleImage;
    public final CustomThemeImageView rlManageGiphyImg;
    /**
     * rlSilentImg is a CircularImageView, while the image fields around it are
     * CustomThemeImageView or ImageView, so code written for one of them may not fit the other.
     */
    public final CircularImageView rlSilentImg;
    public final ImageView rlTrackingImg;
    public final CustomThemeImageView roundCross;
    public final CustomThemeImageView roundedWithShadowLayout;
    public final LinearLayout rsvpActionTxt;
    public final LinearLayout rsvpActionTxtView;
    public final CustomThemeLinearLayout sponsorSection;
    /**
     * A nested LinearContainerBinding2 rather than a view, so code reaches its views through this
     * object.
     */
    public final LinearContainerBinding2 vsPost;
    public final CustomThemeLinearLayout whiteSpace;
    public final CustomThemeLinearLayout whiteTetiaryBg;
    public final CustomThemeLinearLayout whiteTetiaryBgBorder;
    public final CustomThemeLinearLayout themedBgLayout;
    public final LinearLayout whiteTriaryBgLarge;
    public final LinearLayout whiteTriaryTertiaryBg;
    public final LinearLayout whiteTriaryWithShadow;
    public final BottomSheetViewPager viewPager;
    public final NestedScrollView nestedScrollView;
    /**
     * wrapper is the only field here typed as the themed CustomThemeRelativeLayout; relGifBorder,
     * relGiphy and relTrackingContainer are plain RelativeLayout.
     */
    public final CustomThemeRelativeLayout wrapper;
    public final CircularImageView profileImage;
    public final RelativeLayout relGifBorder;
    public final RelativeLayout relGiphy;
    public final RelativeLayout relTrackingContainer;
    public final RoundedView roundedView;
    /**
     * Three ShimmerRecyclerView fields of the same type. Only the argument position they were
     * bound from tells them apart, so keep the numeric suffixes matched to the right parameters.
     */
    public final ShimmerRecyclerView shimmerLayout;
    public final ShimmerRecyclerView shimmerLayout1;
    public final ShimmerRecyclerView shimmerLayout2;
    public final CustomThemeTabLayout tabLayout;
    /**
     * From here to txtLabel every field is a CustomThemeTextView. Because they share a type,
     * mixing up two of them in a subclass call still compiles and binds text to the wrong view.
     */
    public final CustomThemeTextView tvMsgTitle;
    public final CustomThemeTextView pauseAccTitle;
    public final CustomThemeTextView phoneTxt;
    public final CustomThemeTextView pollEndDateTxt;
    public final CustomThemeTextView pollEndTimeTxt;
    public final CustomThemeTextView txtDesignation;
    public final CustomThemeTextView txtEmail;
    public final CustomThemeTextView txtEventReceivedInvite;
    public final CustomThemeTextView txtEventRurlLink;
    public final CustomThemeTextView txtUserName;
    public final CustomThemeTextView whiteTriaryLyCommunity;
    public final CustomThemeTextView whiteTriaryReplyTitle;
    public final CustomThemeTextView txtTitle;
    public final CustomThemeTextView txtSubtitle;
    public final CustomThemeTextView txtFooter;
    public final CustomThemeTextView txtLabel;
    public final Button actionButton;

    /**
     * The arguments are positional and must follow this exact order. Long runs share one type,
     * such as six CustomThemeEditText near the start and eighteen CustomThemeTextView near the
     * end, so the compiler cannot catch a swapped pair.
     */
    public LoungeChatParticipateBinding(Object bindingComponent, View root, int localFieldCount
        , View bindData
        , CustomThemeDividerLine bindDivider
        , CustomThemeCheckBox bindFollowPreference
        , CustomThemeEditText bindGroupNameTxt
        , CustomThemeEditText bindInviteEmailTxt
        , CustomThemeEditText bindInviteKeyTxt
        , CustomThemeEditText bindInviteUrlTxt
        , CustomThemeEditText bindLoungeCompanyTxt
        , CustomThemeEditText bindLoungeTitleTxt
        , ImageLinearBinding bindLyAddr
        , CustomThemeEditText bindLyDesc
        , FrameLayout bindMainFrameLayout
        , CustomThemeCardView bindProfileImg
        , GPHMediaView bindProfileImgParent
        , CircularImageView bindProfileImgView
        , CustomThemeImageView bindReplyRoleImage
        , CustomThemeImageView bindRlExpireImg
        , CustomThemeImageView bindRlManageGiphyImg
        , CircularImageView bindRlSilentImg
        , ImageView bindRlTrackingImg
        , CustomThemeImageView bindRoundCross
        , CustomThemeImageView bindRoundedWithShadowLayout
        , LinearLayout bindRsvpActionTxt
        , LinearLayout bindRsvpActionTxtView
        , CustomThemeLinearLayout bindSponsorSection
        , LinearLayout bindLinearView
        , LinearContainerBinding2 bindVsPost
        , CustomThemeLinearLayout bindWhiteSpace
        , CustomThemeLinearLayout bindWhiteTetiaryBg
        , CustomThemeLinearLayout bindWhiteTetiaryBgBorder
        , CustomThemeLinearLayout bindThemedBgLayout
        , LinearLayout bindWhiteTriaryBgLarge
        , LinearLayout bindWhiteTriaryTextView
        , LinearLayout bindWhiteTriaryTertiaryBg
        , LinearLayout bindWhiteTriaryWithBorder
        , LinearLayout bindWhiteTriaryWithShadow
        , BottomSheetViewPager bindViewPager
        , NestedScrollView bindNestedScrollView
        , CustomThemeRelativeLayout bindWrapper
        , CircularImageView bindProfileImage
        , RelativeLayout bindRelGifBorder
        , RelativeLayout bindRelGiphy
        , RelativeLayout bindRelTrackingContainer
        , RoundedView bindRoundedView
        , ShimmerRecyclerView bindShimmerLayout
        , ShimmerRecyclerView bindShimmerLayout1
        , ShimmerRecyclerView bindShimmerLayout2
        , CustomThemeSwitchCompatView bindTrackingSwitch
        , CustomThemeTabLayout bindTabLayout
        , CustomThemeTextView bindTvMsgTitle
        , CustomThemeTextView bindPauseAccTitle
        , CustomThemeTextView bindPhoneTxt
        , CustomThemeTextView bindPollEndDateTxt
        , CustomThemeTextView bindPollEndTimeTxt
        , CustomThemeTextView bindTxtDesignation
        , CustomThemeTextView bindTxtEmail
        , CustomThemeTextView bindTxtEventDate
        , CustomThemeTextView bindTxtEventReceivedInvite
        , CustomThemeTextView bindTxtEventRurlLink
        , CustomThemeTextView bindTxtUserName
        , CustomThemeTextView bindWhiteTriaryLyCommunity
        , CustomThemeTextView bindWhiteTriaryReplyTitle
        , CustomThemeTextView bindTxtTitle
        , CustomThemeTextView bindTxtSubtitle
        , CustomThemeTextView bindTxtFooter
        , CustomThemeTextView bindTxtCaption
        , CustomThemeTextView bindTxtLabel
        , Button bindActionButton
    ) {
        // Java requires the ViewDataBinding constructor to run first; it receives the root and
        // local field count, and the view fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        // Each assignment stores the reference as passed, so a null argument leaves that final
        // field null for the binding's lifetime.
        this.data = bindData;
        this.divider = bindDivider;
        this.followPreference = bindFollowPreference;
        this.groupNameTxt = bindGroupNameTxt;
        this.inviteEmailTxt = bindInviteEmailTxt;
        this.inviteKeyTxt = bindInviteKeyTxt;
        this.inviteUrlTxt = bindInviteUrlTxt;
        this.loungeCompanyTxt = bindLoungeCompanyTxt;
        this.loungeTitleTxt = bindLoungeTitleTxt;
        // The nested binding is stored as given; its own four fields were already set by its
        // constructor.
        this.layAddr = bindLyAddr;
        this.lyDesc = bindLyDesc;
        this.mainFrameLayout = bindMainFrameLayout;
        this.profileImg = bindProfileImg;
        this.profileImgParent = bindProfileImgParent;
        this.profileImgView = bindProfileImgView;
        this.replyRoleImage = bindReplyRoleImage;
        this.rlManageGiphyImg = bindRlManageGiphyImg;
        this.rlSilentImg = bindRlSilentImg;
        this.rlTrackingImg = bindRlTrackingImg;
        this.roundCross = bindRoundCross;
        this.roundedWithShadowLayout = bindRoundedWithShadowLayout;
        this.rsvpActionTxt = bindRsvpActionTxt;
        this.rsvpActionTxtView = bindRsvpActionTxtView;
        this.sponsorSection = bindSponsorSection;
        // vsPost likewise keeps the nested binding object itself, not its root view.
        this.vsPost = bindVsPost;
        this.whiteSpace = bindWhiteSpace;
        this.whiteTetiaryBg = bindWhiteTetiaryBg;
        this.whiteTetiaryBgBorder = bindWhiteTetiaryBgBorder;
        this.themedBgLayout = bindThemedBgLayout;
        this.whiteTriaryBgLarge = bindWhiteTriaryBgLarge;
        this.whiteTriaryTertiaryBg = bindWhiteTriaryTertiaryBg;
        this.whiteTriaryWithShadow = bindWhiteTriaryWithShadow;
        this.viewPager = bindViewPager;
        this.nestedScrollView = bindNestedScrollView;
        this.wrapper = bindWrapper;
        this.profileImage = bindProfileImage;
        this.relGifBorder = bindRelGifBorder;
        this.relGiphy = bindRelGiphy;
        this.relTrackingContainer = bindRelTrackingContainer;
        this.roundedView = bindRoundedView;
        // The three shimmer lists are assigned in the same order as their parameters.
        this.shimmerLayout = bindShimmerLayout;
        this.shimmerLayout1 = bindShimmerLayout1;
        this.shimmerLayout2 = bindShimmerLayout2;
        this.tabLayout = bindTabLayout;
        this.tvMsgTitle = bindTvMsgTitle;
        this.pauseAccTitle = bindPauseAccTitle;
        this.phoneTxt = bindPhoneTxt;
        this.pollEndDateTxt = bindPollEndDateTxt;
        this.pollEndTimeTxt = bindPollEndTimeTxt;
        this.txtDesignation = bindTxtDesignation;
        this.txtEmail = bindTxtEmail;
        this.txtEventReceivedInvite = bindTxtEventReceivedInvite;
        this.txtEventRurlLink = bindTxtEventRurlLink;
        this.txtUserName = bindTxtUserName;
        this.whiteTriaryLyCommunity = bindWhiteTriaryLyCommunity;
        this.whiteTriaryReplyTitle = bindWhiteTriaryReplyTitle;
        this.txtTitle = bindTxtTitle;
        this.txtSubtitle = bindTxtSubtitle;
        this.txtFooter = bindTxtFooter;
        this.txtLabel = bindTxtLabel;
        // This is the last assignment. Once the constructor returns, no field can be repointed, so
        // using a different view means building a new binding.
        this.actionButton = bindActionButton;
    }

}
