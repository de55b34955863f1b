/*
 * Shows a bottom sheet with two ways out of a room and passes the chosen option to the caller as a
 * string tag. onCreateDialog does all the setup: it inflates the layout, sizes a side strip, sets
 * the peek height, opens collapsed or expanded depending on orientation, and labels the middle
 * option from the moderator flag. A BottomSheetCallback shrinks the strip as the sheet slides and
 * switches the background dim on or off. onConfigurationChanged reapplies the peek height and dim
 * rule after rotation. onCancel and onDismiss remove the dim, and onDismiss also clears the room
 * view model's disposables.
 */
package app.sheets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.viewmodels.room.RoomViewModel
import app.databinding.ItemGridBinding
import theme.ThemeColors

/**
 * The middle option ends the room only when isModerator equals "YES", ignoring case; any other
 * value, including the default empty string, gives the leave option. onLeaveRoom receives the tag
 * of the tapped container, and by default does nothing.
 */
class LeaveRoomSheet(private var isModerator : String = "", val onLeaveRoom: (tag:String) -> Unit = {}) : HiltBottomSheetBaseE(), View.OnClickListener {
    companion object{
        val TAG = LeaveRoomSheet::class.java.simpleName!!
    }

    // Kept in the arguments too, so the sheet that the system re-creates offers the same options.
    init { arguments = Bundle().apply { putString("isModerator", isModerator) } }

    private lateinit var layoutRoomLeaveBottomSheetBinding: ItemGridBinding

    private lateinit var activityToPass: Activity
    private lateinit var contextToPass: Context

    // Both are assigned only in onCreateDialog, and onCancel, onDismiss and onConfigurationChanged
    // read them, so those methods need the dialog to have been created first; otherwise lateinit
    // access throws.
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var isLandscape: Boolean = false
    private var screenHeight = 0

    private val roomViewModel by viewModels<RoomViewModel>()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Read back from the arguments written in init rather than from the constructor field, so
        // the arguments decide the label.
        isModerator = requireArguments().getString("isModerator", "")
        //dim the background behind the window
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent; setContentView gives the root its parent, and the behaviour
        // lookup below depends on that.
        layoutRoomLeaveBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_room_leave_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutRoomLeaveBottomSheetBinding.root)
        activityToPass = requireActivity()
        contextToPass = requireContext()

        // After setContentView, the root's parent is the sheet container that carries the
        // BottomSheetBehavior; BottomSheetBehavior.from throws if that view's layout params hold
        // no such behaviour.
        val view = layoutRoomLeaveBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(view)

        // The side strip starts at the _10dp height, and onSlide scales this same starting height,
        // not the current one.
        val param = layoutRoomLeaveBottomSheetBinding.sideLayout.layoutParams as ViewGroup.LayoutParams
        val height =resources.getDimension(R.dimen._10dp).toInt()
        param.height = height
        layoutRoomLeaveBottomSheetBinding.sideLayout.layoutParams = param

        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            isLandscape = true
        }

        // Peek height is the full system screen height minus a sixth: 1920 px gives z = 320 and a
        // peek of 1600 px.
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val z = Resources.getSystem().displayMetrics.heightPixels/6
        bottomSheetBehavior.peekHeight = screenHeight - z

        // Landscape opens fully expanded; portrait opens collapsed at that peek height.
        if(isLandscape) bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        else bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset in 0.0..1.0) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded, so a 30 px strip
                    // at offset 0.5 becomes 15 px and disappears at 1. Negative offsets, while
                    // sliding toward hidden, are skipped and the last height stays.
                    val newHeight = (height * (1 - slideOffset)).toInt()
                    val paramsNew = layoutRoomLeaveBottomSheetBinding.sideLayout.layoutParams as ViewGroup.LayoutParams
                    paramsNew.height = newHeight
                    layoutRoomLeaveBottomSheetBinding.sideLayout.layoutParams = paramsNew
                }
            }

            // Here bottomSheet is the dialog field, because this parameter has a different name.
            // The dim is removed only when the sheet is expanded in landscape; every other state,
            // including expanded in portrait, puts it back.
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState && isLandscape) {
                    bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // Dragging the sheet down until it hides dismisses the fragment as well.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })

        // The label and the tag get the same string, and onClick passes the tag to onLeaveRoom, so
        // the caller tells the options apart by these string resources.
        if (isModerator?.equals("YES", true) == true){
            layoutRoomLeaveBottomSheetBinding.labelText.text = activityToPass.getString(R.string.ROOM_END)
            layoutRoomLeaveBottomSheetBinding.middleContainer.tag =  activityToPass.getString(R.string.ROOM_END)
        }else{
            layoutRoomLeaveBottomSheetBinding.labelText.text = activityToPass.getString(R.string.ROOM_AV_LEAVE)
            layoutRoomLeaveBottomSheetBinding.middleContainer.tag =  activityToPass.getString(R.string.ROOM_AV_LEAVE)
        }
        // Whatever the flag, the bottom option always reports LEAVE_ROOM.
        layoutRoomLeaveBottomSheetBinding.bottomContainer.tag =  activityToPass.getString(R.string.LEAVE_ROOM)

        // Both frames get identical backgrounds built from the same arguments: the theme's primary
        // colour, the _500sdp dimension and the main background colour.
        layoutRoomLeaveBottomSheetBinding.rightFrame.background = a0_2.a(ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_COLOR)), activityToPass.resources.getDimension(R.dimen._500sdp), 2, ThemeColors.resolveColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)), 0)
        layoutRoomLeaveBottomSheetBinding.leftFrame.background = a0_2.a(ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_COLOR)), activityToPass.resources.getDimension(R.dimen._500sdp), 2, ThemeColors.resolveColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)), 0)

        // Both containers share this sheet as their listener, and onClick tells them apart by view
        // id.
        layoutRoomLeaveBottomSheetBinding.middleContainer.setOnClickListener(this)
        layoutRoomLeaveBottomSheetBinding.bottomContainer.setOnClickListener(this)

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        roomViewModel.disposables.clear()
    }

    // Unlike onCreateDialog, this can also set isLandscape back to false. It applies the same dim
    // rule as onStateChanged but leaves the sheet's state as it is.
    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val z = Resources.getSystem().displayMetrics.heightPixels/6
        bottomSheetBehavior.peekHeight = screenHeight - z

        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape) {
            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        super.onConfigurationChanged(newConfig)
    }

    // Taps are handled only if linGoSpectatorMode and linLeavetheRoom are the ids of the middle
    // and bottom containers; any other id is ignored. Each branch reports its tag before
    // dismissing.
    override fun onClick(v: View?) {
        when (v?.id){
            R.id.linGoSpectatorMode ->{
                onLeaveRoom.invoke(layoutRoomLeaveBottomSheetBinding.middleContainer.tag.toString())
                dismiss()
            }

            R.id.linLeavetheRoom -> {
                onLeaveRoom.invoke(layoutRoomLeaveBottomSheetBinding.bottomContainer.tag.toString())
                dismiss()
            }
        }
    }
}
