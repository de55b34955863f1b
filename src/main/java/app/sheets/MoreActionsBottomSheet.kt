/*
 * Shows a menu of actions in a bottom sheet whose rows depend on a mode string. onCreateDialog
 * inflates the side-menu binding into the dialog, takes its BottomSheetBehavior, sizes a notch
 * view, chooses the visible rows and titles by mode, and styles the row backgrounds. A
 * SheetCallback attached to the behavior then follows the sheet: it toggles the dim flag per
 * state, dismisses the fragment when the sheet hides, and shrinks the notch while fading in the
 * top divider as the sheet is dragged open. binding and behavior exist only after onCreateDialog.
 */
package app.sheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SideMenuBinding
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R

/**
 * Any mode other than the exact string "more" shows the home, divider and network rows instead of
 * the footer and chat rows.
 */
class MoreActionsBottomSheet(
    var mode: String = "") : BottomSheetDialogFragment() {

    // Kept in the arguments too, so the sheet that the system re-creates shows the same mode.
    init { arguments = Bundle().apply { putString("mode", mode) } }

    lateinit var binding: SideMenuBinding
    lateinit var behavior: BottomSheetBehavior<*>
    lateinit var contextToPass: Context

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A missing key falls back to the default and so to the non-"more" layout.
        mode = requireArguments().getString("mode", "")
        contextToPass = requireContext()

        bottomSheetDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_more_user_action_bottom_sheet, null, false)
        bottomSheetDialog.setContentView(binding.root)
        val parent = binding.root.parent as View
        behavior = BottomSheetBehavior.from(parent)
        binding.agendaItem.visibility = View.VISIBLE

        // The notch starts at _10dp; the same value is handed to SheetCallback as the height it
        // shrinks from.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val params = binding.supportItem.layoutParams as ViewGroup.LayoutParams
        params.height = notchHeight
        // Reassigning the params makes the view request a new layout with the changed height.
        binding.supportItem.layoutParams = params

        // With PEEK_HEIGHT_AUTO the behavior works out the collapsed height itself.
        getBottomSheetBehavior().peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED

        if (mode == "more") {
            binding.homeItem.visibility = View.GONE
            binding.dividerMiddle.visibility = View.GONE
            binding.networkItem.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
            binding.chatItem.visibility = View.VISIBLE
            binding.titleText.text = resources.getString(R.string.RAISED_HANDS)
            binding.versionText.text = resources.getString(R.string.BANNED_SPECTATORS, AppUtils.randomString(5))
        } else {
            binding.footerLayout.visibility = View.GONE
            binding.chatItem.visibility = View.GONE
            binding.homeItem.visibility = View.VISIBLE
            binding.dividerMiddle.visibility = View.VISIBLE
            binding.networkItem.visibility = View.VISIBLE
        }

        getBottomSheetBehavior().addBottomSheetCallback(SheetCallback(bottomSheetDialog, this, notchHeight))

        // Of the rows, only homeItem gets a click listener here.
        binding.homeItem.setOnClickListener(MoreActionsClickListener(this))

        // ticketsItem uses white and color_f0f0f0, while every other styled row uses color_e0e0e0
        // in both color slots.
        binding.ticketsItem.background = GradientDrawableUtil.drawable(
            ContextCompat.getColor(contextToPass, R.color.white),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(contextToPass, R.color.color_f0f0f0), 0)
        binding.menuIcon.setColorFilter(ContextCompat.getColor(contextToPass, R.color.black))



        binding.notesItem.background = GradientDrawableUtil.drawable(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0)

        binding.logoutItem.background = GradientDrawableUtil.drawable(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0)

        binding.aboutItem.background = GradientDrawableUtil.drawable(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0)

        binding.helpItem.background = GradientDrawableUtil.drawable(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0)

        binding.eventsItem.background = GradientDrawableUtil.drawable(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0)

        binding.profileItem.background = GradientDrawableUtil.drawable(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0)

        binding.settingsItem.background = GradientDrawableUtil.drawable(
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(contextToPass, R.color.color_e0e0e0), 0)

        return bottomSheetDialog
    }

    /**
     * Keeps the dialog and the sheet so it can change window flags, dismiss the fragment and reach
     * its binding; maxHeight is the notch's full height.
     */
    class SheetCallback(private val dialog: BottomSheetDialog,
                        private val sheet: MoreActionsBottomSheet,
                        private val maxHeight: Int,
    ) : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * EXPANDED clears the dim flag; every other state, HIDDEN included, sets it again, and
         * HIDDEN then also dismisses the fragment so it does not outlive its hidden sheet.
         */
        override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                DialogWindowUtil.clearWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                WindowUtils.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                sheet.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, setSlideOffset: Float) {
            // BottomSheetBehavior reports offsets from -1 (hidden) through 0 (collapsed) to 1
            // (expanded), so only drags above the collapsed position are handled.
            if (setSlideOffset in 0.0..1.0) {
                // Fade in the top divider and shrink the notch as the sheet expands
                sheet.binding.dividerTop.alpha = setSlideOffset
                val params = sheet.binding.supportItem.layoutParams as ViewGroup.LayoutParams
                // Height falls linearly with the offset: with maxHeight 30 px, offset 0.25 gives
                // 22 px and offset 1 gives 0.
                params.height = ((maxHeight) * (1 - setSlideOffset)).toInt()
                sheet.binding.supportItem.layoutParams = params
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateDialog sets behavior.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*> = behavior
    companion object {
        val TAG: String = MoreActionsBottomSheet::class.java.simpleName
    }
}
