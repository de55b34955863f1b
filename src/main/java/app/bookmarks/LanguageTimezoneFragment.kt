/*
 * Lets the user pick a language and a timezone through bottom sheets and submits them, with a 12-
 * or 24-hour time format, as a WebSettings request through the view model. onClick opens the
 * sheets, and their callbacks store the choice in selectedLanguage or selectedTimezone and update
 * the card text. On submit, any value still null falls back to stored preferences or app and
 * device defaults. EventBus subscribers, registered in onStart and unregistered in onDestroyView,
 * refresh whether the language card is clickable and the timezone text. The save result and error
 * LiveData are observed in onViewCreated, tied to the view lifecycle.
 */
package app.bookmarks

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import app.databinding.ProfileBinding2
import app.response.BaseBindingActivity
import app.sheets.LanguageTimezoneSheet
import app.sheets.TimeZoneBottomSheet
import app.callback.ResultCallback
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.util2.SecurePrefs
import app.response.fetchStateCall
import com.torritra.customview.ProgressButton
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.TimeZone
import app.feeds2.ResponseDispatcher

class LanguageTimezoneFragment :
    BaseHiltActivityFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileBinding2
    /**
     * The store producer returns this fragment's own viewModelStore, so the view model is scoped
     * to the fragment and not shared with the activity.
     */
    val viewModel: ProfileSectionsViewModel by createViewModelLazy(
        ProfileSectionsViewModel::class,
        {
            viewModelStore
        }
    )
    /**
     * Stays null until the user picks in a sheet; submit then falls back to the app's current
     * language id and short code.
     */
    var selectedLanguage: Language? = null
    /**
     * Stays null until the timezone sheet reports a choice; submit then falls back to the saved
     * timezone name or the device zone.
     */
    var selectedTimezone: Timezone? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Disables the button while loading and restyles it; a null button makes the call do nothing.
     */
    fun setButtonLoading(button: ProgressButton?, value: Boolean) {
        button?: return

        button.isEnabled = !value

        button.setLoading(value)

        if(value) {
            // The style flag is always the inverse of value, so a loading button gets the false
            // style.
            AppUtils.styleProgressButton(requireContext(), button, false)
        } else {
            AppUtils.styleProgressButton(requireContext(), button, true)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            binding.rightCard.id -> {
                (binding.footerText.text?.toString() ?: "").let { selectedTimeZone ->
                    val sheet = TimeZoneBottomSheet(selectedTimeZone)
                    sheet.show(
                        (activity as FragmentActivity).supportFragmentManager,
                        TimeZoneBottomSheet.TAG
                    )

                    // The sheet must deliver a Timezone or null; any other type makes the cast
                    // throw ClassCastException.
                    val listener = object : ResultCallback {
                        override fun onResult(result: Any?) {
                            selectedTimezone = result as Timezone?
                            binding.footerText.text =  selectedTimezone?.description
                        }
                    }
                    // The listener is attached after show(), so it only takes effect for results
                    // the sheet delivers after this line runs.
                    sheet.timezoneSelectListener = listener
                }
            }
            binding.leftCard.id -> {

                val sheet = LanguageTimezoneSheet()
                // Passes the caller's class name and the currently shown language name so the
                // sheet can mark the current choice.
                sheet.arguments = Bundle().apply {
                    putString("camefrom", LanguageTimezoneFragment::class.java.simpleName)
                    putString("SELECTED_LANGUAGE", binding.titleText.text.toString())
                }
                val CallBack = object : ResultCallback {
                    override fun onResult(result: Any?) {
                        selectedLanguage = result as Language?
                        binding.titleText.text = selectedLanguage?.nativeName ?: ""
                        // The language sheet is dismissed here, after the choice is stored and
                        // shown.
                        sheet.dismiss()
                    }
                }
                sheet.setSelectionCallback(CallBack)
                sheet.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    LanguageTimezoneSheet.TAG
                )
            }
            binding.imageFrame.id -> {
                requireActivity().onBackPressed()
            }
            binding.submitButton.id -> {
                // The 24-hour preference is stored per event id and defaults to false, which gives
                // the 12-hour format.
                val is24HrFormat = SecurePrefs.getInstance(requireContext())!!.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false)
                // 34 is used when no numeric language id can be resolved
                val languageId =
                    if(selectedLanguage?.id.isNullOrEmpty() || !TextUtils.isDigitsOnly(selectedLanguage?.id) ) {
                        // Runs when the selected id is missing or not all digits; for example, id
                        // "en" fails isDigitsOnly, so an app language id of "5" gives 5, and a
                        // non-numeric app id gives 34.
                        AppUtils.getLanguageId(requireContext()).toIntOrNull() ?: 34
                    } else {
                        (selectedLanguage?.id)?.toIntOrNull() ?: 34
                    }
                // Fallback order: selected timezone name, then the TimeZoneName_ value saved for
                // this event, then the device's local timezone id.
                val tzName =
                    selectedTimezone?.name.isNullOrEmpty().let{
                        if(it) {
                            SecurePrefs.getInstance(requireContext())!!.run {
                                getString("TimeZoneName_" + EventConfig.getEventId(), "")
                            }.let { savedTimezone->
                                if(savedTimezone.isNullOrEmpty()) {
                                    DateTimeHelper.getLocalTimeZone(requireContext()).id
                                } else {
                                    savedTimezone
                                }
                            }
                        } else {
                            selectedTimezone?.name
                        }
                    }
                // Uses the selected language's short code, or the app's current short code when
                // none is selected or it is empty.
                val languageShortCode =
                    selectedLanguage?.shortCode.isNullOrEmpty().let {
                        if(it) {
                            AppUtils.getLanguageShortCode(requireContext())
                        } else {
                            selectedLanguage?.shortCode
                        }
                    }

                val timeFormat = if(is24HrFormat) "24" else "12"
                val settings = WebSettings(
                    timeFormat = timeFormat,
                    languageId = languageId,
                    timeZone = tzName,
                    language = languageShortCode,
                )

                val request = Request(Payload(settings))
                // The button enters the loading state before the request is sent.
                setButtonLoading(binding.submitButton, true)
                viewModel.fetchWebSettings(request)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached; the container argument is not used.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.torritra.dartmouthfest.R.layout.fragment_languageandtimezone, null, false)
        return binding.root
    }


    override fun onDestroyView() {
        // Checked first because unregistering a subscriber that is not registered makes EventBus
        // throw.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(supportedLanguages: SupportedLanguage?) {
        // Shows the first supported language's native name in the subtitle, or clears the text
        // when the list is null or empty.
        if ((supportedLanguages?.supportedLanguages?.size ?: 0) > 0) {
            binding.subtitleText.text = getString(com.torritra.dartmouthfest.R.string.THIS_EVENT_AVAILABLE_ONLY_IN, supportedLanguages?.supportedLanguages?.get(0)?.nativeName)
        } else {
            binding.subtitleText.text = ""
        }

        // Zero or one supported language leaves the language card visible but not clickable, with
        // the subtitle shown; for example, a list of one goes to the final branch. Only two or
        // more make the card clickable and hide the subtitle.
        if (supportedLanguages?.supportedLanguages == null || supportedLanguages.supportedLanguages.isEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.leftCard.isClickable = false
            binding.leftCard.visibility = View.VISIBLE
        } else if ((supportedLanguages.supportedLanguages?.size ?: 0) > 1) {
            binding.subtitleText.visibility = View.GONE
            binding.leftCard.visibility = View.VISIBLE
            binding.leftCard.isClickable = true
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.leftCard.isClickable = false
            binding.leftCard.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        // onStart can run several times in a fragment's life, and registering twice makes EventBus
        // throw, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onTimeZoneListCalled(event: String?) {
        event?.run {
            // Reacts only to this exact string; ignoreCase is false, so a differently cased string
            // is ignored.
            if (event.equals("TIMEZONE_LIST_CALLED", false)) {
                // Finds the entry in the activity's timezone list whose description or name
                // matches the saved TimeZoneDesc_ value and shows its description. With no match,
                // a null activity, or a host that is not ProfileSectionsActivity (an empty list),
                // it shows the device default zone id.
                binding.footerText.text =
                    SecurePrefs.getInstance(requireContext())!!.run {
                        getString("TimeZoneDesc_" + EventConfig.getEventId(), "")
                    }.let { desc ->
                        (
                            if(activity == null || activity is ProfileSectionsActivity) {
                                (activity as? ProfileSectionsActivity)?.timezoneList
                            } else {
                                arrayListOf<Timezone>()
                            }
                        ).let { timeZoneList ->
                            timeZoneList?.firstOrNull { timezone ->
                                (timezone.description?.equals(desc, false) == true) || (timezone.name?.equals(desc, false) == true)
                            }?.description?: TimeZone.getDefault().id
                        }
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state call is made only when the host is a BaseBindingActivity; other hosts skip it.
        if (requireActivity() is BaseBindingActivity<*>) {
             (requireActivity() as BaseBindingActivity<*>).fetchStateCall(
                 context = requireContext(),
                 eventId = EventConfig.getEventId(),
                 screenName = this@LanguageTimezoneFragment::class.java.simpleName
            )
        }

        binding.rightCard.setOnClickListener(this@LanguageTimezoneFragment)
        binding.leftCard.setOnClickListener(this@LanguageTimezoneFragment)
        binding.imageFrame.setOnClickListener(this@LanguageTimezoneFragment)
        binding.submitButton.setOnClickListener(this@LanguageTimezoneFragment)

        binding.titleText.text = AppUtils.getLanguageName(requireContext())
        binding.titleText.text = AppUtils.getLanguageName(requireContext())
        // Starts the submit button enabled and not loading.
        setButtonLoading(binding.submitButton, false)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so they
        // never touch a stale binding.
        viewModel.settingsSaveResult.observe(viewLifecycleOwner, ResponseDispatcher(this))
        viewModel.error.observe(viewLifecycleOwner, LanguageTimezoneErrorObserver(
                this,
        ))
    }
}
