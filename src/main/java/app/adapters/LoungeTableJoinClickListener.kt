package app.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.LoungeJoinSheet
import com.torritra.models.lounge.LoungeTablesItem

/**
 * A lounge table's row: opens the table's join sheet and blocks the row for 200 ms, so a quick
 * second tap can't open a second sheet. Split from the merged app.response.DispatchingClickListener
 * (its LOUNGE_TABLE_JOIN kind); the delayed re-enabling, there a DelayedUpdateRunnable the tree
 * lacks, is written in place, and the blocked view is the row that was tapped.
 */
class LoungeTableJoinClickListener(
    private val target: LoungeTablesItem,
    private val payload: LoungeTableAdapter,
    private val holder: LoungeTableAdapter.LoungeTableViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val tableItem = target

        val dialog = LoungeJoinSheet(tableItem, LoungeLeaveListener(payload), payload.cameFrom)
        dialog.show(
            (payload.activity as FragmentActivity).supportFragmentManager,
            LoungeJoinSheet.TAG
        )

        // The button is disabled before the delayed runnable is posted. It therefore stays
        // disabled for at least 200 ms, so a quick second tap cannot open a second sheet
        // in that window.
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 200L)
    }
}
