package app.response;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.callback.UserMeetingCallback;
import app.util2.SecurePrefs;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.usermeeting.UserMeetingResponse;
import h1.b_2;

/**
 * kind selects the handler: 0 handles a leave-room response, and any other value handles a
 * user-meeting response.
 */
public final class MeetingResponseObserver implements Observer {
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
        b_2.h(baseBindingActivity, "this$0");
        // Clears the local room state and the stored room flags whether or not a response arrived.
        // Only the log line depends on a non-null response.
        baseBindingActivity.getUserInteractionViewModel().roomState.reset();

        Context applicationContext = baseBindingActivity.getApplicationContext();
        b_2.g(applicationContext, "applicationContext");
        SecurePrefs instance = SecurePrefs.getInstance(applicationContext);
        b_2.f(instance);
        instance.putBoolean("isUserJoinedInRoom", false);

        Context applicationContext2 = baseBindingActivity.getApplicationContext();
        b_2.g(applicationContext2, "applicationContext");
        SecurePrefs instance2 = SecurePrefs.getInstance(applicationContext2);
        b_2.f(instance2);
        // Room ids are cleared to empty strings rather than removed.
        instance2.putString("roomId", "");

        Context applicationContext3 = baseBindingActivity.getApplicationContext();
        b_2.g(applicationContext3, "applicationContext");
        SecurePrefs instance3 = SecurePrefs.getInstance(applicationContext3);
        b_2.f(instance3);
        instance3.putString("roomChannelId", "");
        if (commonResponse != null) {
          System.out.println((Object) "Leave room hit");
        }
        return;
      default:
        BaseBindingActivity baseBindingActivity2 = this.activity;
        CommonResponse commonResponse2 = (CommonResponse) obj;
        b_2.h(baseBindingActivity2, "this$0");
        // The callback fires only when both success and its data are present; otherwise the
        // response is ignored silently.
        if (commonResponse2.getSuccess() != null) {
          Success success = commonResponse2.getSuccess();
          if ((success == null ? null :(UserMeetingResponse) success.getData()) != null) {
            Success success2 = commonResponse2.getSuccess();
            b_2.f((success2 == null ? null : (UserMeetingResponse) success2.getData()));
            System.out.println((Object) b_2.o("userMeetingResponse => ", (success2 == null ? null : (UserMeetingResponse) success2.getData())));
            UserMeetingCallback userMeetingCallback = baseBindingActivity2.meetingCallback;
            b_2.f(userMeetingCallback);
            userMeetingCallback.onUserMeetingLoaded((success2 == null ? null : (UserMeetingResponse) success2.getData()));
          }
        }
        return;
    }
  }
}
