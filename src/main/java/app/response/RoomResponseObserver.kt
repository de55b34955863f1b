package app.response

import androidx.lifecycle.Observer
import app.sheets.RoomJoinSheet
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

/**
 * The room that the join sheet loads by its id (RoomViewModel.roomResultLiveData): the room found
 * replaces the one the sheet was opened with, and its details are shown. The tree lacked this class;
 * written from the sheet's call.
 */
class RoomResponseObserver(private val sheet: RoomJoinSheet) : Observer<CommonResponse<RoomResponse>?> {

    override fun onChanged(value: CommonResponse<RoomResponse>?) {
        val room = value?.success?.data?.rooms?.firstOrNull() ?: return
        sheet.room = room
        sheet.bindRoomDetails()
    }
}
