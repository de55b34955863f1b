package app.videocall2;

import androidx.lifecycle.Observer;
import app.util2.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.videocall.VideoCallActivity;

/**
 * The reply to leaving the room (rooms/leave, through UserInteractionViewModel): the call screen
 * closes, or shows the error and stays. Split from the merged RoomResponseObserver (its branch 0,
 * the leave response).
 */
public final class VideoRoomLeaveObserver implements Observer {

    public final VideoCallActivity activity;

    public VideoRoomLeaveObserver(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // A leave response with no error closes the activity. Otherwise the error message
        // is shown and the activity stays open.
        CommonResponse commonResponse = (CommonResponse) t;
        if (commonResponse.getError() == null) {
            System.out.println((String) "Something here finish 9");
            activity.finish();
        } else {
            // String.valueOf turns a null message into the text "null" rather than
            // throwing.
            String error_message = String.valueOf(commonResponse.getError().getMessage());
            AppUtils.INSTANCE.showErrorMessage(activity, null, error_message, true);
        }

    }
}
