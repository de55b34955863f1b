/*
 * Reacts to a CommonResponse for a PeopleProfileBottomSheet, and the action code fixed at
 * construction picks the branch. Action 0 stores the navigate-call data on the sheet. Any other
 * action treats the response as the result of adding a bookmark. On success it updates the sheet's
 * callback, profile model, icon and toggle listener; on error it toasts the server's message.
 * ProfileOrBriefcaseObserver later reads the stored navigateCall when it decides whether a profile
 * may be shown.
 */
package app.sheets;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.callback.ResultCallback;
import app.databinding.SessionDetailBinding3;
import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkOrNavigateObserver implements Observer {
   /**
    * Picks the branch in onChanged: 0 handles a navigate-call response, and every other value
    * handles a bookmark response.
    */
   public final int action;

   /**
    * The sheet whose fields this observer reads and writes; each branch checks it is non-null
    * before use.
    */
   public final PeopleProfileBottomSheet fragment;

   @Override
   public final void onChanged(Object value) {
      int action = this.action;
      NavigateCallResponse navigateCall = null;
      switch (action) {
         case 0:
            {
               PeopleProfileBottomSheet fragment = this.fragment;
               CommonResponse response = (CommonResponse) value;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // An error response leaves navigateCall as it was.
               if (response.getError() == null) {
                  Success success = response.getSuccess();
                  if (success != null) {
                     navigateCall = (NavigateCallResponse) success.getData();
                  }
                  // Throws when success or its data is absent, so a response without an error must
                  // carry data.
                  Intrinsics.checkNotNull(navigateCall);
                  fragment.navigateCall = navigateCall;
               }
               return;
            }
         default:
            {
               PeopleProfileBottomSheet fragment = this.fragment;
               CommonResponse response = (CommonResponse) value;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               com.torritra.models.error.Error error = response.getError();
               int show = 1;
               if (error == null) {
                  ResultCallback bookmarkCallback = fragment.optionsItemClickListener;
                  if (bookmarkCallback != null) {
                     bookmarkCallback.onResult("BOOKMARK_ADDED");
                  }
                  PeopleDetailResponse peopleDetail = fragment.peopleDetail;
                  if (peopleDetail != null) {
                     peopleDetail.setBookmark(Boolean.TRUE);
                  }
                  // A missing binding throws here, after the listener has been told and the model
                  // marked as bookmarked.
                  SessionDetailBinding3 binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                     throw null;
                  }
                  binding.arrowImg.setImageResource(R.drawable.ic_bookmark_selected);
                  // Reports the sheet's current mode, with true, to the fallback listener.
                  fragment.fallbackListener.onToggle(fragment.mode, true);
               } else {
                  String message = response.getError().getMessage();
                  // An error that carries no message throws here instead of showing a toast.
                  Intrinsics.checkNotNull(message);
                  FragmentActivity activity = fragment.requireActivity();
                  Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                  // show is 1, so this reads as message.length() > 0; an empty message such as ""
                  // shows no toast.
                  if ((message.length() <= 0 ? 0 : show) != 0) {
                     Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                  }
               }
               return;
            }
      }
   }

   public BookmarkOrNavigateObserver(PeopleProfileBottomSheet fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}
