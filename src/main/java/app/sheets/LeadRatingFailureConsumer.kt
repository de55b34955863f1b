package app.sheets

import android.view.ViewGroup
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import io.reactivex.functions.Consumer

/**
 * A lead's rating or status that could not be sent (the rating view model's ratingCache): the
 * generic error shows over the lead profile sheet. Taken from the merged
 * app.listeners.ExhibitorResultMapper (kind 15).
 */
class LeadRatingFailureConsumer(private val sheet: ScanLeadProfileSheet) : Consumer<Boolean> {

    override fun accept(failed: Boolean) {
        AppUtils.showToast(
            sheet.requireActivity(),
            sheet.getString(R.string.SOMETHING_WENT_WRONG),
            sheet.bottomSheet.window?.decorView as ViewGroup,
            3000
        )
    }
}
