package app.exhibitor.listeners

import android.view.View
import com.torritra.dartmouthfest.R

/**
 * A tap on a booth member's bookmark icon in the meet dialog: tells the adapter's listener to
 * bookmark the member or remove the bookmark, and turns the icon. The default (variant 2) case of
 * the merged DorteRexUserClickListener, as a class of its own (the merged class stays excluded).
 */
class BoothMemberBookmarkClickListener(
    private val owner: DorteRexMemberAdapter,
    private val position: Int,
    private val holder: DorteRexMemberAdapter.MemberViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only an explicit true counts as bookmarked, so a null isBookmark is treated as not
        // bookmarked and the tap bookmarks it.
        if (owner.members[position].isBookmark == true) {
            // The listener is told first; the icon changes only if the binding is there.
            owner.listenerCopy!!.onBookmarkChanged(false, owner.members[position].userId.toString(), position)
            holder.itemDorteRexUserMeetBinding?.actionImage?.setImageResource(R.drawable.ic_meet_bookmark)
        } else {
            owner.listenerCopy!!.onBookmarkChanged(true, owner.members[position].userId.toString(), position)
            holder.itemDorteRexUserMeetBinding?.actionImage?.setImageResource(R.drawable.ic_bookmark_selected)
        }
    }
}
