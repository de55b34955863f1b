package app.sheets

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImage

/**
 * The cover sheet's save (ProfileSettingViewModel.profileUpdateResponse): the button comes back,
 * the opening screen hears the chosen cover through imageSelectionListener and the sheet closes.
 */
class EditCoverImageSavedObserver(private val sheet: EditCoverImageSheet) : Observer<CommonResponse<Any?>> {
    override fun onChanged(value: CommonResponse<Any?>) {
        sheet.setSaveButtonLoading(sheet.layoutBottomSheetBinding.progressButton, false)
        sheet.imageSelectionListener?.onResult(CoverImage(name = sheet.coverImageName, isTemplateType = sheet.templateType))
        sheet.dismissAllowingStateLoss()
    }
}
