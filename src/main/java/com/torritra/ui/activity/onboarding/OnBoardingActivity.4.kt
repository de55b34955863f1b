package com.torritra.ui.activity.onboarding

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.adapters.InterestListAdapter
import app.callback.ClickAndPermissionListener
import app.callback.LocationCallback
import app.callback.ResultCallback
import app.color.ColorTools
import app.databinding.LayoutOnboardingBinding
import app.dialog.YesNoBottomSheet
import app.extensions.registerScreen
import app.sheets.CountryBottomSheet
import app.sheets.CountryBottomSheet2
import app.sheets.CountryCodeBottomSheet
import app.ui.listeners.PopupGrandparentUtils
import app.ui.listeners.PopupParentUtils
import app.ui.listeners.PopupStyleUtils
import app.ui.listeners.PopupViewUtils
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.statecall.StateCallResponse
import eventconfig.EventConfig
import onboarding.BindingActivity
import onboarding.DismissViewEnabler
import onboarding.IndustrySelectCallback
import onboarding.LogoutConfirmListener
import onboarding.PermissionPopupClickListener
import org.greenrobot.eventbus.Subscribe
import theme.ThemeColors

class OnBoardingActivity : BindingActivity(), View.OnFocusChangeListener,
    View.OnClickListener, LocationCallback,
    ClickAndPermissionListener {


    lateinit var binding: LayoutOnboardingBinding
    var isLandscape: Boolean = false
    var adapter: InterestListAdapter? = null
    var profileSettingResponse: ProfileSettingResponse? = null
    var countryStateItem: CountryStateItem? = null
    var stepCount = 0
    var currentStep = 0
    val SELECT_PHOTO_REQUEST = 0
    var mandatoryText: String? = null
    lateinit var stepNames: Array<String>
    var activeSectionName: String? = null
    lateinit var fieldValueMap: HashMap<String, String>
    var selectedSections = ArrayList<String>()
    val coverImages = ArrayList<CoverImage>()
    var genders = ArrayList<Gender?>()
    var genderOptions = ArrayList<Gender?>()
    var industries = ArrayList<IndustryItem?>()
    var industryItems = ArrayList<IndustryItem?>()
    var finishPending = false
    var finishAction: String? = null
    var stateCallResponse3: StateCallResponse? = null
    var editingProfilePic = false
    var currentStepName: String? = null
    var fieldLabel: String? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The orientation flag is updated before updateLayoutManager runs, so the layout is
        // rebuilt for the new orientation.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayoutManager()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.getStatusBarColor(this)
        // Light icons on a dark status bar, dark icons on a light one
        val isDarkStatusBar = ColorTools.luminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. On older versions the flags are
        // left unchanged.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkStatusBar) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else systemUiVisibility
        // The binding must be set before updateNoInternetView and before any click handler reads
        // binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_onboarding)
        updateNoInternetView()
        registerScreen(this, eventId = EventConfig.getEventId(), screenName = "OnBoardingActivity")
    }

    override fun onClick(view: View) {
        // The keyboard is hidden on every click, before a sheet or popup opens over the focused
        // field.
        hideKeyboard(view)
        when {
            //This is the logout button.
            view.id == R.id.frmCancel -> {
                YesNoBottomSheet(
                    getString(R.string.LOGOUT_CONFIRMATION_TITLE),
                    getString(R.string.LOGOUT_CONFIRMATION_MSG),
                    getString(R.string.LOGOUT),
                    getString(R.string.CANCEL))
                    .apply {
                        // The listener is assigned right after show, inside the same apply block.
                        // The sheet is used only after this handler returns, so the order does not
                        // matter here.
                        show(supportFragmentManager, YesNoBottomSheet.TAG)
                        listener = LogoutConfirmListener(this@OnBoardingActivity)
                    }
            }
            view.id == R.id.edtOffering -> {
                val selectedSalutation = binding.edtOffering.text.toString()
                val list = ArrayList<Gender>()
                for (gender in genderOptions) {
                    // Each option is rebuilt with a flag marking the entry whose name equals the
                    // field's current text. An empty field therefore marks nothing, and a null
                    // name never matches.
                    list.add(Gender(gender?.name, selectedSalutation == gender?.name))
                }
                val countryCodeBottomSheet = CountryCodeBottomSheet(getString(R.string.OFFERING), list, selectedSalutation)
                countryCodeBottomSheet.show(
                    supportFragmentManager,
                    CountryCodeBottomSheet.TAG
                )
                countryCodeBottomSheet.listener =
                    object : ResultCallback {
                        override fun onResult(value: Any?) {
                            profileSettingResponse?.lookingfor = value.toString()
                            binding.edtOffering.setText(value.toString())
                        }
                    }
            }
            view.id == R.id.edtLookingFor -> {
                val selectedSalutation = binding.edtLookingFor.text.toString()
                val list = ArrayList<Gender>()
                for (gender in genders) {
                    list.add(Gender(gender?.name, selectedSalutation == gender?.name))
                }
                val countryCodeBottomSheet = CountryCodeBottomSheet(getString(R.string.LOOKING_FOR), list, selectedSalutation)
                countryCodeBottomSheet.show(
                    supportFragmentManager,
                    CountryCodeBottomSheet.TAG
                )
                countryCodeBottomSheet.listener =
                    object : ResultCallback {
                        override fun onResult(value: Any?) {
                            profileSettingResponse?.lookingfor = value.toString()
                            binding.edtLookingFor.setText(value.toString())
                        }
                    }
            }
            view.id == R.id.txtContinue -> {
                // currentStep runs from 0 up to stepCount. The pre-increment moves to the next
                // step before both arguments are evaluated, so the screen name and the index
                // passed here always agree.
                if (currentStep != stepCount) {
                    finishAction = ""
                    onSectionSelected(getScreenValue(++currentStep), currentStep)
                } else {
                    // On the last step, the Continue button submits that step's data instead of
                    // advancing. finishPending is sent inside the Interest update request, below.
                    finishAction = "Finish"
                    finishPending = true
                    when {
                        currentStepName.equals("Cover", true) -> updateProfileName()
                        currentStepName.equals("Social", true) -> submitSocialLinks()
                        currentStepName.equals("Looking", true) -> submitRequiredFields()
                        currentStepName.equals("Interest", true) -> {
                            val selectedIndustries = ArrayList<String>()
                            industries.forEach {
                                if (it?.isSelected == true) {
                                    // A selected industry with a null name is sent as an empty
                                    // string rather than being dropped.
                                    selectedIndustries.add(it.name?:"")
                                }
                            }
                            // The check is case-insensitive. If stateCallResponse3 or its flag is
                            // null, equals returns false, so an empty interest list is still
                            // submitted.
                            if (stateCallResponse3?.isInterestMandatory.equals(
                                    "YES",
                                    true
                                ) && selectedIndustries.isEmpty()
                            ) {
                                // Both flags are reset so the failed attempt is not treated as a
                                // pending finish by later handling.
                                finishAction = ""
                                finishPending = false
                                AppUtils.showSnackBar(
                                    this@OnBoardingActivity,
                                    getString(R.string.PLEASE_SELECT_AN_OPTION),
                                    window.decorView as ViewGroup,
                                    3000
                                )
                            } else {
                                showProgressDialog(this@OnBoardingActivity)
                                profileViewModel.updateProfile(
                                    Request(Payload(ProfileUpdateRequest(null, null,null,null,
                                        null,null,null,null, null,
                                        null,null, null, null ,
                                        null, null, null, null, selectedIndustries,
                                        null, null, null, finishPending, null,
                                        null,null,null,
                                        null))
                                    )
                                )
                            }
                        }
                    }
                }
            }
            view.id == R.id.txtPrevious -> {
                when {
                    // Each named screen steps back one index. Any other screen, including the
                    // first, has no previous step here, so the whole task is closed with
                    // finishAffinity.
                    getScreenValue(currentStep).equals("Interest", true) -> {
                        onSectionSelected(getScreenValue(--currentStep), currentStep)
                    }
                    getScreenValue(currentStep).equals("Looking for/Offering", true) -> {
                        onSectionSelected(getScreenValue(--currentStep), currentStep)
                    }
                    getScreenValue(currentStep).equals("Social Networking", true) -> {
                        onSectionSelected(getScreenValue(--currentStep), currentStep)
                    }
                    getScreenValue(currentStep).equals("Add Cover Image", true) -> {
                        onSectionSelected(getScreenValue(--currentStep), currentStep)
                    }
                    else -> finishAffinity()
                }
            }
            // editTextView may be null. In that case this branch compares against null and never
            // matches a real view id.
            view.id == binding.edtCountry.editTextView?.id -> {
                val countryBottomSheet = CountryBottomSheet.newInstance(this)
                val bundle = Bundle()
                bundle.putSerializable("cameFrom", "Country")
                countryBottomSheet.arguments = bundle
                countryBottomSheet.show(supportFragmentManager, CountryBottomSheet.TAG)
            }
            view.id == binding.edtState.editTextView?.id -> {
                val countryBottomSheet = CountryBottomSheet.newInstance(this)
                val bundle = Bundle()
                bundle.putSerializable("cameFrom", "State")
                // The state picker receives the chosen country, so states are listed for it. If no
                // country was chosen, null is passed.
                bundle.putSerializable("SelectedCountry", countryStateItem)
                countryBottomSheet.arguments = bundle
                countryBottomSheet.show(supportFragmentManager, CountryBottomSheet.TAG)
            }
            view.id == R.id.txtPhoneCode -> {
                val countryBottomSheet = CountryBottomSheet2()
                // The phone-code sheet reports back through this activity's listener interface
                // rather than through a result callback.
                countryBottomSheet.countrySelectedListener = this
                val bundle = Bundle()
                countryBottomSheet.arguments = bundle
                countryBottomSheet.show(supportFragmentManager, CountryBottomSheet2.TAG)
            }
            view.id == R.id.imgEdit -> {
                editingProfilePic = true
                // The edit button stays disabled while the popup is open so repeated taps cannot
                // stack popups. DismissViewEnabler at dismiss is what turns it back on.
                view.isEnabled = false
                var dialogView: View? = null
                val popupWindow = PopupWindow(view.context)
                val inflater =
                    view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                dialogView = inflater.inflate(R.layout.layout_popup_edit_profile, null)
                popupWindow.isFocusable = true
                PopupStyleUtils.applyStyle(
                    0,
                    popupWindow,
                    true,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                popupWindow.contentView = dialogView
                //PopupWindow display location
                val location = IntArray(2)
                binding.layoutProfilePic.getLocationInWindow(location)
                val y = location[1]
                val display_metrics = resources.displayMetrics
                val isTablet = resources.getBoolean(R.bool.isTablet)

                // This is the vertical limit for the anchor's bottom edge. For example, with 2000
                // px of screen height it is 1600 on a tablet (2000 * 2.4 / 3) and 1466 on a phone
                // (2000 * 2.2 / 3).
                val height: Int = run {
                    if (isTablet)
                        (((display_metrics.heightPixels * 2.4) / 3).toInt())
                    else
                        (((display_metrics.heightPixels * 2.2) / 3).toInt())
                }

                // A negative offset of this size pulls the popup up over the profile picture. For
                // example, a 200 px tall layout gives an offset of -180, so the popup overlaps the
                // anchor by 180 px.
                val margin = binding.layoutProfilePic.height - 20
                popupWindow.contentView.measuredHeight

                // If the anchor lies too low on the screen, show the popup higher up;
                // otherwise show it over the anchor
                if (binding.layoutProfilePic.height + y > height) {
                    val yOffset: Int
                    if (isTablet)
                        yOffset = -300
                    else
                        yOffset = -400
                    popupWindow.showAsDropDown(
                        binding.layoutProfilePic,
                        0,
                        yOffset
                    )
                } else {
                    popupWindow.showAsDropDown(
                        binding.layoutProfilePic,
                        0,
                        -margin
                    )
                }
                // Above API 22 the popup's window root is looked up through the grandparent
                // helper; on API 22 and below the parent helper is used. Its layout params are
                // then edited to dim the screen behind the popup.
                val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    PopupGrandparentUtils.getContainer(popupWindow, "null cannot be cast to non-null type android.view.View") as View
                } else {
                    PopupParentUtils.getContainer(popupWindow, "null cannot be cast to non-null type android.view.View") as View
                }
                val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as WindowManager.LayoutParams
                // FLAG_DIM_BEHIND has no effect until the params are applied back to the window
                // manager in the next call.
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // This dims the content behind the popup to 30 percent.
                p.dimAmount = .3f
                (PopupViewUtils.updateLayoutAndFindView(wm, container, p, popupWindow, R.id.menuTakeProfilePic) as LinearLayout).apply {
                    val clmenuSelectProfilePic =
                        popupWindow.contentView.findViewById<View>(R.id.menuSelectProfilePic) as LinearLayout
                    val clmenuRemoveProfilePic =
                        popupWindow.contentView.findViewById<View>(R.id.menuRemoveProfilePic) as LinearLayout
                    // The remove option is hidden only when mandatoryText is exactly empty. When
                    // it is null, equals returns false and the option stays visible.
                    if (mandatoryText.equals("", true)) {
                        clmenuRemoveProfilePic.visibility = View.GONE
                    } else {
                        clmenuRemoveProfilePic.visibility = View.VISIBLE
                    }

                    // The integer passed to each PermissionPopupClickListener tells the menu
                    // entries apart: 0 for the take-picture row, 1 for select, 2 for remove.
                    setOnClickListener(
                        PermissionPopupClickListener(
                            popupWindow,
                            this@OnBoardingActivity,
                            0
                        )
                    )
                    clmenuSelectProfilePic.setOnClickListener(
                        PermissionPopupClickListener(
                            popupWindow,
                            this@OnBoardingActivity,
                            1
                        )
                    )
                    clmenuRemoveProfilePic.setOnClickListener(
                        PermissionPopupClickListener(
                            popupWindow,
                            this@OnBoardingActivity,
                            2
                        )
                    )
                }
                // Dismissing the popup in any way, including an outside touch while it is
                // focusable, hands the edit view to DismissViewEnabler.
                popupWindow.setOnDismissListener(
                    DismissViewEnabler(
                        view,
                        0
                    )
                )
            }
            view.id == R.id.edtIndustry -> {
                val selectedSalutation = binding.edtIndustry.text.toString()
                val list = ArrayList<Gender>()
                for (gender in industryItems) {
                    list.add(Gender(gender?.name, selectedSalutation == gender?.name))
                }
                val countryCodeBottomSheet =
                    CountryCodeBottomSheet(fieldLabel, list, selectedSalutation)
                countryCodeBottomSheet.show(
                    supportFragmentManager,
                    CountryCodeBottomSheet.TAG
                )
                // The industry sheet is titled with fieldLabel, which may be null. Its selection
                // is handled by IndustrySelectCallback bound to this activity.
                countryCodeBottomSheet.listener = IndustrySelectCallback(this)
            }
        }
    }

    /**
     * EventBus delivers String events here. Only events carrying one of the three prefixes below
     * change the UI.
     */
    @Subscribe
    fun onEvent(event: String) {
        when {
            // The branches are tested in order, so an event holding several markers is handled
            // only by the first match. Only the text between the first marker and any repeat of it
            // is used. An event with no marker is ignored.
            event.contains("Phone code = ") -> binding.txtPhoneCode.setText(event.split("Phone code = ")[1])
            event.contains("LookingFor = ") -> binding.edtLookingFor.setText(event.split("LookingFor = ")[1])
            event.contains("Offering = ") -> binding.edtOffering.setText(event.split("Offering = ")[1])
        }
    }
}
