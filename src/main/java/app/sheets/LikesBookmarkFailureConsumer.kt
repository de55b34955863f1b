package app.sheets

import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import io.reactivex.functions.Consumer

/**
 * A failed bookmark in the sheet of the people interested in a post (the bookmark view models'
 * bookmarkCache): shows "something went wrong" over the activity. Case 13 of the merged
 * app.listeners.ExhibitorResultMapper, as a class of its own (the merged class stays excluded).
 */
class LikesBookmarkFailureConsumer(private val sheet: LikesBottomSheet2) : Consumer<Boolean> {

    override fun accept(value: Boolean) {
        AppUtils.showError(
            sheet.requireActivity(),
            null,
            sheet.getString(R.string.SOMETHING_WENT_WRONG)
        )
    }
}
