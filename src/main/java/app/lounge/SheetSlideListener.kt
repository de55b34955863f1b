/*
 * Links the agenda fragment's views to a bottom sheet: sliding fades the footer in and shrinks the
 * empty container, the bottom bar fades below the collapsed position, and hiding the sheet removes
 * the bar.
 */
package app.lounge

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetSlideListener(val fragment: AgendaSessionFragment, val maxHeight: Int) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, offset: Float) {
            println("Sliding offset = $offset")
            if (offset in 0.0..1.0) {
                fragment.fragmentLayoutBinding.footerView.alpha = offset
                val paramsLP: ViewGroup.LayoutParams = fragment.fragmentLayoutBinding.emptyContainer.layoutParams
                // E.g. with maxHeight 300, offset 0.25 gives 0.75 × 2 × 300 = 450 pixels, and
                // offset 1 gives 0.
                paramsLP.height = ((1 - offset) * 2 * maxHeight).toInt()
                fragment.fragmentLayoutBinding.emptyContainer.layoutParams = paramsLP
            }
            // Offsets from -1 to 0 give alpha 0 to 1; any positive offset keeps the bar fully
            // opaque.
            if (offset + 1 <= 1) fragment.fragmentLayoutBinding.bottomBar.alpha = offset + 1
            else fragment.fragmentLayoutBinding.bottomBar.alpha = 1f
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            fragment.fragmentLayoutBinding.bottomBar.visibility = if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
        }
    }
