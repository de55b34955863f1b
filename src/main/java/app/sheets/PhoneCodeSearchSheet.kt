/*
 * Shows a list of options in a bottom sheet dialog, marks those whose value matches the given
 * text, and reports the tapped option through optionSelectListener before dismissing.
 * onCreateDialog does all the setup: it inflates the layout, sizes the collapsed sheet from the
 * display height, adds a callback that toggles the background dim and fades header views as the
 * sheet slides, and fills the adapter. The dim is on in every state except expanded, and is
 * cleared on cancel or dismiss.
 */
package app.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.base.DisplayHelper
import app.callback.ResultCallback
import app.databinding.ListScreenBinding4
import app.survey.question.OptionFilterAdapter
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.Option

/**
 * options is changed in place (isSelected) and copied into filteredOptions; searchText decides
 * which entries get marked.
 */
class PhoneCodeSearchSheet(private val title: String, private val options : ArrayList<Option>, private var searchText: String) :
    BottomSheetDialogFragment(), View.OnFocusChangeListener {

    private lateinit var layoutBottomSheetBinding : ListScreenBinding4
    var optionSelectListener: ResultCallback? = null
    lateinit var bottomSheetBehavior : BottomSheetBehavior<*>
    private lateinit var bottomSheet : BottomSheetDialog
    lateinit var optionsListAdapter: OptionFilterAdapter
    /**
     * The adapter reads this list directly; onCreateDialog refills it from options and then tells
     * the adapter to redraw.
     */
    private val filteredOptions= ArrayList<Option>()

    /**
     * Cancel and dismiss both read bottomSheet, so they rely on onCreateDialog having run first.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        DialogWindowUtil.clearWindowFlags(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogWindowUtil.clearWindowFlags(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The window must exist here; the !! throws if the dialog has none.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_phone_code_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        layoutBottomSheetBinding.titleText.text = title
        // The behavior is found on the parent that the dialog wraps around the content view, so
        // setContentView must come first.
        bottomSheetBehavior= BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)

        // This is the starting height of the bottom layout; onSlide scales it down from this
        // value.
        val px80 = resources.getDimension(R.dimen._10dp).toInt()
        val params = layoutBottomSheetBinding.bottomLayout.layoutParams
            .apply {
                height = px80
            }

        layoutBottomSheetBinding.bottomLayout.layoutParams = params

        val heightPixels = DisplayHelper.getDisplayMetrics(layoutBottomSheetBinding.bottomLayout).heightPixels
        // The peek height is the reported height minus a third of the system display height. For
        // example, when both report 2400 px, it is 2400 - 800 = 1600. The same value is also the
        // root's minimum height.
        val heightPixels1: Int = heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3

        bottomSheetBehavior.peekHeight = heightPixels1
        layoutBottomSheetBinding.root.minimumHeight = heightPixels1

        bottomSheetBehavior.state=BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                        DialogWindowUtil.clearWindowFlags(
                            bottomSheet,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        )
                    } else {
                        WindowUtils.addWindowFlags(
                            bottomSheet,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        )
                    }
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) dismiss()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    println("Sliding offset = $slideOffset")
                    // Offsets below 0 occur between collapsed and hidden; they are ignored so
                    // alpha and height stay in range.
                    if (slideOffset !in 0.0..1.0) return

                    layoutBottomSheetBinding.divider.alpha = slideOffset
                    layoutBottomSheetBinding.frameLayout.alpha = slideOffset

                    // The bottom layout shrinks as the sheet opens. With px80 = 40 and offset
                    // 0.25, its height is 0.75 * 40 = 30, and it reaches 0 when fully expanded.
                    val invertedSlideOffset = 1 - slideOffset

                    layoutBottomSheetBinding.bottomLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = (invertedSlideOffset * px80).toInt()
                    }
                }

            }
        )

        layoutBottomSheetBinding.searchEdit.onFocusChangeListener = this

        AppUtils.setCardBackground(requireContext(), layoutBottomSheetBinding.searchEdit, 0)
        layoutBottomSheetBinding.frameLayout.setOnClickListener {
            dismiss()
        }
        layoutBottomSheetBinding.searchEdit.visibility = View.GONE


        // Selecting a row passes the option to optionSelectListener, if one is set, and then
        // dismisses the sheet.
        optionsListAdapter = OptionFilterAdapter(
            filteredOptions,
            requireActivity(),
            requireContext(),
            layoutBottomSheetBinding.topLayout
        ) {
            optionSelectListener?.onResult(it)
            dismiss()
        }.apply {
            AppUtils.bindCard(
                layoutBottomSheetBinding.headerBinding,
                com.torritra.dartmouthfest.R.drawable.ic_no_state,
                getString(R.string.NO_RESULT_FOUND),
                getString(R.string.NO_RESULT_FOUND_DESCRIPTION),
            )
        }

        layoutBottomSheetBinding.recyclerView.adapter = optionsListAdapter
        layoutBottomSheetBinding.recyclerView.p0()

        // Mark the option matching the current value; the full list is shown
        for (option in options) {
            // The match ignores case, so a searchText of "us" marks an option whose value is "US";
            // options that are already marked stay marked.
            if (option.value.equals(searchText, ignoreCase = true)) {
                option.isSelected = true
            }
        }
        // Clearing first keeps entries from doubling if the dialog is built again on the same
        // instance.
        filteredOptions.clear()
        filteredOptions.addAll(options)
        layoutBottomSheetBinding.recyclerView.adapter?.notifyDataSetChanged()

        return bottomSheet
    }
    companion object {
        const val NO_SELECTION = 0

    }

    /**
     * On gaining focus, the field gets card style 3 and the sheet expands. On losing focus, an
     * EditText's text is trimmed and style 0 is restored. view must not be null in either case.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AppUtils.setCardBackground(
                requireContext(),
                view!!,
                3,
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            if (view is EditText) {
                view.setText(view.text.toString().trim().toString())
            }
            if(if (view is EditText) view.text.isBlank() else true){
                AppUtils.setCardBackground(
                    requireContext(),
                    view!!,
                    0,
                )
            }else{
                AppUtils.setCardBackground(
                    requireContext(),
                    view!!,
                    0,
                )
            }
        }
    }
}
