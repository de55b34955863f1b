package app.exhibitor

import android.view.ViewGroup
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import functions.ResultConsumer

/**
 * A failed tag load of the exhibitor list (app/exhibitor/ViewStateConsumer, kind 0): every
 * emission shows the generic error over the whole window.
 */
class ExhibitorTagFailureConsumer(private val fragment: ExhibitorListFragment) : ResultConsumer {
    override fun accept(value: Any?) {
        val activity = fragment.requireActivity()
        val msg = fragment.getString(R.string.SOMETHING_WENT_WRONG)
        AppUtils.showMessage(activity, msg, fragment.requireActivity().window.decorView as ViewGroup, 3000)
    }
}
