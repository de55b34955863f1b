package app.adapters

import android.view.View
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.GetOptionItem

/**
 * An option of a live poll card (app/feed/ActionClickListener, kind 7): the tapped option is marked
 * YES and the others NO, results are hidden and the vote goes to the tab's listener.
 */
class PollOptionVoteClickListener(
    private val host: PollOptionAdapter,
    private val owner: PollOptionAdapter.PollViewHolder,
    private val position: Int,
    private val payload: List<GetOptionItem>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val optionAdapter = host
        val pollHolder = owner
        val index = position
        val optionList = payload

        // A vote counts only when the session is unlocked and the holder's current adapter
        // position is inside items, guarding against a stale holder after the list
        // changes. A poll is live by its pollStatus or, for session polls, its
        // sessionPollStatusType.
        if (!optionAdapter.session.isLocked
            && !optionAdapter.items.isNullOrEmpty()
            && pollHolder.adapterPosition < optionAdapter.items.size
            && (optionAdapter.items[pollHolder.adapterPosition].pollStatus == optionAdapter.context.getResources().getString(R.string.ACTION_LIVE)
                || optionAdapter.items[pollHolder.adapterPosition].sessionPollStatusType == optionAdapter.context.getResources().getString(R.string.ACTION_LIVE))
        ) {
            // The position taken here is the holder's row, while index points to the
            // option tapped within that row.
            if (!optionAdapter.items[pollHolder.adapterPosition].option.isNullOrEmpty()) {
                // Results are hidden once a vote is cast.
                optionAdapter.items[pollHolder.adapterPosition].isShowPollReuslt =
                    optionAdapter.context.getResources().getString(R.string.NO_CAPS)
                // Single choice: every option id is written into selectedOptions, YES for
                // the tapped one and NO for the rest, so a former choice is cleared; a
                // null map is left untouched.
                for (i in optionAdapter.items[pollHolder.adapterPosition].option!!.indices) {
                    // Comparison is by id, so options sharing the tapped id are all marked
                    // YES.
                    if (optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id == optionAdapter.items[pollHolder.adapterPosition].option?.get(index)?.id) {
                        if (optionAdapter.items[pollHolder.adapterPosition].selectedOptions != null) {
                            optionAdapter.items[pollHolder.adapterPosition].selectedOptions!!.put(
                                optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id.toString(),
                                optionAdapter.context.getString(R.string.YES_CAPS)
                            )
                        }
                    } else {
                        if (optionAdapter.items[pollHolder.adapterPosition].selectedOptions != null) {
                            optionAdapter.items[pollHolder.adapterPosition].selectedOptions!!.put(
                                optionAdapter.items[pollHolder.adapterPosition].option?.get(i)?.id.toString(),
                                optionAdapter.context.getString(R.string.NO_CAPS)
                            )
                        }
                    }
                }

                optionAdapter.listener.onPollAction(
                    optionAdapter.items[pollHolder.adapterPosition].pollId.toString(),
                    optionAdapter.items[pollHolder.adapterPosition].option?.get(index)?.id.toString(),
                    "",
                    optionList,
                    ""
                )
                optionAdapter.refreshItem(pollHolder.adapterPosition)
            }
        }
    }
}
