/*
 * Shows a yes/no confirmation as a bottom sheet and reports the user's choice through
 * ConfirmationListener. The caller sets the title, message and button texts on the public fields
 * before the dialog is created, because onCreateDialog reads them once while building the view,
 * and later changes are not shown. onCreateDialog inflates the layout, sizes the notch and the
 * peek height, wires both buttons to onClick and styles them. onClick then forwards a tap to the
 * listener without dismissing, so closing the sheet is left to the listener.
 */
package app.sheets

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonBarBinding
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import theme.ThemeColors

class ConfirmationBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    @JvmField var title: String? = null
    @JvmField var message: String? = null
    @JvmField var positiveText: String? = null
    @JvmField var negativeText: String? = null

    private lateinit var layoutBottomSheetBinding: ButtonBarBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Optional; when null, taps reach no one, though the positive branch still switches on the
     * loading state.
     */
    @JvmField var listener: ConfirmationListener? = null
    private lateinit var bottomSheet: BottomSheetDialog

    /**
     * Matches the clicked view by id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNegativeButton -> {
                listener?.onNegativeClick()
            }
            R.id.tvPositiveButton -> {
                // The loading state is turned on before the listener is told, and nothing in this
                // class turns it off again while the sheet stays open.
                layoutBottomSheetBinding.secondaryButton.setLoading(true)
                listener?.onPositiveClick()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirmation, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        val parent = layoutBottomSheetBinding.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior = behavior
        val radius = resources.getDimension(R.dimen._10dp).toInt()
        val notch = layoutBottomSheetBinding.bottomBar
        val layoutParameter =
            (notch.layoutParams) as ViewGroup.LayoutParams
        // The notch keeps this fixed 10dp height; unlike the country code sheet, no slide callback
        // resizes it here.
        layoutParameter.height = radius
        notch.layoutParams = layoutParameter
        // Peek at two thirds of the screen height
        val heightToSet: Int =
            (
                    Resources.getSystem().displayMetrics.heightPixels -
                            (Resources.getSystem().displayMetrics.heightPixels / 3)
                    )
        // The peek height for a 2400px screen is 2400 - 800 = 1600px; the integer division rounds
        // the third down, so a 2000px screen gives 2000 - 666 = 1334px.
        bottomSheetBehavior.peekHeight = heightToSet
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBottomSheetBinding.subtitleText.text = title
        layoutBottomSheetBinding.titleText.text = message

        layoutBottomSheetBinding.primaryButton.setText(negativeText)
        layoutBottomSheetBinding.primaryButton.setOnClickListener(this)
        layoutBottomSheetBinding.secondaryButton.setText(positiveText)
        layoutBottomSheetBinding.secondaryButton.setOnClickListener(this)

        AppUtils.setViewBackgroundColor(layoutBottomSheetBinding.primaryButton, ThemeColors.primaryFontColorWithOffset(requireContext()))
        AppUtils.styleProgressButton(requireActivity(), layoutBottomSheetBinding.secondaryButton, true)

        // Runs after the AppUtils styling calls above, so this rounded drawable, built from the
        // offset font color and the accent color, is the background primaryButton ends up with.
        layoutBottomSheetBinding.primaryButton.background =
            AppUtils.createRoundedDrawable(ThemeColors.primaryFontColorWithOffset(requireContext()), ThemeColors.accentColor(requireContext()), 2,  resources.getDimension(R.dimen._500sdp).toFloat(), 0)

        return bottomSheet
    }

    interface ConfirmationListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    companion object {

    }
}
