/*
 * Presents a searchable single-choice list of Gender items in a bottom sheet and hands the chosen
 * value to a ResultCallback. onCreateDialog does all the setup. It inflates the layout and sets
 * the peek height. It registers a BottomSheetCallback that fades the header and shrinks the notch
 * as the sheet slides, and toggles window flags with the sheet's state. It also routes search text
 * into the adapter filter and marks the items whose name equals searchText as selected. Focusing
 * the search field expands the sheet; picking an item, tapping the frame layout or hiding the
 * sheet dismisses it, and onCancel and onDismiss clear the window flags again.
 */
package app.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.adapters.GenderAdapter
import app.callback.ResultCallback
import app.databinding.ListScreenBinding4
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Gender

class CountryCodeBottomSheet(
    private val title: String,
    private val genders: ArrayList<Gender>,
    private var searchText: String?
) : BottomSheetDialogFragment(),
    View.OnFocusChangeListener {
    private lateinit var layoutBottomSheetBinding: ListScreenBinding4
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var filteredGenders = arrayListOf<Gender>()
    private lateinit var bottomSheet: BottomSheetDialog

    private lateinit var optionsListAdapter: GenderAdapter
    /**
     * Null until setListener is called; a pick made while it is null only dismisses the sheet.
     */
    private var listener: ResultCallback? = null

    /**
     * Reads a lateinit field, so calling it before onCreateDialog has run throws.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }

    fun setListener(listener: ResultCallback) {
        this.listener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        DialogWindowUtil.clearWindowFlags(bottomSheet, 2)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_phone_code_bottom_sheet,
                null,
                false,
            )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        layoutBottomSheetBinding.titleText.text = title
        val parent = layoutBottomSheetBinding.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior = behavior
        val radius = resources.getDimension(R.dimen._10dp).toInt()
        val layoutContainer = layoutBottomSheetBinding.bottomLayout
        val layoutParameter =
            (layoutContainer.layoutParams) as ViewGroup.LayoutParams
        layoutParameter.height = radius
        layoutContainer.layoutParams = layoutParameter
        // Peek at two thirds of the screen height
        var heightToSet: Int =
            (
                Resources.getSystem().displayMetrics.heightPixels -
                    (Resources.getSystem().displayMetrics.heightPixels / 3)
            )
        getBottomSheetBehavior().peekHeight = heightToSet
        // Setting the minimum height to the peek height keeps the sheet at two thirds of the
        // screen even when the list has few rows.
        layoutBottomSheetBinding.root.minimumHeight = heightToSet
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED

        val dialogBehavior = getBottomSheetBehavior()
        val bottomSheetCallback: BottomSheetCallback =
            object : BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheetDialogView: View,
                    bottomSheetState: Int,
                ) {
                    // Window flags are cleared only when the sheet is fully expanded and are added
                    // back in every other state, including dragging and settling.
                    if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetState) {
                        DialogWindowUtil.clearWindowFlags(bottomSheet, 2)
                    } else {
                        DialogWindowFlags.addWindowFlags(bottomSheet, 2)
                    }
                    // Dragging the sheet fully down ends in the hidden state, which is turned into
                    // a real dismiss of the fragment.
                    if (BottomSheetBehavior.STATE_HIDDEN == bottomSheetState) {
                        dismiss()
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    // Offsets from 0 to 1 cover collapsed to expanded; below 0 the sheet is moving
                    // toward hidden, and these views are left as they are.
                    if (slideOffset in 0.0..1.0) {
                        layoutBottomSheetBinding.divider.alpha = slideOffset
                        layoutBottomSheetBinding.frameLayout.alpha = slideOffset
                        val notch = layoutBottomSheetBinding.bottomLayout
                        val notchParameter = notch.layoutParams as ViewGroup.LayoutParams
                        // The notch shrinks as the sheet rises: with a 30px radius, offset 0.5
                        // gives 15px and full expansion gives 0px.
                        notchParameter.height = ((1 - slideOffset) * radius).toInt()
                        notch.layoutParams = notchParameter
                    }
                }
            }
        dialogBehavior.addBottomSheetCallback(bottomSheetCallback)
        layoutBottomSheetBinding.searchEdit.onFocusChangeListener = this
        AppUtils.setCardBackground(requireContext(), layoutBottomSheetBinding.searchEdit, 0)
        layoutBottomSheetBinding.frameLayout.setOnClickListener {
            dismiss()
        }

        layoutBottomSheetBinding.searchEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Fires on each edit, including the trim done in onFocusChange; the lateinit
                    // adapter is assigned further down in onCreateDialog, before the user can
                    // type.
                    optionsListAdapter.getFilter().filter(s.toString())
                }
            },
        )

        optionsListAdapter =
            GenderAdapter(
                filteredGenders,
                requireActivity(),
                requireContext(),
                layoutBottomSheetBinding.topLayout,
                { item ->
                    (item as String).run {
                        listener?.onResult(this)
                        dismiss()
                    }
                },
            )
        AppUtils.bindCard(
            layoutBottomSheetBinding.headerBinding,
            R.drawable.ic_no_state,
            getString(R.string.SEARCH_RESULT_NOT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION),
        )

        layoutBottomSheetBinding.recyclerView.adapter = optionsListAdapter
        layoutBottomSheetBinding.recyclerView.hideShimmerAdapter()

        // itemList is the same list object as genders, so isSelected is set on the caller's items;
        // the loop only sets the flag and never clears it, and every name equal to searchText
        // ignoring case is marked.
        val itemList = genders
        val searchString = searchText
        val count: Int = itemList.size
        for (i in 0 until count) {
            if (itemList[i].name.equals(searchString, ignoreCase = true)) {
                itemList[i].isSelected = true
            }
        }
        filteredGenders.clear()
        // filteredGenders was handed to the adapter while still empty, so rows appear only after
        // this fill and the notify that follows.
        filteredGenders.addAll(itemList)
        layoutBottomSheetBinding.recyclerView.adapter?.notifyDataSetChanged()

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogWindowUtil.clearWindowFlags(bottomSheet, 2)
    }

    override fun onFocusChange(
        view: View?,
        isFoucused: Boolean,
    ) {
        if (isFoucused) {
            AppUtils.setCardBackground(requireContext(), view!!, 3)
            // Expanding here also clears the window flags, through the state callback registered
            // in onCreateDialog.
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            var isBlank = true
            if (view is EditText) {
                // Trimming rewrites the text on every focus loss, which fires the TextWatcher and
                // filters the list again with the trimmed query.
                view.setText((view).text.toString().trim())
                isBlank = view.text.isBlank()
            }
            if (isBlank) {
                AppUtils.setCardBackground(requireContext(), view!!, 0)
            } else {
                AppUtils.setCardBackground(requireContext(), view!!, 0)
            }
        }
    }


    companion object {
        /**
         * The class's simple name, usable as the fragment tag when the sheet is shown.
         */
        val TAG: String? = CountryCodeBottomSheet::class.java.simpleName
    }

}
