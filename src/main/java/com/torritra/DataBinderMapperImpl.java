/*
 * Maps 351 layout resources to the binding classes that wrap their views for the androidx data
 * binding runtime. A resource id is first turned into a dense local number from 1 to 351 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks a block of fifty from that number and either
 * handles the block inline or passes it to one of five helper methods. Each case checks the root
 * view's tag before it constructs a binding. getLayoutId runs the other way, from a tag string
 * back to a resource id, and convertBrIdToString reads a one-entry table. The constants, the
 * forward table, the switch cases and the tag map must list the same layouts under the same
 * numbers, because nothing compares them at run time.
 */
package com.torritra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActiveUserBinding;
import app.databinding.ActivityNotificationListBindingImpl;
import app.databinding.ActivityQuizContestBindingImpl;
import app.databinding.AddPictureBinding;
import app.databinding.AddProductInfoBinding;
import app.databinding.AddProductVideoInfoBinding;
import app.databinding.AnalyticsBinding;
import app.databinding.AnalyticsSummaryBinding;
import app.databinding.AppBarTabsBinding;
import app.databinding.AppUpdateBinding;
import app.databinding.AppUpdateDialogBinding;
import app.databinding.AttendeeItemBinding;
import app.databinding.BannerUploadBindingImpl;
import app.databinding.BlockedUserBinding;
import app.databinding.BlockedUsersBinding;
import app.databinding.BlockedUsersBinding2;
import app.databinding.BookmarksBoothFragmentBinding;
import app.databinding.BookmarksTabBinding;
import app.databinding.BoothCardBinding;
import app.databinding.BottomNavBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.BottomSheetOptionsBinding;
import app.databinding.BottomSheetProductDetailsBindingImpl;
import app.databinding.BottomSheetUpVoteBinding;
import app.databinding.BrochureBottomSheetBinding;
import app.databinding.BrochureItemBinding;
import app.databinding.BrochureProgressBinding;
import app.databinding.CalendarScreenBinding;
import app.databinding.CalendarTimeBinding;
import app.databinding.CallControlsBinding;
import app.databinding.CancelReasonBinding;
import app.databinding.CategoryFilterBinding;
import app.databinding.CategoryHeaderBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChatCommentBinding;
import app.databinding.ChatConversationBinding;
import app.databinding.ChatListBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBinding3;
import app.databinding.ChatMessageBinding4;
import app.databinding.ChatMessageBinding5;
import app.databinding.ChatMessageBinding6;
import app.databinding.ChatMessageItemBinding;
import app.databinding.ChatMessagesBinding;
import app.databinding.ChatOptionsMenuBinding;
import app.databinding.ChatPanelBinding;
import app.databinding.ChatReplyBinding;
import app.databinding.ChatRoomBinding;
import app.databinding.CommentActionsBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.CommentsBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConsentBinding;
import app.databinding.ContactListBinding;
import app.databinding.ContestDetailBinding;
import app.databinding.ContestDetailBinding2;
import app.databinding.ContestDetailBinding3;
import app.databinding.ContestFiltersBinding;
import app.databinding.ContestItemBinding;
import app.databinding.ContestItemBinding2;
import app.databinding.ContestListBinding;
import app.databinding.ContestListBinding2;
import app.databinding.ContestMessageBinding;
import app.databinding.ContestPagerBinding;
import app.databinding.ContestPostBinding;
import app.databinding.ContestPostBinding2;
import app.databinding.ContestPostBinding3;
import app.databinding.ContestPostBindingImpl;
import app.databinding.ContestPostDetailBinding;
import app.databinding.ContestVideoBinding;
import app.databinding.CountrySearchBinding;
import app.databinding.CoverImageBinding2;
import app.databinding.CreateFeedBinding;
import app.databinding.CtaEditBottomSheetBinding;
import app.databinding.CustomDialogBinding;
import app.databinding.DateHeaderBinding;
import app.databinding.DateSelectorBinding;
import app.databinding.DelegateItemBinding;
import app.databinding.DeleteDialogBinding;
import app.databinding.DialogCompleteBinding;
import app.databinding.DropdownInputBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EditProfileBinding3;
import app.databinding.EmojiItemBinding;
import app.databinding.EmojiReactionBinding;
import app.databinding.EmptyRelativeBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding3;
import app.databinding.EngageUserItemBindingImpl;
import app.databinding.EngagementSettingsBinding;
import app.databinding.EventBannerBinding;
import app.databinding.EventCardBinding;
import app.databinding.EventCardBinding2;
import app.databinding.EventCardBinding3;
import app.databinding.EventCardBinding4;
import app.databinding.EventInfoBinding;
import app.databinding.EventItemBinding;
import app.databinding.EventListBinding;
import app.databinding.ExceedCountBinding;
import app.databinding.WeldeTecBinding;
import app.databinding.WeldeTecBinding2;
import app.databinding.ExhibitorInformationBinding;
import app.databinding.ExhibitorProfileBinding;
import app.databinding.ExhibitorTabBinding;
import app.databinding.FeedDetailBindingImpl;
import app.databinding.FeedHeaderBinding;
import app.databinding.FeedItemBinding;
import app.databinding.FeedItemBinding2;
import app.databinding.FeedItemBinding3;
import app.databinding.FeedItemBinding4;
import app.databinding.FeedItemBinding5;
import app.databinding.FeedItemBinding7;
import app.databinding.FeedPostBinding;
import app.databinding.FeedbackBottomSheetBinding;
import app.databinding.FeedsFragmentBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileItemBinding2;
import app.databinding.FileItemBinding3;
import app.databinding.FileOptionsBindingImpl;
import app.databinding.FileUploadItemBinding;
import app.databinding.FilesAndDocumentsBinding;
import app.databinding.FilesListBinding;
import app.databinding.FilterBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FilterRowBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.FilterSortBinding;
import app.databinding.FilterTagBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.ForgotPasswordBinding2;
import app.databinding.FragmentExhibitorListingBindingImpl;
import app.databinding.FragmentInterestsBindingImpl;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.GenderOptionBinding;
import app.databinding.HelpBindingImpl;
import app.databinding.HostAvatarBinding;
import app.databinding.HostItemBinding;
import app.databinding.IntroductionItemBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.ItemDelegateBindingImpl;
import app.databinding.ItemFeedActionsBindingImpl;
import app.databinding.ItemNameBinding;
import app.databinding.JoinSessionBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LanguageTimezoneBinding;
import app.databinding.LeadProfileBindingImpl;
import app.databinding.LeaderboardBinding;
import app.databinding.LeaderboardRewardBinding;
import app.databinding.LeaderboardRowBinding;
import app.databinding.LeaveRoomBottomSheetBinding;
import app.databinding.LikeCommentBarBinding;
import app.databinding.LikeCommentBinding;
import app.databinding.LikesBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LinearProgressBinding;
import app.databinding.LoaderBinding;
import app.databinding.LoginBinding;
import app.databinding.LogoBannerItemBinding;
import app.databinding.LookingOfferingBinding;
import app.databinding.LoungeBinding;
import app.databinding.LoungeCardBinding;
import app.databinding.LoungeCardBinding2;
import app.databinding.LoungeItemBinding;
import app.databinding.LoungeRoomBinding;
import app.databinding.LoungeRoomsBinding;
import app.databinding.MainBinding;
import app.databinding.MainDrawerBinding2;
import app.databinding.MeetSlotBinding;
import app.databinding.MeetSlotItemBinding;
import app.databinding.MeetingDateBinding;
import app.databinding.MeetingInfoBinding;
import app.databinding.MeetingInviteItemBinding;
import app.databinding.MeetingOptionsBinding;
import app.databinding.MeetingRequestBinding;
import app.databinding.MenuBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MessageBinding;
import app.databinding.MessageOptionsBinding;
import app.databinding.MyScheduleBinding;
import app.databinding.NoteItemBinding;
import app.databinding.NoteSheetBinding;
import app.databinding.NotesListBinding;
import app.databinding.NotesSearchBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OptionItemBinding2;
import app.databinding.OtpVerificationBinding;
import app.databinding.ParticipantListBinding;
import app.databinding.PeopleCardBinding;
import app.databinding.PeopleListBinding;
import app.databinding.PeopleProfileBinding;
import app.databinding.PhoneCodeBinding;
import app.databinding.PhoneCodeSheetBinding;
import app.databinding.PinnedChatBinding;
import app.databinding.PollBinding;
import app.databinding.PollDetailBinding;
import app.databinding.PollFeedBinding;
import app.databinding.PollOptionBinding;
import app.databinding.PoweredByFooterBinding;
import app.databinding.PoweredByLogoBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductServiceItemBinding;
import app.databinding.ProductServicesBinding;
import app.databinding.ProductVideoBinding;
import app.databinding.ProductVideoBinding2;
import app.databinding.ProductVideosBindingImpl;
import app.databinding.ProfileAttendeeItemBinding;
import app.databinding.ProfileBackgroundBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBottomSheetBinding;
import app.databinding.ProfileEditBinding3;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBinding6;
import app.databinding.ProfileItemBinding4;
import app.databinding.ProfileMenuBinding;
import app.databinding.ProfilePicBinding;
import app.databinding.ProfilePicMenuBinding;
import app.databinding.ProfilePostItemBinding;
import app.databinding.ProfileRowBinding;
import app.databinding.ProfileShimmerBinding;
import app.databinding.QnaAnswerBinding;
import app.databinding.QnaPollPanelBinding;
import app.databinding.QnaStateBinding;
import app.databinding.QnaVoteItemBinding;
import app.databinding.QrCodeBinding;
import app.databinding.QuizFinishBinding;
import app.databinding.QuizOptionsBinding;
import app.databinding.QuizQuestionBinding;
import app.databinding.RateItemBinding;
import app.databinding.ReactionSheetBinding;
import app.databinding.ReceptionBinding;
import app.databinding.RelativeRootBinding;
import app.databinding.RemoveFromRoomBinding;
import app.databinding.ReportOptionsBinding;
import app.databinding.ReportPostBinding;
import app.databinding.ReportPostBinding2;
import app.databinding.RoomCardBinding;
import app.databinding.RoomCardBinding2;
import app.databinding.RoomCardBinding3;
import app.databinding.RoomItemBinding;
import app.databinding.RoomItemBinding2;
import app.databinding.RoomItemBinding3;
import app.databinding.RoomItemBinding4;
import app.databinding.RoomItemBinding5;
import app.databinding.RoomJoinBinding;
import app.databinding.RoomParticipantsBinding;
import app.databinding.RoomsFragmentBinding;
import app.databinding.RoundedInterestBinding;
import app.databinding.ScannerBinding2;
import app.databinding.ScheduleBinding;
import app.databinding.SearchBarBinding4;
import app.databinding.SearchBinding2;
import app.databinding.SearchFilterBinding;
import app.databinding.SearchFilterBinding2;
import app.databinding.SelectValueBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.SessionBannerBinding;
import app.databinding.SessionBinding;
import app.databinding.SessionCardBinding;
import app.databinding.SessionDateListBinding;
import app.databinding.SessionDetailBinding2;
import app.databinding.SessionDetailBinding4;
import app.databinding.SessionExhibitorBinding;
import app.databinding.SessionFilterBinding;
import app.databinding.SessionFragmentBinding;
import app.databinding.SessionItemBinding;
import app.databinding.SessionItemBinding2;
import app.databinding.SessionItemBinding3;
import app.databinding.SessionItemBinding4;
import app.databinding.SessionListBinding2;
import app.databinding.SessionSpeakerItemBinding;
import app.databinding.SessionVideoBinding;
import app.databinding.SettingsBinding4;
import app.databinding.ShareBottomSheetBinding;
import app.databinding.ShimmerProfileBinding;
import app.databinding.ShopItemBinding;
import app.databinding.SignUpBinding;
import app.databinding.SignupBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SingleDeviceAlertBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SocialLinksBinding;
import app.databinding.SortBottomSheetBinding;
import app.databinding.SpeakerMoreBinding;
import app.databinding.SpeakerNoteBinding;
import app.databinding.SpectatorBinding;
import app.databinding.SpinnerItemBinding;
import app.databinding.SpinnerItemBinding2;
import app.databinding.SpinnerItemBinding3;
import app.databinding.SponsorBinding;
import app.databinding.SponsorBoothBindingImpl;
import app.databinding.SponsorItemBinding;
import app.databinding.SponsorItemBinding2;
import app.databinding.SponsorItemBinding3;
import app.databinding.SponsorProfileBinding;
import app.databinding.SponsoredBannerBinding;
import app.databinding.SurveyDialogBinding;
import app.databinding.SurveyListBinding;
import app.databinding.SurveyMessageBinding;
import app.databinding.SurveyQuestionBinding;
import app.databinding.SurveysListBinding;
import app.databinding.TabItemBinding;
import app.databinding.TabItemBinding2;
import app.databinding.TabItemBinding3;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabViewPagerBinding;
import app.databinding.TabbedPagerBinding2;
import app.databinding.TakeNoteBinding;
import app.databinding.TeamMembersBinding;
import app.databinding.TextEditorBinding;
import app.databinding.TimeRangeBinding;
import app.databinding.TimeSlotSheetBinding;
import app.databinding.TimezoneSettingsBinding;
import app.databinding.ToastBinding;
import app.databinding.ToastErrorBinding;
import app.databinding.ToolbarPostBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.ToolbarSearchBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserHeaderBinding2;
import app.databinding.UserMeetBinding;
import app.databinding.UserNameItemBinding;
import app.databinding.UserPointsBinding;
import app.databinding.UserPointsBinding2;
import app.databinding.UserProfileBinding2;
import app.databinding.UserProfileBinding3;
import app.databinding.UserRankBinding;
import app.databinding.UserRowBinding;
import app.databinding.UserRowBinding3;
import app.databinding.VideoCallBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.VideoScreenBinding;
import app.databinding.VideoSelectionBinding;
import app.databinding.ViewProfileBinding;
import app.databinding.DorteRexItemBinding;
import app.databinding.DorteRexListBinding;
import app.databinding.DorteRexSearchBinding;
import app.databinding.DorteRexSponsorBinding;
import app.databinding.WebBrowserBinding;
import app.databinding.WebViewScreenBinding;

/**
 * The class overrides five DataBinderMapper methods: collectDependencies, both getDataBinder
 * overloads, getLayoutId and convertBrIdToString. It has no instance fields, and every lookup
 * reads static tables, so any two instances behave the same. Adding a layout takes four edits that
 * must agree: a constant below, a put in the static block, a case in the switch or helper that
 * covers its block, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not handled here". If this constant were 0, activity_blocked_users
   * would look exactly like an unknown layout and could never be bound.
   */
  private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

  /**
   * The numbers are consecutive with no gaps. getDataBinder computes the handling block
   * arithmetically from the number, so inserting a value in the middle moves every later layout
   * toward the next block unless the cases move with it.
   */
  private static final int LAYOUT_ACTIVITYCONTESTNAVIGATION = 2;

  private static final int LAYOUT_ACTIVITYCREATECONTEST = 3;

  private static final int LAYOUT_ACTIVITYCREATEFEED = 4;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 5;

  private static final int LAYOUT_ACTIVITYEXHIBITORCENTRAL = 6;

  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYGENERALSURVEY = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  /**
   * Local number 10 falls in block (10 - 1) / 50 = 0, so the first inline switch of getDataBinder
   * handles it.
   */
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 10;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 12;

  private static final int LAYOUT_ACTIVITYPROFILE = 13;

  private static final int LAYOUT_ACTIVITYPROFILESECTIONS = 14;

  private static final int LAYOUT_ACTIVITYSCANLEAD = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSESSIONLISTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSURVEYQUESTION = 19;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 20;

  private static final int LAYOUT_ACTIVITYVIEWALLNAVIGATION = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ACTIVITYWELCOMEVIDEO = 23;

  /**
   * Number 24 is still in block 0, since (24 - 1) / 50 = 0. All numbers from 1 through 50 share
   * that inline switch, whatever their layout names.
   */
  private static final int LAYOUT_ADDIMAGEROWITEM = 24;

  private static final int LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT = 25;

  private static final int LAYOUT_BASEACTIVITY = 26;

  private static final int LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS = 27;

  private static final int LAYOUT_BOTTOMSHEETNAVMENUITEM = 28;

  private static final int LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT = 29;

  private static final int LAYOUT_CATEGORYCONTESTSLIST = 30;

  private static final int LAYOUT_CHATEDITTEXTLAYOUT = 31;

  private static final int LAYOUT_CHATMESSAGEITEM = 32;

  private static final int LAYOUT_CHATMESSAGEITEMSHIMMER = 33;

  private static final int LAYOUT_COMMENTDELETEPOPUPLAYOUT = 34;

  private static final int LAYOUT_COMMENTROWLAYOUT = 35;

  private static final int LAYOUT_CONTESTCOMMENT = 36;

  private static final int LAYOUT_CONTESTDETAILFRAGMENT = 37;

  private static final int LAYOUT_CONTESTFILTERROWLAYOUT = 38;

  private static final int LAYOUT_CONTESTFRAGMENTLAYOUT = 39;

  private static final int LAYOUT_CONTESTFRAGMENTROWITEM = 40;

  private static final int LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER = 41;

  private static final int LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT = 42;

  private static final int LAYOUT_CONTESTJOINROWITEM = 43;

  private static final int LAYOUT_CONTESTLIKECOUNTLAYOUT = 44;

  private static final int LAYOUT_CONTESTPOSTIMAGE = 45;

  private static final int LAYOUT_CONTESTPOSTNAMETITLE = 46;

  private static final int LAYOUT_CONTESTPOSTTEXT = 47;

  private static final int LAYOUT_CONTESTPOSTVIDEO = 48;

  private static final int LAYOUT_CONTESTROWHEADER = 49;

  /**
   * Number 50 is the last one in block 0: (50 - 1) / 50 = 0. This is the final case of the first
   * inline switch.
   */
  private static final int LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT = 50;

  /**
   * Number 51 starts block 1: (51 - 1) / 50 = 1. It is the first case of the second inline switch
   * in getDataBinder.
   */
  private static final int LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT = 51;

  private static final int LAYOUT_COUNTRYBOTTOMSHEETLAYOUT = 52;

  private static final int LAYOUT_CREATEFEEDPOLLLAYOUT = 53;

  private static final int LAYOUT_CUSTOMBOTTOMMENU = 54;

  private static final int LAYOUT_CUSTOMFILEINPUT = 55;

  private static final int LAYOUT_DELEGATESLISTITEM = 56;

  private static final int LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER = 57;

  private static final int LAYOUT_DIALOGCONFIRMATION = 58;

  private static final int LAYOUT_DROPDOWNLISTITEM = 59;

  private static final int LAYOUT_EMPTYCONTESTLIST = 60;

  private static final int LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT = 61;

  private static final int LAYOUT_ERRORTOASTLAYOUT = 62;

  private static final int LAYOUT_EVENTFEEDSFRAGLAYOUT = 63;

  private static final int LAYOUT_FEEDCOMMENT = 64;

  private static final int LAYOUT_FEEDEMPTY = 65;

  private static final int LAYOUT_FEEDFILTERROWLAYOUT = 66;

  private static final int LAYOUT_FEEDHEADER = 67;

  private static final int LAYOUT_FEEDIMAGE = 68;

  private static final int LAYOUT_FEEDINTRODUCTION = 69;

  private static final int LAYOUT_FEEDLIKECOUNTLAYOUT = 70;

  private static final int LAYOUT_FEEDLINK = 71;

  private static final int LAYOUT_FEEDNAMETITLE = 72;

  private static final int LAYOUT_FEEDPOLL = 73;

  private static final int LAYOUT_FEEDTEXT = 74;

  /**
   * Number 75 sits in the middle of block 1: (75 - 1) / 50 = 1, using integer division.
   */
  private static final int LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT = 75;

  private static final int LAYOUT_FILTERFRAGMENTLAYOUT = 76;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 77;

  private static final int LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT = 78;

  private static final int LAYOUT_FRAGMENTASKQUESTIONSTATUS = 79;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 80;

  private static final int LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB = 81;

  private static final int LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE = 82;

  private static final int LAYOUT_FRAGMENTBRIEFCASE = 83;

  private static final int LAYOUT_FRAGMENTCATEGORYCONTESTSLIST = 84;

  private static final int LAYOUT_FRAGMENTCHATCOVERSATION = 85;

  private static final int LAYOUT_FRAGMENTCONTEST = 86;

  private static final int LAYOUT_FRAGMENTCONTESTDETAIL = 87;

  private static final int LAYOUT_FRAGMENTECBANNERIMAGES = 88;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 89;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRAL = 90;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT = 91;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO = 92;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS = 93;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER = 94;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA = 95;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET = 96;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE = 97;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT = 98;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION = 99;

  /**
   * Number 100 closes block 1: (100 - 1) / 50 = 1. The next number moves to a helper method.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE = 100;

  /**
   * Number 101 gives (101 - 1) / 50 = 2, so it is the first number that getDataBinder hands to
   * bindFragmentAndItemLayouts.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS = 101;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS = 102;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER = 103;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET = 104;

  private static final int LAYOUT_FRAGMENTFEEDMORE = 105;

  private static final int LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET = 106;

  private static final int LAYOUT_FRAGMENTFILESANDDOCUMENTS = 107;

  private static final int LAYOUT_FRAGMENTFILTER = 108;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW = 109;

  private static final int LAYOUT_FRAGMENTINTERESTS = 110;

  private static final int LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE = 111;

  private static final int LAYOUT_FRAGMENTLAYOUT = 112;

  private static final int LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER = 113;

  private static final int LAYOUT_FRAGMENTLIKES = 114;

  private static final int LAYOUT_FRAGMENTLOOKINGFOR = 115;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET = 116;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET = 117;

  private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET = 118;

  private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGS = 119;

  private static final int LAYOUT_FRAGMENTMYSCHEDULESESSION = 120;

  private static final int LAYOUT_FRAGMENTNEWCHAT = 121;

  private static final int LAYOUT_FRAGMENTNOTES = 122;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET = 123;

  private static final int LAYOUT_FRAGMENTONE = 124;

  /**
   * Number 125 is in block 2 as well: (125 - 1) / 50 = 2, truncated toward zero.
   */
  private static final int LAYOUT_FRAGMENTPERSONALINFO = 125;

  private static final int LAYOUT_FRAGMENTPROFILEHOME = 126;

  private static final int LAYOUT_FRAGMENTPROFILESECTIONSEARCH = 127;

  private static final int LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET = 128;

  private static final int LAYOUT_FRAGMENTSESSIONHISTORY = 129;

  private static final int LAYOUT_FRAGMENTSETTINGS = 130;

  private static final int LAYOUT_FRAGMENTSETTINGSGENERALTAB = 131;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB = 132;

  private static final int LAYOUT_FRAGMENTSOCIALLINKS = 133;

  private static final int LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET = 134;

  private static final int LAYOUT_FRAGMENTTICKETANDINVOICES = 135;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTH = 136;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL = 137;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET = 138;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE = 139;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE = 140;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE = 141;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER = 142;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 143;

  private static final int LAYOUT_FRAGMENTYESNOBOTTOMSHEET = 144;

  private static final int LAYOUT_FULLVIDEOFRAGMENT = 145;

  private static final int LAYOUT_HAPPENINGNOWFRAGLAYOUT = 146;

  private static final int LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT = 147;

  private static final int LAYOUT_ITEMALLEVENTS = 148;

  private static final int LAYOUT_ITEMALLEVENTSDEMO = 149;

  /**
   * Number 150 is the last one bindFragmentAndItemLayouts handles: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMATTENDEELIST = 150;

  /**
   * Number 151 gives (151 - 1) / 50 = 3, which is the first case of bindItemLayouts.
   */
  private static final int LAYOUT_ITEMBLOCKEDUSER = 151;

  private static final int LAYOUT_ITEMBOOKMARKBOOTH = 152;

  private static final int LAYOUT_ITEMBOOKMARKBOOTHSHIMMER = 153;

  private static final int LAYOUT_ITEMCHATCONVERSATIONDOCUMENT = 154;

  private static final int LAYOUT_ITEMCHATCONVERSATIONIMAGE = 155;

  private static final int LAYOUT_ITEMCHATCONVERSATIONSHIMMER = 156;

  private static final int LAYOUT_ITEMCHATCONVERSATIONTEXT = 157;

  private static final int LAYOUT_ITEMCHATCONVERSATIONVIDEO = 158;

  private static final int LAYOUT_ITEMCHATMESSAGESLIST = 159;

  private static final int LAYOUT_ITEMCHATMESSAGESLISTSHIMMER = 160;

  private static final int LAYOUT_ITEMCHATREPLYTAG = 161;

  private static final int LAYOUT_ITEMCOUNTRYLAYOUT = 162;

  private static final int LAYOUT_ITEMEMOJI = 163;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER = 164;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALANALYTICS = 165;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHER = 166;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS = 167;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER = 168;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES = 169;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO = 170;

  private static final int LAYOUT_ITEMGENDERLIST = 171;

  private static final int LAYOUT_ITEMLANGUAGELAYOUT = 172;

  private static final int LAYOUT_ITEMLANGUAGELAYOUTSHIMMER = 173;

  private static final int LAYOUT_ITEMLARGEVIRTUALBOOTH = 174;

  /**
   * Number 175 is in block 3: (175 - 1) / 50 = 3, so bindItemLayouts handles it.
   */
  private static final int LAYOUT_ITEMLOGGEDINEVENT = 175;

  private static final int LAYOUT_ITEMMEDIUMVIRTUALBOOTH = 176;

  private static final int LAYOUT_ITEMMULTICHOICE = 177;

  private static final int LAYOUT_ITEMMYSCHEDULEMEETINGDATE = 178;

  private static final int LAYOUT_ITEMMYSCHEDULEMEETINGLIST = 179;

  private static final int LAYOUT_ITEMMYSCHEDULESESSIONSLIST = 180;

  private static final int LAYOUT_ITEMNEWCHATCONTACTLIST = 181;

  private static final int LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER = 182;

  private static final int LAYOUT_ITEMNOTES = 183;

  private static final int LAYOUT_ITEMNOTESSHIMMER = 184;

  private static final int LAYOUT_ITEMONGOINGEVENT = 185;

  private static final int LAYOUT_ITEMONGOINGEVENTDEMO = 186;

  private static final int LAYOUT_ITEMREACTIONEMOJIWITHCOUNT = 187;

  private static final int LAYOUT_ITEMREPORTOPTION = 188;

  private static final int LAYOUT_ITEMSMALLVIRTUALBOOTH = 189;

  private static final int LAYOUT_ITEMSURVEYCHECKBOXRADIO = 190;

  private static final int LAYOUT_ITEMSURVEYLIST = 191;

  private static final int LAYOUT_ITEMSURVEYQUESTION = 192;

  private static final int LAYOUT_ITEMSURVEYQUESTIONRATINGBAR = 193;

  private static final int LAYOUT_ITEMSURVEYSHIMMER = 194;

  private static final int LAYOUT_ITEMUSERCONSENT = 195;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY = 196;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST = 197;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL = 198;

  private static final int LAYOUT_ITEMVIRTUALBOOTHUSERMEET = 199;

  /**
   * Number 200 is the last number in bindItemLayouts: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE = 200;

  /**
   * Number 201 gives (201 - 1) / 50 = 4, which is the first case of bindDorteRexAndLayoutViews.
   */
  private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT = 201;

  private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO = 202;

  private static final int LAYOUT_JOINSESSIONBOTTOMLAYOUT = 203;

  private static final int LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT = 204;

  private static final int LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET = 205;

  private static final int LAYOUT_LAYOUTASKQUESTIONITEM = 206;

  private static final int LAYOUT_LAYOUTBANNERVIEWPAGERITEM = 207;

  private static final int LAYOUT_LAYOUTBOTTOMLOADER = 208;

  private static final int LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET = 209;

  private static final int LAYOUT_LAYOUTCHANGEPASSWORD = 210;

  private static final int LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET = 211;

  private static final int LAYOUT_LAYOUTCONTESTEMPTYSCREEN = 212;

  private static final int LAYOUT_LAYOUTCOVERIMAGEITEM = 213;

  private static final int LAYOUT_LAYOUTDELEGATEPROFILE = 214;

  private static final int LAYOUT_LAYOUTDIALOGLOADING = 215;

  private static final int LAYOUT_LAYOUTEDITCOVERIMAGE = 216;

  private static final int LAYOUT_LAYOUTEMPTYSCREEN = 217;

  private static final int LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR = 218;

  private static final int LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET = 219;

  private static final int LAYOUT_LAYOUTFILESBROUCHERITEM = 220;

  private static final int LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER = 221;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMBUTTON = 222;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 223;

  private static final int LAYOUT_LAYOUTFILTERITEM = 224;

  /**
   * Number 225 gives (225 - 1) / 50 = 4, which keeps it inside bindDorteRexAndLayoutViews.
   */
  private static final int LAYOUT_LAYOUTFORGOTPASSWORD = 225;

  private static final int LAYOUT_LAYOUTINTERESTLISTITEM = 226;

  private static final int LAYOUT_LAYOUTLANGUAGESELECTIONOPTION = 227;

  private static final int LAYOUT_LAYOUTLEADERBOARDPOINTS = 228;

  private static final int LAYOUT_LAYOUTLOGIN = 229;

  private static final int LAYOUT_LAYOUTLOGINWITHCODE = 230;

  private static final int LAYOUT_LAYOUTLOUNGECHATPARTICIPATE = 231;

  private static final int LAYOUT_LAYOUTLOUNGEJOIN = 232;

  private static final int LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO = 233;

  private static final int LAYOUT_LAYOUTMEETINGDATEWITHDAY = 234;

  private static final int LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET = 235;

  private static final int LAYOUT_LAYOUTNOTIFICATIONITEMLIST = 236;

  private static final int LAYOUT_LAYOUTONBOARDING = 237;

  private static final int LAYOUT_LAYOUTOPTIONSBOTTOMSHEET = 238;

  private static final int LAYOUT_LAYOUTPARTICIPATELISTITEM = 239;

  private static final int LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM = 240;

  private static final int LAYOUT_LAYOUTPEOPLEPROFILE = 241;

  private static final int LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER = 242;

  private static final int LAYOUT_LAYOUTPHONECODEBOTTOMSHEET = 243;

  private static final int LAYOUT_LAYOUTPINNEDCHAT = 244;

  private static final int LAYOUT_LAYOUTPOLLITEM = 245;

  private static final int LAYOUT_LAYOUTPOPUPEDITPROFILE = 246;

  private static final int LAYOUT_LAYOUTPOWEREDBY = 247;

  private static final int LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM = 248;

  private static final int LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET = 249;

  /**
   * Number 250 closes block 4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW = 250;

  /**
   * Number 251 gives (251 - 1) / 50 = 5, which is the first case of bindReceptionAndLayoutViews.
   */
  private static final int LAYOUT_LAYOUTRECEPTIONEVENTBANNER = 251;

  private static final int LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW = 252;

  private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW = 253;

  private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW = 254;

  private static final int LAYOUT_LAYOUTRECEPTIONMAIN = 255;

  private static final int LAYOUT_LAYOUTRECEPTIONROOMSROW = 256;

  private static final int LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER = 257;

  private static final int LAYOUT_LAYOUTRESETPASSWORD = 258;

  private static final int LAYOUT_LAYOUTROOMDETAILHOST = 259;

  private static final int LAYOUT_LAYOUTROOMJOIN = 260;

  private static final int LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET = 261;

  private static final int LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM = 262;

  private static final int LAYOUT_LAYOUTROOMPARTICIPANTS = 263;

  private static final int LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET = 264;

  private static final int LAYOUT_LAYOUTROOMSHIMMER = 265;

  private static final int LAYOUT_LAYOUTROOMSINGLEITEM = 266;

  private static final int LAYOUT_LAYOUTROOMVIEWPAGERITEM = 267;

  private static final int LAYOUT_LAYOUTROOMSMAIN = 268;

  private static final int LAYOUT_LAYOUTSCHEDULEMEETING = 269;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYSCREEN = 270;

  private static final int LAYOUT_LAYOUTSESSIONATTENDEEITEM = 271;

  private static final int LAYOUT_LAYOUTSESSIONBOTTOMTABS = 272;

  private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET = 273;

  private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER = 274;

  /**
   * Number 275 gives (275 - 1) / 50 = 5, so bindReceptionAndLayoutViews handles it.
   */
  private static final int LAYOUT_LAYOUTSESSIONSPEAKERITEM = 275;

  private static final int LAYOUT_LAYOUTSESSIONSPONSORSITEM = 276;

  private static final int LAYOUT_LAYOUTSIGNUP = 277;

  private static final int LAYOUT_LAYOUTSIGNUPHEADER = 278;

  private static final int LAYOUT_LAYOUTSORTBOTTOMSHEET = 279;

  private static final int LAYOUT_LAYOUTSPECTATORPHOTO = 280;

  private static final int LAYOUT_LAYOUTSPONSORADVIEWPAGER = 281;

  private static final int LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET = 282;

  private static final int LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET = 283;

  private static final int LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET = 284;

  private static final int LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET = 285;

  private static final int LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET = 286;

  private static final int LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT = 287;

  private static final int LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET = 288;

  private static final int LAYOUT_LAYOUTUPCOMMINGSESSIONITEM = 289;

  private static final int LAYOUT_LAYOUTUSERBLOCKED = 290;

  private static final int LAYOUT_LAYOUTVIDEOCALLITEM = 291;

  private static final int LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT = 292;

  private static final int LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN = 293;

  private static final int LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER = 294;

  private static final int LAYOUT_LEADERBOARDFRAGLAYOUT = 295;

  private static final int LAYOUT_LEADERBOARDLISTITEM = 296;

  private static final int LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER = 297;

  private static final int LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER = 298;

  private static final int LAYOUT_LEADERBOARDPOINTLISTITEM = 299;

  /**
   * Number 300 is the last number in block 5: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LIKESROWITEM = 300;

  /**
   * Number 301 gives (301 - 1) / 50 = 6, which is the first case of bindLoungeAndSurveyViews.
   */
  private static final int LAYOUT_LOUNGEFRAGLAYOUT = 301;

  private static final int LAYOUT_LOUNGELISTITEM = 302;

  private static final int LAYOUT_LOUNGELISTITEMSHIMMER = 303;

  private static final int LAYOUT_LOUNGELISTPARTICIPATEIMAGE = 304;

  private static final int LAYOUT_LOUNGEROOMINFO = 305;

  private static final int LAYOUT_LOUNGETABLEINFO = 306;

  private static final int LAYOUT_OPTIONSPROFILEONLINESTATUS = 307;

  private static final int LAYOUT_PARTICIPANTPOPUPLAYOUT = 308;

  private static final int LAYOUT_PEOPLEDELEGATEFRAGLAYOUT = 309;

  private static final int LAYOUT_PEOPLEDELEGATESEARCHLISTITEM = 310;

  private static final int LAYOUT_PEOPLELISTITEM = 311;

  private static final int LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER = 312;

  private static final int LAYOUT_PEOPLEPROFILESESSIONITEM = 313;

  private static final int LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER = 314;

  private static final int LAYOUT_PHONECODETEXTVIEW = 315;

  private static final int LAYOUT_POLLPARTICIPATEROWITEM = 316;

  private static final int LAYOUT_POPUPMENULAYOUT = 317;

  private static final int LAYOUT_PROFILEMEETINGSLOTITEM = 318;

  private static final int LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER = 319;

  private static final int LAYOUT_PROFILESECTIONNAVIGATIONDRAWER = 320;

  private static final int LAYOUT_QUIZCONTESTFINISH = 321;

  private static final int LAYOUT_QUIZCONTESTLAYOUT = 322;

  private static final int LAYOUT_QUIZOPTIONROWITEM = 323;

  private static final int LAYOUT_QUIZWINNERSITEM = 324;

  /**
   * Number 325 gives (325 - 1) / 50 = 6, so bindLoungeAndSurveyViews handles it.
   */
  private static final int LAYOUT_REPORTOPTIONS = 325;

  private static final int LAYOUT_ROWITEMFILEATTACHMENT = 326;

  private static final int LAYOUT_ROWITEMINTEREST = 327;

  private static final int LAYOUT_SEARCHLAYOUT = 328;

  private static final int LAYOUT_SEARCHLAYOUTWITHBACK = 329;

  private static final int LAYOUT_SESSIONFRAGMENTLAYOUT = 330;

  private static final int LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT = 331;

  private static final int LAYOUT_SESSIONINNERLISTITEM = 332;

  private static final int LAYOUT_SESSIONINNERLISTITEMSHIMMER = 333;

  private static final int LAYOUT_SESSIONLISTITEM = 334;

  private static final int LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT = 335;

  private static final int LAYOUT_SHIMARCOMMENTROWLAYOUT = 336;

  private static final int LAYOUT_SHIMARFEED = 337;

  private static final int LAYOUT_SHIMARLIKESROWITEM = 338;

  private static final int LAYOUT_SPINNERLISTITEM = 339;

  private static final int LAYOUT_SPLASHACTIVITY = 340;

  private static final int LAYOUT_SURVEYCOMPLETEDDIALOG = 341;

  private static final int LAYOUT_SURVEYQUESTIONDATEPICKER = 342;

  private static final int LAYOUT_SURVEYQUESTIONDROPDOWN = 343;

  private static final int LAYOUT_SURVEYQUESTIONEDITTEXT = 344;

  private static final int LAYOUT_TEXTCONTESTLAYOUT = 345;

  private static final int LAYOUT_TEXTCONTESTPOSTNAMETITLE = 346;

  private static final int LAYOUT_TIMEZONERECOMMENDEDLAYOUT = 347;

  private static final int LAYOUT_TOASTLAYOUT = 348;

  private static final int LAYOUT_VIEWPROFILECHATMESSAGEITEM = 349;

  /**
   * Number 350 is the last number bindLoungeAndSurveyViews covers: (350 - 1) / 50 = 6.
   */
  private static final int LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER = 350;

  /**
   * Number 351 is alone in block 7, since (351 - 1) / 50 = 7. Case 7 of getDataBinder checks it
   * with a single if instead of calling a helper. A new layout numbered 352 would also land in
   * block 7, because (352 - 1) / 50 = 7, and it would get null until case 7 learns about it.
   */
  private static final int LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT = 351;

  /**
   * The initial capacity matches the 351 puts below. Keys are R.layout resource ids and values are
   * the local numbers above. A key that was never put reads back as 0, and getDataBinder uses that
   * to reject resource ids it does not know.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(351);

  static {
    // Each put joins a resource id to its local number. A layout that has a switch case but no put
    // here can never be reached, because its resource id looks up as 0 and getDataBinder returns
    // null before reaching any case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_users, LAYOUT_ACTIVITYBLOCKEDUSERS);
    // Putting the same resource id twice would keep only the later number, because
    // SparseIntArray.put replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_navigation, LAYOUT_ACTIVITYCONTESTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_contest, LAYOUT_ACTIVITYCREATECONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_feed, LAYOUT_ACTIVITYCREATEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitor_central, LAYOUT_ACTIVITYEXHIBITORCENTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_survey, LAYOUT_ACTIVITYGENERALSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_video, LAYOUT_ACTIVITYPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_sections, LAYOUT_ACTIVITYPROFILESECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_lead, LAYOUT_ACTIVITYSCANLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_list_detail, LAYOUT_ACTIVITYSESSIONLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_question, LAYOUT_ACTIVITYSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_navigation, LAYOUT_ACTIVITYVIEWALLNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_video, LAYOUT_ACTIVITYWELCOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_image_row_item, LAYOUT_ADDIMAGEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_notes_bottom_sheet_layout, LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_attendee_report_options, LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nav_menu_item, LAYOUT_BOTTOMSHEETNAVMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_single_device_alert, LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_contests_list, LAYOUT_CATEGORYCONTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_edit_text_layout, LAYOUT_CHATEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item, LAYOUT_CHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item_shimmer, LAYOUT_CHATMESSAGEITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_delete_popup_layout, LAYOUT_COMMENTDELETEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_row_layout, LAYOUT_COMMENTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_comment, LAYOUT_CONTESTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_detail_fragment, LAYOUT_CONTESTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_filter_row_layout, LAYOUT_CONTESTFILTERROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_layout, LAYOUT_CONTESTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_row_item, LAYOUT_CONTESTFRAGMENTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_row_item_shimmer, LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_info_bottom_sheet_layout, LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_join_row_item, LAYOUT_CONTESTJOINROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_like_count_layout, LAYOUT_CONTESTLIKECOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_image, LAYOUT_CONTESTPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_name_title, LAYOUT_CONTESTPOSTNAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_text, LAYOUT_CONTESTPOSTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_video, LAYOUT_CONTESTPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_row_header, LAYOUT_CONTESTROWHEADER);
    // This put stores number 50, the last layout handled by the first inline switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_text_like_count_layout, LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT);
    // This put stores number 51, so calls for this resource go to the second inline switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_viewpager_fragment_layout, LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_bottom_sheet_layout, LAYOUT_COUNTRYBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_feed_poll_layout, LAYOUT_CREATEFEEDPOLLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_menu, LAYOUT_CUSTOMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file_input, LAYOUT_CUSTOMFILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delegates_list_item, LAYOUT_DELEGATESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delegates_list_item_shim_placeholder, LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_list_item, LAYOUT_DROPDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_contest_list, LAYOUT_EMPTYCONTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_info_bottom_sheet_layout, LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_toast_layout, LAYOUT_ERRORTOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_feeds_frag_layout, LAYOUT_EVENTFEEDSFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_comment, LAYOUT_FEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_empty, LAYOUT_FEEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_filter_row_layout, LAYOUT_FEEDFILTERROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_header, LAYOUT_FEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_image, LAYOUT_FEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_introduction, LAYOUT_FEEDINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_like_count_layout, LAYOUT_FEEDLIKECOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_link, LAYOUT_FEEDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_name_title, LAYOUT_FEEDNAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_poll, LAYOUT_FEEDPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_text, LAYOUT_FEEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_and_document_popup_layout, LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment_layout, LAYOUT_FILTERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update_multi_event, LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_question_status, LAYOUT_FRAGMENTASKQUESTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks_booth_tab, LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks_speaker_delegate, LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_briefcase, LAYOUT_FRAGMENTBRIEFCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_contests_list, LAYOUT_FRAGMENTCATEGORYCONTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_coversation, LAYOUT_FRAGMENTCHATCOVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_detail, LAYOUT_FRAGMENTCONTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_banner_images, LAYOUT_FRAGMENTECBANNERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central, LAYOUT_FRAGMENTEXHIBITORCENTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_add_product, LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_add_video, LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_analytics, LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_broucher, LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_custom_cta, LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_delete_product_bootm_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_edit_profile, LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_engagement, LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_information, LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION);
    // This put stores number 100, the last layout in the second inline switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_product_and_service, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE);
    // This put stores number 101, so getDataBinder sends this resource id to
    // bindFragmentAndItemLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_product_videos, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_social_links, LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_team_member, LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_video_selection_bottom_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_more, LAYOUT_FRAGMENTFEEDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_picker_options_bottom_sheet, LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_and_documents, LAYOUT_FRAGMENTFILESANDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image_preview, LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interests, LAYOUT_FRAGMENTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languageandtimezone, LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout, LAYOUT_FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_lounge_viewpager, LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likes, LAYOUT_FRAGMENTLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looking_for, LAYOUT_FRAGMENTLOOKINGFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list_options_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_meeting_bottm_sheet, LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_meetings, LAYOUT_FRAGMENTMYSCHEDULEMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_session, LAYOUT_FRAGMENTMYSCHEDULESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chat, LAYOUT_FRAGMENTNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_home, LAYOUT_FRAGMENTPROFILEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_section_search, LAYOUT_FRAGMENTPROFILESECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_lead_delegate_profile_bottomsheet, LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_history, LAYOUT_FRAGMENTSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_general_tab, LAYOUT_FRAGMENTSETTINGSGENERALTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications_tab, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_links, LAYOUT_FRAGMENTSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_event_alert_bottom_sheet, LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_and_invoices, LAYOUT_FRAGMENTTICKETANDINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth, LAYOUT_FRAGMENTVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_product_detail, LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_user_meet, LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_user_up_vote, LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_more, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_profile, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_profile_team_member, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yes_no_bottom_sheet, LAYOUT_FRAGMENTYESNOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_video_fragment, LAYOUT_FULLVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.happening_now_frag_layout, LAYOUT_HAPPENINGNOWFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_image_thumb_layout, LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_events, LAYOUT_ITEMALLEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_events_demo, LAYOUT_ITEMALLEVENTSDEMO);
    // This put stores number 150, the last entry that reaches bindFragmentAndItemLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendee_list, LAYOUT_ITEMATTENDEELIST);
    // This put stores number 151, so this resource is routed to bindItemLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_booth, LAYOUT_ITEMBOOKMARKBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_booth_shimmer, LAYOUT_ITEMBOOKMARKBOOTHSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_document, LAYOUT_ITEMCHATCONVERSATIONDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_image, LAYOUT_ITEMCHATCONVERSATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_shimmer, LAYOUT_ITEMCHATCONVERSATIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_text, LAYOUT_ITEMCHATCONVERSATIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_video, LAYOUT_ITEMCHATCONVERSATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list, LAYOUT_ITEMCHATMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list_shimmer, LAYOUT_ITEMCHATMESSAGESLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_reply_tag, LAYOUT_ITEMCHATREPLYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_layout, LAYOUT_ITEMCOUNTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_active_user, LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_analytics, LAYOUT_ITEMEXHIBITORCENTRALANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_broucher, LAYOUT_ITEMEXHIBITORCENTRALBROUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_broucher_progress, LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_engage_user, LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_product_and_services, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_product_video, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gender_list, LAYOUT_ITEMGENDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout, LAYOUT_ITEMLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout_shimmer, LAYOUT_ITEMLANGUAGELAYOUTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_virtual_booth, LAYOUT_ITEMLARGEVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_in_event, LAYOUT_ITEMLOGGEDINEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medium_virtual_booth, LAYOUT_ITEMMEDIUMVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_choice, LAYOUT_ITEMMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_meeting_date, LAYOUT_ITEMMYSCHEDULEMEETINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_meeting_list, LAYOUT_ITEMMYSCHEDULEMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_sessions_list, LAYOUT_ITEMMYSCHEDULESESSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chat_contact_list, LAYOUT_ITEMNEWCHATCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chat_contact_list_shimmer, LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_shimmer, LAYOUT_ITEMNOTESSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_event, LAYOUT_ITEMONGOINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_event_demo, LAYOUT_ITEMONGOINGEVENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_emoji_with_count, LAYOUT_ITEMREACTIONEMOJIWITHCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_option, LAYOUT_ITEMREPORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_virtual_booth, LAYOUT_ITEMSMALLVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_checkbox_radio, LAYOUT_ITEMSURVEYCHECKBOXRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_list, LAYOUT_ITEMSURVEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_question, LAYOUT_ITEMSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_question_ratingbar, LAYOUT_ITEMSURVEYQUESTIONRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_shimmer, LAYOUT_ITEMSURVEYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_consent, LAYOUT_ITEMUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_category, LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_list, LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_list_all, LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_user_meet, LAYOUT_ITEMVIRTUALBOOTHUSERMEET);
    // This put stores number 200, the last entry routed to bindItemLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_user_up_vote, LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE);
    // This put stores number 201, so this resource is routed to bindDorteRexAndLayoutViews.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_view_profile_product, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_view_profile_video, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_session_bottom_layout, LAYOUT_JOINSESSIONBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_timezone_bottom_sheet_layout, LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_to_celendar_bottom_sheet, LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ask_question_item, LAYOUT_LAYOUTASKQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_viewpager_item, LAYOUT_LAYOUTBANNERVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_loader, LAYOUT_LAYOUTBOTTOMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_reason_bottom_sheet, LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_password, LAYOUT_LAYOUTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_options_bottom_sheet, LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contest_empty_screen, LAYOUT_LAYOUTCONTESTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cover_image_item, LAYOUT_LAYOUTCOVERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delegate_profile, LAYOUT_LAYOUTDELEGATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_loading, LAYOUT_LAYOUTDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_cover_image, LAYOUT_LAYOUTEDITCOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_screen, LAYOUT_LAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exhibitor_central_app_bar, LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_back_bottom_sheet, LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_broucher_item, LAYOUT_LAYOUTFILESBROUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_broucher_item_shimmer, LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_button, LAYOUT_LAYOUTFILTERBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_sheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_item, LAYOUT_LAYOUTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password, LAYOUT_LAYOUTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interest_list_item, LAYOUT_LAYOUTINTERESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_selection_option, LAYOUT_LAYOUTLANGUAGESELECTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leaderboard_points, LAYOUT_LAYOUTLEADERBOARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_with_code, LAYOUT_LAYOUTLOGINWITHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_chat_participate, LAYOUT_LAYOUTLOUNGECHATPARTICIPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_join, LAYOUT_LAYOUTLOUNGEJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_bottom_sheet_logo, LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meeting_date_with_day, LAYOUT_LAYOUTMEETINGDATEWITHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_user_action_bottom_sheet, LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_item_list, LAYOUT_LAYOUTNOTIFICATIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding, LAYOUT_LAYOUTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_options_bottom_sheet, LAYOUT_LAYOUTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participate_list_item, LAYOUT_LAYOUTPARTICIPATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participate_list_item_shimmer_item, LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_profile, LAYOUT_LAYOUTPEOPLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_profile_shim_placeholder, LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_code_bottom_sheet, LAYOUT_LAYOUTPHONECODEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pinned_chat, LAYOUT_LAYOUTPINNEDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poll_item, LAYOUT_LAYOUTPOLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_edit_profile, LAYOUT_LAYOUTPOPUPEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_powered_by, LAYOUT_LAYOUTPOWEREDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_room_single_item, LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_date_bottom_sheet, LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET);
    // This put stores number 250, the last entry for bindDorteRexAndLayoutViews.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reaction_emoji_scrollview, LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW);
    // This put stores number 251, so this resource is routed to bindReceptionAndLayoutViews.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_eventbanner, LAYOUT_LAYOUTRECEPTIONEVENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_exhibitor_sponsor_row, LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_featured_session_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_featured_session_speaker_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_main, LAYOUT_LAYOUTRECEPTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_rooms_row, LAYOUT_LAYOUTRECEPTIONROOMSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_rooms_row_shimer, LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_detail_host, LAYOUT_LAYOUTROOMDETAILHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_join, LAYOUT_LAYOUTROOMJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_leave_bottom_sheet, LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_moderator_join_bottom, LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_participants, LAYOUT_LAYOUTROOMPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_participants_bottom_sheet, LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_shimmer, LAYOUT_LAYOUTROOMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_single_item, LAYOUT_LAYOUTROOMSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_viewpager_item, LAYOUT_LAYOUTROOMVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rooms_main, LAYOUT_LAYOUTROOMSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_meeting, LAYOUT_LAYOUTSCHEDULEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_empty_screen, LAYOUT_LAYOUTSEARCHEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_attendee_item, LAYOUT_LAYOUTSESSIONATTENDEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_bottom_tabs, LAYOUT_LAYOUTSESSIONBOTTOMTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list_detail_bottom_sheet, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list_detail_bottom_sheet_shimmer, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_speaker_item, LAYOUT_LAYOUTSESSIONSPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_sponsors_item, LAYOUT_LAYOUTSESSIONSPONSORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up, LAYOUT_LAYOUTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_header, LAYOUT_LAYOUTSIGNUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_bottom_sheet, LAYOUT_LAYOUTSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spectator_photo, LAYOUT_LAYOUTSPECTATORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sponsor_ad_viewpager, LAYOUT_LAYOUTSPONSORADVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_exhibitor_central_bottomsheet, LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_lounge_bottomsheet, LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_session_bottomsheet, LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_session_status_bottomsheet, LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_take_a_note_bottom_sheet, LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_date_selection_fragment, LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_selection_bottom_sheet, LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upcomming_session_item, LAYOUT_LAYOUTUPCOMMINGSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_blocked, LAYOUT_LAYOUTUSERBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_call_item, LAYOUT_LAYOUTVIDEOCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_screen_bottomsheet_content, LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_screen_content_main, LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_virtual_booth_view_profile_shimmer_placeholder, LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_frag_layout, LAYOUT_LEADERBOARDFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item, LAYOUT_LEADERBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_point_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_point_list_item, LAYOUT_LEADERBOARDPOINTLISTITEM);
    // This put stores number 300, the last entry for bindReceptionAndLayoutViews.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_row_item, LAYOUT_LIKESROWITEM);
    // This put stores number 301, so this resource is routed to bindLoungeAndSurveyViews.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_frag_layout, LAYOUT_LOUNGEFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_item, LAYOUT_LOUNGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_item_shimmer, LAYOUT_LOUNGELISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_participate_image, LAYOUT_LOUNGELISTPARTICIPATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_room_info, LAYOUT_LOUNGEROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_table_info, LAYOUT_LOUNGETABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_profile_online_status, LAYOUT_OPTIONSPROFILEONLINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_pop_up_layout, LAYOUT_PARTICIPANTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_delegate_frag_layout, LAYOUT_PEOPLEDELEGATEFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_delegate_search_list_item, LAYOUT_PEOPLEDELEGATESEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_list_item, LAYOUT_PEOPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_list_item_shim_placeholder, LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_profile_session_item, LAYOUT_PEOPLEPROFILESESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_profile_session_item_shim_placeholder, LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_code_text_view, LAYOUT_PHONECODETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_participate_row_item, LAYOUT_POLLPARTICIPATEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_layout, LAYOUT_POPUPMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_meeting_slot_item, LAYOUT_PROFILEMEETINGSLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_meeting_slot_item_shim_placeholder, LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_navigation_drawer, LAYOUT_PROFILESECTIONNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_contest_finish, LAYOUT_QUIZCONTESTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_contest_layout, LAYOUT_QUIZCONTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_option_row_item, LAYOUT_QUIZOPTIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_winners_item, LAYOUT_QUIZWINNERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_options, LAYOUT_REPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_file_attachment, LAYOUT_ROWITEMFILEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_interest, LAYOUT_ROWITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout_with_back, LAYOUT_SEARCHLAYOUTWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_fragment_layout, LAYOUT_SESSIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_happening_now_frag_layout, LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_inner_list_item, LAYOUT_SESSIONINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_inner_list_item_shimmer, LAYOUT_SESSIONINNERLISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_list_item, LAYOUT_SESSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_viewpager_fragment_layout, LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_comment_row_layout, LAYOUT_SHIMARCOMMENTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_feed, LAYOUT_SHIMARFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_likes_row_item, LAYOUT_SHIMARLIKESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_list_item, LAYOUT_SPINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_completed_dialog, LAYOUT_SURVEYCOMPLETEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_datepicker, LAYOUT_SURVEYQUESTIONDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_dropdown, LAYOUT_SURVEYQUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_edittext, LAYOUT_SURVEYQUESTIONEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contest_layout, LAYOUT_TEXTCONTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contest_post_name_title, LAYOUT_TEXTCONTESTPOSTNAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timezone_recommended_layout, LAYOUT_TIMEZONERECOMMENDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_chat_message_item, LAYOUT_VIEWPROFILECHATMESSAGEITEM);
    // This put stores number 350, the last entry for bindLoungeAndSurveyViews.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_booth_list_item_shimmer_placeholder, LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER);
    // The final put stores number 351, which only case 7 of getDataBinder handles. After it the
    // table holds exactly as many entries as the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_booth_product_detail_bottom_layout, LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT);
  }

  /**
   * Each call returns a new one-element list that holds the base adapters mapper from the androidx
   * library, so the data binding runtime can combine that mapper's lookups with these. The list is
   * a fresh ArrayList, so a caller can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add that follows, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. The resource id becomes a local number, and a number of 0 falls
   * straight through to return null. Otherwise the view's tag must be present, and the block
   * (number - 1) / 50 selects an inline switch or a helper method. The chosen case returns a new
   * binding when the tag names the same layout, and throws IllegalArgumentException when it names
   * another.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered reads as 0. That includes any layout this table does
    // not list, so such calls return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers go further. Every registered value is between 1 and 351, so the block
    // computed below is always between 0 and 7.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. A null view therefore causes a
      // NullPointerException here for a registered layout, but a plain null return for an
      // unregistered one.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException, not the IllegalArgumentException used for a wrong
      // tag. Callers can tell a view with no tag at all from one tagged for a different layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of fifty.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local numbers 1 through 50 in this inline switch. For example, number 7
        // gives (7 - 1) / 50 = 0 and reaches the LAYOUT_ACTIVITYFEEDDETAIL case.
        case 0:
          // The inner switch compares against the constants, so every case label here has to be
          // one of the fifty numbers from 1 to 50.
          switch(localizedLayoutId) {
            // Every case has the same shape: the tag must be exactly the string "layout/" plus the
            // resource name plus "_0". The equals call is made on the literal, so a tag that is
            // not a String just fails to match and is never cast.
            case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
              // Only the "_0" form of the tag is accepted. A tag such as
              // "layout/activity_blocked_users_1" fails this test and takes the throw below.
              if ("layout/activity_blocked_users_0".equals(tag)) {
                return new BlockedUsersBinding(component, view);
              }
              // Intrinsics.stringPlus appends the tag's string form to the message. A tag of
              // "layout/feed_text_0" arriving here gives "The tag for activity_blocked_users is
              // invalid. Received: layout/feed_text_0".
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_blocked_users is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCONTESTNAVIGATION: {
              if ("layout/activity_contest_navigation_0".equals(tag)) {
                return new ToolbarPostBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_contest_navigation is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCREATECONTEST: {
              if ("layout/activity_create_contest_0".equals(tag)) {
                return new ContestPostBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_create_contest is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCREATEFEED: {
              if ("layout/activity_create_feed_0".equals(tag)) {
                return new CreateFeedBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_create_feed is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEVENTLIST: {
              if ("layout/activity_event_list_0".equals(tag)) {
                return new EventListBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_event_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXHIBITORCENTRAL: {
              if ("layout/activity_exhibitor_central_0".equals(tag)) {
                return new ExhibitorInformationBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_exhibitor_central is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFEEDDETAIL: {
              if ("layout/activity_feed_detail_0".equals(tag)) {
                return new FeedDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_feed_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGENERALSURVEY: {
              if ("layout/activity_general_survey_0".equals(tag)) {
                return new SurveysListBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_general_survey is invalid. Received: ", tag));
            }
            // Number 9 in block 0. The tag text has to match the key "layout/activity_main_0" in
            // InnerLayoutIdLookup character for character, so that binding by tag and binding by
            // id name the same layout.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new MainDrawerBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMESSAGELIST: {
              if ("layout/activity_message_list_0".equals(tag)) {
                return new ChatListBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_message_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYNEWCHAT: {
              if ("layout/activity_new_chat_0".equals(tag)) {
                return new FrameLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_new_chat is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPRODUCTVIDEO: {
              if ("layout/activity_product_video_0".equals(tag)) {
                return new VideoDetailBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_video is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPROFILE: {
              if ("layout/activity_profile_0".equals(tag)) {
                return new FrameContainerBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_profile is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPROFILESECTIONS: {
              if ("layout/activity_profile_sections_0".equals(tag)) {
                return new ToolbarSearchBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_profile_sections is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSCANLEAD: {
              if ("layout/activity_scan_lead_0".equals(tag)) {
                return new ScannerBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_scan_lead is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSEARCH: {
              if ("layout/activity_search_0".equals(tag)) {
                return new SearchBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSESSIONLISTDETAIL: {
              if ("layout/activity_session_list_detail_0".equals(tag)) {
                return new SessionDetailBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_session_list_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSETPASSWORD: {
              if ("layout/activity_set_password_0".equals(tag)) {
                return new SignupBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_set_password is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSURVEYQUESTION: {
              if ("layout/activity_survey_question_0".equals(tag)) {
                return new SurveyListBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_survey_question is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYVIDEOCALL: {
              if ("layout/activity_video_call_0".equals(tag)) {
                return new VideoScreenBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_video_call is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYVIEWALLNAVIGATION: {
              if ("layout/activity_view_all_navigation_0".equals(tag)) {
                return new ToolbarScreenBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_view_all_navigation is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_web_view_0".equals(tag)) {
                return new WebViewScreenBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_web_view is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWELCOMEVIDEO: {
              if ("layout/activity_welcome_video_0".equals(tag)) {
                return new VideoPlayerBinding3(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_welcome_video is invalid. Received: ", tag));
            }
            case  LAYOUT_ADDIMAGEROWITEM: {
              if ("layout/add_image_row_item_0".equals(tag)) {
                return new AddPictureBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for add_image_row_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT: {
              if ("layout/add_notes_bottom_sheet_layout_0".equals(tag)) {
                return new NoteSheetBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for add_notes_bottom_sheet_layout is invalid. Received: ", tag));
            }
            // Number 26. The tag literal and the message use the resource name base_activity, not
            // the name of the binding class that is built.
            case  LAYOUT_BASEACTIVITY: {
              if ("layout/base_activity_0".equals(tag)) {
                return new MainBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for base_activity is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS: {
              if ("layout/bottom_sheet_attendee_report_options_0".equals(tag)) {
                return new ReportPostBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_attendee_report_options is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETNAVMENUITEM: {
              if ("layout/bottom_sheet_nav_menu_item_0".equals(tag)) {
                return new MenuItemBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_nav_menu_item is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT: {
              if ("layout/bottom_sheet_single_device_alert_0".equals(tag)) {
                return new SingleDeviceAlertBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_single_device_alert is invalid. Received: ", tag));
            }
            case  LAYOUT_CATEGORYCONTESTSLIST: {
              if ("layout/category_contests_list_0".equals(tag)) {
                return new ContestListBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for category_contests_list is invalid. Received: ", tag));
            }
            case  LAYOUT_CHATEDITTEXTLAYOUT: {
              if ("layout/chat_edit_text_layout_0".equals(tag)) {
                return new ChatCommentBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for chat_edit_text_layout is invalid. Received: ", tag));
            }
            // Numbers 32 and 33 name two layouts whose names differ only in "_shimmer", and each
            // accepts only its own tag. A view tagged for one and passed with the other's resource
            // id throws.
            case  LAYOUT_CHATMESSAGEITEM: {
              if ("layout/chat_message_item_0".equals(tag)) {
                return new ChatMessageBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for chat_message_item is invalid. Received: ", tag));
            }
            case  LAYOUT_CHATMESSAGEITEMSHIMMER: {
              if ("layout/chat_message_item_shimmer_0".equals(tag)) {
                return new ChatMessageBinding3(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for chat_message_item_shimmer is invalid. Received: ", tag));
            }
            case  LAYOUT_COMMENTDELETEPOPUPLAYOUT: {
              if ("layout/comment_delete_popup_layout_0".equals(tag)) {
                return new CommentActionsBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for comment_delete_popup_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_COMMENTROWLAYOUT: {
              if ("layout/comment_row_layout_0".equals(tag)) {
                return new CommentItemBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for comment_row_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTCOMMENT: {
              if ("layout/contest_comment_0".equals(tag)) {
                return new ProfilePicBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_comment is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTDETAILFRAGMENT: {
              if ("layout/contest_detail_fragment_0".equals(tag)) {
                return new ContestDetailBinding3(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_detail_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTFILTERROWLAYOUT: {
              if ("layout/contest_filter_row_layout_0".equals(tag)) {
                return new FilterTagBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_filter_row_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTFRAGMENTLAYOUT: {
              if ("layout/contest_fragment_layout_0".equals(tag)) {
                return new ContestFiltersBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_fragment_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTFRAGMENTROWITEM: {
              if ("layout/contest_fragment_row_item_0".equals(tag)) {
                return new ContestItemBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_fragment_row_item is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER: {
              if ("layout/contest_fragment_row_item_shimmer_0".equals(tag)) {
                return new LinearContainerBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_fragment_row_item_shimmer is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT: {
              if ("layout/contest_info_bottom_sheet_layout_0".equals(tag)) {
                return new ContestDetailBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_info_bottom_sheet_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTJOINROWITEM: {
              if ("layout/contest_join_row_item_0".equals(tag)) {
                return new ContestItemBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_join_row_item is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTLIKECOUNTLAYOUT: {
              if ("layout/contest_like_count_layout_0".equals(tag)) {
                return new ItemFeedActionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_like_count_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTPOSTIMAGE: {
              if ("layout/contest_post_image_0".equals(tag)) {
                return new ContestPostBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_post_image is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTPOSTNAMETITLE: {
              if ("layout/contest_post_name_title_0".equals(tag)) {
                return new FeedItemBinding4(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_post_name_title is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTPOSTTEXT: {
              if ("layout/contest_post_text_0".equals(tag)) {
                return new ContestDetailBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_post_text is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTPOSTVIDEO: {
              if ("layout/contest_post_video_0".equals(tag)) {
                return new ContestPostBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_post_video is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTROWHEADER: {
              if ("layout/contest_row_header_0".equals(tag)) {
                return new ProfileHeaderBinding6(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_row_header is invalid. Received: ", tag));
            }
            // Number 50 is the last case in block 0. After it, only a number from 1 to 50 without
            // a case could reach the return below, and none exists.
            case  LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT: {
              if ("layout/contest_text_like_count_layout_0".equals(tag)) {
                return new LikeCommentBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_text_like_count_layout is invalid. Received: ", tag));
            }
          }
          // Block 0 has a case for every number from 1 to 50, each of which returns or throws. So
          // this null is reached only if a number is added to the range without a matching case.
          return null;
        // Block 1 covers local numbers 51 through 100. For example, number 63 gives (63 - 1) / 50
        // = 1, so the event_feeds_frag_layout case handles it.
        case 1:
          switch(localizedLayoutId) {
            // Number 51 is the first case of the second inline switch. Its tag follows the same
            // "layout/<name>_0" rule as every case in block 0.
            case  LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT: {
              if ("layout/contest_viewpager_fragment_layout_0".equals(tag)) {
                return new ContestPagerBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_viewpager_fragment_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_COUNTRYBOTTOMSHEETLAYOUT: {
              if ("layout/country_bottom_sheet_layout_0".equals(tag)) {
                return new CountrySearchBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for country_bottom_sheet_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CREATEFEEDPOLLLAYOUT: {
              if ("layout/create_feed_poll_layout_0".equals(tag)) {
                return new PollBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for create_feed_poll_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CUSTOMBOTTOMMENU: {
              if ("layout/custom_bottom_menu_0".equals(tag)) {
                return new BottomNavBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for custom_bottom_menu is invalid. Received: ", tag));
            }
            case  LAYOUT_CUSTOMFILEINPUT: {
              if ("layout/custom_file_input_0".equals(tag)) {
                return new FileUploadItemBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for custom_file_input is invalid. Received: ", tag));
            }
            case  LAYOUT_DELEGATESLISTITEM: {
              if ("layout/delegates_list_item_0".equals(tag)) {
                return new DelegateItemBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for delegates_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER: {
              if ("layout/delegates_list_item_shim_placeholder_0".equals(tag)) {
                return new ItemDelegateBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for delegates_list_item_shim_placeholder is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCONFIRMATION: {
              if ("layout/dialog_confirmation_0".equals(tag)) {
                return new ConfirmDialogBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_confirmation is invalid. Received: ", tag));
            }
            case  LAYOUT_DROPDOWNLISTITEM: {
              if ("layout/dropdown_list_item_0".equals(tag)) {
                return new SpinnerItemBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dropdown_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_EMPTYCONTESTLIST: {
              if ("layout/empty_contest_list_0".equals(tag)) {
                return new ContestMessageBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for empty_contest_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT: {
              if ("layout/error_info_bottom_sheet_layout_0".equals(tag)) {
                return new HelpBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for error_info_bottom_sheet_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ERRORTOASTLAYOUT: {
              if ("layout/error_toast_layout_0".equals(tag)) {
                return new ToastErrorBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for error_toast_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_EVENTFEEDSFRAGLAYOUT: {
              if ("layout/event_feeds_frag_layout_0".equals(tag)) {
                return new FeedsFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for event_feeds_frag_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDCOMMENT: {
              if ("layout/feed_comment_0".equals(tag)) {
                return new CommentItemBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_comment is invalid. Received: ", tag));
            }
            // Number 65. The tag must be exactly "layout/feed_empty_0". An empty string, or a tag
            // for any other feed layout, fails equals and throws with that tag in the message.
            case  LAYOUT_FEEDEMPTY: {
              if ("layout/feed_empty_0".equals(tag)) {
                return new SimpleContainerBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_empty is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDFILTERROWLAYOUT: {
              if ("layout/feed_filter_row_layout_0".equals(tag)) {
                return new FilterRowBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_filter_row_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDHEADER: {
              if ("layout/feed_header_0".equals(tag)) {
                return new ProfileHeaderBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_header is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDIMAGE: {
              if ("layout/feed_image_0".equals(tag)) {
                return new FeedItemBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_image is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDINTRODUCTION: {
              if ("layout/feed_introduction_0".equals(tag)) {
                return new FeedItemBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_introduction is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDLIKECOUNTLAYOUT: {
              if ("layout/feed_like_count_layout_0".equals(tag)) {
                return new LikeCommentBarBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_like_count_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDLINK: {
              if ("layout/feed_link_0".equals(tag)) {
                return new FeedItemBinding3(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_link is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDNAMETITLE: {
              if ("layout/feed_name_title_0".equals(tag)) {
                return new ProfilePostItemBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_name_title is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDPOLL: {
              if ("layout/feed_poll_0".equals(tag)) {
                return new PollFeedBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_poll is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDTEXT: {
              if ("layout/feed_text_0".equals(tag)) {
                return new FeedItemBinding5(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_text is invalid. Received: ", tag));
            }
            case  LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT: {
              if ("layout/files_and_document_popup_layout_0".equals(tag)) {
                return new FileOptionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for files_and_document_popup_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FILTERFRAGMENTLAYOUT: {
              if ("layout/filter_fragment_layout_0".equals(tag)) {
                return new SearchFilterBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for filter_fragment_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTAPPUPDATE: {
              if ("layout/fragment_app_update_0".equals(tag)) {
                return new AppUpdateDialogBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_app_update is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT: {
              if ("layout/fragment_app_update_multi_event_0".equals(tag)) {
                return new AppUpdateBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_app_update_multi_event is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTASKQUESTIONSTATUS: {
              if ("layout/fragment_ask_question_status_0".equals(tag)) {
                return new QnaStateBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_ask_question_status is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBOOKMARKS: {
              if ("layout/fragment_bookmarks_0".equals(tag)) {
                return new TabViewPagerBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_bookmarks is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB: {
              if ("layout/fragment_bookmarks_booth_tab_0".equals(tag)) {
                return new BookmarksBoothFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_bookmarks_booth_tab is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE: {
              if ("layout/fragment_bookmarks_speaker_delegate_0".equals(tag)) {
                return new BookmarksTabBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_bookmarks_speaker_delegate is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBRIEFCASE: {
              if ("layout/fragment_briefcase_0".equals(tag)) {
                return new TabPagerBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_briefcase is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCATEGORYCONTESTSLIST: {
              if ("layout/fragment_category_contests_list_0".equals(tag)) {
                return new ActivityQuizContestBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_category_contests_list is invalid. Received: ", tag));
            }
            // The tag keeps the resource's own spelling "fragment_chat_coversation". The string
            // has to match the key stored in InnerLayoutIdLookup, so changing one without the
            // other would make binding by tag resolve to no layout.
            case  LAYOUT_FRAGMENTCHATCOVERSATION: {
              if ("layout/fragment_chat_coversation_0".equals(tag)) {
                return new ChatConversationBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_chat_coversation is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCONTEST: {
              if ("layout/fragment_contest_0".equals(tag)) {
                return new ContestListBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_contest is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCONTESTDETAIL: {
              if ("layout/fragment_contest_detail_0".equals(tag)) {
                return new ContestPostDetailBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_contest_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTECBANNERIMAGES: {
              if ("layout/fragment_ec_banner_images_0".equals(tag)) {
                return new BannerUploadBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_ec_banner_images is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEDITPROFILE: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new TabPagerBinding2(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRAL: {
              if ("layout/fragment_exhibitor_central_0".equals(tag)) {
                return new WeldeTecBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT: {
              if ("layout/fragment_exhibitor_central_add_product_0".equals(tag)) {
                return new AddProductInfoBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_add_product is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO: {
              if ("layout/fragment_exhibitor_central_add_video_0".equals(tag)) {
                return new AddProductVideoInfoBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_add_video is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS: {
              if ("layout/fragment_exhibitor_central_analytics_0".equals(tag)) {
                return new AnalyticsBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_analytics is invalid. Received: ", tag));
            }
            // Tag and message use the resource spelling "broucher". It must match
            // InnerLayoutIdLookup and the resource name exactly.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER: {
              if ("layout/fragment_exhibitor_central_broucher_0".equals(tag)) {
                return new BrochureBottomSheetBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_broucher is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA: {
              if ("layout/fragment_exhibitor_central_custom_cta_0".equals(tag)) {
                return new CtaEditBottomSheetBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_custom_cta is invalid. Received: ", tag));
            }
            // The tag keeps "bootm_sheet" exactly as the resource name is spelled. Any change in
            // spelling has to be made to the resource, this literal and its InnerLayoutIdLookup
            // key together.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET: {
              if ("layout/fragment_exhibitor_central_delete_product_bootm_sheet_0".equals(tag)) {
                return new DeleteDialogBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_delete_product_bootm_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE: {
              if ("layout/fragment_exhibitor_central_edit_profile_0".equals(tag)) {
                return new FragmentExhibitorListingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_edit_profile is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT: {
              if ("layout/fragment_exhibitor_central_engagement_0".equals(tag)) {
                return new EngagementSettingsBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_engagement is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION: {
              if ("layout/fragment_exhibitor_central_information_0".equals(tag)) {
                return new ExhibitorProfileBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_information is invalid. Received: ", tag));
            }
            // Number 100 is the last case of block 1. Numbers above it are sent to the helper
            // methods.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE: {
              if ("layout/fragment_exhibitor_central_product_and_service_0".equals(tag)) {
                return new ProductServicesBinding(component, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_product_and_service is invalid. Received: ", tag));
            }
          }
          // Block 1 has all fifty numbers from 51 to 100 as cases, so this null only matters if a
          // number is added without a case.
          return null;
        // Block 2 is numbers 101 to 150. The tag is passed along already checked non-null, and the
        // helper does not check it again.
        case 2:
          return bindFragmentAndItemLayouts(component, view, localizedLayoutId, tag);
        // Block 3 is numbers 151 to 200. For example, number 163 gives (163 - 1) / 50 = 3 and
        // reaches the item_emoji case in bindItemLayouts.
        case 3:
          return bindItemLayouts(component, view, localizedLayoutId, tag);
        // Block 4 is numbers 201 to 250. For example, number 229 gives (229 - 1) / 50 = 4 and
        // reaches the layout_login case.
        case 4:
          return bindDorteRexAndLayoutViews(component, view, localizedLayoutId, tag);
        // Block 5 is numbers 251 to 300. For example, number 277 gives (277 - 1) / 50 = 5 and
        // reaches the layout_sign_up case.
        case 5:
          return bindReceptionAndLayoutViews(component, view, localizedLayoutId, tag);
        // Block 6 is numbers 301 to 350. For example, number 348 gives (348 - 1) / 50 = 6 and
        // reaches the toast_layout case.
        case 6:
          return bindLoungeAndSurveyViews(component, view, localizedLayoutId, tag);
        // Block 7 contains only number 351, so one if does the work here instead of a helper
        // method.
        case 7:
          // The number is compared first, so any other number in this block (352 to 400, if ever
          // registered) skips the tag check and reaches the null below.
          if (localizedLayoutId == LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT) {
            // The same rule applies as in the other cases: the tag must be exactly
            // "layout/virtual_booth_product_detail_bottom_layout_0".
            if ("layout/virtual_booth_product_detail_bottom_layout_0".equals(tag)) {
              return new ShopItemBinding(component, view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for virtual_booth_product_detail_bottom_layout is invalid. Received: ", tag));
          }
          // Only a block-7 number other than 351 reaches this null, and no such number is
          // registered.
          return null;
        // Blocks above 7 need a number of 401 or more, because (401 - 1) / 50 = 8. None is
        // registered, so this branch only leads to the final return null.
        default:
          break;
      }
    }
    // Reached for unregistered resource ids (looked up as 0) and for any block that matches no
    // case. The caller gets null, not an exception.
    return null;
  }

  /**
   * This overload handles a layout whose root is several views. It returns null for a null or
   * empty array. For a registered layout it requires the first view to have a tag and throws
   * RuntimeException if it has none. It then returns null whatever the layout, so this path never
   * produces a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and length checks come before views[0] is read. Without them an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload is used, so an unregistered resource id skips
    // the tag check completely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whether or not the tag check ran. For a registered layout with a tagged first view
    // the result is null as well.
    return null;
  }

  /**
   * Handles block 2, local numbers 101 through 150, for getDataBinder. It is public, so it can be
   * called directly with any number. A number outside 101 to 150 matches no case and returns null
   * without checking the tag, and a null tag for a matching number simply fails equals and throws
   * IllegalArgumentException.
   */
  public final ViewDataBinding bindFragmentAndItemLayouts(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch relies on the caller having already computed (number - 1) / 50 = 2, which is why
    // only numbers from that block appear here.
    switch(localizedLayoutId) {
      // Number 101 is the first case here. It follows the same tag-then-construct-or-throw pattern
      // as the inline cases.
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS: {
        if ("layout/fragment_exhibitor_central_product_videos_0".equals(tag)) {
          return new ProductVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_product_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS: {
        if ("layout/fragment_exhibitor_central_social_links_0".equals(tag)) {
          return new SocialLinksBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_social_links is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER: {
        if ("layout/fragment_exhibitor_central_team_member_0".equals(tag)) {
          return new TeamMembersBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_team_member is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET: {
        if ("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0".equals(tag)) {
          return new VideoSelectionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_video_selection_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFEEDMORE: {
        if ("layout/fragment_feed_more_0".equals(tag)) {
          return new ReportPostBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_feed_more is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET: {
        if ("layout/fragment_file_picker_options_bottom_sheet_0".equals(tag)) {
          return new MessageOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_file_picker_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILESANDDOCUMENTS: {
        if ("layout/fragment_files_and_documents_0".equals(tag)) {
          return new FilesAndDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_files_and_documents is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FilterSortBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_filter is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW: {
        if ("layout/fragment_full_screen_image_preview_0".equals(tag)) {
          return new QrCodeBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_full_screen_image_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINTERESTS: {
        if ("layout/fragment_interests_0".equals(tag)) {
          return new FragmentInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_interests is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE: {
        if ("layout/fragment_languageandtimezone_0".equals(tag)) {
          return new LanguageTimezoneBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_languageandtimezone is invalid. Received: ", tag));
      }
      // Number 112. The tag must be "layout/fragment_layout_0". The tag for
      // fragment_layout_lounge_viewpager begins with the same text but is longer, so equals still
      // tells the two apart.
      case  LAYOUT_FRAGMENTLAYOUT: {
        if ("layout/fragment_layout_0".equals(tag)) {
          return new AppBarTabsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER: {
        if ("layout/fragment_layout_lounge_viewpager_0".equals(tag)) {
          return new LoungeRoomsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_layout_lounge_viewpager is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLIKES: {
        if ("layout/fragment_likes_0".equals(tag)) {
          return new CommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_likes is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLOOKINGFOR: {
        if ("layout/fragment_looking_for_0".equals(tag)) {
          return new LookingOfferingBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_looking_for is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET: {
        if ("layout/fragment_messages_list_bottom_sheet_0".equals(tag)) {
          return new ChatMessagesBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_messages_list_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET: {
        if ("layout/fragment_messages_list_options_bottom_sheet_0".equals(tag)) {
          return new ChatOptionsMenuBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_messages_list_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET: {
        if ("layout/fragment_my_schedule_meeting_bottm_sheet_0".equals(tag)) {
          return new MeetingInfoBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_schedule_meeting_bottm_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYSCHEDULEMEETINGS: {
        if ("layout/fragment_my_schedule_meetings_0".equals(tag)) {
          return new ScheduleBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_schedule_meetings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYSCHEDULESESSION: {
        if ("layout/fragment_my_schedule_session_0".equals(tag)) {
          return new MyScheduleBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_schedule_session is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEWCHAT: {
        if ("layout/fragment_new_chat_0".equals(tag)) {
          return new ContactListBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_new_chat is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTES: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new NotesListBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_notes is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET: {
        if ("layout/fragment_notification_list_bottom_sheet_0".equals(tag)) {
          return new ActivityNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_notification_list_bottom_sheet is invalid. Received: ", tag));
      }
      // Number 124. The tag literal and the error text both name fragment_one, the resource name,
      // which is the name a maintainer should search for.
      case  LAYOUT_FRAGMENTONE: {
        if ("layout/fragment_one_0".equals(tag)) {
          return new ParticipantListBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_one is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new ProfileEditBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_personal_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILEHOME: {
        if ("layout/fragment_profile_home_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_home is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILESECTIONSEARCH: {
        if ("layout/fragment_profile_section_search_0".equals(tag)) {
          return new NotesSearchBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_section_search is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET: {
        if ("layout/fragment_scan_lead_delegate_profile_bottomsheet_0".equals(tag)) {
          return new LeadProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_scan_lead_delegate_profile_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSESSIONHISTORY: {
        if ("layout/fragment_session_history_0".equals(tag)) {
          return new FilesListBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_session_history is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new TabbedPagerBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSGENERALTAB: {
        if ("layout/fragment_settings_general_tab_0".equals(tag)) {
          return new SettingsBinding4(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings_general_tab is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB: {
        if ("layout/fragment_settings_notifications_tab_0".equals(tag)) {
          return new NotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings_notifications_tab is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSOCIALLINKS: {
        if ("layout/fragment_social_links_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_social_links is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET: {
        if ("layout/fragment_switch_event_alert_bottom_sheet_0".equals(tag)) {
          return new CustomDialogBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_switch_event_alert_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTICKETANDINVOICES: {
        if ("layout/fragment_ticket_and_invoices_0".equals(tag)) {
          return new InvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_ticket_and_invoices is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTH: {
        if ("layout/fragment_virtual_booth_0".equals(tag)) {
          return new DorteRexListBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL: {
        if ("layout/fragment_virtual_booth_product_detail_0".equals(tag)) {
          return new BottomSheetProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_product_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET: {
        if ("layout/fragment_virtual_booth_user_meet_0".equals(tag)) {
          return new UserMeetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_user_meet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE: {
        if ("layout/fragment_virtual_booth_user_up_vote_0".equals(tag)) {
          return new BottomSheetUpVoteBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_user_up_vote is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE: {
        if ("layout/fragment_virtual_booth_view_more_0".equals(tag)) {
          return new SponsorProfileBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_view_more is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE: {
        if ("layout/fragment_virtual_booth_view_profile_0".equals(tag)) {
          return new ViewProfileBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_view_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER: {
        if ("layout/fragment_virtual_booth_view_profile_team_member_0".equals(tag)) {
          return new PeopleListBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_view_profile_team_member is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebBrowserBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_web_view is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTYESNOBOTTOMSHEET: {
        if ("layout/fragment_yes_no_bottom_sheet_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_yes_no_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FULLVIDEOFRAGMENT: {
        if ("layout/full_video_fragment_0".equals(tag)) {
          return new ContestVideoBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for full_video_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HAPPENINGNOWFRAGLAYOUT: {
        if ("layout/happening_now_frag_layout_0".equals(tag)) {
          return new SponsorBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for happening_now_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT: {
        if ("layout/introduction_image_thumb_layout_0".equals(tag)) {
          return new IntroductionItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for introduction_image_thumb_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMALLEVENTS: {
        if ("layout/item_all_events_0".equals(tag)) {
          return new EventCardBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_all_events is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMALLEVENTSDEMO: {
        if ("layout/item_all_events_demo_0".equals(tag)) {
          return new EventInfoBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_all_events_demo is invalid. Received: ", tag));
      }
      // Number 150 is the last case in this helper. Number 151 belongs to bindItemLayouts.
      case  LAYOUT_ITEMATTENDEELIST: {
        if ("layout/item_attendee_list_0".equals(tag)) {
          return new SponsorItemBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_attendee_list is invalid. Received: ", tag));
      }
    }
    // All fifty numbers from 101 to 150 have cases above. Only numbers from other blocks reach
    // this null, and that happens only when the method is called directly.
    return null;
  }

  /**
   * Handles block 3, local numbers 151 through 200, the way bindFragmentAndItemLayouts handles its
   * range. It returns a new binding when the tag matches, throws IllegalArgumentException when it
   * does not, and returns null for a number outside 151 to 200.
   */
  public final ViewDataBinding bindItemLayouts(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The caller has already chosen this method from (number - 1) / 50 = 3.
    switch(localizedLayoutId) {
      // Number 151 opens this helper. The tag must be "layout/item_blocked_user_0".
      case  LAYOUT_ITEMBLOCKEDUSER: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new BlockedUserBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_blocked_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBOOKMARKBOOTH: {
        if ("layout/item_bookmark_booth_0".equals(tag)) {
          return new BoothCardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_bookmark_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBOOKMARKBOOTHSHIMMER: {
        if ("layout/item_bookmark_booth_shimmer_0".equals(tag)) {
          return new SponsorBoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_bookmark_booth_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATCONVERSATIONDOCUMENT: {
        if ("layout/item_chat_conversation_document_0".equals(tag)) {
          return new ChatMessageBinding4(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_document is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATCONVERSATIONIMAGE: {
        if ("layout/item_chat_conversation_image_0".equals(tag)) {
          return new ChatMessageBinding5(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_image is invalid. Received: ", tag));
      }
      // Number 156. A shimmer layout and its plain counterpart each accept only their own "_0"
      // tag, so a view inflated from one cannot be bound with the other's resource id.
      case  LAYOUT_ITEMCHATCONVERSATIONSHIMMER: {
        if ("layout/item_chat_conversation_shimmer_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATCONVERSATIONTEXT: {
        if ("layout/item_chat_conversation_text_0".equals(tag)) {
          return new ChatMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATCONVERSATIONVIDEO: {
        if ("layout/item_chat_conversation_video_0".equals(tag)) {
          return new ChatMessageBinding6(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATMESSAGESLIST: {
        if ("layout/item_chat_messages_list_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_messages_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATMESSAGESLISTSHIMMER: {
        if ("layout/item_chat_messages_list_shimmer_0".equals(tag)) {
          return new ProfileItemBinding4(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_messages_list_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATREPLYTAG: {
        if ("layout/item_chat_reply_tag_0".equals(tag)) {
          return new ChatReplyBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_reply_tag is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOUNTRYLAYOUT: {
        if ("layout/item_country_layout_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_country_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new EmojiItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_emoji is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER: {
        if ("layout/item_exhibitor_central_active_user_0".equals(tag)) {
          return new ActiveUserBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_active_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALANALYTICS: {
        if ("layout/item_exhibitor_central_analytics_0".equals(tag)) {
          return new AnalyticsSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_analytics is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALBROUCHER: {
        if ("layout/item_exhibitor_central_broucher_0".equals(tag)) {
          return new BrochureItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_broucher is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS: {
        if ("layout/item_exhibitor_central_broucher_progress_0".equals(tag)) {
          return new BrochureProgressBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_broucher_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER: {
        if ("layout/item_exhibitor_central_engage_user_0".equals(tag)) {
          return new EngageUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_engage_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES: {
        if ("layout/item_exhibitor_central_product_and_services_0".equals(tag)) {
          return new ProductServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_product_and_services is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO: {
        if ("layout/item_exhibitor_central_product_video_0".equals(tag)) {
          return new ProductVideoBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_product_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGENDERLIST: {
        if ("layout/item_gender_list_0".equals(tag)) {
          return new GenderOptionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_gender_list is invalid. Received: ", tag));
      }
      // Number 172 and number 173 differ only by "_shimmer" in the tag. The longer literal cannot
      // match the shorter tag, and the shorter cannot match the longer.
      case  LAYOUT_ITEMLANGUAGELAYOUT: {
        if ("layout/item_language_layout_0".equals(tag)) {
          return new ItemNameBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_language_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLANGUAGELAYOUTSHIMMER: {
        if ("layout/item_language_layout_shimmer_0".equals(tag)) {
          return new SelectableItemBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_language_layout_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLARGEVIRTUALBOOTH: {
        if ("layout/item_large_virtual_booth_0".equals(tag)) {
          return new DorteRexItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_large_virtual_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLOGGEDINEVENT: {
        if ("layout/item_logged_in_event_0".equals(tag)) {
          return new EventCardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_logged_in_event is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIUMVIRTUALBOOTH: {
        if ("layout/item_medium_virtual_booth_0".equals(tag)) {
          return new SponsorItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_medium_virtual_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMULTICHOICE: {
        if ("layout/item_multi_choice_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_multi_choice is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYSCHEDULEMEETINGDATE: {
        if ("layout/item_my_schedule_meeting_date_0".equals(tag)) {
          return new MeetingDateBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_my_schedule_meeting_date is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYSCHEDULEMEETINGLIST: {
        if ("layout/item_my_schedule_meeting_list_0".equals(tag)) {
          return new MeetingRequestBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_my_schedule_meeting_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYSCHEDULESESSIONSLIST: {
        if ("layout/item_my_schedule_sessions_list_0".equals(tag)) {
          return new SessionCardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_my_schedule_sessions_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWCHATCONTACTLIST: {
        if ("layout/item_new_chat_contact_list_0".equals(tag)) {
          return new UserHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_new_chat_contact_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER: {
        if ("layout/item_new_chat_contact_list_shimmer_0".equals(tag)) {
          return new UserNameItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_new_chat_contact_list_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTES: {
        if ("layout/item_notes_0".equals(tag)) {
          return new NoteItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_notes is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTESSHIMMER: {
        if ("layout/item_notes_shimmer_0".equals(tag)) {
          return new SpeakerNoteBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_notes_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMONGOINGEVENT: {
        if ("layout/item_ongoing_event_0".equals(tag)) {
          return new EventCardBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_ongoing_event is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMONGOINGEVENTDEMO: {
        if ("layout/item_ongoing_event_demo_0".equals(tag)) {
          return new EventCardBinding4(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_ongoing_event_demo is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREACTIONEMOJIWITHCOUNT: {
        if ("layout/item_reaction_emoji_with_count_0".equals(tag)) {
          return new EmojiReactionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_reaction_emoji_with_count is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPORTOPTION: {
        if ("layout/item_report_option_0".equals(tag)) {
          return new OptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_option is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSMALLVIRTUALBOOTH: {
        if ("layout/item_small_virtual_booth_0".equals(tag)) {
          return new DorteRexSponsorBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_small_virtual_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYCHECKBOXRADIO: {
        if ("layout/item_survey_checkbox_radio_0".equals(tag)) {
          return new SelectValueBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_checkbox_radio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYLIST: {
        if ("layout/item_survey_list_0".equals(tag)) {
          return new SurveyDialogBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYQUESTION: {
        if ("layout/item_survey_question_0".equals(tag)) {
          return new SurveyQuestionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_question is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYQUESTIONRATINGBAR: {
        if ("layout/item_survey_question_ratingbar_0".equals(tag)) {
          return new RateItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_question_ratingbar is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYSHIMMER: {
        if ("layout/item_survey_shimmer_0".equals(tag)) {
          return new SurveyMessageBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSERCONSENT: {
        if ("layout/item_user_consent_0".equals(tag)) {
          return new ConsentBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_user_consent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY: {
        if ("layout/item_virtual_booth_search_category_0".equals(tag)) {
          return new CategoryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_search_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST: {
        if ("layout/item_virtual_booth_search_list_0".equals(tag)) {
          return new SponsorItemBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_search_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL: {
        if ("layout/item_virtual_booth_search_list_all_0".equals(tag)) {
          return new DorteRexSearchBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_search_list_all is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHUSERMEET: {
        if ("layout/item_virtual_booth_user_meet_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_user_meet is invalid. Received: ", tag));
      }
      // Number 200 is the last case. The next number, 201, belongs to bindDorteRexAndLayoutViews.
      case  LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE: {
        if ("layout/item_virtual_booth_user_up_vote_0".equals(tag)) {
          return new QnaVoteItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_user_up_vote is invalid. Received: ", tag));
      }
    }
    // Every number from 151 to 200 has a case, so only a direct call with another number returns
    // null here.
    return null;
  }

  /**
   * Handles block 4, local numbers 201 through 250. As in the other helpers, it returns a new
   * binding when the tag matches, throws IllegalArgumentException with the received tag when it
   * does not, and returns null for a number outside its range.
   */
  public final ViewDataBinding bindDorteRexAndLayoutViews(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder reaches this switch only after computing (number - 1) / 50 = 4.
    switch(localizedLayoutId) {
      // Number 201 is the first case of this block.
      case  LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT: {
        if ("layout/item_virtual_booth_view_profile_product_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_view_profile_product is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO: {
        if ("layout/item_virtual_booth_view_profile_video_0".equals(tag)) {
          return new ProductVideoBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_view_profile_video is invalid. Received: ", tag));
      }
      case  LAYOUT_JOINSESSIONBOTTOMLAYOUT: {
        if ("layout/join_session_bottom_layout_0".equals(tag)) {
          return new JoinSessionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for join_session_bottom_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT: {
        if ("layout/language_timezone_bottom_sheet_layout_0".equals(tag)) {
          return new TimezoneSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for language_timezone_bottom_sheet_layout is invalid. Received: ", tag));
      }
      // The tag keeps the resource spelling "celendar". It must match the InnerLayoutIdLookup key
      // and the resource name exactly, or this case will throw for every view of that layout.
      case  LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET: {
        if ("layout/layout_add_to_celendar_bottom_sheet_0".equals(tag)) {
          return new ShareBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_add_to_celendar_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTASKQUESTIONITEM: {
        if ("layout/layout_ask_question_item_0".equals(tag)) {
          return new QnaAnswerBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_ask_question_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTBANNERVIEWPAGERITEM: {
        if ("layout/layout_banner_viewpager_item_0".equals(tag)) {
          return new RoomCardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_banner_viewpager_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTBOTTOMLOADER: {
        if ("layout/layout_bottom_loader_0".equals(tag)) {
          return new LinearProgressBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_bottom_loader is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET: {
        if ("layout/layout_cancel_reason_bottom_sheet_0".equals(tag)) {
          return new CancelReasonBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_cancel_reason_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHANGEPASSWORD: {
        if ("layout/layout_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_change_password is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET: {
        if ("layout/layout_chat_options_bottom_sheet_0".equals(tag)) {
          return new ReactionSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_chat_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCONTESTEMPTYSCREEN: {
        if ("layout/layout_contest_empty_screen_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_contest_empty_screen is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCOVERIMAGEITEM: {
        if ("layout/layout_cover_image_item_0".equals(tag)) {
          return new CoverImageBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_cover_image_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDELEGATEPROFILE: {
        if ("layout/layout_delegate_profile_0".equals(tag)) {
          return new ProfileBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_delegate_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDIALOGLOADING: {
        if ("layout/layout_dialog_loading_0".equals(tag)) {
          return new LoaderBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_dialog_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTEDITCOVERIMAGE: {
        if ("layout/layout_edit_cover_image_0".equals(tag)) {
          return new EditProfileBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_edit_cover_image is invalid. Received: ", tag));
      }
      // Number 217. The tag for layout_empty_screen differs from those of
      // layout_contest_empty_screen and layout_search_empty_screen, and each of those three
      // layouts builds a different binding class.
      case  LAYOUT_LAYOUTEMPTYSCREEN: {
        if ("layout/layout_empty_screen_0".equals(tag)) {
          return new EmptyStateBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_empty_screen is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR: {
        if ("layout/layout_exhibitor_central_app_bar_0".equals(tag)) {
          return new WeldeTecBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_exhibitor_central_app_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET: {
        if ("layout/layout_feed_back_bottom_sheet_0".equals(tag)) {
          return new FeedbackBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_feed_back_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILESBROUCHERITEM: {
        if ("layout/layout_files_broucher_item_0".equals(tag)) {
          return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_files_broucher_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER: {
        if ("layout/layout_files_broucher_item_shimmer_0".equals(tag)) {
          return new FileItemBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_files_broucher_item_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILTERBOTTOMBUTTON: {
        if ("layout/layout_filter_bottom_button_0".equals(tag)) {
          return new FilterSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_filter_bottom_button is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
        if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_filter_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILTERITEM: {
        if ("layout/layout_filter_item_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_filter_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFORGOTPASSWORD: {
        if ("layout/layout_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_forgot_password is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTINTERESTLISTITEM: {
        if ("layout/layout_interest_list_item_0".equals(tag)) {
          return new RoundedInterestBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_interest_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLANGUAGESELECTIONOPTION: {
        if ("layout/layout_language_selection_option_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_language_selection_option is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLEADERBOARDPOINTS: {
        if ("layout/layout_leaderboard_points_0".equals(tag)) {
          return new LeaderboardRewardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_leaderboard_points is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_login is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOGINWITHCODE: {
        if ("layout/layout_login_with_code_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_login_with_code is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOUNGECHATPARTICIPATE: {
        if ("layout/layout_lounge_chat_participate_0".equals(tag)) {
          return new ChatPanelBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_lounge_chat_participate is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOUNGEJOIN: {
        if ("layout/layout_lounge_join_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_lounge_join is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO: {
        if ("layout/layout_main_bottom_sheet_logo_0".equals(tag)) {
          return new PoweredByFooterBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_main_bottom_sheet_logo is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMEETINGDATEWITHDAY: {
        if ("layout/layout_meeting_date_with_day_0".equals(tag)) {
          return new DateHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_meeting_date_with_day is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET: {
        if ("layout/layout_more_user_action_bottom_sheet_0".equals(tag)) {
          return new MeetingOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_more_user_action_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOTIFICATIONITEMLIST: {
        if ("layout/layout_notification_item_list_0".equals(tag)) {
          return new MeetingInviteItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_notification_item_list is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTONBOARDING: {
        if ("layout/layout_onboarding_0".equals(tag)) {
          return new EditProfileBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_onboarding is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTOPTIONSBOTTOMSHEET: {
        if ("layout/layout_options_bottom_sheet_0".equals(tag)) {
          return new BottomSheetOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPARTICIPATELISTITEM: {
        if ("layout/layout_participate_list_item_0".equals(tag)) {
          return new AttendeeItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_participate_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM: {
        if ("layout/layout_participate_list_item_shimmer_item_0".equals(tag)) {
          return new ProfileRowBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_participate_list_item_shimmer_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPEOPLEPROFILE: {
        if ("layout/layout_people_profile_0".equals(tag)) {
          return new PeopleProfileBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_people_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER: {
        if ("layout/layout_people_profile_shim_placeholder_0".equals(tag)) {
          return new ShimmerProfileBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_people_profile_shim_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPHONECODEBOTTOMSHEET: {
        if ("layout/layout_phone_code_bottom_sheet_0".equals(tag)) {
          return new PhoneCodeSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_phone_code_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPINNEDCHAT: {
        if ("layout/layout_pinned_chat_0".equals(tag)) {
          return new PinnedChatBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_pinned_chat is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOLLITEM: {
        if ("layout/layout_poll_item_0".equals(tag)) {
          return new PollDetailBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_poll_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOPUPEDITPROFILE: {
        if ("layout/layout_popup_edit_profile_0".equals(tag)) {
          return new ProfilePicMenuBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_popup_edit_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOWEREDBY: {
        if ("layout/layout_powered_by_0".equals(tag)) {
          return new PoweredByLogoBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_powered_by is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM: {
        if ("layout/layout_private_room_single_item_0".equals(tag)) {
          return new RoomItemBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_private_room_single_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET: {
        if ("layout/layout_question_date_bottom_sheet_0".equals(tag)) {
          return new CalendarScreenBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_question_date_bottom_sheet is invalid. Received: ", tag));
      }
      // Number 250 is the last case. Number 251 moves to bindReceptionAndLayoutViews.
      case  LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW: {
        if ("layout/layout_reaction_emoji_scrollview_0".equals(tag)) {
          return new LikesBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reaction_emoji_scrollview is invalid. Received: ", tag));
      }
    }
    // All fifty numbers from 201 to 250 have a case, so this null is only reachable by calling the
    // method with another number.
    return null;
  }

  /**
   * Handles block 5, local numbers 251 through 300. A matching tag returns a new binding, a
   * mismatched tag throws IllegalArgumentException naming the layout and the received tag, and a
   * number outside the range returns null.
   */
  public final ViewDataBinding bindReceptionAndLayoutViews(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The caller reaches this switch when (number - 1) / 50 = 5.
    switch(localizedLayoutId) {
      // Number 251 is the first case. The tag keeps the resource's joined spelling "eventbanner".
      case  LAYOUT_LAYOUTRECEPTIONEVENTBANNER: {
        if ("layout/layout_reception_eventbanner_0".equals(tag)) {
          return new EventBannerBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_eventbanner is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW: {
        if ("layout/layout_reception_exhibitor_sponsor_row_0".equals(tag)) {
          return new LogoBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_exhibitor_sponsor_row is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW: {
        if ("layout/layout_reception_featured_session_row_0".equals(tag)) {
          return new SessionDateListBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_featured_session_row is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW: {
        if ("layout/layout_reception_featured_session_speaker_row_0".equals(tag)) {
          return new SpeakerMoreBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_featured_session_speaker_row is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONMAIN: {
        if ("layout/layout_reception_main_0".equals(tag)) {
          return new ReceptionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_main is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONROOMSROW: {
        if ("layout/layout_reception_rooms_row_0".equals(tag)) {
          return new RoomItemBinding4(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_rooms_row is invalid. Received: ", tag));
      }
      // The tag keeps the resource spelling "shimer" and must match the InnerLayoutIdLookup key
      // and the resource name exactly.
      case  LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER: {
        if ("layout/layout_reception_rooms_row_shimer_0".equals(tag)) {
          return new RoomItemBinding5(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_rooms_row_shimer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRESETPASSWORD: {
        if ("layout/layout_reset_password_0".equals(tag)) {
          return new ForgotPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reset_password is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMDETAILHOST: {
        if ("layout/layout_room_detail_host_0".equals(tag)) {
          return new HostAvatarBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_detail_host is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMJOIN: {
        if ("layout/layout_room_join_0".equals(tag)) {
          return new RoomJoinBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_join is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET: {
        if ("layout/layout_room_leave_bottom_sheet_0".equals(tag)) {
          return new LeaveRoomBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_leave_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM: {
        if ("layout/layout_room_moderator_join_bottom_0".equals(tag)) {
          return new HostItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_moderator_join_bottom is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMPARTICIPANTS: {
        if ("layout/layout_room_participants_0".equals(tag)) {
          return new QnaPollPanelBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_participants is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET: {
        if ("layout/layout_room_participants_bottom_sheet_0".equals(tag)) {
          return new RoomParticipantsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_participants_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMSHIMMER: {
        if ("layout/layout_room_shimmer_0".equals(tag)) {
          return new RoomCardBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMSINGLEITEM: {
        if ("layout/layout_room_single_item_0".equals(tag)) {
          return new RoomCardBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_single_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMVIEWPAGERITEM: {
        if ("layout/layout_room_viewpager_item_0".equals(tag)) {
          return new RoomItemBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_viewpager_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMSMAIN: {
        if ("layout/layout_rooms_main_0".equals(tag)) {
          return new RoomsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_rooms_main is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSCHEDULEMEETING: {
        if ("layout/layout_schedule_meeting_0".equals(tag)) {
          return new TimeSlotSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_schedule_meeting is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSEARCHEMPTYSCREEN: {
        if ("layout/layout_search_empty_screen_0".equals(tag)) {
          return new EmptyStateBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_search_empty_screen is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONATTENDEEITEM: {
        if ("layout/layout_session_attendee_item_0".equals(tag)) {
          return new UserProfileBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_attendee_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONBOTTOMTABS: {
        if ("layout/layout_session_bottom_tabs_0".equals(tag)) {
          return new ChatRoomBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_bottom_tabs is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET: {
        if ("layout/layout_session_list_detail_bottom_sheet_0".equals(tag)) {
          return new SessionDetailBinding4(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_list_detail_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER: {
        if ("layout/layout_session_list_detail_bottom_sheet_shimmer_0".equals(tag)) {
          return new SessionVideoBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_list_detail_bottom_sheet_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONSPEAKERITEM: {
        if ("layout/layout_session_speaker_item_0".equals(tag)) {
          return new SessionSpeakerItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_speaker_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONSPONSORSITEM: {
        if ("layout/layout_session_sponsors_item_0".equals(tag)) {
          return new SessionExhibitorBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_sponsors_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSIGNUP: {
        if ("layout/layout_sign_up_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_sign_up is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSIGNUPHEADER: {
        if ("layout/layout_signup_header_0".equals(tag)) {
          return new EventItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_signup_header is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSORTBOTTOMSHEET: {
        if ("layout/layout_sort_bottom_sheet_0".equals(tag)) {
          return new SortBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_sort_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSPECTATORPHOTO: {
        if ("layout/layout_spectator_photo_0".equals(tag)) {
          return new SpectatorBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_spectator_photo is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSPONSORADVIEWPAGER: {
        if ("layout/layout_sponsor_ad_viewpager_0".equals(tag)) {
          return new SponsoredBannerBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_sponsor_ad_viewpager is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET: {
        if ("layout/layout_tab_exhibitor_central_bottomsheet_0".equals(tag)) {
          return new ExhibitorTabBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tab_exhibitor_central_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET: {
        if ("layout/layout_tab_lounge_bottomsheet_0".equals(tag)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tab_lounge_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET: {
        if ("layout/layout_tab_session_bottomsheet_0".equals(tag)) {
          return new TabItemBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tab_session_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET: {
        if ("layout/layout_tab_session_status_bottomsheet_0".equals(tag)) {
          return new TabItemBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tab_session_status_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET: {
        if ("layout/layout_take_a_note_bottom_sheet_0".equals(tag)) {
          return new TakeNoteBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_take_a_note_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT: {
        if ("layout/layout_time_date_selection_fragment_0".equals(tag)) {
          return new TimeRangeBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_time_date_selection_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET: {
        if ("layout/layout_time_selection_bottom_sheet_0".equals(tag)) {
          return new CalendarTimeBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_time_selection_bottom_sheet is invalid. Received: ", tag));
      }
      // The tag keeps the resource spelling "upcomming". A corrected spelling here alone would not
      // match views tagged from the real resource, so every bind of this layout would throw.
      case  LAYOUT_LAYOUTUPCOMMINGSESSIONITEM: {
        if ("layout/layout_upcomming_session_item_0".equals(tag)) {
          return new SessionItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_upcomming_session_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTUSERBLOCKED: {
        if ("layout/layout_user_blocked_0".equals(tag)) {
          return new BlockedUsersBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_user_blocked is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVIDEOCALLITEM: {
        if ("layout/layout_video_call_item_0".equals(tag)) {
          return new RoomItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_video_call_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT: {
        if ("layout/layout_video_screen_bottomsheet_content_0".equals(tag)) {
          return new CallControlsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_video_screen_bottomsheet_content is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN: {
        if ("layout/layout_video_screen_content_main_0".equals(tag)) {
          return new VideoCallBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_video_screen_content_main is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER: {
        if ("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0".equals(tag)) {
          return new ProfileShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_virtual_booth_view_profile_shimmer_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDFRAGLAYOUT: {
        if ("layout/leaderboard_frag_layout_0".equals(tag)) {
          return new LeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDLISTITEM: {
        if ("layout/leaderboard_list_item_0".equals(tag)) {
          return new LeaderboardRowBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER: {
        if ("layout/leaderboard_list_item_shimmer_placeholder_0".equals(tag)) {
          return new UserRankBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_list_item_shimmer_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER: {
        if ("layout/leaderboard_list_point_item_shimmer_placeholder_0".equals(tag)) {
          return new UserPointsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_list_point_item_shimmer_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDPOINTLISTITEM: {
        if ("layout/leaderboard_point_list_item_0".equals(tag)) {
          return new UserPointsBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_point_list_item is invalid. Received: ", tag));
      }
      // Number 300 is the last case. Number 301 belongs to bindLoungeAndSurveyViews.
      case  LAYOUT_LIKESROWITEM: {
        if ("layout/likes_row_item_0".equals(tag)) {
          return new UserRowBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for likes_row_item is invalid. Received: ", tag));
      }
    }
    // Numbers 251 to 300 all have cases, so this null is only returned for a number outside that
    // range passed in directly.
    return null;
  }

  /**
   * Handles block 6, local numbers 301 through 350, using the same match-or-throw rule as the
   * other helpers. It returns null for a number with no case. Number 351 is not handled here but
   * inline in case 7 of getDataBinder.
   */
  public final ViewDataBinding bindLoungeAndSurveyViews(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The caller reaches this switch when (number - 1) / 50 = 6.
    switch(localizedLayoutId) {
      // Number 301 is the first case in this helper.
      case  LAYOUT_LOUNGEFRAGLAYOUT: {
        if ("layout/lounge_frag_layout_0".equals(tag)) {
          return new LoungeBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGELISTITEM: {
        if ("layout/lounge_list_item_0".equals(tag)) {
          return new LoungeCardBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGELISTITEMSHIMMER: {
        if ("layout/lounge_list_item_shimmer_0".equals(tag)) {
          return new LoungeItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_list_item_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGELISTPARTICIPATEIMAGE: {
        if ("layout/lounge_list_participate_image_0".equals(tag)) {
          return new ExceedCountBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_list_participate_image is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGEROOMINFO: {
        if ("layout/lounge_room_info_0".equals(tag)) {
          return new LoungeRoomBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_room_info is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGETABLEINFO: {
        if ("layout/lounge_table_info_0".equals(tag)) {
          return new LoungeCardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_table_info is invalid. Received: ", tag));
      }
      case  LAYOUT_OPTIONSPROFILEONLINESTATUS: {
        if ("layout/options_profile_online_status_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for options_profile_online_status is invalid. Received: ", tag));
      }
      case  LAYOUT_PARTICIPANTPOPUPLAYOUT: {
        if ("layout/participant_pop_up_layout_0".equals(tag)) {
          return new RemoveFromRoomBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for participant_pop_up_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLEDELEGATEFRAGLAYOUT: {
        if ("layout/people_delegate_frag_layout_0".equals(tag)) {
          return new CategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_delegate_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLEDELEGATESEARCHLISTITEM: {
        if ("layout/people_delegate_search_list_item_0".equals(tag)) {
          return new UserRowBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_delegate_search_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLELISTITEM: {
        if ("layout/people_list_item_0".equals(tag)) {
          return new PeopleCardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER: {
        if ("layout/people_list_item_shim_placeholder_0".equals(tag)) {
          return new ProfileBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_list_item_shim_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLEPROFILESESSIONITEM: {
        if ("layout/people_profile_session_item_0".equals(tag)) {
          return new SessionItemBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_profile_session_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER: {
        if ("layout/people_profile_session_item_shim_placeholder_0".equals(tag)) {
          return new SessionItemBinding4(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_profile_session_item_shim_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_PHONECODETEXTVIEW: {
        if ("layout/phone_code_text_view_0".equals(tag)) {
          return new SpinnerItemBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for phone_code_text_view is invalid. Received: ", tag));
      }
      case  LAYOUT_POLLPARTICIPATEROWITEM: {
        if ("layout/poll_participate_row_item_0".equals(tag)) {
          return new PollOptionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for poll_participate_row_item is invalid. Received: ", tag));
      }
      case  LAYOUT_POPUPMENULAYOUT: {
        if ("layout/popup_menu_layout_0".equals(tag)) {
          return new MenuBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for popup_menu_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEMEETINGSLOTITEM: {
        if ("layout/profile_meeting_slot_item_0".equals(tag)) {
          return new MeetSlotItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for profile_meeting_slot_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER: {
        if ("layout/profile_meeting_slot_item_shim_placeholder_0".equals(tag)) {
          return new MeetSlotBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for profile_meeting_slot_item_shim_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILESECTIONNAVIGATIONDRAWER: {
        if ("layout/profile_section_navigation_drawer_0".equals(tag)) {
          return new ProfileMenuBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for profile_section_navigation_drawer is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZCONTESTFINISH: {
        if ("layout/quiz_contest_finish_0".equals(tag)) {
          return new QuizFinishBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for quiz_contest_finish is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZCONTESTLAYOUT: {
        if ("layout/quiz_contest_layout_0".equals(tag)) {
          return new QuizQuestionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for quiz_contest_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZOPTIONROWITEM: {
        if ("layout/quiz_option_row_item_0".equals(tag)) {
          return new QuizOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for quiz_option_row_item is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZWINNERSITEM: {
        if ("layout/quiz_winners_item_0".equals(tag)) {
          return new ProfileAttendeeItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for quiz_winners_item is invalid. Received: ", tag));
      }
      case  LAYOUT_REPORTOPTIONS: {
        if ("layout/report_options_0".equals(tag)) {
          return new ReportOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for report_options is invalid. Received: ", tag));
      }
      case  LAYOUT_ROWITEMFILEATTACHMENT: {
        if ("layout/row_item_file_attachment_0".equals(tag)) {
          return new FileItemBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for row_item_file_attachment is invalid. Received: ", tag));
      }
      case  LAYOUT_ROWITEMINTEREST: {
        if ("layout/row_item_interest_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for row_item_interest is invalid. Received: ", tag));
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchFilterBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for search_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SEARCHLAYOUTWITHBACK: {
        if ("layout/search_layout_with_back_0".equals(tag)) {
          return new SearchBarBinding4(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for search_layout_with_back is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONFRAGMENTLAYOUT: {
        if ("layout/session_fragment_layout_0".equals(tag)) {
          return new SessionListBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_fragment_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT: {
        if ("layout/session_happening_now_frag_layout_0".equals(tag)) {
          return new SessionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_happening_now_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONINNERLISTITEM: {
        if ("layout/session_inner_list_item_0".equals(tag)) {
          return new SessionBannerBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_inner_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONINNERLISTITEMSHIMMER: {
        if ("layout/session_inner_list_item_shimmer_0".equals(tag)) {
          return new SessionBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_inner_list_item_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONLISTITEM: {
        if ("layout/session_list_item_0".equals(tag)) {
          return new SessionItemBinding2(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT: {
        if ("layout/session_viewpager_fragment_layout_0".equals(tag)) {
          return new SessionFilterBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_viewpager_fragment_layout is invalid. Received: ", tag));
      }
      // The tag keeps the resource spelling "shimar", and the same applies to the two cases that
      // follow. These strings must match the resource names and the InnerLayoutIdLookup keys
      // exactly.
      case  LAYOUT_SHIMARCOMMENTROWLAYOUT: {
        if ("layout/shimar_comment_row_layout_0".equals(tag)) {
          return new FeedPostBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for shimar_comment_row_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SHIMARFEED: {
        if ("layout/shimar_feed_0".equals(tag)) {
          return new FeedHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for shimar_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_SHIMARLIKESROWITEM: {
        if ("layout/shimar_likes_row_item_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for shimar_likes_row_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SPINNERLISTITEM: {
        if ("layout/spinner_list_item_0".equals(tag)) {
          return new SpinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for spinner_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new EmptyRelativeBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for splash_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_SURVEYCOMPLETEDDIALOG: {
        if ("layout/survey_completed_dialog_0".equals(tag)) {
          return new DialogCompleteBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for survey_completed_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_SURVEYQUESTIONDATEPICKER: {
        if ("layout/survey_question_datepicker_0".equals(tag)) {
          return new DateSelectorBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for survey_question_datepicker is invalid. Received: ", tag));
      }
      case  LAYOUT_SURVEYQUESTIONDROPDOWN: {
        if ("layout/survey_question_dropdown_0".equals(tag)) {
          return new DropdownInputBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for survey_question_dropdown is invalid. Received: ", tag));
      }
      case  LAYOUT_SURVEYQUESTIONEDITTEXT: {
        if ("layout/survey_question_edittext_0".equals(tag)) {
          return new TextEditorBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for survey_question_edittext is invalid. Received: ", tag));
      }
      case  LAYOUT_TEXTCONTESTLAYOUT: {
        if ("layout/text_contest_layout_0".equals(tag)) {
          return new ContestPostBinding3(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for text_contest_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_TEXTCONTESTPOSTNAMETITLE: {
        if ("layout/text_contest_post_name_title_0".equals(tag)) {
          return new FeedItemBinding7(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for text_contest_post_name_title is invalid. Received: ", tag));
      }
      case  LAYOUT_TIMEZONERECOMMENDEDLAYOUT: {
        if ("layout/timezone_recommended_layout_0".equals(tag)) {
          return new PhoneCodeBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for timezone_recommended_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_TOASTLAYOUT: {
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for toast_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPROFILECHATMESSAGEITEM: {
        if ("layout/view_profile_chat_message_item_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_profile_chat_message_item is invalid. Received: ", tag));
      }
      // Number 350 is the last case here. Number 351 is checked in case 7 of getDataBinder.
      case  LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER: {
        if ("layout/virtual_booth_list_item_shimmer_placeholder_0".equals(tag)) {
          return new RelativeRootBinding(component, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for virtual_booth_list_item_shimmer_placeholder is invalid. Received: ", tag));
      }
    }
    // Every number from 301 to 350 has a case, so a null here means the method was called with a
    // number from outside its block.
    return null;
  }

  /**
   * Turns a view tag back into an R.layout resource id. It returns 0 for a null tag and for any
   * tag missing from the map. For example, "layout/feed_text_0" gives R.layout.feed_text, while
   * "layout/feed_text_1" gives 0 because only "_0" keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, so the HashMap never receives a null key.
    if (tag == null) {
      return 0;
    }
    // The first call to this method loads InnerLayoutIdLookup, because a nested class's static
    // block runs on first use. That is when its 351 entries are filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would throw
    // NullPointerException when converting the null Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Answers from InnerBrLookup. SparseArray.get returns null for a key that is not present, so 0
   * gives "_all" and any other id, for example 1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The view tags of the layouts above ("layout/name_0"), for DataBindingUtil.bind(view).
   */
  private static class InnerLayoutIdLookup {
    /**
     * Starting at 351, HashMap rounds its table up to 512 buckets with a resize threshold of 512 ×
     * 0.75 = 384. All 351 puts below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(351);

    static {
      // Each key must be the exact string that the matching case in getDataBinder compares
      // against. If the two disagree, a tag can map to a resource id whose case then rejects that
      // same tag.
      sKeys.put("layout/activity_blocked_users_0", R.layout.activity_blocked_users);
      // Values are R.layout resource ids, not the local numbers. They match the keys of
      // INTERNAL_LAYOUT_ID_LOOKUP, so a resource id from here can be passed straight to
      // getDataBinder.
      sKeys.put("layout/activity_contest_navigation_0", R.layout.activity_contest_navigation);
      sKeys.put("layout/activity_create_contest_0", R.layout.activity_create_contest);
      sKeys.put("layout/activity_create_feed_0", R.layout.activity_create_feed);
      sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
      sKeys.put("layout/activity_exhibitor_central_0", R.layout.activity_exhibitor_central);
      sKeys.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      sKeys.put("layout/activity_general_survey_0", R.layout.activity_general_survey);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_new_chat_0", R.layout.activity_new_chat);
      sKeys.put("layout/activity_product_video_0", R.layout.activity_product_video);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_sections_0", R.layout.activity_profile_sections);
      sKeys.put("layout/activity_scan_lead_0", R.layout.activity_scan_lead);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_session_list_detail_0", R.layout.activity_session_list_detail);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_survey_question_0", R.layout.activity_survey_question);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/activity_view_all_navigation_0", R.layout.activity_view_all_navigation);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_video_0", R.layout.activity_welcome_video);
      sKeys.put("layout/add_image_row_item_0", R.layout.add_image_row_item);
      sKeys.put("layout/add_notes_bottom_sheet_layout_0", R.layout.add_notes_bottom_sheet_layout);
      sKeys.put("layout/base_activity_0", R.layout.base_activity);
      sKeys.put("layout/bottom_sheet_attendee_report_options_0", R.layout.bottom_sheet_attendee_report_options);
      sKeys.put("layout/bottom_sheet_nav_menu_item_0", R.layout.bottom_sheet_nav_menu_item);
      sKeys.put("layout/bottom_sheet_single_device_alert_0", R.layout.bottom_sheet_single_device_alert);
      sKeys.put("layout/category_contests_list_0", R.layout.category_contests_list);
      sKeys.put("layout/chat_edit_text_layout_0", R.layout.chat_edit_text_layout);
      sKeys.put("layout/chat_message_item_0", R.layout.chat_message_item);
      sKeys.put("layout/chat_message_item_shimmer_0", R.layout.chat_message_item_shimmer);
      sKeys.put("layout/comment_delete_popup_layout_0", R.layout.comment_delete_popup_layout);
      sKeys.put("layout/comment_row_layout_0", R.layout.comment_row_layout);
      sKeys.put("layout/contest_comment_0", R.layout.contest_comment);
      sKeys.put("layout/contest_detail_fragment_0", R.layout.contest_detail_fragment);
      sKeys.put("layout/contest_filter_row_layout_0", R.layout.contest_filter_row_layout);
      sKeys.put("layout/contest_fragment_layout_0", R.layout.contest_fragment_layout);
      sKeys.put("layout/contest_fragment_row_item_0", R.layout.contest_fragment_row_item);
      sKeys.put("layout/contest_fragment_row_item_shimmer_0", R.layout.contest_fragment_row_item_shimmer);
      sKeys.put("layout/contest_info_bottom_sheet_layout_0", R.layout.contest_info_bottom_sheet_layout);
      sKeys.put("layout/contest_join_row_item_0", R.layout.contest_join_row_item);
      sKeys.put("layout/contest_like_count_layout_0", R.layout.contest_like_count_layout);
      sKeys.put("layout/contest_post_image_0", R.layout.contest_post_image);
      sKeys.put("layout/contest_post_name_title_0", R.layout.contest_post_name_title);
      sKeys.put("layout/contest_post_text_0", R.layout.contest_post_text);
      sKeys.put("layout/contest_post_video_0", R.layout.contest_post_video);
      sKeys.put("layout/contest_row_header_0", R.layout.contest_row_header);
      sKeys.put("layout/contest_text_like_count_layout_0", R.layout.contest_text_like_count_layout);
      sKeys.put("layout/contest_viewpager_fragment_layout_0", R.layout.contest_viewpager_fragment_layout);
      sKeys.put("layout/country_bottom_sheet_layout_0", R.layout.country_bottom_sheet_layout);
      sKeys.put("layout/create_feed_poll_layout_0", R.layout.create_feed_poll_layout);
      sKeys.put("layout/custom_bottom_menu_0", R.layout.custom_bottom_menu);
      sKeys.put("layout/custom_file_input_0", R.layout.custom_file_input);
      sKeys.put("layout/delegates_list_item_0", R.layout.delegates_list_item);
      sKeys.put("layout/delegates_list_item_shim_placeholder_0", R.layout.delegates_list_item_shim_placeholder);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dropdown_list_item_0", R.layout.dropdown_list_item);
      sKeys.put("layout/empty_contest_list_0", R.layout.empty_contest_list);
      sKeys.put("layout/error_info_bottom_sheet_layout_0", R.layout.error_info_bottom_sheet_layout);
      sKeys.put("layout/error_toast_layout_0", R.layout.error_toast_layout);
      sKeys.put("layout/event_feeds_frag_layout_0", R.layout.event_feeds_frag_layout);
      sKeys.put("layout/feed_comment_0", R.layout.feed_comment);
      sKeys.put("layout/feed_empty_0", R.layout.feed_empty);
      sKeys.put("layout/feed_filter_row_layout_0", R.layout.feed_filter_row_layout);
      sKeys.put("layout/feed_header_0", R.layout.feed_header);
      sKeys.put("layout/feed_image_0", R.layout.feed_image);
      sKeys.put("layout/feed_introduction_0", R.layout.feed_introduction);
      sKeys.put("layout/feed_like_count_layout_0", R.layout.feed_like_count_layout);
      sKeys.put("layout/feed_link_0", R.layout.feed_link);
      sKeys.put("layout/feed_name_title_0", R.layout.feed_name_title);
      sKeys.put("layout/feed_poll_0", R.layout.feed_poll);
      sKeys.put("layout/feed_text_0", R.layout.feed_text);
      sKeys.put("layout/files_and_document_popup_layout_0", R.layout.files_and_document_popup_layout);
      sKeys.put("layout/filter_fragment_layout_0", R.layout.filter_fragment_layout);
      sKeys.put("layout/fragment_app_update_0", R.layout.fragment_app_update);
      sKeys.put("layout/fragment_app_update_multi_event_0", R.layout.fragment_app_update_multi_event);
      sKeys.put("layout/fragment_ask_question_status_0", R.layout.fragment_ask_question_status);
      sKeys.put("layout/fragment_bookmarks_0", R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_bookmarks_booth_tab_0", R.layout.fragment_bookmarks_booth_tab);
      sKeys.put("layout/fragment_bookmarks_speaker_delegate_0", R.layout.fragment_bookmarks_speaker_delegate);
      sKeys.put("layout/fragment_briefcase_0", R.layout.fragment_briefcase);
      sKeys.put("layout/fragment_category_contests_list_0", R.layout.fragment_category_contests_list);
      sKeys.put("layout/fragment_chat_coversation_0", R.layout.fragment_chat_coversation);
      sKeys.put("layout/fragment_contest_0", R.layout.fragment_contest);
      sKeys.put("layout/fragment_contest_detail_0", R.layout.fragment_contest_detail);
      sKeys.put("layout/fragment_ec_banner_images_0", R.layout.fragment_ec_banner_images);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_exhibitor_central_0", R.layout.fragment_exhibitor_central);
      sKeys.put("layout/fragment_exhibitor_central_add_product_0", R.layout.fragment_exhibitor_central_add_product);
      sKeys.put("layout/fragment_exhibitor_central_add_video_0", R.layout.fragment_exhibitor_central_add_video);
      sKeys.put("layout/fragment_exhibitor_central_analytics_0", R.layout.fragment_exhibitor_central_analytics);
      sKeys.put("layout/fragment_exhibitor_central_broucher_0", R.layout.fragment_exhibitor_central_broucher);
      sKeys.put("layout/fragment_exhibitor_central_custom_cta_0", R.layout.fragment_exhibitor_central_custom_cta);
      // The key keeps the "bootm_sheet" spelling used by the resource and the tag check in
      // getDataBinder.
      sKeys.put("layout/fragment_exhibitor_central_delete_product_bootm_sheet_0", R.layout.fragment_exhibitor_central_delete_product_bootm_sheet);
      sKeys.put("layout/fragment_exhibitor_central_edit_profile_0", R.layout.fragment_exhibitor_central_edit_profile);
      sKeys.put("layout/fragment_exhibitor_central_engagement_0", R.layout.fragment_exhibitor_central_engagement);
      sKeys.put("layout/fragment_exhibitor_central_information_0", R.layout.fragment_exhibitor_central_information);
      // Entry 100 of the map. Its neighbour below is the first layout handled by
      // bindFragmentAndItemLayouts.
      sKeys.put("layout/fragment_exhibitor_central_product_and_service_0", R.layout.fragment_exhibitor_central_product_and_service);
      sKeys.put("layout/fragment_exhibitor_central_product_videos_0", R.layout.fragment_exhibitor_central_product_videos);
      sKeys.put("layout/fragment_exhibitor_central_social_links_0", R.layout.fragment_exhibitor_central_social_links);
      sKeys.put("layout/fragment_exhibitor_central_team_member_0", R.layout.fragment_exhibitor_central_team_member);
      sKeys.put("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0", R.layout.fragment_exhibitor_central_video_selection_bottom_sheet);
      sKeys.put("layout/fragment_feed_more_0", R.layout.fragment_feed_more);
      sKeys.put("layout/fragment_file_picker_options_bottom_sheet_0", R.layout.fragment_file_picker_options_bottom_sheet);
      sKeys.put("layout/fragment_files_and_documents_0", R.layout.fragment_files_and_documents);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_full_screen_image_preview_0", R.layout.fragment_full_screen_image_preview);
      sKeys.put("layout/fragment_interests_0", R.layout.fragment_interests);
      sKeys.put("layout/fragment_languageandtimezone_0", R.layout.fragment_languageandtimezone);
      sKeys.put("layout/fragment_layout_0", R.layout.fragment_layout);
      sKeys.put("layout/fragment_layout_lounge_viewpager_0", R.layout.fragment_layout_lounge_viewpager);
      sKeys.put("layout/fragment_likes_0", R.layout.fragment_likes);
      sKeys.put("layout/fragment_looking_for_0", R.layout.fragment_looking_for);
      sKeys.put("layout/fragment_messages_list_bottom_sheet_0", R.layout.fragment_messages_list_bottom_sheet);
      sKeys.put("layout/fragment_messages_list_options_bottom_sheet_0", R.layout.fragment_messages_list_options_bottom_sheet);
      sKeys.put("layout/fragment_my_schedule_meeting_bottm_sheet_0", R.layout.fragment_my_schedule_meeting_bottm_sheet);
      sKeys.put("layout/fragment_my_schedule_meetings_0", R.layout.fragment_my_schedule_meetings);
      sKeys.put("layout/fragment_my_schedule_session_0", R.layout.fragment_my_schedule_session);
      sKeys.put("layout/fragment_new_chat_0", R.layout.fragment_new_chat);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_notification_list_bottom_sheet_0", R.layout.fragment_notification_list_bottom_sheet);
      sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_home_0", R.layout.fragment_profile_home);
      sKeys.put("layout/fragment_profile_section_search_0", R.layout.fragment_profile_section_search);
      sKeys.put("layout/fragment_scan_lead_delegate_profile_bottomsheet_0", R.layout.fragment_scan_lead_delegate_profile_bottomsheet);
      sKeys.put("layout/fragment_session_history_0", R.layout.fragment_session_history);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_general_tab_0", R.layout.fragment_settings_general_tab);
      sKeys.put("layout/fragment_settings_notifications_tab_0", R.layout.fragment_settings_notifications_tab);
      sKeys.put("layout/fragment_social_links_0", R.layout.fragment_social_links);
      sKeys.put("layout/fragment_switch_event_alert_bottom_sheet_0", R.layout.fragment_switch_event_alert_bottom_sheet);
      sKeys.put("layout/fragment_ticket_and_invoices_0", R.layout.fragment_ticket_and_invoices);
      sKeys.put("layout/fragment_virtual_booth_0", R.layout.fragment_virtual_booth);
      sKeys.put("layout/fragment_virtual_booth_product_detail_0", R.layout.fragment_virtual_booth_product_detail);
      sKeys.put("layout/fragment_virtual_booth_user_meet_0", R.layout.fragment_virtual_booth_user_meet);
      sKeys.put("layout/fragment_virtual_booth_user_up_vote_0", R.layout.fragment_virtual_booth_user_up_vote);
      sKeys.put("layout/fragment_virtual_booth_view_more_0", R.layout.fragment_virtual_booth_view_more);
      sKeys.put("layout/fragment_virtual_booth_view_profile_0", R.layout.fragment_virtual_booth_view_profile);
      sKeys.put("layout/fragment_virtual_booth_view_profile_team_member_0", R.layout.fragment_virtual_booth_view_profile_team_member);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_yes_no_bottom_sheet_0", R.layout.fragment_yes_no_bottom_sheet);
      sKeys.put("layout/full_video_fragment_0", R.layout.full_video_fragment);
      sKeys.put("layout/happening_now_frag_layout_0", R.layout.happening_now_frag_layout);
      sKeys.put("layout/introduction_image_thumb_layout_0", R.layout.introduction_image_thumb_layout);
      sKeys.put("layout/item_all_events_0", R.layout.item_all_events);
      sKeys.put("layout/item_all_events_demo_0", R.layout.item_all_events_demo);
      // Entry 150, the last layout that bindFragmentAndItemLayouts handles.
      sKeys.put("layout/item_attendee_list_0", R.layout.item_attendee_list);
      sKeys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
      sKeys.put("layout/item_bookmark_booth_0", R.layout.item_bookmark_booth);
      sKeys.put("layout/item_bookmark_booth_shimmer_0", R.layout.item_bookmark_booth_shimmer);
      sKeys.put("layout/item_chat_conversation_document_0", R.layout.item_chat_conversation_document);
      sKeys.put("layout/item_chat_conversation_image_0", R.layout.item_chat_conversation_image);
      sKeys.put("layout/item_chat_conversation_shimmer_0", R.layout.item_chat_conversation_shimmer);
      sKeys.put("layout/item_chat_conversation_text_0", R.layout.item_chat_conversation_text);
      sKeys.put("layout/item_chat_conversation_video_0", R.layout.item_chat_conversation_video);
      sKeys.put("layout/item_chat_messages_list_0", R.layout.item_chat_messages_list);
      sKeys.put("layout/item_chat_messages_list_shimmer_0", R.layout.item_chat_messages_list_shimmer);
      sKeys.put("layout/item_chat_reply_tag_0", R.layout.item_chat_reply_tag);
      sKeys.put("layout/item_country_layout_0", R.layout.item_country_layout);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_exhibitor_central_active_user_0", R.layout.item_exhibitor_central_active_user);
      sKeys.put("layout/item_exhibitor_central_analytics_0", R.layout.item_exhibitor_central_analytics);
      sKeys.put("layout/item_exhibitor_central_broucher_0", R.layout.item_exhibitor_central_broucher);
      sKeys.put("layout/item_exhibitor_central_broucher_progress_0", R.layout.item_exhibitor_central_broucher_progress);
      sKeys.put("layout/item_exhibitor_central_engage_user_0", R.layout.item_exhibitor_central_engage_user);
      sKeys.put("layout/item_exhibitor_central_product_and_services_0", R.layout.item_exhibitor_central_product_and_services);
      sKeys.put("layout/item_exhibitor_central_product_video_0", R.layout.item_exhibitor_central_product_video);
      sKeys.put("layout/item_gender_list_0", R.layout.item_gender_list);
      sKeys.put("layout/item_language_layout_0", R.layout.item_language_layout);
      sKeys.put("layout/item_language_layout_shimmer_0", R.layout.item_language_layout_shimmer);
      sKeys.put("layout/item_large_virtual_booth_0", R.layout.item_large_virtual_booth);
      sKeys.put("layout/item_logged_in_event_0", R.layout.item_logged_in_event);
      sKeys.put("layout/item_medium_virtual_booth_0", R.layout.item_medium_virtual_booth);
      sKeys.put("layout/item_multi_choice_0", R.layout.item_multi_choice);
      sKeys.put("layout/item_my_schedule_meeting_date_0", R.layout.item_my_schedule_meeting_date);
      sKeys.put("layout/item_my_schedule_meeting_list_0", R.layout.item_my_schedule_meeting_list);
      sKeys.put("layout/item_my_schedule_sessions_list_0", R.layout.item_my_schedule_sessions_list);
      sKeys.put("layout/item_new_chat_contact_list_0", R.layout.item_new_chat_contact_list);
      sKeys.put("layout/item_new_chat_contact_list_shimmer_0", R.layout.item_new_chat_contact_list_shimmer);
      sKeys.put("layout/item_notes_0", R.layout.item_notes);
      sKeys.put("layout/item_notes_shimmer_0", R.layout.item_notes_shimmer);
      sKeys.put("layout/item_ongoing_event_0", R.layout.item_ongoing_event);
      sKeys.put("layout/item_ongoing_event_demo_0", R.layout.item_ongoing_event_demo);
      sKeys.put("layout/item_reaction_emoji_with_count_0", R.layout.item_reaction_emoji_with_count);
      sKeys.put("layout/item_report_option_0", R.layout.item_report_option);
      sKeys.put("layout/item_small_virtual_booth_0", R.layout.item_small_virtual_booth);
      sKeys.put("layout/item_survey_checkbox_radio_0", R.layout.item_survey_checkbox_radio);
      sKeys.put("layout/item_survey_list_0", R.layout.item_survey_list);
      sKeys.put("layout/item_survey_question_0", R.layout.item_survey_question);
      sKeys.put("layout/item_survey_question_ratingbar_0", R.layout.item_survey_question_ratingbar);
      sKeys.put("layout/item_survey_shimmer_0", R.layout.item_survey_shimmer);
      sKeys.put("layout/item_user_consent_0", R.layout.item_user_consent);
      sKeys.put("layout/item_virtual_booth_search_category_0", R.layout.item_virtual_booth_search_category);
      sKeys.put("layout/item_virtual_booth_search_list_0", R.layout.item_virtual_booth_search_list);
      sKeys.put("layout/item_virtual_booth_search_list_all_0", R.layout.item_virtual_booth_search_list_all);
      sKeys.put("layout/item_virtual_booth_user_meet_0", R.layout.item_virtual_booth_user_meet);
      // Entry 200, the last layout handled by bindItemLayouts.
      sKeys.put("layout/item_virtual_booth_user_up_vote_0", R.layout.item_virtual_booth_user_up_vote);
      sKeys.put("layout/item_virtual_booth_view_profile_product_0", R.layout.item_virtual_booth_view_profile_product);
      sKeys.put("layout/item_virtual_booth_view_profile_video_0", R.layout.item_virtual_booth_view_profile_video);
      sKeys.put("layout/join_session_bottom_layout_0", R.layout.join_session_bottom_layout);
      sKeys.put("layout/language_timezone_bottom_sheet_layout_0", R.layout.language_timezone_bottom_sheet_layout);
      // The key keeps "celendar" exactly as the resource and the case literal spell it.
      sKeys.put("layout/layout_add_to_celendar_bottom_sheet_0", R.layout.layout_add_to_celendar_bottom_sheet);
      sKeys.put("layout/layout_ask_question_item_0", R.layout.layout_ask_question_item);
      sKeys.put("layout/layout_banner_viewpager_item_0", R.layout.layout_banner_viewpager_item);
      sKeys.put("layout/layout_bottom_loader_0", R.layout.layout_bottom_loader);
      sKeys.put("layout/layout_cancel_reason_bottom_sheet_0", R.layout.layout_cancel_reason_bottom_sheet);
      sKeys.put("layout/layout_change_password_0", R.layout.layout_change_password);
      sKeys.put("layout/layout_chat_options_bottom_sheet_0", R.layout.layout_chat_options_bottom_sheet);
      sKeys.put("layout/layout_contest_empty_screen_0", R.layout.layout_contest_empty_screen);
      sKeys.put("layout/layout_cover_image_item_0", R.layout.layout_cover_image_item);
      sKeys.put("layout/layout_delegate_profile_0", R.layout.layout_delegate_profile);
      sKeys.put("layout/layout_dialog_loading_0", R.layout.layout_dialog_loading);
      sKeys.put("layout/layout_edit_cover_image_0", R.layout.layout_edit_cover_image);
      sKeys.put("layout/layout_empty_screen_0", R.layout.layout_empty_screen);
      sKeys.put("layout/layout_exhibitor_central_app_bar_0", R.layout.layout_exhibitor_central_app_bar);
      sKeys.put("layout/layout_feed_back_bottom_sheet_0", R.layout.layout_feed_back_bottom_sheet);
      sKeys.put("layout/layout_files_broucher_item_0", R.layout.layout_files_broucher_item);
      sKeys.put("layout/layout_files_broucher_item_shimmer_0", R.layout.layout_files_broucher_item_shimmer);
      sKeys.put("layout/layout_filter_bottom_button_0", R.layout.layout_filter_bottom_button);
      sKeys.put("layout/layout_filter_bottom_sheet_0", R.layout.layout_filter_bottom_sheet);
      sKeys.put("layout/layout_filter_item_0", R.layout.layout_filter_item);
      sKeys.put("layout/layout_forgot_password_0", R.layout.layout_forgot_password);
      sKeys.put("layout/layout_interest_list_item_0", R.layout.layout_interest_list_item);
      sKeys.put("layout/layout_language_selection_option_0", R.layout.layout_language_selection_option);
      sKeys.put("layout/layout_leaderboard_points_0", R.layout.layout_leaderboard_points);
      sKeys.put("layout/layout_login_0", R.layout.layout_login);
      sKeys.put("layout/layout_login_with_code_0", R.layout.layout_login_with_code);
      sKeys.put("layout/layout_lounge_chat_participate_0", R.layout.layout_lounge_chat_participate);
      sKeys.put("layout/layout_lounge_join_0", R.layout.layout_lounge_join);
      sKeys.put("layout/layout_main_bottom_sheet_logo_0", R.layout.layout_main_bottom_sheet_logo);
      sKeys.put("layout/layout_meeting_date_with_day_0", R.layout.layout_meeting_date_with_day);
      sKeys.put("layout/layout_more_user_action_bottom_sheet_0", R.layout.layout_more_user_action_bottom_sheet);
      sKeys.put("layout/layout_notification_item_list_0", R.layout.layout_notification_item_list);
      sKeys.put("layout/layout_onboarding_0", R.layout.layout_onboarding);
      sKeys.put("layout/layout_options_bottom_sheet_0", R.layout.layout_options_bottom_sheet);
      sKeys.put("layout/layout_participate_list_item_0", R.layout.layout_participate_list_item);
      sKeys.put("layout/layout_participate_list_item_shimmer_item_0", R.layout.layout_participate_list_item_shimmer_item);
      sKeys.put("layout/layout_people_profile_0", R.layout.layout_people_profile);
      sKeys.put("layout/layout_people_profile_shim_placeholder_0", R.layout.layout_people_profile_shim_placeholder);
      sKeys.put("layout/layout_phone_code_bottom_sheet_0", R.layout.layout_phone_code_bottom_sheet);
      sKeys.put("layout/layout_pinned_chat_0", R.layout.layout_pinned_chat);
      sKeys.put("layout/layout_poll_item_0", R.layout.layout_poll_item);
      sKeys.put("layout/layout_popup_edit_profile_0", R.layout.layout_popup_edit_profile);
      sKeys.put("layout/layout_powered_by_0", R.layout.layout_powered_by);
      sKeys.put("layout/layout_private_room_single_item_0", R.layout.layout_private_room_single_item);
      sKeys.put("layout/layout_question_date_bottom_sheet_0", R.layout.layout_question_date_bottom_sheet);
      // Entry 250, the last layout handled by bindDorteRexAndLayoutViews.
      sKeys.put("layout/layout_reaction_emoji_scrollview_0", R.layout.layout_reaction_emoji_scrollview);
      sKeys.put("layout/layout_reception_eventbanner_0", R.layout.layout_reception_eventbanner);
      sKeys.put("layout/layout_reception_exhibitor_sponsor_row_0", R.layout.layout_reception_exhibitor_sponsor_row);
      sKeys.put("layout/layout_reception_featured_session_row_0", R.layout.layout_reception_featured_session_row);
      sKeys.put("layout/layout_reception_featured_session_speaker_row_0", R.layout.layout_reception_featured_session_speaker_row);
      sKeys.put("layout/layout_reception_main_0", R.layout.layout_reception_main);
      sKeys.put("layout/layout_reception_rooms_row_0", R.layout.layout_reception_rooms_row);
      // The key keeps "shimer" exactly as the resource and its case spell it.
      sKeys.put("layout/layout_reception_rooms_row_shimer_0", R.layout.layout_reception_rooms_row_shimer);
      sKeys.put("layout/layout_reset_password_0", R.layout.layout_reset_password);
      sKeys.put("layout/layout_room_detail_host_0", R.layout.layout_room_detail_host);
      sKeys.put("layout/layout_room_join_0", R.layout.layout_room_join);
      sKeys.put("layout/layout_room_leave_bottom_sheet_0", R.layout.layout_room_leave_bottom_sheet);
      sKeys.put("layout/layout_room_moderator_join_bottom_0", R.layout.layout_room_moderator_join_bottom);
      sKeys.put("layout/layout_room_participants_0", R.layout.layout_room_participants);
      sKeys.put("layout/layout_room_participants_bottom_sheet_0", R.layout.layout_room_participants_bottom_sheet);
      sKeys.put("layout/layout_room_shimmer_0", R.layout.layout_room_shimmer);
      sKeys.put("layout/layout_room_single_item_0", R.layout.layout_room_single_item);
      sKeys.put("layout/layout_room_viewpager_item_0", R.layout.layout_room_viewpager_item);
      sKeys.put("layout/layout_rooms_main_0", R.layout.layout_rooms_main);
      sKeys.put("layout/layout_schedule_meeting_0", R.layout.layout_schedule_meeting);
      sKeys.put("layout/layout_search_empty_screen_0", R.layout.layout_search_empty_screen);
      sKeys.put("layout/layout_session_attendee_item_0", R.layout.layout_session_attendee_item);
      sKeys.put("layout/layout_session_bottom_tabs_0", R.layout.layout_session_bottom_tabs);
      sKeys.put("layout/layout_session_list_detail_bottom_sheet_0", R.layout.layout_session_list_detail_bottom_sheet);
      sKeys.put("layout/layout_session_list_detail_bottom_sheet_shimmer_0", R.layout.layout_session_list_detail_bottom_sheet_shimmer);
      sKeys.put("layout/layout_session_speaker_item_0", R.layout.layout_session_speaker_item);
      sKeys.put("layout/layout_session_sponsors_item_0", R.layout.layout_session_sponsors_item);
      sKeys.put("layout/layout_sign_up_0", R.layout.layout_sign_up);
      sKeys.put("layout/layout_signup_header_0", R.layout.layout_signup_header);
      sKeys.put("layout/layout_sort_bottom_sheet_0", R.layout.layout_sort_bottom_sheet);
      sKeys.put("layout/layout_spectator_photo_0", R.layout.layout_spectator_photo);
      sKeys.put("layout/layout_sponsor_ad_viewpager_0", R.layout.layout_sponsor_ad_viewpager);
      sKeys.put("layout/layout_tab_exhibitor_central_bottomsheet_0", R.layout.layout_tab_exhibitor_central_bottomsheet);
      sKeys.put("layout/layout_tab_lounge_bottomsheet_0", R.layout.layout_tab_lounge_bottomsheet);
      sKeys.put("layout/layout_tab_session_bottomsheet_0", R.layout.layout_tab_session_bottomsheet);
      sKeys.put("layout/layout_tab_session_status_bottomsheet_0", R.layout.layout_tab_session_status_bottomsheet);
      sKeys.put("layout/layout_take_a_note_bottom_sheet_0", R.layout.layout_take_a_note_bottom_sheet);
      sKeys.put("layout/layout_time_date_selection_fragment_0", R.layout.layout_time_date_selection_fragment);
      sKeys.put("layout/layout_time_selection_bottom_sheet_0", R.layout.layout_time_selection_bottom_sheet);
      // The key keeps "upcomming" exactly as the resource and its case spell it.
      sKeys.put("layout/layout_upcomming_session_item_0", R.layout.layout_upcomming_session_item);
      sKeys.put("layout/layout_user_blocked_0", R.layout.layout_user_blocked);
      sKeys.put("layout/layout_video_call_item_0", R.layout.layout_video_call_item);
      sKeys.put("layout/layout_video_screen_bottomsheet_content_0", R.layout.layout_video_screen_bottomsheet_content);
      sKeys.put("layout/layout_video_screen_content_main_0", R.layout.layout_video_screen_content_main);
      sKeys.put("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0", R.layout.layout_virtual_booth_view_profile_shimmer_placeholder);
      sKeys.put("layout/leaderboard_frag_layout_0", R.layout.leaderboard_frag_layout);
      sKeys.put("layout/leaderboard_list_item_0", R.layout.leaderboard_list_item);
      sKeys.put("layout/leaderboard_list_item_shimmer_placeholder_0", R.layout.leaderboard_list_item_shimmer_placeholder);
      sKeys.put("layout/leaderboard_list_point_item_shimmer_placeholder_0", R.layout.leaderboard_list_point_item_shimmer_placeholder);
      sKeys.put("layout/leaderboard_point_list_item_0", R.layout.leaderboard_point_list_item);
      // Entry 300, the last layout handled by bindReceptionAndLayoutViews.
      sKeys.put("layout/likes_row_item_0", R.layout.likes_row_item);
      sKeys.put("layout/lounge_frag_layout_0", R.layout.lounge_frag_layout);
      sKeys.put("layout/lounge_list_item_0", R.layout.lounge_list_item);
      sKeys.put("layout/lounge_list_item_shimmer_0", R.layout.lounge_list_item_shimmer);
      sKeys.put("layout/lounge_list_participate_image_0", R.layout.lounge_list_participate_image);
      sKeys.put("layout/lounge_room_info_0", R.layout.lounge_room_info);
      sKeys.put("layout/lounge_table_info_0", R.layout.lounge_table_info);
      sKeys.put("layout/options_profile_online_status_0", R.layout.options_profile_online_status);
      sKeys.put("layout/participant_pop_up_layout_0", R.layout.participant_pop_up_layout);
      sKeys.put("layout/people_delegate_frag_layout_0", R.layout.people_delegate_frag_layout);
      sKeys.put("layout/people_delegate_search_list_item_0", R.layout.people_delegate_search_list_item);
      sKeys.put("layout/people_list_item_0", R.layout.people_list_item);
      sKeys.put("layout/people_list_item_shim_placeholder_0", R.layout.people_list_item_shim_placeholder);
      sKeys.put("layout/people_profile_session_item_0", R.layout.people_profile_session_item);
      sKeys.put("layout/people_profile_session_item_shim_placeholder_0", R.layout.people_profile_session_item_shim_placeholder);
      sKeys.put("layout/phone_code_text_view_0", R.layout.phone_code_text_view);
      sKeys.put("layout/poll_participate_row_item_0", R.layout.poll_participate_row_item);
      sKeys.put("layout/popup_menu_layout_0", R.layout.popup_menu_layout);
      sKeys.put("layout/profile_meeting_slot_item_0", R.layout.profile_meeting_slot_item);
      sKeys.put("layout/profile_meeting_slot_item_shim_placeholder_0", R.layout.profile_meeting_slot_item_shim_placeholder);
      sKeys.put("layout/profile_section_navigation_drawer_0", R.layout.profile_section_navigation_drawer);
      sKeys.put("layout/quiz_contest_finish_0", R.layout.quiz_contest_finish);
      sKeys.put("layout/quiz_contest_layout_0", R.layout.quiz_contest_layout);
      sKeys.put("layout/quiz_option_row_item_0", R.layout.quiz_option_row_item);
      sKeys.put("layout/quiz_winners_item_0", R.layout.quiz_winners_item);
      sKeys.put("layout/report_options_0", R.layout.report_options);
      sKeys.put("layout/row_item_file_attachment_0", R.layout.row_item_file_attachment);
      sKeys.put("layout/row_item_interest_0", R.layout.row_item_interest);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/search_layout_with_back_0", R.layout.search_layout_with_back);
      sKeys.put("layout/session_fragment_layout_0", R.layout.session_fragment_layout);
      sKeys.put("layout/session_happening_now_frag_layout_0", R.layout.session_happening_now_frag_layout);
      sKeys.put("layout/session_inner_list_item_0", R.layout.session_inner_list_item);
      sKeys.put("layout/session_inner_list_item_shimmer_0", R.layout.session_inner_list_item_shimmer);
      sKeys.put("layout/session_list_item_0", R.layout.session_list_item);
      sKeys.put("layout/session_viewpager_fragment_layout_0", R.layout.session_viewpager_fragment_layout);
      sKeys.put("layout/shimar_comment_row_layout_0", R.layout.shimar_comment_row_layout);
      sKeys.put("layout/shimar_feed_0", R.layout.shimar_feed);
      sKeys.put("layout/shimar_likes_row_item_0", R.layout.shimar_likes_row_item);
      sKeys.put("layout/spinner_list_item_0", R.layout.spinner_list_item);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/survey_completed_dialog_0", R.layout.survey_completed_dialog);
      sKeys.put("layout/survey_question_datepicker_0", R.layout.survey_question_datepicker);
      sKeys.put("layout/survey_question_dropdown_0", R.layout.survey_question_dropdown);
      sKeys.put("layout/survey_question_edittext_0", R.layout.survey_question_edittext);
      sKeys.put("layout/text_contest_layout_0", R.layout.text_contest_layout);
      sKeys.put("layout/text_contest_post_name_title_0", R.layout.text_contest_post_name_title);
      sKeys.put("layout/timezone_recommended_layout_0", R.layout.timezone_recommended_layout);
      sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
      sKeys.put("layout/view_profile_chat_message_item_0", R.layout.view_profile_chat_message_item);
      // Entry 350, the last layout handled by bindLoungeAndSurveyViews.
      sKeys.put("layout/virtual_booth_list_item_shimmer_placeholder_0", R.layout.virtual_booth_list_item_shimmer_placeholder);
      // Entry 351, the one layout that case 7 of getDataBinder checks inline. Putting the same key
      // twice would keep only the later value, because HashMap.put replaces the value.
      sKeys.put("layout/virtual_booth_product_detail_bottom_layout_0", R.layout.virtual_booth_product_detail_bottom_layout);
    }
  }

  /**
   * The layouts declare no variables, so _all is the only BR id.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 holds the single entry below without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id convertBrIdToString can turn into a name. Every other id reads back
      // as null.
      sKeys.put(0, "_all");
    }
  }
}
