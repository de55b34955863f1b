package app.exhibitor

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import io.reactivex.functions.Consumer

/**
 * A failed load of a booth's team (app/dispatch/TaggedCallback's exhibitor central team case; the
 * booth list's tags go through app/exhibitor/ViewStateConsumer kind 0, which is the same):
 * every emission shows the generic error over the whole window.
 */
class ExhibitorLoadFailureConsumer(private val fragment: Fragment) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val activity = fragment.requireActivity()
        val msg = fragment.getString(R.string.SOMETHING_WENT_WRONG)
        AppUtils.showMessage(activity, msg, fragment.requireActivity().window.decorView as ViewGroup, 3000)
    }
}
