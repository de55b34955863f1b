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
import app.databinding.ListRowsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R

/**
 * Sheet offering actions on a message. The selection is reported as "Profile", "MarkAsUnread" or
 * "Delete".
 */
class MessageOptionsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        val TAG: String = MessageOptionsBottomSheet::class.java.simpleName
    }

    var listener: ResultCallback? = null
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var layoutBottomSheetBinding: ListRowsBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Uses a safe call here, so a dialog without a window skips dimming instead of throwing.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_messages_list_options_bottom_sheet,
            null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val peekHeight: Int =
            resources.getDimension(R.dimen._10dp).toInt()

        val notchParams = ViewUtils.checkLayoutParams(
            layoutBottomSheetBinding.rel,
            "layoutBottomSheetBinding.rel",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        notchParams.height = peekHeight

        val displayWidth: Int =
            DisplayHelper.getMetrics(layoutBottomSheetBinding.rel, notchParams).heightPixels
        val displayHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        // Peek height equals the notch metrics value minus a third of the screen height. A 2400 px
        // screen with 2400 gives 1600 px.
        val dp = displayWidth - displayHeight / 3
        bottomSheetBehavior.peekHeight = dp
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        layoutBottomSheetBinding.linFour.setOnClickListener(this)
        layoutBottomSheetBinding.two.setOnClickListener(this)
        layoutBottomSheetBinding.three.setOnClickListener(this)


        // The third row is hidden, so the "MarkAsUnread" result cannot be chosen while it stays
        // GONE.
        layoutBottomSheetBinding.two.visibility = View.GONE

        return bottomSheet
    }

    override fun onClick(v: View?) {
        // Dismisses before dispatching, so every click closes the sheet, even an unmatched id.
        // Listeners run after dismiss() has been requested.
        dismiss()
        when (v?.id) {

            R.id.linViewProfile -> {
                listener?.onResult("Profile")
            }

            R.id.linMarkAsUnread -> {
                listener?.onResult("MarkAsUnread")
            }
            R.id.linDelete -> {
                listener?.onResult("Delete")
            }

        }
    }

}
