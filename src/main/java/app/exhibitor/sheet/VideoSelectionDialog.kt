/*
 * Shows a bottom sheet where the user enters a video link and picks a provider from a three-item
 * spinner, then hands the filled ProductVideoModel to listener. The model travels in the fragment
 * arguments. onCreateDialog reads it back and prefills the field and spinner from it, and onClick
 * writes the validated link and chosen item into that same object. VideoSheetCallback resizes
 * relSpinner and fades divider while the sheet slides, and it toggles the dim behind the window as
 * the sheet changes state.
 */
package app.exhibitor.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.base.DisplayHelper
import app.databinding.SpinnerFormBinding
import app.sheets.DialogWindowUtil
import app.sheets.WindowUtils
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.ProductVideoModel

class VideoSelectionDialog(var productVideos: ProductVideoModel = ProductVideoModel()) : BottomSheetDialogFragment(), View.OnClickListener {

	// Kept in the arguments too, so the sheet that the system re-creates shows the same link and
	// type.
	init { arguments = Bundle().apply { putSerializable("productVideos", productVideos) } }

	lateinit var binding: SpinnerFormBinding
	lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
	var listener: VideoSelectedListener? = null

	override fun onCancel(dialogInterface: DialogInterface) {
		dialog!!.window!!.clearFlags(FLAG_DIM_BEHIND)
		super.onCancel(dialogInterface)
	}

	override fun onClick(view: View) {
		when (view.id) {
			R.id.llEmbed -> {
				// Checks run in order: an empty field shows ENTER_LINK, and a link passing
				// AppUtils.isValidUrl is stored. Anything else shows PLEASE_ENTER_VALID_LINK and
				// keeps the sheet open.
				if (binding.nameEd.text!!.isEmpty()) AppUtils.showToast(requireActivity(), requireContext().getString(R.string.ENTER_LINK), (requireActivity().window.decorView as ViewGroup), 3000, true)
				else if (AppUtils.isValidUrl(binding.nameEd.text.toString())) {
					productVideos.link = binding.nameEd.text.toString()
					// The type is the displayed spinner text, which is what the prefill in
					// onCreateDialog compares against.
					productVideos.type = binding.spinner.selectedItem.toString()
					// Dismisses before notifying; the listener receives the same object that is
					// held in productVideos.
					dismiss()
					listener?.onVideoSelected(productVideos)
				} else {
					AppUtils.showToast(requireActivity(), requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK), (requireActivity().window.decorView as ViewGroup), 3000, true)
				}
			}
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
		// Replaces the constructor value with the copy from the arguments, so the prefill below
		// and the edits in onClick act on that object.
		productVideos = requireArguments().getSerializable("productVideos") as ProductVideoModel
		dialog.window!!.addFlags(FLAG_DIM_BEHIND)
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_exhibitor_central_video_selection_bottom_sheet, null, false)
		dialog.setContentView(binding.root)
		val parent = binding.root.parent as View
		bottomSheetBehavior = BottomSheetBehavior.from(parent)
		val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
		binding.relSpinner.layoutParams.height = notchHeight
		val metrics = DisplayHelper.getDisplayMetrics(binding.relSpinner, binding.relSpinner.layoutParams)
		// Peek height is the measured height minus one third of the system screen height; with
		// both at 2400 px it is 2400 - 800 = 1600 px.
		val peekHeight = metrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
		bottomSheetBehavior.peekHeight = peekHeight
		binding.root.minimumHeight = peekHeight
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
		bottomSheetBehavior.addBottomSheetCallback(VideoSheetCallback(dialog, this, notchHeight))
		binding.oneForm.setOnClickListener { AppUtils.hideKeyboard(requireActivity()) }
		binding.oneForm.setOnClickListener(this)

		// The order of these entries fixes the indexes 0, 1 and 2 used by the selection below.
		val list = mutableListOf<String>()
		list.add(resources.getString(R.string.YOUTUBE_PLACEHOLDER))
		list.add(resources.getString(R.string.VIMEO))
		list.add(resources.getString(R.string.YOUKU))

		binding.spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_list_item, R.id.tvSpinnerItem, list)

		if(!productVideos.link.isNullOrEmpty())
		{
			binding.nameEd.setText(productVideos.link)
		}

		if(!productVideos.type.isNullOrEmpty())
		{
			// A type matching none of the three strings leaves the spinner's selection unchanged;
			// a saved type equal to the VIMEO string selects index 1.
			if(productVideos.type == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER))
			{
				binding.spinner.setSelection(0)
			}
			else if(productVideos.type == requireContext().getString(R.string.VIMEO))
			{
				binding.spinner.setSelection(1)
			}
			else if(productVideos.type == requireContext().getString(R.string.YOUKU))
			{
				binding.spinner.setSelection(2)
			}
		}


		return dialog
	}

	override fun onDismiss(dialogInterface: DialogInterface) {
		dialog!!.window!!.clearFlags(FLAG_DIM_BEHIND)
		super.onDismiss(dialogInterface)
	}

	private class VideoSheetCallback(
		private val dialog: BottomSheetDialog,
		private val fragment: VideoSelectionDialog,
		private val notchHeight: Int
	) : BottomSheetBehavior.BottomSheetCallback() {

		override fun onSlide(bottomSheet: View, slideOffset: Float) {
			// Offsets below 0, seen while sliding toward hidden, are skipped. At offset 0.25 with
			// a 30 px notch, relSpinner becomes 22 px high and divider alpha becomes 0.25.
			if (0.0 <= slideOffset && slideOffset <= 1.0) {
				fragment.binding.divider.alpha = slideOffset
				val offset = 1 - slideOffset
				// The notch shrinks while the sheet is dragged open
				val params = fragment.binding.relSpinner.layoutParams
				params.height = (offset * notchHeight).toInt()
				fragment.binding.relSpinner.layoutParams = params
			}
		}

		override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
			// The window is dimmed in every state but fully expanded, and reaching hidden also
			// dismisses the fragment.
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

	/**
	 * Implemented by the caller and set on listener; it is called only after a link passes
	 * validation.
	 */
	interface VideoSelectedListener {
		fun onVideoSelected(productVideo: ProductVideoModel)
	}

	companion object {
		val TAG = VideoSelectionDialog::class.java.simpleName
	}
}
