/*
 * Lets the user pick a country from a list read out of the app's country_code.json asset and hands
 * the pick to countrySelectedListener. onCreateDialog builds the dialog and inflates the layout.
 * It also creates the adapter and wires the done button to onClick and the search field to
 * SearchTextWatcher3, which filters that adapter as the text changes. onClick then reads the
 * selection from the adapter's filteredCountries, so it depends on the adapter set up during
 * dialog creation.
 */
package app.sheets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DisplayHelper
import app.callback.LocationCallback
import androidx.core.content.ContextCompat as ContextColors
import app.databinding.RecyclerBinding
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryData
import onboarding.picker.CountryAdapter

class CountryBottomSheet2: BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Stays null when the asset yields no countries. In that case onClick notifies no one and
     * search edits filter nothing.
     */
    var adapter: CountryAdapter? = null
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var layoutBottomSheetBinding: RecyclerBinding
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context
    var countrySelectedListener: LocationCallback?=null

    /**
     * Only the done button is handled. It takes the first entry in filteredCountries whose
     * isSelected is true and passes it to countrySelectedListener. The sheet is dismissed even
     * when nothing was selected or the adapter is null.
     */
    override fun onClick(view: View?) {
        var country: Country? =null
        when(view?.id){
            layoutBottomSheetBinding.tvDone.id-> {
                adapter?.let {
                    if(!it.filteredCountries.isNullOrEmpty()){
                        var pos=0
                        val n = it.filteredCountries.size
                        if (n > 0) {
                            // Linear scan that stops at the first match. Example with three
                            // entries where only index 1 is selected: index 0 fails and i=1<3, so
                            // pos becomes 1, which matches. With none selected, the loop ends at
                            // pos=2 because i=3>=3, and country stays null.
                            while (true) {
                                val i = pos + 1
                                if(it.filteredCountries[pos].isSelected){
                                    country =it.filteredCountries[pos]
                                    break
                                }

                                if (i >= n) {
                                    break
                                }
                                pos = i
                            }
                        }
                    }
                    country?.let {
                        countrySelectedListener?.onCountryLoaded(it)
                    }
                }
                bottomSheet.dismiss()
            }
        }
    }

    companion object{
        @JvmStatic
        val TAG: String = CountryBottomSheet2::class.java.simpleName

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments: Bundle? = getArguments()

    }


    /**
     * The content view must be set before BottomSheetBehavior.from. The behavior is looked up on
     * the root's parent, which is null until the root is placed in the dialog, and the cast to
     * View would then throw.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window: Window =bottomSheet.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.country_bottom_sheet_layout,
            null,
            false
        ) as RecyclerBinding
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // These are assigned only here, so reading them before the dialog is created throws an
        // uninitialized lateinit error.
        activityToPass = requireActivity()
        contextToPass = requireContext()
        val parentView: View = layoutBottomSheetBinding?.root?.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from<View>(parentView)
        // The notch strip is forced to the _10dp height. The peek height then comes from the
        // heightPixels of the metrics that DisplayHelper.applyLayoutParams returns for it.
        val notchHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch : RelativeLayout = layoutBottomSheetBinding.relNotch
        val params: ViewGroup.LayoutParams = relNotch.layoutParams
        params.height = notchHeight
        val height: Int = DisplayHelper.applyLayoutParams(relNotch, params).heightPixels
        bottomSheetBehavior!!.peekHeight = height
        AppUtils.handleKeyboard(activityToPass, layoutBottomSheetBinding.etTxtSearch, 0)

        layoutBottomSheetBinding.tvDone.setOnClickListener(this)

        layoutBottomSheetBinding.etTxtSearch.addTextChangedListener(SearchTextWatcher3(this))

        layoutBottomSheetBinding.tvHeader.text = getString(R.string.COUNTRY_CODE)
        val textView: TextView = layoutBottomSheetBinding.tvDone
        val color: Int =
            ContextColors.getColor(contextToPass, R.color.color_4E59B8)
        val color2: Int =
            ContextColors.getColor(contextToPass, R.color.color_4E59B8)
        textView.background = androidx.constraintlayout.motion.widget.a0_2.a(
            color,
            contextToPass.resources.getDimension(R.dimen._100sdp),
            contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            color2, 0
        )


        // The whole asset is read as one string; use closes the reader and its stream even if
        // reading fails.
        val countryCode = activityToPass.application.assets.open("country_code.json")
        val json = countryCode.bufferedReader().use { it.readText() }
        val gson = Gson()
        val countryData =
            gson.fromJson(json, CountryData::class.java)
        val countries = countryData.countries
        // The adapter and layout manager are attached only for a non-null, non-empty list;
        // otherwise the list view stays without an adapter.
        if (countries!=null && countries.isNotEmpty()) {
            adapter = CountryAdapter(countries, activityToPass, contextToPass)
            layoutBottomSheetBinding.rvCountry.layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
            layoutBottomSheetBinding.rvCountry.adapter = adapter
        }



        return bottomSheet
    }



}
