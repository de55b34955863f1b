/*
 * Shows a bottom-sheet dialog of sort choices and reports the chosen one as an integer through
 * IntValueCallback. The constructor arguments fix everything up front: camefrom picks which rows
 * are shown, and selectedSort, sortOrder and selectedField pick which indicator icon marks the
 * current choice. onCreateDialog inflates the layout into the dialog and sets the indicators. It
 * then takes the BottomSheetBehavior from the content's parent and wires the slide handling and
 * click listeners. onClick turns a tapped view id into a code, which for some rows depends on
 * camefrom, passes it to the listener and dismisses the sheet.
 */
package app.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.callback.IntValueCallback
import app.databinding.UserDetailsBinding
import app.lounge.RoomsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R

/**
 * Parameters are captured at construction and read only in onCreateDialog and onClick. Whenever
 * camefrom selects the RoomsFragment or PeopleFragment branch, selectedSort must be a numeric
 * string, because those branches call toInt on it, which throws NumberFormatException otherwise.
 */
class SortBottomSheet(
    private val camefrom: String = "",
    private val selectedSort: String = "",
    private val listener: IntValueCallback? = null,
    private val sortOrder: Int? = 0,
    private val selectedField: String? = ""
) : BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        /**
         * Class simple name, usable as a tag when showing this sheet.
         */
        val TAG: String = SortBottomSheet::class.java.simpleName
    }

    /**
     * Assigned in onCreateDialog; the indicator code and the slide callback read it, so nothing
     * may use it before the dialog is created.
     */
    private lateinit var layoutBottomSheetBinding: UserDetailsBinding

    /**
     * Both lateinit fields are set in onCreateDialog; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog


    /**
     * Each matched id except cancelBtn sends one code to listener and then dismisses; a null
     * listener only skips the report. Unmatched ids do nothing, because the when has no else
     * branch.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.cancelBtn -> {
                dismiss()
            }
            // Name and date swap codes by caller: from RoomsFragment, txtName sends 2 and txtDate
            // sends 1; from any other caller, txtName sends 1 and txtDate sends 2.
            R.id.txtName -> {
                if (camefrom == RoomsFragment::class.java.simpleName) {
                    listener?.onIntValue(2)
                } else {
                    listener?.onIntValue(1)
                }
                dismiss()
            }
            R.id.txtDate -> {
                if (camefrom == RoomsFragment::class.java.simpleName) {
                    listener?.onIntValue(1)
                } else {
                    listener?.onIntValue(2)
                }
                dismiss()
            }
            R.id.txtCategories -> {
                listener?.onIntValue(3)
                dismiss()
            }
            // txtRecommended and txtRecentlyAdded both send 0, the same code txtClear sends for
            // callers other than RoomsFragment.
            R.id.txtRecommended -> {
                listener?.onIntValue(0)
                dismiss()
            }
            R.id.txtRecentlyAdded -> {
                listener?.onIntValue(0)
                dismiss()
            }
            // Clearing sends -1 to RoomsFragment, the selectedSort value under which
            // onCreateDialog hides statFollowing there, and 0 to every other caller.
            R.id.txtClear -> {
                if (camefrom == RoomsFragment::class.java.simpleName) {
                    listener?.onIntValue(-1)
                } else {
                    listener?.onIntValue(0)
                }
                dismiss()
            }
            // txtRecent and txtMostUpvote send the fixed codes 1 and 2 regardless of caller.
            R.id.txtRecent -> {
                listener?.onIntValue(1)
                dismiss()
            }
            R.id.txtMostUpvote -> {
                listener?.onIntValue(2)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in its
        // onCreateDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dim is switched on before any slide, so the background is dimmed from the start; onSlide
        // later toggles this same flag.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_sort_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        requireActivity()
        requireContext()
        // From RoomsFragment, -1 hides statFollowing; otherwise 1 shows ivBadge, 2 shows ivBanner,
        // and any other value hides both.
        if (camefrom == RoomsFragment::class.java.simpleName) {
            layoutBottomSheetBinding.llFollowers.visibility = View.GONE
            layoutBottomSheetBinding.llPostsCount.visibility = View.VISIBLE
            if (selectedSort.toInt() != -1) {
                layoutBottomSheetBinding.statFollowing.visibility = View.VISIBLE
                if (selectedSort.toInt() == 1) {
                    layoutBottomSheetBinding.ivBadge.visibility = View.VISIBLE
                    layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                } else if (selectedSort.toInt() == 2) {
                    layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                    layoutBottomSheetBinding.ivBanner.visibility = View.VISIBLE
                } else {
                    layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                    layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                }
            } else {
                layoutBottomSheetBinding.statFollowing.visibility = View.GONE
            }
        } else if (camefrom == "PeopleFragment") {
            layoutBottomSheetBinding.statPostsLabel.text = context?.getString(R.string.NAME_Z_TO_A)
            layoutBottomSheetBinding.llFollowers.visibility = View.GONE
            layoutBottomSheetBinding.llPostsCount.visibility = View.VISIBLE

            // With a non-zero sortOrder, the header replaces the action buttons and the following
            // row. Here 2 shows ivBadge, 1 shows ivBanner and 0 shows ivVerified, unlike the
            // RoomsFragment mapping, where 1 shows ivBadge.
            if (sortOrder != 0) {
                layoutBottomSheetBinding.llActionButtons.visibility = View.GONE
                layoutBottomSheetBinding.llFollowing.visibility = View.GONE
                layoutBottomSheetBinding.llHeader.visibility = View.VISIBLE


                if (selectedSort.toInt() != -1) {
                    layoutBottomSheetBinding.statFollowing.visibility = View.GONE
                    // selectedField is compared with the localized DATE string, so it only matches
                    // when the caller passes that same resource text.
                    if (selectedField == context?.getString(R.string.DATE)) {
                        layoutBottomSheetBinding.statPosts.text = context?.getString(R.string.RECENTLY_ADDED)
                    } else {
                        layoutBottomSheetBinding.statPosts.text = context?.getString(R.string.NAME)
                    }
                    if (selectedSort.toInt() == 2) {
                        layoutBottomSheetBinding.ivBadge.visibility = View.VISIBLE
                        layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                        layoutBottomSheetBinding.ivVerified.visibility = View.GONE
                    } else if (selectedSort.toInt() == 1) {
                        layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                        layoutBottomSheetBinding.ivBanner.visibility = View.VISIBLE
                        layoutBottomSheetBinding.ivVerified.visibility = View.GONE
                    } else if (selectedSort.toInt() == 0) {
                        layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                        layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                        layoutBottomSheetBinding.ivVerified.visibility = View.VISIBLE
                    } else {
                        layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                        layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                        layoutBottomSheetBinding.ivVerified.visibility = View.GONE
                    }
                } else {
                    layoutBottomSheetBinding.statFollowing.visibility = View.GONE
                }
            } else {
                // With sortOrder 0 the five icons are exclusive: 2 shows ivBadge, 1 ivBanner, 3
                // ivAvatar, 0 ivEdit, and any other value none. statFollowing is hidden in every
                // People case.
                layoutBottomSheetBinding.llActionButtons.visibility = View.VISIBLE
                layoutBottomSheetBinding.llFollowing.visibility = View.VISIBLE
                layoutBottomSheetBinding.llHeader.visibility = View.GONE
                if (selectedSort.toInt() != -1) {
                    layoutBottomSheetBinding.statFollowing.visibility = View.GONE
                    if (selectedSort.toInt() == 2) {
                        layoutBottomSheetBinding.ivBadge.visibility = View.VISIBLE
                        layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                        layoutBottomSheetBinding.ivEdit.visibility = View.GONE
                        layoutBottomSheetBinding.ivAvatar.visibility = View.GONE
                        layoutBottomSheetBinding.ivVerified.visibility = View.GONE
                    } else if (selectedSort.toInt() == 1) {
                        layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                        layoutBottomSheetBinding.ivBanner.visibility = View.VISIBLE
                        layoutBottomSheetBinding.ivEdit.visibility = View.GONE
                        layoutBottomSheetBinding.ivAvatar.visibility = View.GONE
                        layoutBottomSheetBinding.ivVerified.visibility = View.GONE
                    } else if (selectedSort.toInt() == 3) {
                        layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                        layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                        layoutBottomSheetBinding.ivEdit.visibility = View.GONE
                        layoutBottomSheetBinding.ivAvatar.visibility = View.VISIBLE
                        layoutBottomSheetBinding.ivVerified.visibility = View.GONE
                    } else if (selectedSort.toInt() == 0) {
                        layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                        layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                        layoutBottomSheetBinding.ivEdit.visibility = View.VISIBLE
                        layoutBottomSheetBinding.ivAvatar.visibility = View.GONE
                        layoutBottomSheetBinding.ivVerified.visibility = View.GONE
                    } else {
                        layoutBottomSheetBinding.ivBadge.visibility = View.GONE
                        layoutBottomSheetBinding.ivBanner.visibility = View.GONE
                        layoutBottomSheetBinding.ivEdit.visibility = View.GONE
                        layoutBottomSheetBinding.ivAvatar.visibility = View.GONE
                        layoutBottomSheetBinding.ivVerified.visibility = View.GONE
                    }
                } else {
                    layoutBottomSheetBinding.statFollowing.visibility = View.GONE
                }
            }
        }
        // Must run after setContentView: the content root's parent is the container that carries
        // the BottomSheetBehavior, and BottomSheetBehavior.from throws IllegalArgumentException
        // for a view without one.
        bottomSheetBehavior = BottomSheetBehavior.from(
            layoutBottomSheetBinding.root.parent as View,
        )
        // The footer starts at the full notch height, matching the collapsed state set below;
        // onSlide scales it from this captured value.
        val pixelNotch = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.tvFooter.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = pixelNotch
        layoutBottomSheetBinding.tvFooter.layoutParams = layoutParams
        // Automatic peek height lets the sheet open collapsed at a height the library computes
        // from the content.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Shrink the notch and the dim as the sheet slides down
                if (slideOffset.toDouble() in 0.0..1.0) {
                    // Offsets from 0 to 1 run from collapsed to expanded; negative offsets while
                    // hiding fail the range check, so the footer keeps its last height. The height
                    // is pixelNotch times (1 - offset): with a 30 px notch and an offset of 0.25,
                    // it becomes 22 px after toInt truncates 22.5.
                    val modifiedSlideOffset = 1 - slideOffset
                    val pixelNotchNew = pixelNotch * modifiedSlideOffset

                     val layoutParams =
                         layoutBottomSheetBinding.tvFooter.layoutParams as ViewGroup.LayoutParams
                     layoutParams.height = pixelNotchNew.toInt()
                     layoutBottomSheetBinding.tvFooter.layoutParams = layoutParams
                    // Only at full expansion (offset 1) does the factor reach 0 and the dim get
                    // cleared; any lower offset in range adds it back.
                    if (modifiedSlideOffset <= 0.0f) {
                        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, i: Int) {
                // Dismissing on STATE_HIDDEN means that swiping the sheet away also closes the
                // dialog fragment.
                if (BottomSheetBehavior.STATE_HIDDEN == i) {
                    dismiss()
                }
            }
        })
        // All nine views route to onClick, which acts only on the ids its when lists.
        layoutBottomSheetBinding.btnBack.setOnClickListener(this)
        layoutBottomSheetBinding.statFollowing.setOnClickListener(this)
        layoutBottomSheetBinding.tvCompany.setOnClickListener(this)
        layoutBottomSheetBinding.statPostsLabel.setOnClickListener(this)
        layoutBottomSheetBinding.tvEmail.setOnClickListener(this)
        layoutBottomSheetBinding.tvLocation.setOnClickListener(this)
        layoutBottomSheetBinding.statFollowingLabel.setOnClickListener(this)
        layoutBottomSheetBinding.statFollowers.setOnClickListener(this)
        layoutBottomSheetBinding.statPosts.setOnClickListener(this)
        return bottomSheet

    }
}
