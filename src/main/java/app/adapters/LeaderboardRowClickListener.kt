package app.adapters

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.n0_2
import androidx.fragment.app.FragmentActivity
import app.sheets.PeopleProfileSheet

/**
 * Opens the profile sheet for a leaderboard row. In the reception context the last row can
 * stand for the current user when showCurrentUser is false, so its id is taken from
 * currentUser rather than from the list. (The shrunk build had merged this listener into
 * app.feed.ClickHandler as its kind 10.)
 */
class LeaderboardRowClickListener(
    private val adapter: LeaderboardAdapter,
    private val position: Int,
    private val holder: LeaderboardAdapter.UserViewHolder
) : View.OnClickListener {

    override fun onClick(it: View) {
        val userData = Bundle()
        if (("ReceptionFragment" == adapter.cameFrom)) {
            // With itemCount 11 and position 10 the tapped row is the appended current-user row;
            // any other position indexes the list directly.
            if (((adapter.itemCount - 1) == position) && !(adapter.showCurrentUser)) {
                if ((adapter.currentUser?.user?.userId?.isNotEmpty()) == true) {
                    adapter.currentUser?.user?.userId?.let {
                        userData.putString("AttendeeId", it)
                    }
                }
            } else {
                if ((adapter.leaderBoardUsersItem[position]?.userId?.isNotEmpty()) == true) {
                    userData.putString("AttendeeId", adapter.leaderBoardUsersItem[position]?.userId)
                }
            }
        } else {
            if ((adapter.leaderBoardUsersItem[position]?.userId?.isNotEmpty()) == true) {
                userData.putString("AttendeeId", adapter.leaderBoardUsersItem[position]?.userId)
            }
        }
        // The sheet still opens when no AttendeeId was put, with empty arguments.
        val bottomSheet = PeopleProfileSheet(position, adapter.cameFrom, LeaderboardProfileListener())
        bottomSheet.arguments = userData
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        // Disabling the row blocks a double tap from stacking a second sheet; the posted runnable
        // runs after 500 ms and is given the holder.
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(n0_2(holder), 500)
    }
}
