package app.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.sheets.SessionDetailBottomSheet
import com.torritra.models.session.AgendaItemItem

/**
 * A session row of the agenda lists: opens the session's sheet with the row's session and the
 * list's screen as its origin, and disables the row for a moment so a double tap opens one sheet.
 * Throws if the row's item has no agendaId. (The shrunk build had merged this listener into
 * app.feed.ClickHandler as its kind 20; it stands apart so that the session lists do not wait for
 * the other kinds' screens.)
 */
class SessionRowClickListener(
    private val adapter: SessionListAdapter,
    private val index: Int,
    private val holder: SessionListAdapter.SessionViewHolder
) : View.OnClickListener {

    override fun onClick(it: View) {
        val position = index
        val bottomSheet = SessionDetailBottomSheet.newInstance(
            ((adapter.agendaListItem[position]!!) as AgendaItemItem).agendaId!!,
            adapter.agendaListItem[position]!! as AgendaItemItem,
            adapter.origin!!
        )
        bottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SessionRowEnableRunnable(holder), 200)
    }
}

/**
 * Enables a session row again once its sheet is open (the shrunk build's
 * app.dispatch.DelayedUpdateRunnable, which the tree does not hold, for a session row).
 */
class SessionRowEnableRunnable(private val holder: SessionListAdapter.SessionViewHolder) : Runnable {
    override fun run() {
        holder.itemView.isEnabled = true
    }
}
