package app.sheets

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R

/**
 * When the filter sheet (its tabbed form, for every screen but the feed) is shown, its apply bar
 * (layout_filter_bottom_button) is laid over the bottom of the sheet's container, so it stays in
 * place while the sheet slides; its apply button applies the choices of the sheet's pages
 * (ApplyFilterClickListener). Not in the tree; written from its caller, the sheet's
 * onCreateDialog.
 */
class FilterSheetShowListener(private val sheet: FilterBottomSheetFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val container = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(com.google.android.material.R.id.container) ?: return
        val bar = LayoutInflater.from(container.context).inflate(R.layout.layout_filter_bottom_button, container, false)
        bar.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        bar.findViewById<View>(R.id.tvApply).setOnClickListener(ApplyFilterClickListener(sheet, 1))
        container.addView(bar)
    }
}
