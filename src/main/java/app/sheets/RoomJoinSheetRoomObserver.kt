package app.sheets

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

/**
 * The room that the join sheet loads by its id (RoomViewModel.roomResultLiveData): the room found
 * replaces the one the sheet was opened with, and its details are shown. The sheet names it as
 * app.response.RoomResponseObserver, which the tree lacks; written from that call.
 */
class RoomJoinSheetRoomObserver(private val sheet: RoomJoinSheet) : Observer<CommonResponse<RoomResponse>?> {

    override fun onChanged(value: CommonResponse<RoomResponse>?) {
        val room = value?.success?.data?.rooms?.firstOrNull() ?: return
        sheet.room = room
        sheet.bindRoomDetails()
    }
}
