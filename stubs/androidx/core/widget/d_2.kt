/**
 * Stand-in for one of the app's own delayed actions that its build moved into a library package
 * under the shrunk name androidx.core.widget.d_2 (a Runnable posted with a delay); written from its
 * callers, the booth list's click listeners and the Q&A voters' picture of
 * onboarding.picker.ExhibitorClickListener: a booth card's "view more" button (or the voter's
 * picture) takes taps again once the sheet is opening; so do a list row (people, notifications, a
 * booth's engaged users and team) and a chat message's sender picture (app.feed.ClickHandler).
 */
package androidx.core.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GroupChatAdapter
import app.databinding.FeedItemBinding6
import app.databinding.ImageCardBinding2
import app.databinding.ProfileCardBinding
import app.exhibitor.listeners.QnaVoteAdapter
import app.lounge.GroupChatFragment

class d_2 private constructor(private val view: View) : Runnable {

    constructor(binding: ImageCardBinding2) : this(binding.layoutCustom)

    constructor(binding: ProfileCardBinding) : this(binding.cardLayout)

    constructor(binding: FeedItemBinding6) : this(binding.layoutCard)

    constructor(holder: RecyclerView.ViewHolder) : this(holder.itemView)

    constructor(holder: GroupChatAdapter.MessageViewHolder) : this(holder.chatMessageItemBinding!!.avatar)

    constructor(holder: QnaVoteAdapter.QnaVoteViewHolder) : this(holder.itemDorteRexUserUpVoteBinding!!.profileImage)

    /** The group chat's list, on which ChatMessagesObserver posts it after a page (nothing creates that observer). */
    constructor(fragment: GroupChatFragment) : this(fragment.binding.shimmerLayout)

    override fun run() {
        view.isEnabled = true
    }
}
