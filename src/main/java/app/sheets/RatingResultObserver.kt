/*
 * Shows a toast in the owner's bottom sheet window for a rating update, with kind choosing the
 * branch. Kind 0 reads a CommonResponse and shows its success or error message, falling back to
 * string resources when the message is null. Any other kind shows the generic failure message.
 * Each toast is given a duration of 3000.
 */
package app.sheets

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

class RatingResultObserver(
    private val owner: ScanLeadProfileSheet,
    private val kind: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {

        when (kind) {

            // Rating update result
            0 -> {
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // A successful response must carry the rating payload
                    (response.success?.data as ExhibitorRatingResponse?)!!
                    // The server message is used first; UPDATED_SUCCESSFULY_MSG is used when it is
                    // null.
                    AppUtils.showToast(
                        owner.requireActivity(),
                        response.success?.message ?: owner.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        owner.bottomSheet.window?.decorView as ViewGroup,
                        3000
                    )
                    // Returning here stops the error toast below from also showing.
                    return
                }
                AppUtils.showToast(
                    owner.requireActivity(),
                    response.error.message ?: owner.getString(R.string.SOMETHING_WENT_WRONG),
                    owner.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }

            // Failure state
            else -> {
                // Shows the generic message whatever the value holds.
                AppUtils.showToast(
                    owner.requireActivity(),
                    owner.getString(R.string.SOMETHING_WENT_WRONG),
                    owner.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }
        }
    }
}
