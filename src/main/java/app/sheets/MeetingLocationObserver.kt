package app.sheets

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.CheckLocationResponse

/**
 * The answer to the place check of a chosen slot (meetings/check-location), for a meeting on site:
 * with a free place, or when the meeting may go ahead without one, the message and the submit
 * button come back; with neither, the sheet's "no meeting locations available" line shows. The
 * slot listener (app.search.FilterCheckedListener kind 1) observes checkLocationResponse with it;
 * the merged observer it named there (app.response.ResponseObserver of the sheet) is not in the
 * tree, so this one is written from that call and the sheet's views.
 */
class MeetingLocationObserver(private val sheet: ScheduleMeetingSheet) :
    Observer<CommonResponse<CheckLocationResponse>> {

    override fun onChanged(value: CommonResponse<CheckLocationResponse>) {
        val binding = sheet.layoutBottomSheetBinding
        val check = value.success?.data
        if (check != null) {
            if (check.isLocAvailable == true || check.isMeetAllowWithoutLoc == true) {
                binding.searchField.isEnabled = true
                binding.submitButton.isEnabled = true
            }
            binding.statusText.visibility = if (check.isLocAvailable == true) View.GONE else View.VISIBLE
        } else if (value.error != null) {
            AppUtils.showToast(
                sheet.requireActivity(),
                value.error.message,
                sheet.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
