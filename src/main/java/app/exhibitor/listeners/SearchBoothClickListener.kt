package app.exhibitor.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dorterex.DorteRexProfileFragment

/**
 * A booth in the search results (onboarding/picker/ExhibitorClickListener, kind 5): opens the
 * booth's profile; the row ignores taps for 200 ms.
 */
class SearchBoothClickListener(
    private val exhibitorAdapter: ExhibitorsAdapter,
    private val position: Int,
    private val exhibitorViewHolder: ExhibitorsAdapter.ExhibitorViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The exhibitorId must be present and numeric. A null value throws at the !!, and
        // non-numeric text throws in toInt.
        val exhibitorId: String = exhibitorAdapter.items[position].exhibitorId!!
        val profileFragment = DorteRexProfileFragment.newInstance(exhibitorId.toInt())
        profileFragment.show(
            (exhibitorAdapter.context as FragmentActivity).supportFragmentManager,
            DorteRexProfileFragment.TAG
        )
        exhibitorViewHolder.binding!!.container.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ exhibitorViewHolder.binding!!.container.isEnabled = true }, 200)
    }
}
