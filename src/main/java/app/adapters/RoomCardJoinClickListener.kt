package app.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.ProfileCardBinding4
import app.sheets.RoomJoinSheet
import com.torritra.models.roomresponse.RoomsItem

/**
 * A room's card in the rooms slider (and the search's room results): disables the card, opens the
 * room's join sheet (id "" when null) and keeps the card disabled for at least 200 ms. Case 8
 * (ROOM_JOIN) of the merged app.response.DispatchingClickListener, as a class of its own (the
 * merged class stays excluded); the delayed re-enabling, there a DelayedUpdateRunnable on the
 * card's binding that the tree lacks, is written in place.
 */
class RoomCardJoinClickListener(
    private val binding: ProfileCardBinding4,
    private val room: RoomsItem,
    private val adapter: RoomsAdapter2
) : View.OnClickListener {

    override fun onClick(v: View) {
        binding.cardPrimary.setEnabled(false)
        val roomJoinSheet = RoomJoinSheet(
            room,
            room.id ?: ""
        )
        roomJoinSheet.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            RoomJoinSheet.TAG
        )
        Handler(Looper.getMainLooper()).postDelayed({ binding.cardPrimary.setEnabled(true) }, 200L)
    }
}
