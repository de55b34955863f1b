/*
 * Shows a bottom sheet of room participants built from the live-user and channel-user lists passed
 * to the constructor. onCreateDialog inflates the layout and sets a collapsed peek height. It then
 * registers a callback that shrinks the top strip as the sheet opens and dismisses the fragment
 * when the sheet is hidden. A cancel button also dismisses it. When both lists are empty, the list
 * is hidden and a cover image is shown instead.
 */
package app.sheets

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import app.adapters.ParticipantsAdapter
import app.base.DisplayHelper
import app.databinding.ChatInputBinding

/**
 * Both lists default to empty, and the empty-state check in onCreateDialog only considers their
 * sizes.
 */
class ParticipantsBottomSheet(private val cameFrom: String,
                              private val liveUserData: ArrayList<LiveUserDataItem> = arrayListOf(),
                              private val allChannelUsersItem: ArrayList<ChannelUsersItem> = arrayListOf()): BottomSheetDialogFragment() {
    companion object{
        val TAG: String = ParticipantsBottomSheet::class.java.simpleName

    }

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var layoutBottomSheetBinding: ChatInputBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window: Window = bottomSheet.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_room_participants_bottom_sheet, null, false) as ChatInputBinding
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The behavior is taken from the root's parent, which exists only after setContentView, so
        // this must follow it.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)


        val notchHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch: RelativeLayout = layoutBottomSheetBinding.sendLayout
        val params: ViewGroup.LayoutParams = relNotch.layoutParams
        params.height = notchHeight
        val height: Int = DisplayHelper.applyLayoutParams(relNotch, params).heightPixels
        // The peek height is the helper's heightPixels minus a third of the screen's pixel height.
        // Example: 2400 minus 2400/3=800 gives a peek height of 1600. The root's minimum height is
        // set to match, so the collapsed sheet is not shorter than that.
        val dm: DisplayMetrics = Resources.getSystem().displayMetrics
        val heightDp = dm.heightPixels / 3
        val peekHeight = height - heightDp
        bottomSheetBehavior.peekHeight = peekHeight
        layoutBottomSheetBinding.root.minimumHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, f: Float) {

                // Offsets run from 0 when collapsed to 1 when expanded; negative values while
                // moving toward hidden are ignored. Example: f=0.5 with a notch of 20 px gives a
                // strip height of 10.
                if (f.toDouble() in 0.0..1.0) {
                    val params: ViewGroup.LayoutParams =
                        layoutBottomSheetBinding.sendLayout.layoutParams
                    params.height = ((1-f) * notchHeight).toInt()
                    layoutBottomSheetBinding.sendLayout.layoutParams = params }
            }

            override fun onStateChanged(bottomSheetDialogView: View, i: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == i) {
                    // This bottomSheet is the dialog from the outer scope, not the callback's view
                    // parameter. Window flag 2 is cleared when the sheet is expanded and added
                    // back in every other state.
                    DialogWindowUtil.clearWindowFlags(bottomSheet, 2)
                } else {
                    WindowUtils.addWindowFlags(bottomSheet, 2)
                }
                // Dismissing on hide keeps the fragment from staying alive with an invisible sheet
                // after a swipe down.
                if (BottomSheetBehavior.STATE_HIDDEN == i) {
                    dismiss()
                }
            }

        })

        layoutBottomSheetBinding.cancelButton.setOnClickListener { v: View? -> dismiss() }
        layoutBottomSheetBinding.replyTagBinding.shimmerList.visibility = View.VISIBLE
        layoutBottomSheetBinding.replyTagBinding.shimmerList.setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item)
        layoutBottomSheetBinding.replyTagBinding.shimmerList.r0()
        layoutBottomSheetBinding.replyTagBinding.shimmerList.p0()
        // The adapter gets both lists at once, and liveUserScreen is fixed to true for this sheet.
        layoutBottomSheetBinding.replyTagBinding.shimmerList.setAdapter(ParticipantsAdapter(cameFrom,requireActivity(),requireContext(),false,null,null, liveUserScreen = true,arrayList = liveUserData, channelUsersItem = allChannelUsersItem))



        // The list is visible only if at least one of the two lists has entries.
        if ((allChannelUsersItem.size==0) && (liveUserData.size==0)) {
            layoutBottomSheetBinding.replyTagBinding.shimmerList.visibility = View.GONE
            layoutBottomSheetBinding.replyTagBinding.coverImage.visibility = View.VISIBLE
        } else {
            layoutBottomSheetBinding.replyTagBinding.shimmerList.visibility = View.VISIBLE
            layoutBottomSheetBinding.replyTagBinding.coverImage.visibility = View.GONE
        }
        return bottomSheet
    }

}
