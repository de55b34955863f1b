/*
 * Builds a bottom-sheet dialog from the error_info_bottom_sheet_layout binding and sets its
 * starting size. onCreateDialog does all the work, in order: it dims the window, inflates and
 * installs the content, takes the BottomSheetBehavior from the content's parent, derives a peek
 * height from two screen heights and collapses the sheet, then paints the body background. The
 * lateinit fields and screenHeight are only filled in by that call.
 */
package app.sheets

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.DisplayHelper
import app.databinding.HeaderRowBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R

class ErrorInfoBottomSheet : BottomSheetDialogFragment(){

    lateinit var binding: HeaderRowBinding
    /**
     * Full height in pixels reported by DisplayHelper; it stays 0 until onCreateDialog runs.
     */
    var screenHeight : Int = 0;
    lateinit var contextToPass: Context
    private lateinit var bottomSheet: BottomSheetDialog
    lateinit var behavior: BottomSheetBehavior<*>
    fun getBottomSheet(): BottomSheetDialog = bottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        getBottomSheet().window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.error_info_bottom_sheet_layout,
            null,
            false
        )

        getBottomSheet().setContentView(binding.root)

        requireActivity()

        contextToPass = requireContext()

        // The parent exists only after setContentView above, because the dialog wraps the content
        // in its own sheet container.
        val parent = binding.root.parent as View
        behavior = BottomSheetBehavior.from(parent)

        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()

        val params = binding.footerLayout.layoutParams as ViewGroup.LayoutParams
        params.height = notchHeight

        val displayMetrics: DisplayMetrics? = DisplayHelper.getDisplayMetrics(binding.footerLayout, params)
        // The !! throws NullPointerException if DisplayHelper returns null.
        screenHeight = displayMetrics?.heightPixels!!

        // This local shadows the field, so the next line needs this.screenHeight to reach the
        // DisplayHelper value.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels / 3


        // Peek height is the full height minus a third of the system display height, e.g. 1920 -
        // 1920/3 = 1920 - 640 = 1280 px.
        val peekHeight = this.screenHeight - screenHeight
        behavior.peekHeight = peekHeight

        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.bodyLayout.background = GradientDrawableUtil.drawable(
            0,
            contextToPass.resources.getDimension(R.dimen._100sdp),
            contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            0)

        return getBottomSheet()
    }

    companion object {
        val TAG = ErrorInfoBottomSheet::class.java.simpleName
    }



}
