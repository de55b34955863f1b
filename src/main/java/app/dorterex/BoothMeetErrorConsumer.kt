package app.dorterex

import android.view.ViewGroup
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import io.reactivex.functions.Consumer

/**
 * A failed request of the meet dialog: shows "something went wrong" over the activity. The
 * ExhibitorUserMeetDialog case (kind 14) of the merged app.dispatch.TaggedCallback, as a class of
 * its own (the merged class stays excluded).
 */
class BoothMeetErrorConsumer(private val dialog: ExhibitorUserMeetDialog) : Consumer<Any?> {

    override fun accept(o: Any?) {
        AppUtils.showToast(
            dialog.requireActivity(), dialog.getString(R.string.SOMETHING_WENT_WRONG),
            dialog.requireActivity().window.decorView as ViewGroup, 3000
        )
    }
}
