package app.dorterex

import android.view.ViewGroup
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import io.reactivex.functions.Consumer

/**
 * A failed bookmark removal on the booth profile (app/dispatch/TaggedCallback, kind 16): the
 * booth's bookmark button is enabled again unless the removal was a team member's, and "something
 * went wrong" is shown.
 */
class BoothProfileBookmarkFailureConsumer(private val fragment: DorteRexProfileFragment) : Consumer<Any?> {
    override fun accept(t: Any?) {
        if (!fragment.bookmarkPending) {
            fragment.fragmentDorteRexViewProfileBinding.frameTwo.isEnabled = true
        }
        AppUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.SOMETHING_WENT_WRONG), fragment.requireActivity().window.decorView as ViewGroup, 3000)
    }
}
