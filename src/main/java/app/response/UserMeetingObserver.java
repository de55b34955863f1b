package app.response;

import androidx.lifecycle.Observer;

import app.callback.UserMeetingCallback;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.usermeeting.UserMeetingResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reply of BaseActivity.fetchUserMeeting: the user's meetings go to the activity's
 * meetingCallback. (The shrunk build had merged this observer into MeetingResponseObserver as its
 * kind 1; it stands apart so that the screens' base does not wait for the room screens of the
 * other kind.)
 */
public final class UserMeetingObserver implements Observer {
  public final BaseBindingActivity activity;

  public UserMeetingObserver(BaseBindingActivity baseBindingActivity) {
    this.activity = baseBindingActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    BaseBindingActivity baseBindingActivity2 = this.activity;
    CommonResponse commonResponse2 = (CommonResponse) obj;
    Intrinsics.checkNotNullParameter(baseBindingActivity2, "this$0");
    // The callback fires only when both success and its data are present; otherwise the
    // response is ignored silently.
    if (commonResponse2.getSuccess() != null) {
      Success success = commonResponse2.getSuccess();
      if ((success == null ? null :(UserMeetingResponse) success.getData()) != null) {
        Success success2 = commonResponse2.getSuccess();
        Intrinsics.checkNotNull((success2 == null ? null : (UserMeetingResponse) success2.getData()));
        System.out.println((Object) Intrinsics.stringPlus("userMeetingResponse => ", (success2 == null ? null : (UserMeetingResponse) success2.getData())));
        UserMeetingCallback userMeetingCallback = baseBindingActivity2.meetingCallback;
        Intrinsics.checkNotNull(userMeetingCallback);
        userMeetingCallback.onUserMeetingLoaded((success2 == null ? null : (UserMeetingResponse) success2.getData()));
      }
    }
  }
}
