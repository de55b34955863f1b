package app.exhibitor.listeners

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.n0_2
import androidx.fragment.app.FragmentActivity
import app.adapters.QnaAdapter
import app.sheets.PeopleProfileSheet

/**
 * A tap on a booth member's picture in the meet dialog: opens the member's profile sheet. The
 * variant 0 case of the merged DorteRexUserClickListener, as a class of its own (the merged class
 * stays excluded).
 */
class BoothMemberProfileClickListener(
    private val owner: DorteRexMemberAdapter,
    private val holder: DorteRexMemberAdapter.MemberViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val bundle = Bundle()
        // The member is looked up through the holder's position, whereas the sheet below receives
        // the stored position; the two can differ once the list has shifted.
        bundle.putString("AttendeeId", owner.members[holder.adapterPosition].userId)
        val sheet = PeopleProfileSheet(position, QnaAdapter::class.java.simpleName, EmptyToggleListener())
        sheet.arguments = bundle
        sheet.show((owner.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        // The avatar stays disabled for 500 ms to block repeat profile opens.
        holder.itemDorteRexUserMeetBinding!!.avatarImage.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(n0_2(holder), 500)
    }
}
