/*
 * Observes the result of a join-room validation for a RoomJoinSheet and acts on it. On success it
 * opens VideoCallActivity with the room id and the sheet's room, adds the server's code when a
 * code was entered, and dismisses the sheet. On error it shows the response's error message and
 * dismisses the sheet. Every path that completes ends by taking the given button out of its
 * loading state.
 */
package app.sheets;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.response.ErrorMessageGetter;
import app.util2.AppUtils;

import com.torritra.customview.ProgressButton;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.joinroom.JoinRoomValidationResponse;
import com.torritra.models.roomresponse.RoomsItem;
import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class JoinRoomCallback implements Observer {
    public final String code;
    public final RoomJoinSheet sheet;
    public final String roomId;
    public final ProgressButton progressButton;

    public JoinRoomCallback(String code, RoomJoinSheet roomJoinSheet, String roomId, ProgressButton progressButton) {
        this.code = code;
        this.sheet = roomJoinSheet;
        this.roomId = roomId;
        this.progressButton = progressButton;
    }

    /**
     * value must be a CommonResponse; a null value throws at getError before any branch runs.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String code = this.code;
        RoomJoinSheet sheet = this.sheet;
        String roomId = this.roomId;
        ProgressButton progressButton = this.progressButton;
        CommonResponse commonResponse = (CommonResponse) value;
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(roomId, "$roomId");
        Intrinsics.checkNotNullParameter(progressButton, "$progressButton");
        JoinRoomValidationResponse validationResponse = null;
        // A response without an error must carry a success holding data, or checkNotNull throws.
        if (commonResponse.getError() == null) {
            Success success = commonResponse.getSuccess();
            if (success != null) {
                validationResponse = (JoinRoomValidationResponse) success.getData();
            }
            Intrinsics.checkNotNull(validationResponse);
            // When a code was entered, the server must return a non-empty code; otherwise no
            // activity opens and the sheet stays, with only the button leaving its loading state.
            if (code.length() > 0) {
                String roomCode = validationResponse.getCode();
                if (!(roomCode == null || roomCode.length() == 0)) {
                    Intent intent = new Intent(sheet.getContextToPass(), VideoCallActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed when the passed context is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "ROOMS");
                    intent.putExtra("ROOM_ID", roomId);
                    intent.putExtra("ROOM_CODE", validationResponse.getCode());
                    RoomsItem roomsItem = sheet.room;
                    // sheet.room must be set here, or checkNotNull throws before the activity
                    // starts.
                    Intrinsics.checkNotNull(roomsItem);
                    intent.putExtra("ROOM_DATA", roomsItem);
                    sheet.startActivity(intent);
                    sheet.dismiss();
                }
            } else {
                // With no code entered, the intent carries the same extras except ROOM_CODE.
                Intent intent = new Intent(sheet.getContextToPass(), VideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("ROOM_ID", roomId);
                intent.putExtra("camefrom", "ROOMS");
                RoomsItem roomsItem = sheet.room;
                Intrinsics.checkNotNull(roomsItem);
                intent.putExtra("ROOM_DATA", roomsItem);
                sheet.startActivity(intent);
                sheet.dismiss();
            }
        } else {
            // On error no call starts: the message is shown on the activity and the sheet closes.
            String errorMessage = ErrorMessageGetter.getErrorMessage(commonResponse);
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentActivity requireActivity = sheet.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            appUtils.showErrorMessage(requireActivity, null, errorMessage, true);
            sheet.dismiss();
        }
        // Reached on every path, including the one where the returned code was empty.
        sheet.setButtonLoading(progressButton, false);
    }
}
