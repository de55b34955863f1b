/*
 * Shows a bottom sheet of picking options and reports the chosen option as a string through a
 * ResultCallback. onCreateDialog inflates the bound layout, installs it, takes the
 * BottomSheetBehavior of its container, sizes the header and sets a collapsed peek height. It then
 * registers this fragment as click listener on four views. onClick maps the clicked id to
 * "Camera", "Gallery" or "Document" and dismisses the sheet in every matched case.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.DisplayHelper
import app.base.ViewUtils
import app.callback.ResultCallback
import app.databinding.GridButtonsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R

class FilePickerBottomSheet() : BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        val TAG: String = FilePickerBottomSheet::class.java.simpleName
    }

    /**
     * Set by the caller before any click; while null, matched clicks still dismiss the sheet but
     * report nothing.
     */
    var listener: ResultCallback? = null
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var layoutBottomSheetBinding: GridButtonsBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_file_picker_options_bottom_sheet,
            null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The root has a parent only after setContentView, so these steps must follow it;
        // BottomSheetBehavior.from throws if that view carries no bottom sheet behavior.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val peekHeight: Int =
            resources.getDimension(R.dimen._10dp).toInt()

        val notchParams = ViewUtils.checkLayoutParams(
            layoutBottomSheetBinding.rlHeader,
            "layoutBottomSheetBinding.rlHeader",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        notchParams.height = peekHeight

        val displayWidth: Int =
            DisplayHelper.getMetrics(layoutBottomSheetBinding.rlHeader, notchParams).heightPixels
        val displayHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        // Division binds first: with 2400 from getMetrics and a system height of 2400, the peek is
        // 2400 - 800 = 1600 px, and integer division drops any remainder.
        val dp = displayWidth - displayHeight / 3
        bottomSheetBehavior.peekHeight = dp
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        layoutBottomSheetBinding.llBottom.setOnClickListener(this)
        layoutBottomSheetBinding.llRight.setOnClickListener(this)
        layoutBottomSheetBinding.llLeft.setOnClickListener(this)
        layoutBottomSheetBinding.llMiddle.setOnClickListener(this)
        return bottomSheet
    }

    override fun onClick(v: View?) {
        // v is nullable; a null view or any id not listed matches no branch and leaves the sheet
        // open.
        when (v?.id) {

            R.id.linCamera -> {
                listener?.onResult("Camera")
                dismiss()
            }

            R.id.linGallery -> {
                listener?.onResult("Gallery")
                dismiss()
            }

            R.id.linDocument -> {
                listener?.onResult("Document")
                dismiss()
            }

            R.id.linCancel -> {
                dismiss()
            }

        }
    }

}
