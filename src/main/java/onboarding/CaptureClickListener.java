/*
 * One click listener class serves five screens; each constructor stores the objects its action
 * needs and fixes kind. Two kinds open a date picker preset to today for a profile field and pass
 * the edit text, field, string and position on to a date listener. The other three close a popup
 * menu, then either ask for confirmation in a YesNoBottomSheet before a delete action or open a
 * ReportOptionsSheet. The four Object fields hold differently typed values for each kind and
 * onClick casts them back, so each field's meaning depends on which constructor ran.
 */
package onboarding;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.bookmarks.DatePickedListener;
import app.bookmarks.PersonalInfoFragment;
import app.dialog.YesNoBottomSheet;
import app.feeds2.FeedDeactivateCallback;
import app.feeds2.FeedsFragment;
import app.sheets.ReportOptionsSheet;
import app.util2.DatePickerHelper;

import com.torritra.dartmouthfest.R;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import contest.CommentAdapter;
import contest.CommentDeleteAction;
import contest.ui.ContestDetailFragment;
import contest.ui.ContestItemActions;
import contest.ui.ContestListFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureClickListener implements View.OnClickListener {
    // Selects which captured click action runs; set by the constructor used
    public final int kind;
    /**
     * First captured object: the activity or fragment for date pickers, or the PopupWindow for
     * menu actions.
     */
    public final Object target;
    /**
     * EditText for date pickers, CommentAdapter for kind 1, and the tapped menu TextView for kinds
     * 2 and 3.
     */
    public final Object host;
    /**
     * The profile field for date pickers; otherwise the fragment that owns the list.
     */
    public final Object owner;
    /**
     * The String passed on to date listeners, or the contest or feed item being acted on.
     */
    public final Object data;
    /**
     * Index passed unchanged to the date listener, the delete action or the feed deactivate
     * callback.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                EditText editText = (EditText) host;
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) owner;
                String str = (String) data;
                int i = position;
                // These checks throw if the constructor received a null activity or input, before
                // any picker is built.
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(editText, "$input");
                DatePickerHelper datePickerHelper = new DatePickerHelper(onBoardingActivity, false);
                Calendar instance = Calendar.getInstance();
                // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, so the picker opens
                // on today's date; MONTH is zero-based, so March is passed as 2.
                datePickerHelper.show(instance.get(5), instance.get(2), instance.get(1), new GroupDatePickerListener(editText,
                        userProfileFieldsItem, str, i));
                return;
            }
            case 1: {
                PopupWindow popupWindow = (PopupWindow) target;
                CommentAdapter commentAdapter = (CommentAdapter) host;
                ContestDetailFragment contestDetailFragment = (ContestDetailFragment) owner;
                ResponseContestItem responseContestItem = (ResponseContestItem) data;
                int i3 = position;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contestDetailFragment, "$fragment");
                Intrinsics.checkNotNullParameter(responseContestItem, "$data");
                // The popup is closed if it is still open; the confirmation sheet is shown either
                // way.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Context context = commentAdapter.context;
                // The adapter's context must be a FragmentActivity, because the sheet is shown
                // through its support fragment manager; any other Context fails this cast.
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                String string =
                        context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                Intrinsics.checkNotNullExpressionValue(string,
                        "context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                String string2 = commentAdapter.context.getString(R.string.CONFIRM);
                Intrinsics.checkNotNullExpressionValue(string2,
                        "context.getString(R.string.CONFIRM)");
                String string3 = commentAdapter.context.getString(R.string.CANCEL);
                Intrinsics.checkNotNullExpressionValue(string3,
                        "context.getString(R.string.CANCEL)");
                CommentDeleteAction commentDeleteAction =
                        new CommentDeleteAction(contestDetailFragment, responseContestItem,
                                i3);
                Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
                // The title is empty; the message and the two button labels come from string
                // resources.
                YesNoBottomSheet yesNoBottomSheet = new YesNoBottomSheet("",
                        string, string2, string3);
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                YesNoBottomSheet.Companion yesNoBottomSheet2 = YesNoBottomSheet.Companion;
                YesNoBottomSheet.Companion yesNoBottomSheet2b = YesNoBottomSheet.Companion;
                yesNoBottomSheet.show(supportFragmentManager, YesNoBottomSheet.Companion.getTAG());
                // The listener is attached right after show, while the sheet's fragment
                // transaction is still pending, so it is in place before the user can choose.
                yesNoBottomSheet.setListener(commentDeleteAction);
                return;
            }
            case 2: {
                PopupWindow popupWindow2 = (PopupWindow) target;
                TextView textView = (TextView) host;
                ContestListFragment contestListFragment = (ContestListFragment) owner;
                ResponseContestItem responseContestItem2 = (ResponseContestItem) data;
                int i4 = position;
                int startIndex = ContestListFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
                Intrinsics.checkNotNullParameter(responseContestItem2, "$data");
                // Unlike kind 1, nothing happens unless the popup is still showing, so a click
                // after the popup has closed is ignored.
                if (popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                    // The action is chosen from the menu item's text: a case-insensitive match
                    // with the DELETE string leads to confirmation, and any other text opens the
                    // report sheet.
                    if (StringsKt.equals(textView.getText().toString(), contestListFragment.getString(R.string.DELETE), true)) {
                        FragmentActivity requireActivity = contestListFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        String string4 =
                                contestListFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(string4,
                                "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String string5 = contestListFragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string5,
                                "getString(R.string.CONFIRM)");
                        String string6 = contestListFragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string6,
                                "getString(R.string.CANCEL)");
                        ContestItemActions contestItemActions =
                                new ContestItemActions(contestListFragment, responseContestItem2,
                                        i4);
                        YesNoBottomSheet yesNoBottomSheet3 = new YesNoBottomSheet("",
                                string4, string5, string6);
                        FragmentManager supportFragmentManager2 =
                                requireActivity.getSupportFragmentManager();
                        YesNoBottomSheet.Companion yesNoBottomSheet4 = YesNoBottomSheet.Companion;
                        YesNoBottomSheet.Companion yesNoBottomSheet4b = YesNoBottomSheet.Companion;
                        yesNoBottomSheet3.show(supportFragmentManager2, YesNoBottomSheet.Companion.getTAG());
                        yesNoBottomSheet3.setListener(contestItemActions);
                        return;
                    }
                    ReportOptionsSheet.Companion reportOptionsSheet = ReportOptionsSheet.Companion;
                    // Passes true with the contest id, item id and item position; the feed variant
                    // in kind 3 passes false and an empty contest id.
                    DialogFragment newInstance = ReportOptionsSheet.newInstance(true,
                            responseContestItem2.getContestId(), responseContestItem2.getId(),
                            responseContestItem2.getPosition());
                    FragmentManager fragmentManager = contestListFragment.getFragmentManager();
                    // getFragmentManager is null when the fragment is not attached, and then no
                    // report sheet is shown.
                    if (fragmentManager != null) {
                        ReportOptionsSheet.Companion reportOptionsSheet2 = ReportOptionsSheet.Companion;
                        newInstance.show(fragmentManager,
                                ReportOptionsSheet.TAG);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                PopupWindow popupWindow3 = (PopupWindow) target;
                TextView textView2 = (TextView) host;
                FeedsFragment feedsFragment = (FeedsFragment) owner;
                FeedsItem feedsItem = (FeedsItem) data;
                int i5 = position;
                int i6 = FeedsFragment.SORT_NONE;
                Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$data");
                if (popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    // Same flow as kind 2, applied to a feed item.
                    if (StringsKt.equals(textView2.getText().toString(), feedsFragment.getString(R.string.DELETE), true)) {
                        FragmentActivity requireActivity2 = feedsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        String string7 =
                                feedsFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(string7,
                                "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String string8 = feedsFragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string8,
                                "getString(R.string.CONFIRM)");
                        String string9 = feedsFragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string9,
                                "getString(R.string.CANCEL)");
                        FeedDeactivateCallback feedDeactivateCallback =
                                new FeedDeactivateCallback(feedsFragment, feedsItem, i5);
                        YesNoBottomSheet yesNoBottomSheet5 = new YesNoBottomSheet("",
                                string7, string8, string9);
                        FragmentManager supportFragmentManager3 =
                                requireActivity2.getSupportFragmentManager();
                        YesNoBottomSheet.Companion yesNoBottomSheet6 = YesNoBottomSheet.Companion;
                        YesNoBottomSheet.Companion yesNoBottomSheet6b = YesNoBottomSheet.Companion;
                        yesNoBottomSheet5.show(supportFragmentManager3, YesNoBottomSheet.Companion.getTAG());
                        yesNoBottomSheet5.setListener(feedDeactivateCallback);
                        return;
                    }
                    ReportOptionsSheet.Companion reportOptionsSheet3 = ReportOptionsSheet.Companion;
                    // Feed reports carry no contest, so false and an empty contest id are passed
                    // with the feed id and position.
                    DialogFragment newInstance2 = ReportOptionsSheet.newInstance(false,
                            "",
                            feedsItem.getId(), feedsItem.getPosition());
                    FragmentManager fragmentManager2 = feedsFragment.getFragmentManager();
                    if (fragmentManager2 != null) {
                        ReportOptionsSheet.Companion reportOptionsSheet4 = ReportOptionsSheet.Companion;
                        newInstance2.show(fragmentManager2, ReportOptionsSheet.TAG);
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached for kind 4 and any other value. Same date flow as kind 0, but the picker
            // uses the fragment's context and reports to DatePickedListener.
            default: {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) target;
                EditText editText2 = (EditText) host;
                UserProfileFieldsItem userProfileFieldsItem2 = (UserProfileFieldsItem) owner;
                String str3 = (String) data;
                int i7 = position;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(editText2, "$input");
                Context requireContext = personalInfoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                DatePickerHelper datePickerHelper2 = new DatePickerHelper(requireContext,
                        false);
                Calendar instance2 = Calendar.getInstance();
                datePickerHelper2.show(instance2.get(5), instance2.get(2), instance2.get(1), new DatePickedListener(editText2, userProfileFieldsItem2, str3, i7));
                return;
            }
        }
    }

    /**
     * Kind 2: popup menu item on a contest list row.
     */
    public CaptureClickListener(PopupWindow popupWindow, TextView textView, ContestListFragment contestListFragment, ResponseContestItem responseContestItem, int i) {
        kind = 2;
        this.target = popupWindow;
        this.host = textView;
        this.owner = contestListFragment;
        this.data = responseContestItem;
        this.position = i;
    }

    /**
     * Kind 3: popup menu item on a feed row.
     */
    public CaptureClickListener(PopupWindow popupWindow, TextView textView, FeedsFragment feedsFragment, FeedsItem feedsItem, int i) {
        kind = 3;
        this.target = popupWindow;
        this.host = textView;
        this.owner = feedsFragment;
        this.data = feedsItem;
        this.position = i;
    }

    /**
     * Popup menu on a comment; delete runs CommentDeleteAction after confirmation.
     */
    public CaptureClickListener(PopupWindow popupWindow, CommentAdapter commentAdapter, ContestDetailFragment contestDetailFragment, ResponseContestItem responseContestItem, int i) {
        kind = 1; // 1 for CommentAdapter
        this.target = popupWindow;
        this.host = commentAdapter;
        this.owner = contestDetailFragment;
        this.data = responseContestItem;
        this.position = i;
    }

    /**
     * Date field on the onboarding screen; the result goes to GroupDatePickerListener.
     */
    public CaptureClickListener(OnBoardingActivity onBoardingActivity, EditText editText,
                                UserProfileFieldsItem userProfileFieldsItem, String str,
                                int i) {
        kind = 0; // 0 for OnBoardingActivity
        this.target = onBoardingActivity;
        this.host = editText;
        this.owner = userProfileFieldsItem;
        this.data = str;
        this.position = i;
    }

    /**
     * Kind 4: date field on the personal info screen.
     */
    public CaptureClickListener(PersonalInfoFragment personalInfoFragment, EditText editText,
                                UserProfileFieldsItem userProfileFieldsItem, String str,
                                int i) {
        kind = 4;
        this.target = personalInfoFragment;
        this.host = editText;
        this.owner = userProfileFieldsItem;
        this.data = str;
        this.position = i;
    }
}
