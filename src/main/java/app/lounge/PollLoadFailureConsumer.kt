package app.lounge

import android.view.ViewGroup
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import io.reactivex.functions.Consumer

/**
 * A failed load of the polls tab (app/dispatch/PollCountConsumer, kind 19): "something went wrong"
 * is shown over the window.
 */
class PollLoadFailureConsumer(private val fragment: PollFragment) : Consumer<Any?> {
    override fun accept(t: Any?) {
        AppUtils.showMessage(
            fragment.requireActivity(),
            fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
