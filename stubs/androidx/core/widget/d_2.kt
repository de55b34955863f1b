/**
 * Stand-in for one of the app's own delayed actions that its build moved into a library package
 * under the shrunk name androidx.core.widget.d_2 (a Runnable posted with a delay); written from its
 * callers, the booth list's click listeners and the Q&A voters' picture of
 * onboarding.picker.ExhibitorClickListener: a booth card's "view more" button (or the voter's
 * picture) takes taps again once the sheet is opening.
 */
package androidx.core.widget

import android.view.View
import app.databinding.FeedItemBinding6
import app.databinding.ImageCardBinding2
import app.databinding.ProfileCardBinding
import app.exhibitor.listeners.QnaVoteAdapter

class d_2 private constructor(private val view: View) : Runnable {

    constructor(binding: ImageCardBinding2) : this(binding.layoutCustom)

    constructor(binding: ProfileCardBinding) : this(binding.cardLayout)

    constructor(binding: FeedItemBinding6) : this(binding.layoutCard)

    constructor(holder: QnaVoteAdapter.QnaVoteViewHolder) : this(holder.itemDorteRexUserUpVoteBinding!!.profileImage)

    override fun run() {
        view.isEnabled = true
    }
}
