/*
 * A bottom sheet for picking a time zone from a searchable list, with two shortcut rows above the
 * list. onCreateDialog does all of the setup. It inflates and sizes the sheet, wires the drag
 * callback, the search box and the adapter, then loads the zones from the host activity and marks
 * the earlier choice. It also decides which shortcut rows show and which one is highlighted. A
 * pick from the list or from a row goes to timezoneSelectListener, and then the sheet is
 * dismissed. The dim-behind flag follows the sheet state and is cleared on cancel and on dismiss.
 */
package app.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.adapters.SessionIndexCallback
import app.adapters.TimezoneAdapter
import app.callback.ResultCallback
import app.databinding.ListScreenBinding4
import extensions.gone
import extensions.visible
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Timezone
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import eventconfig.EventConfig
import java.util.TimeZone
import theme.ThemeColors
import theme.ThemeResources

/**
 * timeZoneCode is the earlier choice. When it is empty, the values saved in SecurePrefs for the
 * current event are used instead.
 */
class TimeZoneBottomSheet(var timeZoneCode : String = "") : BottomSheetDialogFragment(), View.OnFocusChangeListener {

    // Kept in the arguments too, so the sheet that the system re-creates starts from the same
    // choice.
    init { arguments = Bundle().apply { putString("timeZoneCode", timeZoneCode) } }

    /**
     * The lateinit fields are set only in onCreateDialog. Focus changes or callbacks that arrive
     * before then would throw on access.
     */
    lateinit var bottomSheet : BottomSheetDialog
    lateinit var layoutBottomSheetBinding : ListScreenBinding4
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var timeZoneListAdapter: TimezoneAdapter
    var timezoneSelectListener: ResultCallback? = null
    /**
     * The same list instance is given to the adapter. It is cleared and refilled in place so that
     * the adapter sees the new contents.
     */
    var timeZones : ArrayList<Timezone> = ArrayList<Timezone>()

    companion object{
        val TAG =  TimeZoneBottomSheet::class.java.simpleName
    }

    /**
     * Gaining focus applies card background style 3 and expands the sheet. Losing focus trims the
     * text. view must not be null, or the !! throws.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AppUtils.setCardBackground(requireContext(), view!!, 3)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            var showHint = true
            if (view is EditText) {
                // setText fires the TextWatcher below, so the list filter runs again with the
                // trimmed text.
                view.setText(view.getText().toString().trim())
                showHint = view.getText().isBlank()
            }
            if (showHint) {
                AppUtils.setCardBackground(requireContext(), view!!, 0)
            } else {
                AppUtils.setCardBackground(requireContext(), view!!, 0)
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
        // The value in the arguments bundle replaces the field. A missing key yields an empty
        // string.
        timeZoneCode = requireArguments().getString("timeZoneCode", "")
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate<ListScreenBinding4>(
            LayoutInflater.from(context), R.layout.layout_phone_code_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        layoutBottomSheetBinding.titleText.text = resources.getString(R.string.TIMEZONE)

        //Sets the layout params
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        // This is a 10dp height for bottomLayout. The slide callback scales this base value down
        // as the sheet opens.
        val navigationBarHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        val params: ViewGroup.LayoutParams = layoutBottomSheetBinding.bottomLayout.layoutParams
        params.height = navigationBarHeight
        layoutBottomSheetBinding.bottomLayout.layoutParams = params
        val displayMetrices : DisplayMetrics = Resources.getSystem().displayMetrics
        // The peek height is two thirds of the screen height. For example, a 2400 px screen gives
        // 2400 - 800 = 1600 px.
        val peekHeight: Int =
            displayMetrices.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.setPeekHeight(peekHeight)
        // A minimum height of the full screen lets the expanded sheet cover the whole display.
        layoutBottomSheetBinding.root.setMinimumHeight(displayMetrices.heightPixels)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)


        //Adds the listener to set the behavior of drag
        val behavior = bottomSheetBehavior
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, newState: Float) {
                println("Sliding offset = $newState")
                // Only offsets from 0 to 1 (collapsed to expanded) are applied; negative offsets
                // while hiding are ignored. Example: an offset of 0.25 sets the alpha to 0.25, and
                // a 30 px base height becomes (30 * 0.75).toInt() = 22 px.
                if (0.0 <= newState && newState <= 1.0) {
                    layoutBottomSheetBinding.divider.alpha = newState
                    layoutBottomSheetBinding.frameLayout.alpha = newState
                    val offset: Float = 1 - newState
                    val params2: ViewGroup.LayoutParams = layoutBottomSheetBinding.bottomLayout.layoutParams
                    params2.height = (navigationBarHeight * offset).toInt()
                    layoutBottomSheetBinding.bottomLayout.layoutParams = params2
                }
            }

            // The dim is removed only while the sheet is fully expanded and restored in every
            // other state. Dragging the sheet to hidden dismisses the fragment.
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        }
        behavior.addBottomSheetCallback(bottomSheetCallback)

        layoutBottomSheetBinding.searchEdit.onFocusChangeListener = this
        ThemeResources(resources, requireContext())
        AppUtils.setCardBackground(requireContext(), layoutBottomSheetBinding.searchEdit, 0)
        // Tapping a list row reports that zone, if a listener is set, and closes the sheet.
        timeZoneListAdapter = TimezoneAdapter(timeZones, requireActivity(), requireContext(), SessionIndexCallback){
            timezone -> timezoneSelectListener?.onResult(timezone)
            dismiss()
        }
        layoutBottomSheetBinding.recyclerView.adapter = timeZoneListAdapter
        layoutBottomSheetBinding.frameLayout.setOnClickListener { dismiss() }
        layoutBottomSheetBinding.searchEdit.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val search = editable.toString()
               // The filter runs on every edit, including an empty string after the box is
               // cleared.
               timeZoneListAdapter.filter.filter(search)
            }

        })



        var timezones : ArrayList<Timezone> = ArrayList()
        // The check also passes when activity is null; the safe call then yields an empty list.
        // Any other host gives an empty list too.
        if (activity is ProfileSectionsActivity?) {
            timezones = (activity as ProfileSectionsActivity?)?.timezoneList ?: ArrayList()
        }
        timeZones.clear()
        layoutBottomSheetBinding.recyclerView.hideShimmerAdapter()
        var oldTimezoneName: String = timeZoneCode
        if (oldTimezoneName.isEmpty()) {
            // The fallback reads the saved zone name under a key built from the event id.
            oldTimezoneName = SecurePrefs.getInstance(requireContext())?.getString("TimeZoneName_" + EventConfig.eventId, "") ?: ""
        }
        var selectedIndex = 0
        val timezoneCount = timezones.size
        if (timezoneCount > 0) {
            // The loop marks only the first entry whose name or description matches, ignoring
            // case, and then stops. For example, "asia/kolkata" matches a name of "Asia/Kolkata".
            while (selectedIndex < timezoneCount) {
                if (timezones[selectedIndex].name != null && timezones[selectedIndex].name.equals(oldTimezoneName, ignoreCase = true)) {
                    timezones[selectedIndex].isSelected = true
                    break
                }
                if (timezones[selectedIndex].description != null && timezones[selectedIndex].description.equals(oldTimezoneName, ignoreCase = true)) {
                    timezones[selectedIndex].isSelected = true
                    break
                }
                selectedIndex++
            }
        }
        // The list is filled before notifyDataSetChanged so the adapter redraws with the new
        // entries.
        timeZones.addAll(timezones)
        layoutBottomSheetBinding.recyclerView.getAdapter()?.notifyDataSetChanged()
        layoutBottomSheetBinding.emptyStateBinding.divider.visibility= (View.GONE)
        val localTimeZone = TimeZone.getDefault()
        // The first entry whose name contains the device zone id is chosen. For example, the id
        // "Europe/Paris" matches any name containing that text.
        val defaultTimezone: Timezone? = timeZones.firstOrNull {
            it.name?.contains(localTimeZone.id) == true
        }

        // If no entry matches, the top row shows the raw device id instead of a description.
        val recommendedTimeZone: String = defaultTimezone?.description ?: localTimeZone.id

        layoutBottomSheetBinding.emptyStateBinding.root.visible()
        layoutBottomSheetBinding.emptyStateBinding.topItem.txtPhoneCode.text = recommendedTimeZone
        val previousTimeZoneDesc : String = if (timeZoneCode.isEmpty()){
            SecurePrefs.getInstance(requireContext())?.getString("TimeZoneDesc_" + EventConfig.eventId, "") ?: ""
        } else{
            timeZoneCode
        }

        layoutBottomSheetBinding.emptyStateBinding.bottomItem.txtPhoneCode.text = AppUtils.getTimeZoneDesc(requireContext())
        // Ignoring case, this checks whether the recommended zone equals the earlier choice.
        val isSame = recommendedTimeZone.equals(previousTimeZoneDesc, ignoreCase = true)
        layoutBottomSheetBinding.emptyStateBinding.bottomItem.imgPhoneCode.gone()
        layoutBottomSheetBinding.emptyStateBinding.topItem.imgPhoneCode.gone()
        layoutBottomSheetBinding.emptyStateBinding.topItem.divider.gone()
        layoutBottomSheetBinding.emptyStateBinding.topItem.divider.gone()
        layoutBottomSheetBinding.emptyStateBinding.topItem.txtPhoneCode.setTextColor(ThemeColors.primaryFontColorWithOffset(requireContext(), 0))
        layoutBottomSheetBinding.emptyStateBinding.bottomItem.txtPhoneCode.setTextColor(ThemeColors.primaryFontColorWithOffset(requireContext(), 0))

        // If they match, the top row is highlighted. The bottom row is hidden when the earlier
        // code equals its text and shown otherwise. If they differ, the bottom row is hidden when
        // it would repeat the top row. Otherwise it is shown, and updateSelectionHighlight decides
        // whether it gets the highlight.
        if (isSame) {
            showDefaultRecommendation()
            if (timeZoneCode ==  AppUtils.getTimeZoneDesc(requireContext())){
                layoutBottomSheetBinding.emptyStateBinding.bottomItem.root.gone()
                layoutBottomSheetBinding.emptyStateBinding.topItem.divider.visible()
            } else{
                layoutBottomSheetBinding.emptyStateBinding.topItem.divider.gone()
                layoutBottomSheetBinding.emptyStateBinding.bottomItem.root.visible()
            }
        } else {
            if (recommendedTimeZone ==  AppUtils.getTimeZoneDesc(requireContext())){
                layoutBottomSheetBinding.emptyStateBinding.bottomItem.root.gone()
                layoutBottomSheetBinding.emptyStateBinding.topItem.divider.visible()
            } else{
                layoutBottomSheetBinding.emptyStateBinding.bottomItem.root.visible()
                updateSelectionHighlight(timeZoneCode)
            }

        }

        layoutBottomSheetBinding.emptyStateBinding.topItem.root.setOnClickListener {
            // The lookup compares descriptions exactly, with case. If the top row shows a raw
            // device id, no entry matches, so nothing is reported, but the sheet still closes.
            val timezone = timeZones.firstOrNull { it.description == recommendedTimeZone }
            if (timezone != null) {
                timezoneSelectListener?.onResult(timezone)
            }
            dismiss()
        }
        layoutBottomSheetBinding.emptyStateBinding.bottomItem.root.setOnClickListener {
            // The bottom row is looked up the same way, by an exact match on its displayed
            // description.
            val timezone = timeZones.firstOrNull { it.description == AppUtils.getTimeZoneDesc(requireContext()) }
            if (timezone != null) {
                timezoneSelectListener?.onResult(timezone)
            }
            dismiss()
        }
        return bottomSheet

    }



    /**
     * A cancel by back press or outside touch also removes the dim flag.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * A null or empty code always highlights the bottom row. Any other code highlights it only
     * when it exactly equals the saved description; otherwise the method returns early and changes
     * nothing.
     */
    fun updateSelectionHighlight(timeZoneDesc: String?) {
        if (!timeZoneDesc.isNullOrEmpty()) {
            // Only highlight the second entry when the code matches the saved description
            if (timeZoneDesc != (SecurePrefs.getInstance(requireContext())?.getString("TimeZoneDesc_" + EventConfig.eventId, "") ?: "")){
                return
            }
        }
        layoutBottomSheetBinding.emptyStateBinding.bottomItem.imgPhoneCode.visible()
        layoutBottomSheetBinding.emptyStateBinding.topItem.imgPhoneCode.gone()
        layoutBottomSheetBinding.emptyStateBinding.topItem.txtPhoneCode.setTextColor(ThemeColors.primaryFontColorWithOffset(requireContext(), 0))
        layoutBottomSheetBinding.emptyStateBinding.bottomItem.txtPhoneCode.setTextColor(ThemeColors.accentColor(requireContext()))

    }



    /**
     * Shows the check icon and accent colour on the top row and resets the bottom row.
     * updateSelectionHighlight does the reverse, so whichever of the two runs last decides the
     * highlight.
     */
    fun showDefaultRecommendation(){
        layoutBottomSheetBinding.emptyStateBinding.topItem.imgPhoneCode.visible()
        layoutBottomSheetBinding.emptyStateBinding.topItem.txtPhoneCode.setTextColor(ThemeColors.accentColor(requireContext()))
        layoutBottomSheetBinding.emptyStateBinding.bottomItem.imgPhoneCode.gone()
        layoutBottomSheetBinding.emptyStateBinding.bottomItem.txtPhoneCode.setTextColor(ThemeColors.primaryFontColorWithOffset(requireContext(), 0))

    }

}
