/*
 * Shows a bottom sheet with cancel and delete choices, and reports a delete choice by calling
 * onToggled(true) on deleteListener. onCreateDialog inflates the layout, sizes the sheet and
 * attaches DeleteSheetCallback. That callback reads the fragment's binding while the sheet is
 * dragged, so binding must be set before any slide event. The window is dimmed behind the sheet
 * until the sheet is fully expanded, and the dim flag is cleared again when the dialog is
 * cancelled or dismissed.
 */
package app.exhibitor.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.databinding.DataBindingUtil
import app.base.DisplayHelper
import app.callback.ToggleCallback
import app.databinding.ContainerBinding
import app.sheets.DialogWindowUtil
import app.sheets.WindowUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R

class DeleteProductDialog : BottomSheetDialogFragment(), View.OnClickListener {

	lateinit var binding: ContainerBinding
	lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
	/**
	 * If this is null, a delete choice only dismisses the sheet.
	 */
	var deleteListener: ToggleCallback? = null

	override fun onCancel(dialogInterface: DialogInterface) {
		dialog!!.window!!.clearFlags(FLAG_DIM_BEHIND)
		super.onCancel(dialogInterface)
	}

	override fun onClick(view: View) {
		when (view.id) {
			R.id.llCancel -> dismiss()
			R.id.llDelete -> {
				// Dismisses before notifying, so the listener runs while the sheet is already
				// closing.
				dismiss()
				deleteListener?.onToggled(true)
			}
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
		dialog.window!!.addFlags(FLAG_DIM_BEHIND)
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_exhibitor_central_delete_product_bootm_sheet, null, false)
		dialog.setContentView(binding.root)
		// The parent exists only after setContentView, so the behavior can only be looked up from
		// this point on.
		val parent = binding.root.parent as View
		bottomSheetBehavior = BottomSheetBehavior.from(parent)
		val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
		binding.divider.layoutParams.height = notchHeight
		val metrics = DisplayHelper.getDisplayMetrics(binding.divider, binding.divider.layoutParams)
		// Peek height is the measured height minus a third of the system screen height; with both
		// at 2400 px it is 2400 - 800 = 1600 px.
		val peekHeight = metrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
		bottomSheetBehavior.peekHeight = peekHeight
		binding.root.minimumHeight = peekHeight
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
		bottomSheetBehavior.addBottomSheetCallback(DeleteSheetCallback(dialog, this, notchHeight))
		binding.rightPanel.setOnClickListener(this)
		binding.leftPanel.setOnClickListener(this)
		return dialog
	}

	override fun onDismiss(dialogInterface: DialogInterface) {
		dialog!!.window!!.clearFlags(FLAG_DIM_BEHIND)
		super.onDismiss(dialogInterface)
	}

	private class DeleteSheetCallback(
		private val dialog: BottomSheetDialog,
		private val fragment: DeleteProductDialog,
		private val notchHeight: Int
	) : BottomSheetBehavior.BottomSheetCallback() {

		override fun onSlide(bottomSheet: View, slideOffset: Float) {
			// Offsets below 0 occur while sliding toward hidden and are ignored, so the notch
			// keeps its last size.
			if (0.0 <= slideOffset && slideOffset <= 1.0) {
				fragment.binding.divider.alpha = slideOffset
				val offset = 1 - slideOffset
				// The notch shrinks while the sheet is dragged open
				val params = fragment.binding.divider.layoutParams
				// With notchHeight 30 px and offset 0.25, the notch becomes 22 px (0.75 × 30,
				// truncated) at alpha 0.25; fully expanded, it reaches 0 px.
				params.height = (offset * notchHeight).toInt()
				fragment.binding.divider.layoutParams = params
			}
		}

		override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
			// Dims behind the sheet in every state except fully expanded.
			if (BottomSheetBehavior.STATE_EXPANDED == newState) {
				DialogWindowUtil.clearWindowFlags(dialog, FLAG_DIM_BEHIND)
			} else {
				WindowUtils.addWindowFlags(dialog, FLAG_DIM_BEHIND)
			}
			if (BottomSheetBehavior.STATE_HIDDEN == newState) {
				fragment.dismiss()
			}
		}
	}

	companion object {
		val TAG = DeleteProductDialog::class.java.simpleName
	}
}
