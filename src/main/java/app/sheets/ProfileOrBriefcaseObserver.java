/*
 * Handles two kinds of response for a PeopleProfileBottomSheet, chosen by the action code fixed at
 * construction. Action 0 receives the profile-detail response. It swaps the loading shimmer for
 * the body and stores the detail. It then binds the profile or, when the meeting-status check
 * fails, shows a restriction error and closes the sheet. Any other action receives a briefcase
 * action response, toasts its message and refreshes the selected file row. The profile branch
 * reads the navigateCall stored by BookmarkOrNavigateObserver, so its outcome depends on whether
 * that response has already arrived.
 */
package app.sheets;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SessionDetailBinding3;
import app.util2.AppUtils;
import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;
import com.torritra.models.profile.BriefcaseActionResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileOrBriefcaseObserver implements Observer {
   /**
    * 0 selects the profile-detail branch, and every other value selects the briefcase branch.
    */
   public final int action;

   public final PeopleProfileBottomSheet fragment;

   @Override
   public final void onChanged(Object value) {
      int action = this.action;
      int show = 1;
      switch (action) {
         case 0:
            {
               PeopleProfileBottomSheet fragment = this.fragment;
               CommonResponse response = (CommonResponse) value;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               SessionDetailBinding3 binding = fragment.binding;
               List<String> thirdGroups = null;
               // A sheet whose binding was never set throws here before anything is shown.
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                  throw null;
               }
               // The shimmer is hidden and the body shown before the error check, so an error
               // response still reveals the body, with no data bound.
               binding.shimmerLayout.setVisibility(View.GONE);
               SessionDetailBinding3 bodyBinding = fragment.binding;
               if (bodyBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                  throw null;
               }
               bodyBinding.bodyLayout.setVisibility(View.VISIBLE);
               if (response.getError() == null) {
                  Success success = response.getSuccess();
                  PeopleDetailResponse peopleDetail;
                  if (success == null) {
                     peopleDetail = null;
                  } else {
                     peopleDetail = (PeopleDetailResponse) success.getData();
                  }
                  // Throws when a response without an error has no success or no data.
                  Intrinsics.checkNotNull(peopleDetail);
                  fragment.peopleDetail = peopleDetail;
                  AppUtils appUtils = AppUtils.INSTANCE;
                  NavigateCallResponse navigateCall = fragment.navigateCall;
                  UserInfo userInfo = peopleDetail.getUserInfo();
                  // The status that getMeetingStatus returns for argument 2 gates the whole
                  // profile: only a result of 1 leads to binding. The groups come from the fetched
                  // user info, or are null when it has none.
                  if (appUtils.getMeetingStatus(navigateCall, userInfo == null ? null : userInfo.getGroups(), 2) == 1) {
                     NavigateCallResponse firstNavigateCall = fragment.navigateCall;
                     PeopleDetailResponse firstDetail = fragment.peopleDetail;
                     List<String> groups;
                     UserInfo firstUserInfo;
                     if (firstDetail != null && (firstUserInfo = firstDetail.getUserInfo()) != null) {
                        groups = firstUserInfo.getGroups();
                     } else {
                        groups = null;
                     }
                     // The statuses for arguments 1 and 3 use the same navigateCall, with the
                     // groups read again from the stored detail. They become the second and third
                     // arguments of bindProfile.
                     int firstStatus = appUtils.getMeetingStatus(firstNavigateCall, groups, 1);
                     NavigateCallResponse thirdNavigateCall = fragment.navigateCall;
                     PeopleDetailResponse thirdDetail = fragment.peopleDetail;
                     if (thirdDetail != null) {
                        UserInfo thirdUserInfo = thirdDetail.getUserInfo();
                        if (thirdUserInfo != null) {
                           thirdGroups = thirdUserInfo.getGroups();
                        }
                     }
                     int thirdStatus = appUtils.getMeetingStatus(thirdNavigateCall, thirdGroups, 3);
                     PeopleDetailResponse detail = fragment.peopleDetail;
                     Intrinsics.checkNotNull(detail);
                     fragment.bindProfile(detail, firstStatus, thirdStatus);
                  } else {
                     FragmentActivity activity = fragment.requireActivity();
                     Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                     String string = fragment.getString(R.string.PROFILE_VIEW_RESTRICTION);
                     Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.PROFILE_VIEW_RESTRICTION)");
                     // Shows the restriction text, with null as the second argument, then
                     // dismisses the sheet.
                     appUtils.showError(activity, null, string);
                     fragment.dismiss();
                  }
               }
               return;
            }
         default:
            {
               PeopleProfileBottomSheet fragment = this.fragment;
               BriefcaseActionResponse response = (BriefcaseActionResponse) value;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               FragmentActivity activity = fragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               String message;
               // A null response or a null message becomes "", which the length check below turns
               // into no toast.
               if (response == null || (message = response.getMessage()) == null) {
                  message = "";
               }
               if ((message.length() <= 0 ? 0 : show) != 0) {
                  Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
               }
               // -1 means no row is selected; otherwise the adapter must exist, and only that one
               // row is redrawn.
               if (fragment.selectedPosition != -1) {
                  RecyclerView.Adapter adapter = fragment.filesAdapter;
                  Intrinsics.checkNotNull(adapter);
                  adapter.notifyItemChanged(fragment.selectedPosition);
               }
               return;
            }
      }
   }

   public ProfileOrBriefcaseObserver(PeopleProfileBottomSheet fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}
