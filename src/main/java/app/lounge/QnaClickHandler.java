/*
 * Click listener for a QnaFragment whose kind chooses the action. Kind 0 opens a
 * PeopleProfileSheet for the logged-in attendee and disables the silent-image view. It then
 * schedules a DeferredActionTask 500 ms later. Any other kind clears the fragment's input.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.sheets.PeopleProfileSheet;
import com.torritra.models.login.LoginResponse;


public final class QnaClickHandler implements View.OnClickListener {
   public final int kind;
   public final QnaFragment owner;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            QnaFragment fragment = this.owner;
            int index = QnaFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Without a login response the click does nothing and no sheet opens.
            if (fragment.loginResponse != null) {
               Bundle bundle = new Bundle();
               LoginResponse loginResponse = fragment.loginResponse;
               // The attendee id travels in the sheet's arguments under the key AttendeeId; a null
               // id is stored as null.
               bundle.putString("AttendeeId", loginResponse == null ? null : loginResponse.getId());
               // The sheet is given this class's simple name and a fresh ToggleListener for each
               // click.
               PeopleProfileSheet sheet = new PeopleProfileSheet(0, QnaFragment.class.getSimpleName(), new ToggleListener());
               sheet.setArguments(bundle);
               // getActivityToPass must return a FragmentActivity, or this cast throws
               // ClassCastException.
               FragmentManager fragmentManager = ((FragmentActivity) fragment.getActivityToPass()).getSupportFragmentManager();
               PeopleProfileSheet.Companion instance = PeopleProfileSheet.Companion;
               PeopleProfileSheet.Companion sameInstance = PeopleProfileSheet.Companion;
               sheet.show(fragmentManager, PeopleProfileSheet.TAG);
               fragment.getBinding().rlSilentImg.setEnabled(false);
               // The Handler is bound to the main looper, so the deferred task runs on the UI
               // thread 500 ms after show is called.
               new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionTask(fragment), 500L);
            }
            return;
         }
         default: {
            QnaFragment fragment = this.owner;
            int index = QnaFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.clearInput();
            return;
         }
      }
   }

   /**
    * kind 0 selects the profile-sheet branch; every other value clears the input.
    */
   public QnaClickHandler(QnaFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
