/*
 * LiveData observer that, for kind 0, resets local room state when a leave-room response arrives.
 * It clears the activity's view-model disposables and stores that the user is not in a room, with
 * empty room and channel ids.
 */
package app.response;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.util2.SecurePrefs;
import com.torritra.models.common.CommonResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a leave-room response (kind 0; the user-meeting response that the shrunk build had
 * merged in here as kind 1 is UserMeetingObserver).
 */
public final class MeetingResponseObserver implements Observer {
  /**
   * Selects the branch in onChanged; only 0 does anything, and any other value makes the observer
   * a no-op.
   */
  public final int kind;
  public final BaseBindingActivity activity;

  public MeetingResponseObserver(BaseBindingActivity baseBindingActivity, int i) {
    this.kind = i;
    this.activity = baseBindingActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.kind) {
      case 0:
        BaseBindingActivity baseBindingActivity = this.activity;
        CommonResponse commonResponse = (CommonResponse) obj;
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        baseBindingActivity.getUserInteractionViewModel().getDisposables().clear();

        Context applicationContext = baseBindingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        SecurePrefs instance = SecurePrefs.getInstance(applicationContext);
        // checkNotNull throws if SecurePrefs returns no instance, so each write happens only when
        // the store exists.
        Intrinsics.checkNotNull(instance);
        instance.putBoolean("isUserJoinedInRoom", false);

        Context applicationContext2 = baseBindingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        SecurePrefs instance2 = SecurePrefs.getInstance(applicationContext2);
        Intrinsics.checkNotNull(instance2);
        instance2.putString("roomId", "");

        Context applicationContext3 = baseBindingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
        SecurePrefs instance3 = SecurePrefs.getInstance(applicationContext3);
        Intrinsics.checkNotNull(instance3);
        instance3.putString("roomChannelId", "");
        // The disposable clearing and all three preference writes happen even when the response is
        // null; only the log line depends on it.
        if (commonResponse != null) {
          System.out.println((Object) "Leave room hit");
        }
        return;
      default:
        return;
    }
  }
}
