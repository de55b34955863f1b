/*
 * Swaps the owner sheet's views by item count: zero hides shimmerList and shows passwordRow, and
 * any other count does the reverse.
 */
package app.sheets

import extensions.hide
import extensions.show

class EmptyStateToggle(private val owner: LanguageTimezoneSheet) : Function1<Int, Unit> {
    override fun invoke(itemCount: Int) {
        if (itemCount == 0) {
            owner.layoutBottomSheetBinding.shimmerList.hide()
            owner.layoutBottomSheetBinding.passwordRow.show()
        } else {
            owner.layoutBottomSheetBinding.passwordRow.hide()
            owner.layoutBottomSheetBinding.shimmerList.show()
        }
    }
}
