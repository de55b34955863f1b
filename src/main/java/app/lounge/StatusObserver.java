/*
 * Reports CommonResponse results for a PollFragment: a non-empty success message becomes a short
 * toast, and an error message becomes a snackbar. On success, kind 0 first logs a room action to
 * analytics when sourceScreen is ROOMS. It then clears the option texts, sets currentPage to 0 and
 * calls resetPollForm, in that order. Other kinds only report. The whole handler runs in a try
 * block whose catch passes every throwable through rethrow, so checked JSONException from
 * JSONObject.put reaches the caller unwrapped.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util2.AppUtils;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import org.json.JSONObject;
import app.analytics.AnalyticsTracker;

/**
 * One observer class serves two LiveData streams of PollFragment; kind 0 is the poll
 * submission result and resets the form afterwards.
 */
public final class StatusObserver implements Observer {
   public final int kind;
   public final PollFragment owner;

   @Override
   public final void onChanged(Object value) {
      try {
         switch (this.kind) {
            case 0: {
               PollFragment fragment = this.owner;
               CommonResponse response = (CommonResponse) value;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // The form is reset only on success; on error it is left as the user filled it.
               if (response.getError() == null) {
                  Success success = response.getSuccess();
                  // A null success or a null message skips the toast. An empty message also skips
                  // it, through the length tests below.
                  if ((success == null ? null : success.getMessage()) != null) {
                     Success messageSuccess = response.getSuccess();
                     String successMessage;
                     if (messageSuccess == null) {
                        successMessage = null;
                     } else {
                        successMessage = messageSuccess.getMessage();
                     }

                     Intrinsics.checkNotNull(successMessage);
                     if (successMessage.length() > 0) {
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        Success toastSuccess = response.getSuccess();
                        String toastText = null;
                        if (toastSuccess != null) {
                           toastText = toastSuccess.getMessage();
                        }

                        Intrinsics.checkNotNull(toastText);
                        if (toastText.length() > 0) {
                           Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
                        }
                     }
                  }

                  // areEqual is null-safe, so a null sourceScreen just skips the analytics event.
                  if (Intrinsics.areEqual(fragment.sourceScreen, "ROOMS")) {
                     Bundle bundle = new Bundle();
                     JSONObject properties = new JSONObject();
                     // JSONObject.put declares the checked JSONException; the catch at the end of
                     // the method lets it through unchanged.
                     properties.put("action", "create poll");
                     properties.put("room id", fragment.exhibitorId);
                     properties.put("room name", fragment.getSessionName());
                     // A new tracker is built for each event; the empty Bundle and the JSON
                     // properties go to logEvent with the Amplitude mode string.
                     AnalyticsTracker tracker = new AnalyticsTracker(9);
                     FragmentActivity activity = fragment.requireActivity();
                     Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                     tracker.logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "room action", PollFragment.class.getSimpleName(), bundle, properties);
                  }

                  // The option list is emptied and the page index zeroed before resetPollForm
                  // runs, so that call sees an empty list and page 0.
                  fragment.getOptionTexts().clear();
                  fragment.currentPage = 0;
                  fragment.resetPollForm();
               } else {
                  String message = response.getError().getMessage();
                  // An error with a null message throws NullPointerException here instead of
                  // showing a snackbar.
                  Intrinsics.checkNotNull(message);
                  AppUtils utils = AppUtils.INSTANCE;
                  FragmentActivity activity = fragment.requireActivity();
                  Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                  AppUtils.showSnackbar(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
               }
               return;
            }
            default: {
               // Same success and error reporting as kind 0, but without the analytics event or
               // the form reset.
               Fragment fragment = this.owner;
               CommonResponse response = (CommonResponse) value;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               if (response.getError() == null) {
                  Success success = response.getSuccess();
                  if ((success == null ? null : success.getMessage()) != null) {
                     Success messageSuccess = response.getSuccess();
                     String successMessage;
                     if (messageSuccess == null) {
                        successMessage = null;
                     } else {
                        successMessage = messageSuccess.getMessage();
                     }

                     Intrinsics.checkNotNull(successMessage);
                     if (successMessage.length() > 0) {
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        Success toastSuccess = response.getSuccess();
                        String toastText = null;
                        if (toastSuccess != null) {
                           toastText = toastSuccess.getMessage();
                        }

                        Intrinsics.checkNotNull(toastText);
                        if (toastText.length() > 0) {
                           Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
                        }
                     }
                  }
               } else {
                  String message = response.getError().getMessage();
                  Intrinsics.checkNotNull(message);
                  AppUtils utils = AppUtils.INSTANCE;
                  FragmentActivity activity = fragment.requireActivity();
                  Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                  AppUtils.showSnackbar(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
               }
               return;
            }
         }
      } catch (Throwable error) {
         // rethrow never returns normally; the throw keyword only gives this path the terminating
         // statement Java requires.
         throw rethrow(error);
      }
   }

   /**
    * Any nonzero kind selects the report-only default branch.
    */
   public StatusObserver(PollFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // Rethrows checked exceptions such as JSONException unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is erased at run time, so the original throwable propagates
      // without being wrapped or checked.
      throw (T) thrown;
   }
}
