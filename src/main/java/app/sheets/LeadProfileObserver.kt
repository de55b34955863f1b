package app.sheets

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleDetailResponse

/**
 * The scanned person's profile (attendee/{id}/view) in the lead profile sheet: their name,
 * designation and picture (the binding's descriptionText, titleText and avatarView are the
 * layout's txtName, txtDesignation and imgProfile); an error reply shows its message.
 */
class LeadProfileObserver(private val sheet: ScanLeadProfileSheet) : Observer<CommonResponse<PeopleDetailResponse>?> {

    override fun onChanged(response: CommonResponse<PeopleDetailResponse>?) {
        val detail = response?.success?.data
        if (detail == null) {
            AppUtils.showToast(
                sheet.requireActivity(),
                response?.error?.message ?: sheet.getString(R.string.SOMETHING_WENT_WRONG),
                sheet.bottomSheet.window?.decorView as ViewGroup,
                3000
            )
            return
        }
        val info = detail.userInfo
        val binding = sheet.layoutBottomSheetBinding
        val name = listOfNotNull(info?.firstName, info?.lastName).joinToString(" ").trim()
        binding.descriptionText.text = name
        binding.titleText.text = info?.designation.orEmpty()
        AppUtils.loadImage(sheet.requireContext(), binding.avatarView, null,
            info?.profilePictures?.thumb ?: info?.profilePictures?.orignal, AppUtils.getFirstNameInitial(name))
    }
}
