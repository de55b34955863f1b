package com.torritra.ui.activity.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import app.callback.ClickAndPermissionListener
import app.callback.LocationCallback
import app.databinding.ProfileFormBinding
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfilePictures
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.statecall.StateCallResponse
import onboarding.BindingActivity
import onboarding.getMaxLength
import onboarding.getMinLength
import onboarding.isNumberMatch

class OnBoardingActivity : BindingActivity(), View.OnFocusChangeListener, View.OnClickListener, LocationCallback,
    ClickAndPermissionListener {

    var currentStep = 0
    var skipValidation = false
    var interestSelected = false
    var lookingForSelected = false

    var lastNameEditText: EditText? = null
    var countryEditText: EditText? = null

    var countryStateItem: CountryStateItem? = null
    var stateCallResponse3: StateCallResponse? = null
    var profileSettingResponse: ProfileSettingResponse? = null
    lateinit var binding: ProfileFormBinding
    var selectedSections: ArrayList<String> = arrayListOf()
    var activeSectionName: String? = null
    val coverImages: ArrayList<CoverImage> = arrayListOf()
    var genders: ArrayList<Gender>? = arrayListOf()
    var genderOptions: ArrayList<Gender>? = arrayListOf()
    var industries: ArrayList<IndustryItem>? = arrayListOf()
    var currentSectionIndex = 0

    fun updateUiForSection(sectionName: String?, sectionIndex: Int) {
        when {
            sectionName.equals("Basic Profile", ignoreCase = true) -> {
                // Only this branch records the section index. The other branches leave
                // currentSectionIndex as it was.
                currentSectionIndex = sectionIndex
                showIndustryStep()
            }

            sectionName.equals("Add Cover Image", ignoreCase = true) -> {
                val firstName = profileSettingResponse?.firstName
                val lastName = profileSettingResponse?.lastName
                val about = profileSettingResponse?.about
                val gender = profileSettingResponse?.gender
                val designation = profileSettingResponse?.designation
                val organisationName = profileSettingResponse?.organisationName
                // toString on a null text gives the string "null", so a missing country or state
                // view sends that literal string instead of null.
                val countryId = countryEditText?.text.toString()
                val stateId = lastNameEditText?.text.toString()
                // etEmail, etSkills, tvLabel10 and etBio feed hobbies, website, faqUrl and
                // headline. Hobbies is read here but never placed into the request.
                val hobbies = binding.etEmail.editTextView?.text.toString().trim()
                val website = binding.etSkills.text.toString().trim()
                val faqUrl = binding.tvLabel10.text.toString().trim()
                val headline = binding.etBio.text.toString().trim()

                //handle error for truly required fields
                var isError = skipValidation
                if (binding.etBio.isVisible) {
                    stateCallResponse3?.let {
                        if (it.isIndustryMandatory.equals("YES", ignoreCase = true)) {
                            if (binding.etBio.text.toString().trim().isEmpty()) {
                                binding.tvLabel5.visibility = View.VISIBLE
                                // Moving back a step here, and again in the error branch below,
                                // can decrement currentStep twice in a single pass when the
                                // industry field is empty.
                                --currentStep
                                isError = true
                            }
                        }
                    }
                }

                // This writes back the same values read above, so these two fields on the response
                // are left unchanged.
                profileSettingResponse?.firstName = firstName
                profileSettingResponse?.lastName = lastName

                val textMap = HashMap<String?, Any?>()
                val multiTextMap = HashMap<String, Any?>()

                //collect field data for submission
                val userProfileFields = profileSettingResponse?.userProfileFields
                if (userProfileFields != null) {
                    for (item in userProfileFields) {
                        when {
                            // Fields marked as not used in onboarding are left out of both maps
                            // and are never validated.
                            item?.isUseInOnoarding.equals("NO", ignoreCase = true) -> {}
                            item?.fieldTypeId == "5" -> {
                                // Type "5" sends the whole value array, and a required field fails
                                // if any single entry is null or empty.
                                textMap[item.id] = item.fieldValueArray
                                if (item.isRequired == "YES") {
                                    if (item.fieldValueArray.isNullOrEmpty()) {
                                        item.errorView?.visibility = View.VISIBLE
                                        isError = true
                                    } else {
                                        for (fieldValue in item.fieldValueArray!!) {
                                            if (fieldValue.isNullOrEmpty()) {
                                                item.errorView?.visibility = View.VISIBLE
                                                isError = true
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            item?.fieldTypeId == "6" -> {
                                textMap[item.id] = item.fieldValue
                                if (item.isRequired == "YES") {
                                    if (item.fieldValue.isNullOrEmpty()) {
                                        item.errorView?.visibility = View.VISIBLE
                                        isError = true
                                    }
                                }
                            }
                            item?.fieldTypeId == "4" -> {
                                textMap[item.id] = item.fieldValue
                                // field "10" is only checked when a field "9" exists
                                if (item.defaultFieldId == "10") {
                                    // The "9" lookup searches the whole field list, not only the
                                    // fields processed before this one, so the order of fields in
                                    // the list does not matter.
                                    val statefield = profileSettingResponse?.userProfileFields?.find {
                                        it?.defaultFieldId == "9"
                                    }
                                    if (statefield != null) {
                                        if (item.isRequired == "YES") {
                                            if (item.fieldValue.isNullOrEmpty()) {
                                                item.errorView?.visibility = View.VISIBLE
                                                isError = true
                                            }
                                        }
                                    }
                                } else {
                                    if (item.isRequired == "YES") {
                                        if (item.fieldValue.isNullOrEmpty()) {
                                            item.errorView?.visibility = View.VISIBLE
                                            isError = true
                                        }
                                    }
                                }

                            }
                            item?.fieldTypeId == "8" -> {
                                val fieldId = item.id ?: ""
                                // A null id is stored under the empty key "", so several id-less
                                // group fields overwrite each other. The textMap keeps null keys
                                // instead.
                                multiTextMap[fieldId] = item.groupValueArray
                                if (item.isRequired == "YES") {
                                    if (item.groupValueArray.isNullOrEmpty()) {
                                        // Show error if group field is required and the array is empty
                                        item.errorView?.visibility = View.VISIBLE
                                        isError = true
                                    } else {
                                        // Only type "8" fields that carry length properties get a
                                        // minimum-count check; without them the field passes once
                                        // the group array is non-empty, and the per-entry value
                                        // check is skipped too.
                                        if (item.properties?.length == null) {
                                            // No validation properties, proceed
                                            continue
                                        }

                                        val currentLength = item.groupValueArray.size
                                        // getMinLength is force-unwrapped and parsed with toInt,
                                        // so a properties.length that exists but has no parsable
                                        // minimum throws here instead of marking the field as
                                        // invalid.
                                        val minLength = item.getMinLength()!!.toInt()

                                        if (currentLength >= minLength) {
                                            // Every group entry needs a value
                                            for (groupValueItem in item.groupValueArray) {
                                                if (groupValueItem?.fieldValue.isNullOrEmpty()) {
                                                    item.errorView?.visibility = View.VISIBLE
                                                    isError = true
                                                    break
                                                }
                                            }
                                        } else {
                                            // Error case when field length is less than the minimum length
                                            item.errorView?.visibility = View.VISIBLE
                                            isError = true
                                        }
                                    }
                                }

                            }
                            item != null && (item.fieldTypeId == "3" || item.fieldTypeId == "1" || item.fieldTypeId == "2") -> {
                                textMap[item.id] = item.fieldValue
                                if (item.isRequired == "YES") {
                                    if (item.fieldValue.isNullOrEmpty()) {

                                        val placeHolder = getFieldLabel(item)

                                        item.errorView?.text = getString(
                                            R.string.EDIT_PROFILE_ERROR_PREFIX,
                                            placeHolder
                                        )
                                        item.errorView?.visibility = View.VISIBLE
                                        isError = true
                                    } else {
                                        // length limits apply to types "1" and "2" only
                                        if (item.fieldTypeId != "1" && item.fieldTypeId != "2" || item.properties == null) continue
                                        val value = if (item.isNumberMatch("1")) getString(R.string.DIGITS)
                                        else getString(R.string.CHARACTERS)

                                        val currentLength = item.fieldValue?.length
                                        if (item.properties?.length == null) continue

                                        // Both bounds are inclusive, so with min 3 and max 10 a
                                        // value of 3 or 10 characters passes. A null length means
                                        // an empty value reached this line, and the error below is
                                        // shown.
                                        if (currentLength != null
                                            && currentLength <= (item.getMaxLength()!!.toInt())
                                            && currentLength >= (item.getMinLength()!!.toInt())
                                        ) continue

                                        val min = item.getMinLength()
                                        val max = item.properties.length.max

                                        item.errorView?.text = (getString(
                                            R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                                            item.fieldName,
                                            AppUtils.formatNumber(min?.toIntOrNull() ?: 3),
                                            value
                                        ))
                                        item.errorView?.visibility = View.VISIBLE
                                        isError = true
                                    }
                                } else {
                                    // Optional fields are not required to have a value, but a
                                    // value that is present must still fit the length limits of
                                    // types "1" and "2".
                                    if (item.fieldValue.isNullOrEmpty()) continue
                                    if (item.fieldTypeId != "1" && item.fieldTypeId != "2" || item.properties == null) continue

                                    val fieldValue = if (item.isNumberMatch("1")) getString(R.string.DIGITS)
                                    else getString(R.string.CHARACTERS)

                                    val currentLength = item.fieldValue?.length
                                    if (item.properties?.length == null) continue


                                    if (currentLength != null
                                        && currentLength <= (item.getMaxLength()!!.toInt())
                                        && currentLength >= (item.getMinLength()!!.toInt())
                                    ) continue

                                    val min = (item.getMinLength())
                                    // This uses the same fallback of 3 as the required branch, so
                                    // both branches show the same message for the same bad input.
                                    val minCastedAsValidationNeeded = min?.toIntOrNull() ?: 3
                                    val max = (item.getMaxLength())
                                    val maxCastedAsValidationNeeded = max?.toIntOrNull()

                                    item.errorView?.text = (getString(
                                        R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                                        item.fieldName,
                                        AppUtils.formatNumber(minCastedAsValidationNeeded),
                                        fieldValue
                                    ))
                                    item.errorView?.visibility = View.VISIBLE
                                    isError = true

                                }
                            }
                            item?.fieldTypeId == "7" -> {
                                // Type "7" fields go into neither map and are never validated.
                                continue
                            }
                            else -> {
                                textMap[item?.id] = item?.fieldValue
                                if (item?.isRequired == "YES") {
                                    if (item.fieldValue?.trim().isNullOrEmpty()) {
                                        // Default field "10" gets special handling only in this
                                        // branch. The type "4" branch above checks it against the
                                        // presence of field "9" instead.
                                        if (item.defaultFieldId == "10") {
                                            if (binding.etPhone.isVisible) {
                                                // A visible phone field shows the error but clears the error state
                                                item.errorView?.visibility = View.VISIBLE
                                                // This assigns false instead of leaving the flag
                                                // unchanged. It also wipes any error set by earlier
                                                // fields, and the initial skipValidation value, so
                                                // the request can still be sent if no later field
                                                // sets the flag again.
                                                isError = false
                                            } else {
                                                item.errorView?.visibility = View.VISIBLE
                                                isError = true
                                            }
                                        } else {
                                            // For other fields, show the error view and treat it as an error
                                            item.errorView?.visibility = View.VISIBLE
                                            isError = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Submission happens only when no field failed and skipping is off. Every failure
                // path shows the same three-second snackbar instead of pointing to a specific
                // field.
                if (isError.not() && skipValidation.not()) {
                    val profilePictures: ProfilePictures? = profileSettingResponse?.profilePictures
                    // ProfileUpdateRequest is filled by position, so the order of these arguments
                    // must match its constructor exactly.
                    val createProfileUpdateRequest = ProfileUpdateRequest(
                        lastName, null,
                        gender,
                        null,
                        countryId,
                        profilePictures,
                        multiTextMap,
                        about,
                        null,
                        headline,
                        null,
                        null,
                        stateId,
                        null,
                        null,
                        faqUrl,
                        null,
                        null,
                        null,
                        organisationName,
                        firstName,
                        null,
                        website,
                        null,
                        null,
                        designation,
                        textMap
                    )
                    getProfileViewModel().updateProfile(Request(Payload(createProfileUpdateRequest)))
                } else {
                    --currentStep
                    val message = getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING)
                    AppUtils.showSnackbar(
                        this,
                        message,
                        window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            sectionName.equals("Social Networking", ignoreCase = true) -> {
                updateProfileName()
            }

            sectionName.equals("Looking for/Offering", ignoreCase = true) -> {
                // In the later sections, the highest selected step decides which submit call runs:
                // interests first, then looking-for, and otherwise the profile name update.
                if (lookingForSelected) {
                    submitSocialLinks()
                } else {
                    updateProfileName()
                }
            }

            sectionName.equals("Interest", ignoreCase = true) -> {
                if (interestSelected) {
                    submitRequiredFields()
                } else if (lookingForSelected) {
                    submitSocialLinks()
                } else {
                    updateProfileName()
                }
            }
        }
        // This is set after every branch, including the error path and section names that match
        // nothing, so the control becomes clickable again whether or not anything was submitted.
        binding.tvLabel3.isClickable = true
    }
}
