package com.torritra.ui.activity.onboarding

import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.CoverImageAdapter
import app.callback.ClickAndPermissionListener
import app.callback.LocationCallback
import app.databinding.ProfileFormBinding
import app.response.OnboardingTextSetter
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import onboarding.BindingActivity
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class OnBoardingActivity : BindingActivity(), View.OnFocusChangeListener, View.OnClickListener,
    LocationCallback, ClickAndPermissionListener {

    lateinit var binding: ProfileFormBinding
    var profileSettingResponse: ProfileSettingResponse? = null
    var regionErrorView: TextView? = null
    var selectedProfileField: UserProfileFieldsItem? = null
    var lastNameEditText: EditText? = null
    var region: RegionsItem? = null
    var countryStateItem: CountryStateItem? = null
    var currentStep: Int = 0

    override fun onCountryLoaded(country: Country) {
        binding.tvLabel10.text = country.dialCode
    }

    /**
     * Keeps the chosen region, writes its name into the field being edited and into
     * selectedProfileField, then hides that field's error.
     */
    override fun onRegionLoaded(region: RegionsItem) {
        this.region = region
        lastNameEditText?.setText(region.name)
        selectedProfileField?.fieldValue = this.region?.name
        regionErrorView?.visibility = View.GONE
        // Once a region is chosen, etEmail becomes editable by touch, and its click listener is
        // removed so a tap no longer goes to that handler.
        binding.etEmail.editTextView?.isFocusable = true
        binding.etEmail.editTextView?.isClickable = true
        binding.etEmail.editTextView?.isFocusableInTouchMode = true
        binding.etEmail.editTextView?.setOnClickListener(null)
    }

    fun clearCoverImageSelection() {
        // Only a CoverImageAdapter has a selection to clear; with any other adapter, or none,
        // nothing happens.
        if (binding.shimmerList.adapter is CoverImageAdapter) {
            val adapter = binding.shimmerList.adapter as CoverImageAdapter
            // A position of -1 means no cover image is selected.
            adapter.selectedPosition = -1
            binding.shimmerList.adapter?.notifyDataSetChanged()
        }
    }

    @JvmField
    var layoutManager: GridLayoutManager? = null

    fun showIndustryStep() {
        // The bar is drawn for the step before currentStep, so currentStep must already be moved
        // past this one when this runs.
        updateProgress(currentStep - 1)
        binding.llFooterCenter.visibility = View.VISIBLE
        binding.llRow4.visibility = View.VISIBLE
        // Scrolls back to the top so the new step starts from its first row.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        binding.tvSkip.visibility = View.GONE
        AppUtils.updateButtonState(this, binding.btnContinue, true)
        OnboardingTextSetter.setResourceText(this, R.string.CONTINUE, binding.btnContinue)
        binding.llRow7.visibility = View.GONE
        binding.llRow2.visibility = View.GONE
        binding.llRow3.visibility = View.GONE
        binding.llRow8.visibility = View.GONE
        binding.llTop.visibility = View.VISIBLE
        binding.llRow10.visibility = View.VISIBLE
        // The industry row is shown only when a feature of type "industry" (any case) has isActive
        // equal to "YES" (any case); with no features it stays in whatever state it was in.
        if (!stateCallResponse?.features.isNullOrEmpty()) {
            // Safe to force-unwrap here, because the check above has already ruled out a null or
            // empty list.
            val featureCount = stateCallResponse?.features?.size!!
            for (i in 0 until featureCount) {
                if (stateCallResponse?.features!![i]?.type?.equals("industry", true)!!) {
                    if (stateCallResponse?.features!![i]?.isActive.equals(
                            "YES",
                            true
                        )
                    ) {
                        binding.llRow1.visibility = View.VISIBLE
                        binding.etBio.visibility = View.VISIBLE
                        binding.tvLabel1.visibility = View.VISIBLE
                        // The first active industry feature is enough; later entries are not
                        // checked.
                        break
                    }
                }
            }
        }
    }

    val requestPermissionCode: Int

    fun setFirstName(firstName: String?) {
        // The first name is stored in coverImageName, which updateProfileName then sends as the
        // cover image name.
        this.coverImageName = firstName
    }

    enum class valueMatch {
        YES,
        NO
    }

    /**
     * Sends only the cover image source and name plus finishPending, so other profile values are
     * not part of this request.
     */
    fun updateProfileName() {
        getProfileViewModel().submitProfile(
            Request(
                Payload(
                    ProfileUpdateRequest(
                        coverImageSource = coverImageSource,
                        coverImageName = coverImageName,
                        finish = finishPending
                    )
                )
            )
        )
    }

    val coverImages = ArrayList<CoverImage>()
    var activeSectionName: String? = null
    val coverImageCount: Int

    var genders: ArrayList<Gender>? = null
    var genderOptions: ArrayList<Gender>? = null
    var industries: ArrayList<IndustryItem?>? = null
    var industryItems: ArrayList<IndustryItem?>? = null
    var finishAction: String? = null
    var coverImageName: String? = null
    var coverImageSource: String? = null
    var finishPending = false

    fun submitRequiredFields() {
        var flag1 = true
        var flag2 = true
        // Both checks run on their own, so when both fields are empty both errors show and
        // currentStep is lowered twice.
        if (isLookingForMandatory()) {
            if (binding.etWebsite.text.toString().trim().length == 0) {
                binding.tvLabel6.text =
                    getString(R.string.PLEASE_SELECT_AN_OPTION)
                binding.tvLabel6.visibility = View.VISIBLE
                // Each failed required field lowers currentStep by one to undo the step advance.
                currentStep--
                flag2 = false
            }
        }
        if (isLookingForMandatory()) {
            if (binding.etLocation.text.toString().trim().length == 0) {
                binding.tvLabel8.text =
                    getString(R.string.PLEASE_SELECT_AN_OPTION)
                currentStep--
                binding.tvLabel8.visibility = View.VISIBLE
                flag1 = false
            }
        }
        // The error labels are hidden only once both fields pass, and the request is sent only
        // then.
        if (flag2 && flag1) {
            binding.tvLabel6.visibility = View.GONE
            binding.tvLabel8.visibility = View.GONE
            getProfileViewModel().submitProfile(
                Request(
                    Payload(
                        ProfileUpdateRequest(
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, finishPending, null,
                            binding.etWebsite.text.toString(),
                            binding.etLocation.text.toString()
                        )
                    )
                )
            )
        }
    }

    fun submitSocialLinks() {
        var hasErrors = false
        val dynamicFieldValues = HashMap<String?, String?>()
        profileSettingResponse?.userProfileFields?.let { fields ->
            fields.forEach { field ->
                // Only visible link fields (type "7") are collected and checked as URLs
                if (field?.isShow?.equals(valueMatch.YES.toString(), true) == true && field.fieldTypeId == "7") {
                    // Each checked field is stored by id even when its value is null or empty, so
                    // the submitted map holds every visible link field.
                    dynamicFieldValues[field.id] = field.fieldValue
                    // Here isRequired is compared exactly with "YES", while isShow above ignores
                    // case, so a lower-case "yes" does not make a field required.
                    if (field.isRequired == "YES" && (field.fieldValue.isNullOrEmpty())) {
                        field.errorView?.visibility = View.VISIBLE
                        hasErrors = true
                    }
                    // An empty optional field is never URL-checked, and a required empty one is
                    // already flagged above.
                    if (!field.fieldValue.isNullOrEmpty()) {
                        // For default fields the error text is chosen by defaultFieldId before the
                        // check runs, so errorView shows the matching message if the check then
                        // fails.
                        val isValidUrl = if (field.isDefault == "YES") {
                            when {
                                field.defaultFieldId.equals("13") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    // The site name is matched against the value as typed, but the
                                    // URL pattern is matched against a lower-cased copy, so
                                    // "Facebook.com/x" fails the contains check.
                                    field.fieldValue?.contains(
                                        "facebook"
                                    ) == true &&
                                            Patterns.WEB_URL.matcher(
                                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                            ).matches()
                                }

                                field.defaultFieldId.equals("14") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    field.fieldValue?.contains(
                                        "linkedin"
                                    ) == true &&
                                            Patterns.WEB_URL.matcher(
                                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                            ).matches()
                                }

                                field.defaultFieldId.equals("15") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    field.fieldValue?.contains(
                                        "twitter"
                                    ) == true &&
                                            Patterns.WEB_URL.matcher(
                                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                            ).matches()
                                }

                                field.defaultFieldId.equals("16") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    field.fieldValue?.contains(
                                        "instagram"
                                    ) == true &&
                                            Patterns.WEB_URL.matcher(
                                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                            ).matches()
                                }

                                // Field "12" needs only a valid URL, with no site name, but still
                                // gets the field-specific link message.
                                field.defaultFieldId.equals("12") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    Patterns.WEB_URL.matcher(
                                        field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                    ).matches()
                                }

                                else -> {
                                    field.errorView?.text =
                                        getString(R.string.INVALID_WEBSITE_URL)
                                    Patterns.WEB_URL.matcher(
                                        field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                    ).matches()
                                }
                            }
                        } else {
                            field.errorView?.text =
                                getString(R.string.INVALID_WEBSITE_URL)
                            Patterns.WEB_URL.matcher(
                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                            ).matches()
                        }
                        // errorView is only ever made visible here, never hidden, so a message
                        // from an earlier failed submit stays up until something else hides it.
                        if (!isValidUrl) {
                            field.errorView?.visibility = View.VISIBLE
                            hasErrors = true
                        }
                    }
                }
            }
        }
        // Stepping currentStep back keeps the form on this page, undoing the advance made before
        // this call.
        if (hasErrors) {
            currentStep--
            AppUtils.showMessage(
                this,
                getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING),
                window.decorView as ViewGroup,
                3000
            )
        } else {
            // The fixed social and website values come from profileSettingResponse, not from the
            // fields checked above; the checked values travel only in dynamicFieldValues.
            getProfileViewModel().submitProfile(
                Request(
                    Payload(
                        ProfileUpdateRequest(
                            linkedin = profileSettingResponse?.linkdinUrl,
                            instagram = profileSettingResponse?.instagramLink,
                            twitter = profileSettingResponse?.twitterUrl,
                            facebook = profileSettingResponse?.facebookUrl,
                            finish = finishPending,
                            website = profileSettingResponse?.website,
                            dynamicFieldValues = dynamicFieldValues
                        )
                    )
                )
            )
        }
    }

    var stateCallResponse: StateCallResponse? = null
}
