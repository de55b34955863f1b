/*
 * Shows a bottom sheet where the user picks a country, a state or region, or a city from one
 * RecyclerView, with a search field and a Done button. onCreateDialog builds the sheet and reads
 * "cameFrom" from the arguments to choose the mode: "Country" parses a bundled JSON asset with
 * Gson, "City" uses a serialized city list, and anything else lists the regions of a serialized
 * country. Each mode installs at most one adapter, and onClick uses whichever adapter is set to
 * find the item marked selected. It passes that item to the LocationCallback and then dismisses
 * the sheet.
 */
package app.sheets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LocationCallback
import app.databinding.RecyclerBinding
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.RegionsItem
import onboarding.picker.ArrayFilter
import onboarding.picker.CountryStateAdapter
import onboarding.picker.RegionAdapter
import theme.ThemeColors

/**
 * Is also the click listener for the Done button, and is passed to every adapter and to the search
 * watcher as `this`.
 */
class CountryBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var layoutBottomSheetBinding: RecyclerBinding
    private lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Only one of these three adapters is assigned per dialog creation; onClick checks them in the
     * order country, region, city and uses the first that is non-null.
     */
    var countryAdapter: CountryStateAdapter? = null
    var regionAdapter: RegionAdapter? = null
    var cityAdapter: ArrayFilter? = null

    /**
     * Set only by newInstance; when it is null, Done still dismisses the sheet but reports
     * nothing.
     */
    var selectionListener: LocationCallback? = null

    /**
     * Filled from the "SelectedCountry" argument; its regions become the list in state mode.
     */
    var selectedCountry: CountryStateItem? = null
    /**
     * Read from "CityListData" only when "SelectedCountry" is absent, because the two keys sit in
     * one if/else.
     */
    var cityList: ArrayList<CitiesItem>? = null


    companion object {
        @JvmField
        val TAG: String = CountryBottomSheet::class.java.simpleName

        /**
         * The bundle starts empty, so unless a caller adds keys before the sheet is shown,
         * came_from stays "" and the sheet opens in state mode with the empty screen.
         */
        @JvmStatic
        fun newInstance(listener: LocationCallback): CountryBottomSheet {
            val fragment = CountryBottomSheet()
            fragment.selectionListener = listener
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * All argument reading happens in onCreateDialog, so this block reads nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent and attachToRoot false, so setContentView on the next step
        // attaches it.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.country_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        // The root has a parent only after setContentView, and BottomSheetBehavior.from needs that
        // container, which holds the sheet behavior.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // The notch gets a fixed height; the sheet peeks at the full screen height
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = layoutBottomSheetBinding.relNotch.layoutParams
        notchParams.height = notchHeight
        layoutBottomSheetBinding.relNotch.layoutParams = notchParams
        // Setting the peek height to the full display height makes the sheet open at its full
        // height, not partly collapsed.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        AppUtils.setCardBackground(activityToPass, layoutBottomSheetBinding.etTxtSearch, 0)
        layoutBottomSheetBinding.tvDone.setOnClickListener(this)
        layoutBottomSheetBinding.etTxtSearch.addTextChangedListener(SearchTextWatcher2(this))

        val accentColor = ThemeColors.accentColor(requireActivity())
        val strokeColor = ThemeColors.accentColor(requireActivity())
        val strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt()
        // A very large corner radius on a rectangle gives the Done button a pill shape, filled and
        // outlined in the accent color.
        layoutBottomSheetBinding.tvDone.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = contextToPass.resources.getDimension(R.dimen._100sdp)
            setColor(accentColor)
            setStroke(strokeWidth, strokeColor)
        }
        // Stays "" when no "cameFrom" key exists, which sends control to the state branch below.
        var came_from = ""
        arguments?.let {
            if (it.containsKey("SelectedCountry")) selectedCountry =
                it.getSerializable("SelectedCountry") as CountryStateItem?

            else if (it.containsKey("CityListData")) cityList =
                it.getSerializable("CityListData") as ArrayList<CitiesItem>?
            if (it.containsKey("cameFrom")) came_from = it.getSerializable("cameFrom") as String
        }
        // Matching ignores case, so "country" or "COUNTRY" also selects this branch.
        if (came_from.equals("Country", true)) {
            layoutBottomSheetBinding.tvHeader.text = getString(R.string.SELECT_COUNTRY)
            // use closes the reader even if reading throws; the whole asset is read into one
            // string before parsing.
            val loadJSONFromAsset =
                activityToPass.application.assets.open("country_state_name.json")
                    .bufferedReader().use {
                        it.readText()
                    }
            val gson = Gson()
            val countryStates: CountryState =
                gson.fromJson(loadJSONFromAsset, CountryState::class.java)
            val countryStateList = countryStates.countryState
            // If the parsed list is null or empty, no adapter is set, so countryAdapter stays null
            // and Done does nothing.
            if (!countryStateList.isNullOrEmpty()) {
                layoutBottomSheetBinding.relEmptyScreen.visibility = View.GONE
                layoutBottomSheetBinding.rvCountry.visibility = View.VISIBLE
                // The empty-screen text is filled in even though the panel is hidden here, so it
                // already has its text if it is made visible later.
                layoutBottomSheetBinding.emptyScreen.apply {
                    val title = getString(R.string.NO_RESULT_FOUND)
                    val subtitle = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                    imageView.setImageResource(R.drawable.ic_no_state)
                    titleText.text = title
                    subtitleText.text = subtitle
                }
                countryAdapter = CountryStateAdapter(
                    countryStateList,
                    activityToPass,
                    contextToPass,
                    layoutBottomSheetBinding.relEmptyScreen, this
                )
                layoutBottomSheetBinding.rvCountry.layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
                layoutBottomSheetBinding.rvCountry.adapter = countryAdapter
            }
        } else if (came_from.equals("City", true)) {
            layoutBottomSheetBinding.tvHeader.text = getString(R.string.SELECT_CITY)

            // The list is non-null past this check, which the `!!` below depends on; a null or
            // empty list leaves cityAdapter null.
            if (!cityList.isNullOrEmpty()) {
                layoutBottomSheetBinding.emptyScreen.apply {
                    val title = getString(R.string.NO_RESULT_FOUND)
                    val subtitle = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                    imageView.setImageResource(R.drawable.ic_no_state)
                    titleText.text = title
                    subtitleText.text = subtitle
                }
                layoutBottomSheetBinding.relEmptyScreen.visibility = View.GONE
                layoutBottomSheetBinding.rvCountry.visibility = View.VISIBLE
                cityAdapter = ArrayFilter(
                    cityList!!,
                    activityToPass,
                    contextToPass,
                    layoutBottomSheetBinding.relEmptyScreen,
                    this
                )
                layoutBottomSheetBinding.rvCountry.layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
                layoutBottomSheetBinding.rvCountry.adapter = cityAdapter
            }
        } else {
            layoutBottomSheetBinding.tvHeader.text = getString(R.string.SELECT_STATE)
            // A missing country goes through showRegions with an empty list, which shows the empty
            // screen.
            if (selectedCountry == null) {
                showRegions(arrayListOf())
            } else {
                // A selected country whose regions is null shows the empty screen through an
                // empty list.
                showRegions(selectedCountry!!.regions ?: arrayListOf())
            }
        }
        return bottomSheet
    }

    /**
     * Each call builds a new RegionAdapter and layout manager, replacing any earlier ones. A
     * non-empty list shows the RecyclerView; an empty list hides it and shows the empty screen,
     * with the same texts in both cases.
     */
    fun showRegions(regionList: ArrayList<RegionsItem>) {
        if (regionList.isNotEmpty()) {
            layoutBottomSheetBinding.relEmptyScreen.visibility = View.GONE
            layoutBottomSheetBinding.rvCountry.visibility = View.VISIBLE
            layoutBottomSheetBinding.emptyScreen.apply {
                val title = getString(R.string.NO_RESULT_FOUND)
                val subtitle = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                imageView.setImageResource(R.drawable.ic_no_state)
                titleText.text = title
                subtitleText.text = subtitle
            }
            regionAdapter = RegionAdapter(regionList, activityToPass, contextToPass, layoutBottomSheetBinding.relEmptyScreen, this)
            layoutBottomSheetBinding.rvCountry.layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
            layoutBottomSheetBinding.rvCountry.adapter = regionAdapter
        } else {
            layoutBottomSheetBinding.relEmptyScreen.visibility = View.VISIBLE
            layoutBottomSheetBinding.rvCountry.visibility = View.GONE
            layoutBottomSheetBinding.emptyScreen.apply {
                val title = getString(R.string.NO_RESULT_FOUND)
                val subtitle = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                imageView.setImageResource(R.drawable.ic_no_state)
                titleText.text = title
                subtitleText.text = subtitle
            }
        }
    }

    /**
     * Nothing in this class disables the button, so its starting state comes from the layout; this
     * method makes it opaque and clickable.
     */
    fun enableDoneButton() {
        layoutBottomSheetBinding.tvDone.apply {
            isEnabled = true
            alpha = 1.0f
            isClickable = true
        }
    }

    // Passes the selected item of whichever list is shown to the listener and closes the sheet
    override fun onClick(view: View?) {
        when (view?.id) {
            layoutBottomSheetBinding.tvDone.id -> {
                // Copying the mutable properties into locals lets Kotlin smart-cast them to
                // non-null in the checks below.
                val countryAdapter = countryAdapter
                val regionAdapter = regionAdapter
                val cityAdapter = cityAdapter
                if (countryAdapter != null) {
                    // Takes the first country whose isSelected is true; if the filtered list is
                    // null or has no selected item, nothing is reported and the sheet stays open.
                    val selectedCountry = countryAdapter.filteredStates?.firstOrNull { country -> country.isSelected }
                    selectedCountry?.let { selectionListener?.onStateLoaded(selectedCountry); bottomSheet.dismiss() }
                } else if (regionAdapter != null) {
                    val selectedRegion = regionAdapter.filteredRegions?.firstOrNull { region -> region.isSelected }
                    selectedRegion?.let { selectionListener?.onRegionLoaded(selectedRegion); bottomSheet.dismiss() }
                } else if (cityAdapter != null) {
                    val selectedCity = cityAdapter.filteredCities?.firstOrNull { city -> city.isSelected }
                    selectedCity?.let { selectionListener?.onCityLoaded(selectedCity); bottomSheet.dismiss() }
                }
            }
            else -> {}
        }
    }
}
