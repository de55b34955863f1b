package app.sheets

import app.extensions.hide
import app.extensions.show

/**
 * This is called with the list's current item count, so an empty result shows the empty screen in
 * place of the list.
 */
class EmptyStateToggle(private val owner: LanguageTimezoneSheet) : Function1<Int, Unit> {
    override fun invoke(itemCount: Int) {
        if (itemCount == 0) {
            owner.layoutBottomSheetBinding.rvLanguages.hide()
            owner.layoutBottomSheetBinding.relEmptyScreen.show()
        } else {
            owner.layoutBottomSheetBinding.relEmptyScreen.hide()
            owner.layoutBottomSheetBinding.rvLanguages.show()
        }
    }
}
