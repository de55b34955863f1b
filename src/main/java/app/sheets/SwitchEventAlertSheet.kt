/*
 * Presents a two-button confirmation in a bottom sheet and forwards taps to listener, passing
 * resultCode back on the positive choice. Constructor values are stored in the arguments when the
 * sheet is created. onCreateDialog reads them back before inflating the layout, filling in the
 * texts, styling the buttons and collapsing the sheet to a peek height derived from the display
 * height.
 */
package app.sheets

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.DisplayHelper
import app.databinding.ProgressButtonsBinding
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import theme.ThemeColors

/**
 * Every parameter has a default, so the class can be built with no arguments when re-created; the
 * real values then come from the arguments.
 */
class SwitchEventAlertSheet(
    private var title: String = "",
    private var detail: String = "",
    private var message: String = "",
    private var positiveLabel: String = "",
    private var negativeLabel: String = "",
    private var resultCode: Int = 0
) : BottomSheetDialogFragment(),
    View.OnClickListener {

    // Kept in the arguments too, so the sheet that the system re-creates shows the same texts and
    // passes back the same resultCode.
    init {
        arguments = Bundle().apply {
            putString("title", title)
            putString("detail", detail)
            putString("message", message)
            putString("positiveLabel", positiveLabel)
            putString("negativeLabel", negativeLabel)
            putInt("resultCode", resultCode)
        }
    }


    /**
     * onPositiveClick receives the resultCode restored from the arguments; onNegativeClick gets
     * nothing.
     */
    interface ButtonListener {
        fun onPositiveClick(resultCode: Int)
        fun onNegativeClick()
    }

    var listener: ButtonListener? = null
    private lateinit var binding: ProgressButtonsBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: BottomSheetDialog

    /**
     * Neither branch dismisses the sheet, and with a null listener a tap does nothing beyond the
     * loading state.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNegativeButton -> {
                listener?.onNegativeClick()
            }
            R.id.tvPositiveButton -> {
                // The positive button enters its loading state before the callback runs.
                binding.secondaryButton.setLoading(true)
                listener?.onPositiveClick(resultCode)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // These reads overwrite the constructor fields, so after re-creation the defaults are
        // replaced; a missing key yields "" or 0.
        requireArguments().let {
            title = it.getString("title", "")
            detail = it.getString("detail", "")
            message = it.getString("message", "")
            positiveLabel = it.getString("positiveLabel", "")
            negativeLabel = it.getString("negativeLabel", "")
            resultCode = it.getInt("resultCode")
        }
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_switch_event_alert_bottom_sheet, null, false
        )
        bottomSheet.setContentView(binding.root)
        // This needs setContentView first, so that the content has the dialog's sheet as its
        // parent.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)

        val px80 = resources.getDimension(R.dimen._10dp).toInt()
        val params = binding.container.layoutParams
            .apply {
                height = px80
            }

        binding.container.layoutParams = params

        val heightPixels = DisplayHelper.getDisplayMetrics(binding.container).heightPixels
        // The peek height is the reported height minus a third of the system display height; with
        // 2400 px for both, that is 2400 - 800 = 1600.
        val heightPixels1: Int = heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = heightPixels1
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        // title goes to captionView and detail goes to titleView, not the other way round.
        binding.captionView.text = title
        binding.subtitleView.text = message
        // The primary button carries the negative label and the secondary button the positive one,
        // matching the secondary button's loading state in onClick.
        binding.primaryButton.setText(negativeLabel)
        binding.titleView.text = detail
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setText(positiveLabel)
        binding.secondaryButton.setOnClickListener(this)

        AppUtils.setViewBackgroundColor(binding.primaryButton, ThemeColors.mainBackgroundColor(requireContext()))
        AppUtils.styleProgressButton(requireActivity(), binding.secondaryButton, true)
        binding.primaryButton.background = AppUtils.createRoundedDrawable(ThemeColors.mainBackgroundColor(requireContext()) , ThemeColors.accentColor(requireContext()),2,resources.getDimension(R.dimen._500sdp), 0)

        return bottomSheet
    }

}
