/*
 * A bottom sheet that lets the user pick an app language and a timezone, then sends them as web
 * settings through a fragment-scoped view model. onCreate copies the "camefrom" and
 * "SELECTED_LANGUAGE" arguments into shared companion fields. onCreateDialog then inflates the
 * binding, wires the click listeners and picks the first screen from cameFrom: the fragment and
 * login flows open on the language list, and "MainActivity" opens the main screen and asks the
 * host activity for languages and timezones. Loaded data comes back through onLanguagesLoaded and
 * onTimezonesLoaded, which refill the private lists. onClick switches screens by setting
 * currentScreen and rebuilding the RecyclerView adapter, and saveSettings merges adapter
 * selections with stored values. Most members use the lateinit binding, activity and context, so
 * onCreateDialog must run before them.
 */
package app.sheets

import app.adapters.LanguageAdapter
import app.adapters.TimezoneAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.isDigitsOnly
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.response.BaseBindingActivity
import app.response.ResponseCallback
import app.response.ResponseObserver2
import app.callback.LanguagesCallback
import app.callback.ResultCallback
import app.callback.TimezoneCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.fragmentdialog.LanguageTimeZoneScreen
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import app.databinding.TimezoneSettingsBinding
import extensions.gone
import extensions.visible
import prefs.PrefKeys
import app.bookmarks.LanguageTimezoneFragment
import theme.ThemeColors
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.util2.SecurePrefs
import java.util.TimeZone

/**
 * The sheet is itself the click listener and the language and timezone callback, so this same
 * instance is registered on the views and handed to the host activity loaders.
 */
class LanguageTimezoneSheet : ShareBottomSheetBase(), View.OnClickListener, LanguagesCallback, TimezoneCallback {

    companion object {
        val TAG: String = LanguageTimezoneSheet::class.java.simpleName
        /**
         * These fields live in the companion, so every instance shares one value. When a sheet is
         * created without arguments, the value left by an earlier sheet stays in place. cameFrom
         * is compared with the fragment's simple name, "LoginActivity" and "MainActivity"; any
         * other value leaves onCreateDialog without a starting screen.
         */
        var cameFrom: String = ""
        var selectedLanguageName: String = ""
    }

    /**
     * This is the backing list given to LanguageAdapter. onLanguagesLoaded clears and refills this
     * same instance instead of replacing it.
     */
    private var languages : ArrayList<Language>              = ArrayList()
    /**
     * saveSettings reads these two fields; when either is null it falls back to stored or device
     * values.
     */
    var selectedLanguage : Language?                 = null
    var selectedTimezone : Timezone?                 = null
    /**
     * onTimezonesLoaded fills this list. The timezone click branch sets the isSelected flags on
     * these objects and passes the list to a new TimezoneAdapter.
     */
    private var timezones : ArrayList<Timezone>              = ArrayList()

    lateinit var layoutBottomSheetBinding  : TimezoneSettingsBinding
    var languageAdapter  : LanguageAdapter?  = null
    var timezoneAdapter  : TimezoneAdapter?  = null
    lateinit var activityToPass           : Activity
    lateinit var contextToPass            : Context
    lateinit var bottomSheetBehavior      : BottomSheetBehavior<*>
    lateinit var bottomSheet              : BottomSheetDialog

    /**
     * setContentVisible reads this value to decide whether the header include is shown, so each
     * screen switch sets it before calling setContentVisible.
     */
    var currentScreen = LanguageTimeZoneScreen.LANGUAGE_TIMEZONE_MAIN_SCREEN
    @JvmField var selectionCallback: ResultCallback? = null
    /**
     * This flag is set only by the cancel button, just before a skip save.
     */
    var isSkipClicked = false

    /**
     * The view model is scoped to this fragment; onCreateDialog observes its settingsSaveResult.
     */
    val viewModel by viewModels<ProfileSectionsViewModel>()

    // ── UI helpers ───────────────────────────────────────────────────────────

    fun setContentVisible(state:Boolean){
        layoutBottomSheetBinding.buttonRow.visibility = if(state) View.VISIBLE else View.GONE
        layoutBottomSheetBinding.titleText.visibility = if(state) View.VISIBLE else View.GONE
        // Alpha is used instead of visibility here, so the avatar frame keeps its layout space
        // while it is hidden on the main screen.
        layoutBottomSheetBinding.avatarFrame.alpha  = if(state) 1.0f else 0.0f
        // Only the two listing screens change the header; on the main screen it keeps whatever
        // state it had.
        when(currentScreen){
             LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN ->  {
                 layoutBottomSheetBinding.headerInclude.root.visible()
             }
            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN ->  {
                layoutBottomSheetBinding.headerInclude.root.gone()
            }
            else -> {

            }
        }
    }

    fun setSearchBarVisible(state:Boolean){
        // The footer row shows only on the main screen: showMainScreen passes true and both
        // listing screens pass false.
        layoutBottomSheetBinding.footerRow.visibility = if(state)  View.VISIBLE else View.GONE
    }

    /**
     * The timezone click branch sets these two fields: the description of the list entry that
     * matches the device zone (or the raw zone id), and the description stored under
     * "TimeZoneDesc_". The recommended-row click listeners read them when clicked.
     */
    var localTimezoneId = ""
    var localTimezoneDescription = ""

    /**
     * How the language list gets its data depends on cameFrom. For any value other than the three
     * checked ones, only the title and visibility change.
     */
    fun showLanguageList() {
        currentScreen = LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN
        setSearchBarVisible(false)
        setContentVisible(true)
        setTitle(getString(R.string.LANGUAGES))
        // The fragment flow requests the first page of 10 languages and observes the result with
        // this sheet as owner, replacing any observer this sheet added earlier.
        if(cameFrom == LanguageTimezoneFragment::class.java.simpleName){
           // When the host is not ProfileSectionsActivity, no request is made, and the shimmer
           // placeholder stays up.
           if(activityToPass is ProfileSectionsActivity){
                val activity = activityToPass as ProfileSectionsActivity
                val userSettingRequest = UserSettingRequest()
                userSettingRequest.page = 1
                userSettingRequest.limit = 10
                activity.userLanguageViewModel.getLanguageList(Request(Payload(userSettingRequest)))
                activity.userLanguageViewModel.languages.removeObservers(this)
                activity.userLanguageViewModel.languages.observe(this, ResponseCallback(this, activity))
           }
        }else if(cameFrom == "LoginActivity"){
            // The host loads the languages and calls onLanguagesLoaded on this sheet, which
            // rebuilds the list after a short delay.
            if(activityToPass is BaseBindingActivity<*>){
                (activityToPass as BaseBindingActivity<*>).loadSupportedLanguages(this)
            }
        }else if(cameFrom == "MainActivity"){
            // The MainActivity flow reuses the languages fetched at fresh launch. The nameEdit
            // text holds a native name, which setupLanguageList uses to mark the current choice.
            setupLanguageList(layoutBottomSheetBinding.nameEdit.text.toString())
        }
    }

    /**
     * Only onCreateDialog passes true. Returning from a listing screen passes false, so nothing is
     * fetched again and the lists already loaded are kept.
     */
    fun showMainScreen(isFreshLaunch:Boolean){
        currentScreen = LanguageTimeZoneScreen.LANGUAGE_TIMEZONE_MAIN_SCREEN
        setSearchBarVisible(true)
        setContentVisible(false)
        setTitle(getString(R.string.SELECT_LANGUAGE_AND_TIMEZONE))
        if(isFreshLaunch){
            // Both requests call back into this sheet: languages arrive in onLanguagesLoaded, and
            // timezones arrive in onTimezonesLoaded, which fills emailEdit.
            if(activityToPass is BaseBindingActivity<*>){
                (activityToPass as BaseBindingActivity<*>).loadSupportedLanguages(this)
            }
            if(activityToPass is BaseBindingActivity<*>){
                (activityToPass as BaseBindingActivity<*>).fetchTimezones(this)
            }
        }
    }

    /**
     * With skip true, the request ignores all selections. Example: timeFormat "12", languageId
     * from the stored id (34 when that is not an integer), an empty language short code, and the
     * device's default zone id.
     */
    fun saveSettings(skip: Boolean){
        val language = if(skip){
            "12"
        }else{
            // `language` here carries the time format: "24" when notifySwitch is checked, "12"
            // otherwise.
            if(layoutBottomSheetBinding.notifySwitch.isChecked) "24" else "12"
        }
        val appLanguageId = if(skip){
            AppUtils.getLanguageId(requireContext()).toIntOrNull() ?: 34
        }else{
            val selectedLanguageId = selectedLanguage?.id
            // The selected id is used only when it is non-empty and all digits. Example: "7" gives
            // 7, and "en" falls back to the stored id. "99999999999" passes the digit check but
            // overflows toIntOrNull, so it becomes 34.
            if(selectedLanguageId.isNullOrEmpty().not() && selectedLanguageId?.isDigitsOnly() == true){
                selectedLanguageId?.toIntOrNull() ?: 34
            }else{
                AppUtils.getLanguageId(requireContext()).toIntOrNull() ?: 34
            }
        }
        val appLanguageName = if(skip){
            ""
        }else{
            // A null or empty shortCode falls back to the stored short code.
            val selectedLongCode = selectedLanguage?.shortCode
            if(selectedLongCode.isNullOrEmpty().not()){
                selectedLanguage?.shortCode.orEmpty()
            }else{
                AppUtils.getLanguageShortCode(requireContext())
            }
        }
        val timeZoneName = if(skip){
            TimeZone.getDefault().id
        }else{
            // The order of preference is the selected timezone name, then the stored name, then
            // the zone id that DateTimeHelper returns when the stored name is empty.
            if(selectedTimezone?.name.isNullOrEmpty().not()){
                selectedTimezone?.name
            }else{
                val storedTimezoneName = AppUtils.getTimeZoneName(requireContext())
                if(storedTimezoneName.isEmpty()){
                     DateTimeHelper.getLocalTimeZone(requireContext()).id
                }
                else {
                    storedTimezoneName
                }
            }
        }
        val webSettingUpdateRequest = Payload(
            WebSettings(
                timeFormat = language,
                languageId = appLanguageId,
                timeZone = timeZoneName,
                language = appLanguageName
            )
        )
        // The outcome arrives on settingsSaveResult, which onCreateDialog observes with
        // ResponseObserver2.
        viewModel.fetchWebSettings(Request(webSettingUpdateRequest))
    }

    /**
     * This shows the check icon and accent color on the top recommended row and clears them from
     * the bottom row; highlightSecondRecommended does the mirror image.
     */
    fun highlightFirstRecommended(){
        layoutBottomSheetBinding.headerInclude.topItem.imgPhoneCode.visible()
        layoutBottomSheetBinding.headerInclude.topItem.txtPhoneCode.setTextColor(ThemeColors.accentColor(requireContext()))
        layoutBottomSheetBinding.headerInclude.bottomItem.imgPhoneCode.gone()
        layoutBottomSheetBinding.headerInclude.bottomItem.txtPhoneCode.setTextColor(ThemeColors.primaryFontColorWithOffset(requireContext(), 0))
    }

    fun highlightSecondRecommended(){
        layoutBottomSheetBinding.headerInclude.bottomItem.imgPhoneCode.visible()
        layoutBottomSheetBinding.headerInclude.topItem.imgPhoneCode.gone()
        layoutBottomSheetBinding.headerInclude.topItem.txtPhoneCode.setTextColor(ThemeColors.primaryFontColorWithOffset(requireContext(), 0))
        layoutBottomSheetBinding.headerInclude.bottomItem.txtPhoneCode.setTextColor(ThemeColors.accentColor(requireContext()))
    }

    fun setTitle(title:String){
        layoutBottomSheetBinding.subtitleText.text = title
    }

    fun setSelectionCallback(callback: ResultCallback) {
        selectionCallback = callback
    }

    /**
     * Icons, dividers and text colors go back to default on both rows. Callers run this before
     * highlighting, so only the row they pick stands out.
     */
    fun resetRecommendedColors(){
        layoutBottomSheetBinding.headerInclude.bottomItem.imgPhoneCode.gone()
        layoutBottomSheetBinding.headerInclude.topItem.imgPhoneCode.gone()
        layoutBottomSheetBinding.headerInclude.topItem.divider.gone()
        layoutBottomSheetBinding.headerInclude.bottomItem.divider.gone()
        layoutBottomSheetBinding.headerInclude.topItem.txtPhoneCode.setTextColor(ThemeColors.primaryFontColorWithOffset(requireContext(), 0))
        layoutBottomSheetBinding.headerInclude.bottomItem.txtPhoneCode.setTextColor(ThemeColors.primaryFontColorWithOffset(requireContext(), 0))
    }

    /**
     * An empty matchText, as onLanguagesLoaded passes, skips name matching, so the stored language
     * id decides the selection. Ids are compared ignoring case.
     */
    fun setupLanguageList(matchText: String?) = with(layoutBottomSheetBinding) {
        shimmerList.hideShimmerAdapter()
        // A language counts as matched only when exactly one has this native name
        val language = if (matchText.isNullOrEmpty()) null else languages.singleOrNull { it.nativeName == matchText }
        val selectedLanguageId = language?.id.orEmpty().ifEmpty {
            AppUtils.getLanguageId(requireContext())
        }
        languages.forEach {
            it.isSelected = it.id.equals(selectedLanguageId, ignoreCase = true)
        }
        // The adapter lambda receives an int: 0 shows passwordRow and hides the list, and any
        // other value does the reverse.
        languageAdapter = LanguageAdapter(languages, activityToPass, contextToPass){
            if(it == 0) {
                passwordRow.visible()
                shimmerList.gone()
            }else{
                passwordRow.gone()
                shimmerList.visible()
            }
        }
        shimmerList.layoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
        shimmerList.adapter=languageAdapter
        // This is read right after the adapter is built, so it reflects the isSelected flags set
        // above.
        selectedLanguage = languageAdapter?.getSelectedLanguage()
        // With exactly one language, deleteText shows the "available only in" message with its
        // native name. Otherwise the text is cleared, but the visibility is left unchanged.
        if(languages.size == 1){
            deleteText.visibility = View.VISIBLE
            deleteText.text = requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN,languages[0].nativeName)
        }else{
            deleteText.text = ""
        }
    }

    // ── Callback overrides ───────────────────────────────────────────────────

    override fun onLanguagesLoaded(languages: ArrayList<Language>) {
        // The list is rebuilt 200 ms later on the main thread. The isAdded check drops the update
        // if the sheet was detached in the meantime, because requireContext in setupLanguageList
        // would throw.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            this.languages.clear()
            this.languages.addAll(languages)
            setupLanguageList("")
        }, 200)
    }

    /**
     * Unlike languages, this runs at once. The first timezone whose name starts with the device
     * zone id supplies emailEdit's text. Example: device "Europe/Paris" matches a name beginning
     * "Europe/Paris" and shows its description. With no match, the raw id is shown.
     */
    override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
        this.timezones.clear()
        this.timezones.addAll(timezones)
        val localTimezone = TimeZone.getDefault()
        val timezone = this.timezones.find { it.name?.startsWith(localTimezone.id) == true }
        val desp = timezone?.description ?: localTimezone.id
        layoutBottomSheetBinding.emailEdit.setText(desp)
    }

    override fun onClick(view: View?) {
        // Dispatch is by view id; the matching listeners are registered in onCreateDialog.
        when (view?.id) {
            layoutBottomSheetBinding.nameEdit.id -> {
                showLanguageList()
            }

            layoutBottomSheetBinding.emailEdit.id -> {
                // The text is captured before this branch changes anything, so it reflects the
                // timezone shown on the main screen and is used later for preselection.
                val searchedText = layoutBottomSheetBinding.emailEdit.text.toString()
                currentScreen = LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN
                setSearchBarVisible(false)
                setContentVisible(true)
                setTitle(getString(R.string.TIMEZONE))
                val localTimezone = TimeZone.getDefault()
                localTimezoneId = this.timezones.find { it.name?.startsWith(localTimezone.id) == true }?.description ?: localTimezone.id
                Log.e("Local timezone",localTimezone.toString())
                Log.e("Local timezone",localTimezoneId)
                layoutBottomSheetBinding.headerInclude.root.visible()
                layoutBottomSheetBinding.headerInclude.topItem.txtPhoneCode.text = localTimezoneId
                // The stored description is empty when the preference is missing or SecurePrefs
                // returns null.
                localTimezoneDescription = SecurePrefs.getInstance(requireContext())?.getString(PrefKeys.eventKey("TimeZoneDesc_"), "") ?: ""
                layoutBottomSheetBinding.headerInclude.bottomItem.txtPhoneCode.text = localTimezoneDescription
                // When the device zone and the stored description match ignoring case, only the
                // top row is shown, and it is highlighted only if emailEdit already holds it.
                // Outside MainActivity, differing zones show both rows with the stored one
                // highlighted. Inside MainActivity, the bottom row keeps its previous visibility.
                val isSameTimezone = localTimezoneId.equals(localTimezoneDescription, ignoreCase = true)
                resetRecommendedColors()
                if(isSameTimezone){
                   if(searchedText == localTimezoneId){
                       highlightFirstRecommended()
                   }
                    layoutBottomSheetBinding.headerInclude.bottomItem.root.gone()
                    layoutBottomSheetBinding.headerInclude.divider.visible()
                }else if(cameFrom != "MainActivity"){
                    layoutBottomSheetBinding.headerInclude.bottomItem.root.visible()
                    layoutBottomSheetBinding.headerInclude.divider.gone()
                    highlightSecondRecommended()
                }
                // These listeners read localTimezoneId and localTimezoneDescription when clicked
                // and write the chosen text into emailEdit.
                layoutBottomSheetBinding.headerInclude.topItem.root.setOnClickListener {
                    resetRecommendedColors()
                    layoutBottomSheetBinding.headerInclude.topItem.imgPhoneCode.visible()
                    layoutBottomSheetBinding.headerInclude.topItem.txtPhoneCode.setTextColor(ThemeColors.accentColor(requireContext()))
                    layoutBottomSheetBinding.headerInclude.topItem.divider.visible()
                    layoutBottomSheetBinding.emailEdit.setText(localTimezoneId)
                }
                layoutBottomSheetBinding.headerInclude.bottomItem.root.setOnClickListener {
                    resetRecommendedColors()
                    highlightSecondRecommended()
                    layoutBottomSheetBinding.headerInclude.bottomItem.imgPhoneCode.visible()
                    layoutBottomSheetBinding.headerInclude.bottomItem.txtPhoneCode.setTextColor(ThemeColors.accentColor(requireContext()))
                    layoutBottomSheetBinding.headerInclude.bottomItem.divider.visible()
                    layoutBottomSheetBinding.emailEdit.setText(localTimezoneDescription)
                }
                val storedDescription = localTimezoneDescription
                layoutBottomSheetBinding.shimmerList.hideShimmerAdapter()
                // A timezone is marked selected when its name or its description equals the stored
                // "TimeZoneName_" value, ignoring case.
                val selectedTimezoneName = SecurePrefs.getInstance(requireContext())?.getString(PrefKeys.eventKey("TimeZoneName_"), "") ?: ""
                timezones.forEach {
                    it.isSelected = (it.name?.equals(selectedTimezoneName, ignoreCase = true) == true || it.description?.equals(selectedTimezoneName, ignoreCase = true) == true)
                }
                timezoneAdapter = TimezoneAdapter(timezones, activityToPass, contextToPass,EmptyStateToggle(this),TimezoneSelectAction(this))
                layoutBottomSheetBinding.shimmerList.layoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                layoutBottomSheetBinding.shimmerList.adapter=timezoneAdapter
                // This is taken before selectByDescription runs, so it reflects only the
                // preference-based flags; the confirm button reads the adapter again later.
                selectedTimezone = timezoneAdapter?.getSelectedTimezone()
                // Text from emailEdit takes priority over the stored description when
                // preselecting.
                if(searchedText.isNotEmpty()){
                    timezoneAdapter?.selectByDescription(searchedText)
                }else if(storedDescription.isNotEmpty()){
                    timezoneAdapter?.selectByDescription(storedDescription)
                }
            }

            // titleText acts as the confirm button. In the fragment and login flows it passes the
            // adapter's selected language to the callback (null if no adapter was built) and
            // dismisses the sheet. In MainActivity it returns to the main screen and copies
            // selections from any adapters already built.
            layoutBottomSheetBinding.titleText.id -> {
                if(cameFrom == LanguageTimezoneFragment::class.java.simpleName ||
                    cameFrom == "LoginActivity"
                ){
                    selectionCallback?.onResult(languageAdapter?.getSelectedLanguage())
                    bottomSheet.dismiss()
                }else if(cameFrom == "MainActivity"){
                    showMainScreen(false)
                    languageAdapter?.let {
                        selectedLanguage = it.getSelectedLanguage()
                        layoutBottomSheetBinding.nameEdit.setText(selectedLanguage?.nativeName)
                    }
                    timezoneAdapter?.let {
                        selectedTimezone = it.getSelectedTimezone()
                        layoutBottomSheetBinding.emailEdit.setText(selectedTimezone?.description)
                    }
                }
            }

            layoutBottomSheetBinding.saveText.id -> {
               saveSettings(false)
            }

            // Cancel saves with skip true, which sends defaults instead of selections.
            layoutBottomSheetBinding.cancelText.id -> {
                isSkipClicked = true
                saveSettings(true)
            }

            // avatarFrame acts as back. MainActivity clears the phoneEdit search text and returns
            // to the main screen; the other flows dismiss the sheet, though they hide this view in
            // onCreateDialog.
            layoutBottomSheetBinding.avatarFrame.id -> {
                println("Came from = $cameFrom")
                if(cameFrom == "MainActivity"){
                    layoutBottomSheetBinding.phoneEdit.setText("")
                    showMainScreen(false)
                }else{
                    bottomSheet.dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so cameFrom is set before the starting screen is
        // chosen.
        if (arguments != null) {
            cameFrom = arguments?.getString("camefrom")?:""
            selectedLanguageName = arguments?.getString("SELECTED_LANGUAGE")?:""
        }
    }

    /**
     * The binding must be set as content before BottomSheetBehavior.from, because the root gets
     * its parent only through setContentView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.language_timezone_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        // locationRow's height is fixed to the _10dp dimension.
        val height: Int = resources.getDimension(R.dimen._10dp).toInt()
        val spaceHeight: Int
        val params = layoutBottomSheetBinding.locationRow.layoutParams as ViewGroup.LayoutParams
        params.height = height
        layoutBottomSheetBinding.locationRow.layoutParams = params
        // The peek height is set to the full screen height in pixels, so the collapsed state shows
        // the whole sheet.
        spaceHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.setPeekHeight(spaceHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // This binds the empty-state card with the no-result icon, title and description.
        AppUtils.bindCard(layoutBottomSheetBinding.toolbarInclude, R.drawable.ic_no_state,
            getString(R.string.NO_RESULT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        )
        layoutBottomSheetBinding.nameEdit.setOnClickListener(this)
        layoutBottomSheetBinding.emailEdit.setOnClickListener(this)
        layoutBottomSheetBinding.titleText.setOnClickListener(this)
        layoutBottomSheetBinding.saveText.setOnClickListener(this)
        layoutBottomSheetBinding.cancelText.setOnClickListener(this)
        layoutBottomSheetBinding.avatarFrame.setOnClickListener(this)
        // Text changes in phoneEdit go to a SearchTextWatcher that wraps this sheet.
        layoutBottomSheetBinding.phoneEdit.addTextChangedListener(SearchTextWatcher(this))
        val language = AppUtils.getLanguageName(requireContext())
        val timezone = AppUtils.getTimeZoneDescription(requireContext())
        // The shimmer placeholder stays until setupLanguageList or the timezone branch calls
        // hideShimmerAdapter.
        layoutBottomSheetBinding.shimmerList.setDemoLayoutReference(R.layout.item_language_layout_shimmer)
        layoutBottomSheetBinding.shimmerList.showShimmerAdapter()
        // Both fields start with the stored language name and timezone description, so the main
        // screen shows the current settings before anything loads.
        layoutBottomSheetBinding.nameEdit.setText(language)
        layoutBottomSheetBinding.emailEdit.setText(timezone)
        // cancelText gets a rounded outline in the primary color. titleText and saveText get the
        // same shape filled with the accent color.
        layoutBottomSheetBinding.cancelText.setBackground(AppUtils.createRoundedDrawable(
            strokeColor = ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_COLOR)),
            fillColor = ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 50),
            strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            radius =  contextToPass.resources.getDimension(R.dimen._100sdp),
            shadowElevation = 0))
        layoutBottomSheetBinding.titleText.setBackground(AppUtils.createRoundedDrawable(
            strokeColor = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            fillColor = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            radius =  contextToPass.resources.getDimension(R.dimen._100sdp),
            shadowElevation = 0))
        layoutBottomSheetBinding.saveText.setBackground(AppUtils.createRoundedDrawable(
            strokeColor = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            fillColor = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            radius =  contextToPass.resources.getDimension(R.dimen._100sdp),
            shadowElevation = 0))
        // This is observed with this sheet as owner, so the observer is removed when the sheet
        // is destroyed.
        viewModel.settingsSaveResult.observe(this, ResponseObserver2(this))
        // The fragment and login flows hide the back control and open straight onto the language
        // list; MainActivity opens the main screen as a fresh launch.
        if(cameFrom == LanguageTimezoneFragment::class.java.simpleName ){
            layoutBottomSheetBinding.avatarFrame.visibility = View.GONE
            showLanguageList()
        }else if(cameFrom == "LoginActivity"){
            layoutBottomSheetBinding.avatarFrame.visibility = View.GONE
            showLanguageList()
        }else if(cameFrom == "MainActivity"){
            showMainScreen(true)
        }
        return bottomSheet
    }

}
