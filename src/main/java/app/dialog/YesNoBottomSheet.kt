/*
 * Presents a two-button confirmation bottom sheet whose title, description and button labels come
 * from the constructor, and signals the choice through a LoadingCallback. onCreateDialog first
 * builds the sheet in the same order as the file picker sheet: it inflates and installs the
 * layout, fetches the behavior, sizes a header view and sets a collapsed peek height. It then
 * fills in the texts, wires both labels to onClick and colors them from ThemeColors. onClick calls
 * onStarted for the negative id or onFinished for the positive id, and dismisses after either.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.DisplayHelper
import app.base.ViewUtils
import app.callback.LoadingCallback
import app.databinding.ProfileItemBinding3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import theme.ThemeColors

class YesNoBottomSheet(
    private val title: String,
    private val description: String,
    private val positiveText: String,
    private val negativeText: String
) :
    BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        val TAG: String = YesNoBottomSheet::class.java.simpleName
    }

    /**
     * Optional; with a null listener either matched button still dismisses the sheet without any
     * callback.
     */
    var listener: LoadingCallback? = null
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var layoutBottomSheetBinding: ProfileItemBinding3
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The !! throws if the dialog has no window; the dim flag darkens the content behind the
        // sheet.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_yes_no_bottom_sheet,
            null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val peekHeight: Int =
            resources.getDimension(R.dimen._10dp).toInt()

        // The thumb-up view's layout params get their height set to the _10dp dimension, which
        // getDimension returns in pixels and toInt truncates.
        val notchParams = ViewUtils.checkLayoutParams(
            layoutBottomSheetBinding.relThumbUp,
            "layoutBottomSheetBinding.relThumbUp",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        notchParams.height = peekHeight

        val displayWidth: Int =
            DisplayHelper.getMetrics(layoutBottomSheetBinding.relThumbUp, notchParams).heightPixels
        val displayHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        // For example, 2340 from getMetrics and a system height of 2340 give 2340 - 780 = 1560 px
        // as the collapsed peek.
        val dp = displayWidth - displayHeight / 3
        bottomSheetBehavior.peekHeight = dp
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBottomSheetBinding.txtDaySuffix.text = title
        layoutBottomSheetBinding.ivWonBackgroundLabel.text = description
        layoutBottomSheetBinding.mTextView01.text = negativeText
        layoutBottomSheetBinding.mTextView01.setOnClickListener(this)

        layoutBottomSheetBinding.textView33.text = positiveText
        layoutBottomSheetBinding.textView33.setOnClickListener(this)

        // Tint the existing background drawable of the negative button
        val negativeButtonColor = ThemeColors.accentColor(requireContext())
        // Only shape, gradient and plain color drawables are recolored; any other background type,
        // or no background, is left unchanged.
        when (val background = layoutBottomSheetBinding.mTextView01.background) {
            is ShapeDrawable -> background.paint.color = negativeButtonColor
            is GradientDrawable -> background.setColor(negativeButtonColor)
            is ColorDrawable -> background.color = negativeButtonColor
        }
        // The background is then replaced by the result of this call, which is given the accent
        // color, the _500sdp dimension in pixels, 2, the primary color and 0.
        layoutBottomSheetBinding.mTextView01.background = androidx.constraintlayout.motion.widget.a0_2.a(
            ThemeColors.accentColor(requireContext()),
            resources.getDimension(R.dimen._500sdp), 2,
            ThemeColors.primaryColor(requireContext()), 0
        )

        // Tint the existing background drawable of the positive button
        val positiveButtonColor = ThemeColors.primaryColor(requireContext())
        when (val background = layoutBottomSheetBinding.textView33.background) {
            is ShapeDrawable -> background.paint.color = positiveButtonColor
            is GradientDrawable -> background.setColor(positiveButtonColor)
            is ColorDrawable -> background.color = positiveButtonColor
        }

        return bottomSheet
    }

    /**
     * A null view or any other id falls through with no callback and no dismiss.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tvNegativeButton -> {
                listener?.onStarted()
                dismiss()
            }

            R.id.tvPositiveButton -> {
                listener?.onFinished()
                dismiss()
            }

        }
    }

}
