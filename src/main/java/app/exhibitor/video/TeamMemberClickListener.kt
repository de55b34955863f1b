package app.exhibitor.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.PeopleProfileSheet

/**
 * A team member's row in exhibitor central (app/feed/ClickHandler, kind 27): opens the member's
 * profile sheet; the row is disabled for 500 ms so repeated taps cannot stack sheets.
 */
class TeamMemberClickListener(
    private val adapter: TeamMemberAdapter,
    private val position: Int,
    private val holder: TeamMemberAdapter.TeamMemberHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val userData = Bundle()
        userData.putString("AttendeeId", adapter.teamMembers[position].userId)
        val bottomSheet = PeopleProfileSheet(position, TeamMemberAdapter::class.java.simpleName, NoOpListener())
        bottomSheet.arguments = userData
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500)
    }
}
