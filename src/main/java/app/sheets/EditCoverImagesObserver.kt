package app.sheets

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CoverImages

/**
 * The cover sheet's list of covers (ProfileSettingViewModel.coverImagesResponse): the grid gets a
 * nameless entry, the adapter's upload tile, then the event's covers.
 */
class EditCoverImagesObserver(private val sheet: EditCoverImageSheet) : Observer<CommonResponse<CoverImages?>> {
    override fun onChanged(value: CommonResponse<CoverImages?>) {
        sheet.coverImages.clear()
        sheet.coverImages.add(CoverImage())
        sheet.coverImages.addAll(value.success?.data?.images ?: ArrayList())
        sheet.layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
    }
}
