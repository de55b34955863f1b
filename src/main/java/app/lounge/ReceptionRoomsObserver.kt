package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.RoomsAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem

/**
 * The reception's featured rooms (from the merged app.lounge.ResponseObserver2, kind 3): the rooms
 * of the reply fill the rooms row's list, shown when there are any; an error reply's message is
 * shown.
 */
class ReceptionRoomsObserver(private val fragment: ReceptionFragment) : Observer<CommonResponse<RoomResponse>> {
    override fun onChanged(value: CommonResponse<RoomResponse>) {
        fragment.binding?.progressBar?.visibility = View.GONE
        if (value.error == null) {
            val data = value.success?.data
            if (!data!!.rooms.isNullOrEmpty()) {
                fragment.binding?.rowSix?.visibility = View.VISIBLE
                fragment.binding?.listFive?.adapter = RoomsAdapter(
                    ArrayList<RoomsItem>(data.rooms!!), fragment.requireActivity(), fragment.requireContext(),
                    ReceptionFragment::class.java.simpleName
                )
            }
        } else {
            AppUtils.showErrorMessage(fragment.requireActivity(), null, value.error?.message!!, true)
        }
    }
}
