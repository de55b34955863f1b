/*
 * Click handler for two popup-menu entries on PeopleProfileSheet. Both close the popup, log an
 * Amplitude event with the sheet's attendeeType under "people type", then open another sheet
 * through the profile sheet's fragment manager. Variant 0 logs "click report user" and opens
 * AttendeeReportSheet for the attendee id. Any other variant logs "click block user" and opens
 * ConfirmationBottomSheet with the profile sheet as its listener. Any Throwable raised on the way,
 * including the checked JSONException that JSONObject.put declares, is rethrown unchanged through
 * sneakyThrow.
 */
package app.sheets;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTracker;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.dartmouthfest.R;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PopupMenuClickListener implements View.OnClickListener {
    // Picks which menu action this instance runs
    public final int variant;

    /**
     * Dismissed at the start of every click, before tracking and before the next sheet opens.
     */
    public final PopupWindow popupWindow;

    /**
     * Source of the attendee type, attendee id, profile details, strings and fragment manager; in
     * the block path it also stores the dialog and acts as its listener.
     */
    public final PeopleProfileSheet sheet;

    public PopupMenuClickListener(PopupWindow popupWindow, PeopleProfileSheet peopleProfileSheet, int variant) {
        this.variant = variant;
        this.popupWindow = popupWindow;
        this.sheet = peopleProfileSheet;
    }

    @Override
    public final void onClick(View view) {
        try {
            UserInfo userInfo;
            String firstName;
            switch (this.variant) {
                case 0:
                    PopupWindow popupWindow = this.popupWindow;
                    PeopleProfileSheet peopleProfileSheet = this.sheet;
                    Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                    Intrinsics.checkNotNullParameter(peopleProfileSheet, "this$0");
                    popupWindow.dismiss();
                    Bundle bundle = new Bundle();
                    JSONObject jSONObject = new JSONObject();
                    // JSONObject.put declares the checked JSONException, which is why the whole
                    // body sits inside the try block.
                    jSONObject.put("people type", peopleProfileSheet.attendeeType);
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(9);
                    FragmentActivity requireActivity = peopleProfileSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    analyticsTracker.trackEvent(requireActivity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click report user", PeopleProfileSheet.class.getSimpleName(), bundle, jSONObject);
                    AttendeeReportSheet.Companion companion = AttendeeReportSheet.Companion;
                    String str = peopleProfileSheet.getAttendeeId();
                    // A null attendee id throws here, before the report sheet is created.
                    Intrinsics.checkNotNullParameter(str, "attendeeTargetId");
                    AttendeeReportSheet attendeeReportSheet = new AttendeeReportSheet();
                    attendeeReportSheet.attendeeId = str;
                    FragmentManager fragmentManager = peopleProfileSheet.getFragmentManager();
                    // When getFragmentManager returns null no sheet is shown, but the popup is
                    // already closed and the event already tracked.
                    if (fragmentManager != null) {
                        AttendeeReportSheet.Companion companion2 = AttendeeReportSheet.Companion;
                        attendeeReportSheet.show(fragmentManager, AttendeeReportSheet.TAG);
                        return;
                    }
                    return;
                default:
                    PopupWindow popupWindow2 = this.popupWindow;
                    PeopleProfileSheet peopleProfileSheet2 = this.sheet;
                    Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                    Intrinsics.checkNotNullParameter(peopleProfileSheet2, "this$0");
                    popupWindow2.dismiss();
                    Bundle bundle2 = new Bundle();
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("people type", peopleProfileSheet2.attendeeType);
                    AnalyticsTracker analyticsTracker2 = new AnalyticsTracker(9);
                    FragmentActivity requireActivity2 = peopleProfileSheet2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    analyticsTracker2.trackEvent(requireActivity2, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click block user", PeopleProfileSheet.class.getSimpleName(), bundle2, jSONObject2);
                    ConfirmationBottomSheet.Companion companion3 = ConfirmationBottomSheet.Companion;
                    String string2 = peopleProfileSheet2.getString(R.string.BLOCK_UPPERCASE);
                    // A missing detail or name is left out of the title, so it never shows as
                    // the literal "null".
                    StringBuilder titleBuilder = new StringBuilder().append(string2).append(' ');
                    // Both names are read through null-safe steps, so a missing peopleDetail or
                    // userInfo yields an empty part instead of an exception.
                    PeopleDetailResponse peopleDetailResponse = peopleProfileSheet2.peopleDetail;
                    String lastName = null;
                    if (peopleDetailResponse != null && (userInfo = peopleDetailResponse.getUserInfo()) != null) {
                        firstName = userInfo.getFirstName();
                    } else {
                        firstName = null;
                    }
                    StringBuilder e = titleBuilder.append(firstName != null ? firstName : "").append(' ');
                    PeopleDetailResponse peopleDetailResponse2 = peopleProfileSheet2.peopleDetail;
                    if (peopleDetailResponse2 != null) {
                        UserInfo userInfo2 = peopleDetailResponse2.getUserInfo();
                        if (userInfo2 != null) {
                            lastName = userInfo2.getLastName();
                        }
                    }
                    // With block text B, first name F and no last name, the title is "B F  ?",
                    // with two spaces before the question mark.
                    String title = e.append(lastName != null ? lastName : "").append(" ?").toString();
                    String string3 = peopleProfileSheet2.getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION)");
                    String string4 = peopleProfileSheet2.getString(R.string.BLOCK_UPPERCASE);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.BLOCK_UPPERCASE)");
                    String string5 = peopleProfileSheet2.getString(R.string.CANCEL);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.CANCEL)");
                    Intrinsics.checkNotNullParameter(title, "title");
                    ConfirmationBottomSheet confirmationBottomSheet = new ConfirmationBottomSheet();
                    confirmationBottomSheet.title = title;
                    confirmationBottomSheet.message = string3;
                    confirmationBottomSheet.positiveText = string4;
                    confirmationBottomSheet.negativeText = string5;
                    // The dialog is stored on the profile sheet and then read back from that field
                    // to show it.
                    peopleProfileSheet2.bottomSheetDialog = confirmationBottomSheet;
                    // The profile sheet receives the confirmation sheet's button results.
                    confirmationBottomSheet.listener = peopleProfileSheet2;
                    FragmentManager fragmentManager2 = peopleProfileSheet2.getFragmentManager();
                    if (fragmentManager2 != null) {
                        DialogFragment dialogFragment = peopleProfileSheet2.bottomSheetDialog;
                        if (dialogFragment != null) {
                            AttendeeReportSheet.Companion companion4 = AttendeeReportSheet.Companion;
                            // Shown under AttendeeReportSheet's tag, the same tag the report path
                            // uses.
                            dialogFragment.show(fragmentManager2, AttendeeReportSheet.TAG);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // The throw keyword never completes here because sneakyThrow always throws first; it
            // only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable propagates with its own type.
        throw (T) thrown;
    }
}
