/*
 * Shows a bottom sheet for one lounge table: its name and capacity, who has joined, how many spots
 * remain, a grid of participants and a button to grab a seat or leave. onCreateDialog does all the
 * setup and must run before the other methods, because it assigns the lateinit binding, context,
 * dialog and behavior that they read. The button's label and style come from comparing the user
 * count with capacity and from whether the logged-in user is already seated. Clicks go to a
 * DispatchingClickListener holding the sheet, the join listener and the matched user. Grid columns
 * and the dim-behind flag follow orientation, both at creation and on configuration changes.
 */
package app.sheets

import android.annotation.SuppressLint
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.LoungeParticipantAdapter
import app.databinding.ScrollListBinding
import app.response.DispatchingClickListener
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import kotlin.jvm.internal.Ref

class LoungeJoinSheet(
    val table: LoungeTablesItem?,
    private var listener: OnJoinListener?,
    val cameFrom:String
) :
    HiltBottomSheetBase() {

    interface OnJoinListener {
        fun onJoinRequested(name: String, user: ChannelUsersItem)
    }

    companion object {
        val TAG: String = LoungeJoinSheet::class.java.simpleName
    }


    /**
     * These lateinit fields are all assigned in onCreateDialog, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding: ScrollListBinding

    lateinit var activityToPass: Activity

    lateinit var contextToPass: Context

    lateinit var bottomSheet: BottomSheetDialog

    lateinit var layoutManager: GridLayoutManager

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Stays false until onCreateDialog or onConfigurationChanged reads the orientation, so the
     * grid is sized for portrait until then.
     */
    private var isLandscape: Boolean = false

    private var screenHeight: Int = 0

    val viewModel: LoungeViewModel by viewModels()

    private var channelList: MutableList<ChannelUsersItem> = mutableListOf()

    /**
     * Picks the column count from the device type and orientation: tablet landscape 10, tablet
     * portrait 6, phone landscape 8, phone portrait 4. The four branches cover every case, so a
     * new manager is always built and attached. The method needs contextToPass and the binding to
     * be set first.
     */
    fun updateLayoutManager() {
        if (AppUtils.isTablet(contextToPass) && isLandscape)
            layoutManager = GridLayoutManager(contextToPass, 10)
        else if (AppUtils.isTablet(contextToPass) && !isLandscape)
            layoutManager = GridLayoutManager(contextToPass, 6)
        else if (!AppUtils.isTablet(
                contextToPass
            ) && isLandscape
        )
            layoutManager = GridLayoutManager(contextToPass, 8)
        else if (!AppUtils.isTablet(contextToPass) && !isLandscape)
            layoutManager = GridLayoutManager(contextToPass, 4)
        layoutBottomSheetBinding.itemList.layoutManager = layoutManager
    }

    /**
     * Only restyles the button through AppUtils. Unlike setButtonLoading, it does not change
     * button.isEnabled itself.
     */
    fun updateSubmitButton(isEnabled:Boolean){
        if(isEnabled){
            AppUtils.styleProgressButton(requireContext(), layoutBottomSheetBinding.submitButton,true)
        }else{
            AppUtils.styleProgressButton(requireContext(), layoutBottomSheetBinding.submitButton,false)
        }

    }

    /**
     * While loading, the button is disabled and styled as inactive; when loading ends, both are
     * reversed.
     */
    fun setButtonLoading(button: ProgressButton, isLoading: Boolean) {
        button.isEnabled = !isLoading
        button.setLoading(isLoading)
        if (isLoading) {
            AppUtils.styleProgressButton(contextToPass, button, false)
        } else {
            AppUtils.styleProgressButton(contextToPass, button, true)
        }
    }

    /**
     * Clears the dim flag added in onCreateDialog so the window below is not left darkened as the
     * sheet goes away.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener must be non-null here, or the !! throws before any UI is built.
        val joinListener = listener!!
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent; setContentView below attaches it. That must happen before
        // BottomSheetBehavior.from, which needs the root's parent container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_join,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        // Full spacer height at the collapsed state; the slide callback below scales it from this
        // value.
        val emptyLayoutHeight = resources.getDimension(R.dimen._10dp).toInt()
        run {
            val layoutParams = layoutBottomSheetBinding.emptyLayout.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = emptyLayoutHeight
            layoutBottomSheetBinding.emptyLayout.layoutParams = layoutParams
            screenHeight = Resources.getSystem().displayMetrics.heightPixels

            // The peek height leaves two thirds of the screen visible. For example, a 2400 px
            // screen gives 800 px here and a peek of 1600 px.
            val visibleLayoutHeight = Resources.getSystem().displayMetrics.heightPixels / 3
            val peekHeight = screenHeight - visibleLayoutHeight
            bottomSheetBehavior.peekHeight = peekHeight
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets run from 0 (collapsed) to 1 (expanded); negative offsets, seen while
                // sliding toward hidden, are ignored, so the spacer keeps its last height. If
                // emptyLayoutHeight were 30 px, an offset of 0.5 would give a 15 px spacer, and
                // full expansion would give 0.
                if (0.0 <= slideOffset && slideOffset <= 1.0) {
                    val slide = 1 - slideOffset
                    val layoutParamsTop = layoutBottomSheetBinding.emptyLayout.layoutParams as ViewGroup.LayoutParams
                    layoutParamsTop.height = (slide * emptyLayoutHeight).toInt()
                    layoutBottomSheetBinding.emptyLayout.layoutParams = layoutParamsTop
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // The dim is removed only when the sheet is expanded in landscape; every other
                // state adds it back.
                if (BottomSheetBehavior.STATE_EXPANDED == newState && isLandscape) bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) else bottomSheet.window!!.addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND
                )

                // Dragging the sheet fully down closes the dialog instead of leaving an invisible
                // sheet.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) dismiss()

            }
        })
        // A null table leaves the texts and button style as the layout defines them.
        if (table != null) {
            // An empty or null list takes this branch.
            if (table.channelUsers.isNullOrEmpty()) {

                layoutBottomSheetBinding.actionText.text =
                    table.tableName + " | " + AppUtils.formatNumber(
                        table.capacity?.toIntOrNull() ?: 0
                    ) + " " + context?.resources?.getString(R.string.SPOTS)
                layoutBottomSheetBinding.secondaryText.setText(" " + context?.resources?.getString(R.string.NO_ONE_JOINED_YET))
                layoutBottomSheetBinding.primaryText.setText(
                    context?.resources?.getString(
                        R.string.NUMBER_SPOT_AVAILABLE, AppUtils.formatNumber(
                            table.capacity?.toIntOrNull() ?: 0
                        )
                    )
                )
                updateSubmitButton(true)

            }else if(table.channelUsers!!.size < table.capacity!!.toInt()){
                // For example, capacity "8" with 3 users gives 5 spots.
                val spots = table.capacity?.toInt()!!.minus(table.channelUsers.size)
                layoutBottomSheetBinding.actionText.text =
                    table.tableName + " | " + AppUtils.formatNumber(
                        table.capacity.toIntOrNull() ?: 0
                    ) + " " + context?.resources?.getString(R.string.SPOTS)

                // At least one user is present here, because the empty case was handled above. A
                // single user is named, and larger groups are shown as a count.
                if(table.channelUsers.size == 1){
                    layoutBottomSheetBinding.secondaryText.setText(
                        context?.resources?.getString(
                        R.string.NAME_JOINED,
                        table.channelUsers[0]?.firstName
                    ))
                }else{
                    layoutBottomSheetBinding.secondaryText.setText(
                        context?.resources?.getString(
                            R.string.COUNT_PEOPLE_JOINED,
                            AppUtils.formatNumber(table.channelUsers!!.size)
                        ))
                }

                layoutBottomSheetBinding.primaryText.setText(context?.resources?.getString(
                    R.string.NUMBER_SPOT_AVAILABLE,
                    AppUtils.formatNumber(spots)
                ))
                updateSubmitButton(true)

            }else if(table.channelUsers.size == table.capacity!!.toInt()){
                layoutBottomSheetBinding.actionText.text =
                    table.tableName + " | " + AppUtils.formatNumber(
                        table.capacity.toIntOrNull() ?: 0
                    ) + " " + context?.resources?.getString(R.string.SPOTS)
                layoutBottomSheetBinding.secondaryText.setText(" " + context?.resources?.getString(R.string.LOUNGE_FULL))
                layoutBottomSheetBinding.primaryText.setText(" " + context?.resources?.getString(R.string.NO_SPOT_AVAILABLE))

                updateSubmitButton(false)

            }
        }

        layoutBottomSheetBinding.closeButton.setOnClickListener { v: View? -> dismiss() }
        // The tag mirrors the button's action. It defaults to GRAB_A_SEAT and is switched to
        // LEAVE_TABLE when the logged-in user is found in the table.
        layoutBottomSheetBinding.submitButton.tag = activityToPass.resources.getString(R.string.GRAB_A_SEAT)
        // This is a mutable holder passed to the click listener. Its element stays null unless the
        // logged-in user is found among the table's users.
        val userItem = Ref.ObjectRef<ChannelUsersItem?>()
        if (table?.channelUsers != null && table.channelUsers.isNotEmpty()) {
            val prefs = SecurePrefs.getInstance(activityToPass)
            for (x in table.channelUsers.indices) {
                // Compares each user's id with the id stored under "LoggedInUSerMongoId". The
                // first match wins and ends the loop.
                if (table.channelUsers[x]?.userId ==
                        prefs?.getString(
                            "LoggedInUSerMongoId",
                            ""
                        )
                ) {
                    layoutBottomSheetBinding.submitButton.setText(activityToPass.resources.getString(R.string.LEAVE_TABLE))
                    layoutBottomSheetBinding.submitButton.tag = activityToPass.resources.getString(R.string.LEAVE_TABLE)
                    userItem.element = table.channelUsers[x]
                    // This re-enables the button even for a full table, so a seated user can
                    // always leave.
                    updateSubmitButton(true)
                    break
                }
            }
        }
        layoutBottomSheetBinding.submitButton.setOnClickListener( DispatchingClickListener(
                this@LoungeJoinSheet,
                joinListener,
                userItem
            )
        )
        // Orientation must be read before updateLayoutManager so the first grid gets the right
        // column count.
        if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        updateLayoutManager()
        // A null table leaves the list without an adapter, and a null user list shows no one.
        layoutBottomSheetBinding.itemList.adapter = table?.let {
            LoungeParticipantAdapter(
                TAG, it.channelUsers ?: listOf(),
                contextToPass, activityToPass
            )
        }
        return bottomSheet
    }

    /**
     * Needs onCreateDialog to have run, since it uses the lateinit behavior and dialog. Here the
     * peek uses a sixth of the screen rather than the third used at creation. For example, a 2400
     * px height gives a 2000 px peek. The dim rule matches onStateChanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape =
            newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val visibleLayoutHeight = Resources.getSystem().displayMetrics.heightPixels / 6
        val peekHeight = screenHeight - visibleLayoutHeight
        bottomSheetBehavior.peekHeight = peekHeight
        updateLayoutManager()
        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape) bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) else bottomSheet.window!!.addFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )

        super.onConfigurationChanged(newConfig)
    }

}
