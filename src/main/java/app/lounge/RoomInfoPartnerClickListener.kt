package app.lounge

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.RecyclerCardBinding
import app.dorterex.DorteRexProfileFragment
import app.touch.NetworkUtils

/**
 * The room info tab's card of the room's partner: opens the partner's booth profile. Split from
 * app.sheets.MultiClickListener, kind 3.
 */
class RoomInfoPartnerClickListener(
    private val fragment: RoomInfoFragment,
    private val binding: RecyclerCardBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val partnerId = fragment.room!!.partnerId
        // Nothing happens without a partner id or without a network connection.
        if (partnerId.isNullOrEmpty() || !NetworkUtils.isNetworkConnected(fragment.contextToPass)) {
            return
        }
        // toInt throws if the partner id is not a plain integer.
        val profile = DorteRexProfileFragment.newInstance(partnerId.toInt())
        // The context must be a FragmentActivity, or this cast throws.
        profile.show((fragment.contextToPass as FragmentActivity).supportFragmentManager, DorteRexProfileFragment.TAG)
        // The image is disabled right after the dialog is shown, so a quick second tap cannot open
        // another one; it takes taps again after 200 ms.
        binding.imageView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(RoomInfoCardEnableTask(binding), 200L)
    }
}
