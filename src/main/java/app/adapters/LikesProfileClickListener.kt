package app.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.PeopleProfileSheet

/**
 * A person's third button in the likes sheet: shows their profile, as the feed's rows do
 * (FeedAdapter.showAttendeeDialog). (The shrunk build had merged this listener into
 * `com.google.android.exoplayer2.ui.j_2`, whose case is not left; written from its caller.)
 */
class LikesProfileClickListener(
    private val adapter: LikesAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("AttendeeId", adapter.likes[position].id.toString())
        val peopleProfileSheet = PeopleProfileSheet(0, LikesAdapter::class.java.simpleName, IndexToggleListener())
        peopleProfileSheet.arguments = bundle
        peopleProfileSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
    }
}
