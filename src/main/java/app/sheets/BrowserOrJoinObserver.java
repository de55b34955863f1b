/*
 * Opens a URL from a user-interaction response in a viewing app, then closes the
 * SessionDetailBottomSheet. The two flags fixed at construction choose the URL. The browser URL is
 * used only when the sheet is in neither join mode nor live; otherwise the join URL is used. A
 * response with an error, or one without the chosen URL, opens nothing, but the sheet is still
 * dismissed if resumed.
 */
package app.sheets;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.userinteraction.UserInteractionResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserOrJoinObserver implements Observer {
   /**
    * Together with isLive, this selects the join URL whenever either flag is true.
    */
   public final boolean isJoinMode;

   public final boolean isLive;

   public final SessionDetailBottomSheet fragment;

   @Override
   public final void onChanged(Object value) {
      boolean isJoinMode = this.isJoinMode;
      boolean isLive = this.isLive;
      SessionDetailBottomSheet fragment = this.fragment;
      CommonResponse response = (CommonResponse) value;
      SessionDetailBottomSheet.Companion factory = SessionDetailBottomSheet.Companion;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (response.getError() == null) {
         String url = null;
         // For example, isJoinMode false with isLive true goes to the join branch, and so does
         // isJoinMode true with isLive false.
         if (!isJoinMode && !isLive) {
            Success success = response.getSuccess();
            UserInteractionResponse data;
            String browserUrl;
            if (success != null && (data = (UserInteractionResponse) success.getData()) != null) {
               browserUrl = data.getBrowser_url();
            } else {
               browserUrl = null;
            }
            // A null browser URL skips the intent; when present, the URL is read from the response
            // a second time for parsing.
            if (browserUrl != null) {
               Success success1 = response.getSuccess();
               if (success1 != null) {
                  UserInteractionResponse data1 = (UserInteractionResponse) success1.getData();
                  if (data1 != null) {
                     url = data1.getBrowser_url();
                  }
               }
               Uri uri = Uri.parse(url);
               // Sends a generic view intent, so the system picks the app that handles the URI's
               // scheme.
               fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
         } else {
            Success success = response.getSuccess();
            UserInteractionResponse data;
            String joinUrl;
            if (success != null && (data = (UserInteractionResponse) success.getData()) != null) {
               joinUrl = data.getJoin_url();
            } else {
               joinUrl = null;
            }
            if (joinUrl != null) {
               Success success1 = response.getSuccess();
               if (success1 != null) {
                  UserInteractionResponse data1 = (UserInteractionResponse) success1.getData();
                  if (data1 != null) {
                     url = data1.getJoin_url();
                  }
               }
               Uri uri = Uri.parse(url);
               fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
         }
      }

      // Runs for every response, errors included; the isResumed check limits dismiss to a sheet in
      // the resumed state.
      if (fragment.isResumed()) {
         fragment.dismiss();
      }

   }

   public BrowserOrJoinObserver(boolean isJoinMode, boolean isLive, SessionDetailBottomSheet fragment) {
      this.isJoinMode = isJoinMode;
      this.isLive = isLive;
      this.fragment = fragment;
   }
}
