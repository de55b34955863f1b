package com.torritra.ui.activity.onboarding

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.callback.ClickAndPermissionListener
import app.callback.LocationCallback
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.MinMaxInputFilter
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import app.databinding.ProfileFormBinding
import onboarding.BindingActivity
import onboarding.FieldAddClickListener
import onboarding.FieldClickListener
import onboarding.FieldOptionsClickListener
import onboarding.FieldTextWatcher
import onboarding.LayoutTrimAction
import onboarding.LayoutTrimRetryAction
import theme.ThemeColors

class OnBoardingActivity : BindingActivity(), View.OnFocusChangeListener,View.OnClickListener,
    LocationCallback, ClickAndPermissionListener {

    lateinit var binding: ProfileFormBinding
    var region: RegionsItem? = null
    var countryStateItem: CountryStateItem? = null
    var stateCallResponse: StateCallResponse? = null
    var mandatoryText: String? = null
    var minLength = 0
    var maxLength = 0
    var fieldLabel: String? = null
    var userProfileFieldsItem: UserProfileFieldsItem? = null
    var profileSettingResponse: ProfileSettingResponse? = null

    enum class valueMatch {
        YES, NO
    }

    fun showProfileFields(userProfileFields: List<UserProfileFieldsItem?>?) {
        binding.llRow1.visibility = View.VISIBLE
        // The comparison ignores case and yields false when there is no state response, so the
        // asterisk appears only on an explicit YES.
        val mandatoryVisibility = stateCallResponse?.isIndustryMandatory.equals("YES", true)
        var industry = fieldLabel
        if (mandatoryVisibility)
            industry = "$industry*"
        binding.tvLabel1.text = industry
        binding.etBio.hint = industry
         // The error text reuses the label, so it carries the asterisk when the field is
         // mandatory.
         binding.tvLabel5.text = resources.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, industry)
        if (!userProfileFields.isNullOrEmpty()) {
            for (i in userProfileFields.indices) {
                val userProfileFieldsItem: UserProfileFieldsItem? =
                    userProfileFields[i]
                // Items not marked for onboarding, or marked but not shown, add no views and skip
                // the defaultFieldId "4" handling.
                if (userProfileFieldsItem != null && userProfileFieldsItem.isUseInOnoarding.equals(
                        valueMatch.YES.toString(), true
                    )
                ) {
                    if (userProfileFieldsItem.isShow.equals(valueMatch.YES.toString(), true)) {
                        binding.tvHeading.visibility = View.GONE
                        // Default fields go into the footer container and custom ones into llRow9;
                        // llRow9's child count decides the heading visibility at the end.
                        val llRow: LinearLayout = if (userProfileFieldsItem.isDefault.equals(
                                valueMatch.YES.toString(), true
                            )
                        ) binding.llFooterLeft else binding.llRow9
                        val fieldTypeId = userProfileFieldsItem.fieldTypeId
                        if (fieldTypeId.equals("1")) {
                            val defaultId = userProfileFieldsItem.defaultFieldId
                            // Ids "1" and "2" share the smiley icon; only "1" also sets the
                            // greeting built from its value.
                            val iconId: Int = if (defaultId == "1" || defaultId == "2") {
                                if (defaultId == "1") {
                                    val heading: String =
                                        """${this.resources.getString(R.string.HELLO)} ${userProfileFieldsItem.fieldValue}"""
                                    val subHeading = resources.getString(R.string.ON_BOARDING_SUB_HEADING)
                                    binding.tvLabel14.text = heading
                                    binding.tvLabel4.text = subHeading
                                }
                                R.drawable.ic_smily
                            } else if (defaultId == "7") {
                                R.drawable.ic_postcard
                            } else if (defaultId == "8") {
                                R.drawable.ic_organization
                            } else {
                                0
                            }
                            addInputField(
                                userProfileFieldsItem,
                                iconId,
                                0,
                                1,
                                1,
                                true,
                                true,
                                llRow
                            )
                        } else if (fieldTypeId.equals("2")) {
                            addInputField(
                                userProfileFieldsItem,
                                0,
                                0,
                                1,
                                1,
                                true,
                                false,
                                llRow
                            )
                        } else if (fieldTypeId.equals("3")) {
                            addInputField(
                                userProfileFieldsItem,
                                0,
                                R.drawable.ic_calendar,
                                1,
                                4,
                                false,
                                true,
                                llRow
                            )
                        } else if (fieldTypeId.equals("6")) {
                            addSelectionField(userProfileFieldsItem, true, llRow)
                        } else if (fieldTypeId.equals("5")) {
                            addSelectionField(userProfileFieldsItem, false, llRow)
                        } else if (fieldTypeId.equals("4")) {
                            val isDefAuthField = userProfileFieldsItem.isDefault.equals(
                                valueMatch.YES.toString(), true
                            )
                            val fieldLabel = getFieldLabel(userProfileFieldsItem)
                            val tvLabel = NetworkUtils.createTextView(
                                this,
                                fieldLabel,
                                ThemeColors.resolveColor(
                                    this,
                                    getString(R.string.ACCENT_COLOR)
                                ),
                                resources.getDimension(R.dimen._1sdp)
                            )
                            val defaultId = userProfileFieldsItem.defaultFieldId
                            // Only default ids "9", "10" and "11" get the globe icon; every other
                            // dropdown has no start icon.
                            val resourceId =
                                if (defaultId == "9" || defaultId == "10" || defaultId == "11") R.drawable.ic_globe else 0
                            val edtInput = NetworkUtils.createEditText(
                                this,
                                resourceId,
                                R.drawable.ic_down_arrow,
                                1,
                                userProfileFieldsItem.fieldValue.toString(),
                                fieldLabel,
                                1,
                                false,
                                true,
                                0f
                            )
                            val otherInput = NetworkUtils.createEditText(
                                this,
                                0,
                                0,
                                1,
                                userProfileFieldsItem.fieldValue.toString(),
                                fieldLabel,
                                1,
                                true,
                                true,
                                10f
                            )
                            // The extra input is built with the field value as its text, then
                            // cleared and hidden; it is shown only when the value turns out to be
                            // free text for the Other choice.
                            otherInput.setText("")
                            otherInput.visibility = View.GONE
                            val errorForDrop =
                                getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldLabel)
                            val errorTv = NetworkUtils.createTextView(
                                this,
                                errorForDrop,
                                R.color.color_ef574c,
                                0f,
                                defTrue = true
                            )
                            val selectedOptions = userProfileFieldsItem.selectedOptions
                            // Only the first selected option is applied, and it also overwrites
                            // fieldValue so the matching below compares against it.
                            if (!selectedOptions.isNullOrEmpty()) {
                                for (a in selectedOptions.indices) {
                                    edtInput.setText(selectedOptions[a])
                                    userProfileFieldsItem.fieldValue = selectedOptions[a]
                                    // Only the first selected option is applied
                                    break
                                }
                            }
                            if (userProfileFieldsItem.defaultFieldId == "10") {
                                val profileItem: UserProfileFieldsItem? =
                                    profileSettingResponse?.userProfileFields?.firstOrNull {
                                        it?.defaultFieldId == "9"
                                    }
                                if (profileItem == null || profileItem.isShow.equals(valueMatch.NO.toString(), true))
                                    // A field with defaultFieldId "10" is skipped entirely while
                                    // the "9" field is absent or hidden; continue jumps past the
                                    // view creation and also past the defaultFieldId "4" handling
                                    // below for this item.
                                    continue
                            }
                            llRow.addView(tvLabel)
                            llRow.addView(edtInput)
                            llRow.addView(otherInput)
                            llRow.addView(errorTv)
                            errorTv.visibility = View.GONE
                            userProfileFieldsItem.errorView = errorTv
                            // Default fields get this listener, but if the field has options the
                            // options listener set below replaces it, since a view keeps one click
                            // listener.
                            if (isDefAuthField) edtInput.setOnClickListener(
                                FieldClickListener(
                                    this,
                                    userProfileFieldsItem,
                                    edtInput,
                                    errorTv
                                )
                            )
                            val options = userProfileFieldsItem.options
                            if (!options.isNullOrEmpty()) {
                                val key: String = AppUtils.getAppLanguageKey(this)
                                val finalOptions: ArrayList<Gender> = arrayListOf()
                                // Localized names are used only when a language key and
                                // optionsLang are both present; otherwise the raw options are
                                // listed as they are.
                                if (userProfileFieldsItem.optionsLang.isNullOrEmpty() || key.isEmpty()) {
                                    for (l in options.indices) {
                                        val gender = Gender()
                                        gender.name = options[l].toString()
                                        // An option is pre-selected when its displayed name equals
                                        // the stored value, so a value stored in another language
                                        // will not match.
                                        if (userProfileFieldsItem.fieldValue == gender.name) gender.selected = true
                                        finalOptions.add(gender)
                                    }
                                } else {
                                    val optionsLang = userProfileFieldsItem.optionsLang!!
                                    for (l in optionsLang.indices) {
                                        val gender = Gender()
                                        // A missing translation for the current key falls back to
                                        // the option's base name, which may still be null.
                                        gender.name =
                                            userProfileFieldsItem.optionsLang!![l]?.nameLang?.get(key)
                                                ?: userProfileFieldsItem.optionsLang!![l]?.name
                                        if (userProfileFieldsItem.fieldValue == gender.name) gender.selected = true
                                        finalOptions.add(gender)
                                    }
                                }

                                // Handle additional properties
                                val properties = userProfileFieldsItem.properties
                                properties?.let {
                                    if (it.includeBlank == "1") {
                                        val blankValue = Gender().apply {
                                            name = getString(R.string.NONE)
                                        }
                                        // A non-empty saved value that matches none of the listed
                                        // options is shown as the blank choice, and every other
                                        // option is cleared. An empty or null value leaves the
                                        // options untouched.
                                        if (userProfileFieldsItem.fieldValue?.isNotEmpty() == true) {
                                            val selectedOption = finalOptions.find { option ->
                                                option.name == userProfileFieldsItem.fieldValue
                                            }
                                            if (selectedOption == null) {
                                                blankValue.selected = true
                                                finalOptions.forEach { option ->
                                                    option.selected = false
                                                }
                                                edtInput.setText(getString(R.string.NONE))
                                            }
                                        }
                                        // The blank choice is added after the search above, so the
                                        // search never matches it by name.
                                        finalOptions.add(blankValue)
                                    }
                                    if (it.includeOtherOption == "1") {
                                        val otherValue = Gender().apply {
                                            name = getString(R.string.OTHER)
                                        }

                                        // The search here also sees the blank choice added above,
                                        // so a saved value equal to the NONE text counts as found
                                        // and is not treated as free text.
                                        if (userProfileFieldsItem.fieldValue?.isNotEmpty() == true) {
                                            val selectedOption = finalOptions.find { option ->
                                                option.name == userProfileFieldsItem.fieldValue
                                            }
                                            // An unmatched saved value is treated as free text:
                                            // Other is selected, the text goes into the extra
                                            // input, and that input is made visible.
                                            if (selectedOption == null) {
                                                otherValue.selected = true
                                                finalOptions.forEach { option ->
                                                    option.selected = false
                                                }
                                                otherInput.setText(userProfileFieldsItem.fieldValue)
                                                edtInput.setText(getString(R.string.OTHER))
                                                otherInput.visibility = View.VISIBLE
                                            }
                                        }
                                        finalOptions.add(otherValue)

                                    }
                                }

                                edtInput.setOnClickListener(
                                    FieldOptionsClickListener(
                                        fieldLabel,
                                        finalOptions,
                                        userProfileFieldsItem,
                                        this,
                                        edtInput,
                                        errorTv,
                                        otherInput
                                    )
                                )
                                otherInput.addTextChangedListener(FieldTextWatcher(userProfileFieldsItem))
                            }
                        } else if (fieldTypeId.equals("8")) {
                            val strFieldName = getFieldLabel(userProfileFieldsItem)
                            val properties = userProfileFieldsItem.properties
                            properties?.let {
                                // Non-numeric or missing bounds fall back to 0, so a bad min means
                                // no required rows and a bad max is passed on as 0.
                                val minLimit: Int = properties.length?.min?.toIntOrNull() ?: 0
                                val maxLimit: Int = properties.length?.max?.toIntOrNull() ?: 0
                                val label: TextView? = NetworkUtils.createTextView(
                                    this, strFieldName,
                                    ThemeColors.resolveColor(
                                        this,
                                        getString(R.string.PRIMARY_FONT_COLOR)
                                    ),
                                    18F, 20F, R.font.circular_std_bold
                                )

                                val addRemoveGroupLl: LinearLayout =
                                    NetworkUtils.createLinearLayout(
                                        this,
                                        topMargin = 10f
                                    )
                                val currentLang: String = AppUtils.getAppLanguageKey(
                                    this
                                )
                                val buttonName = properties.buttonLabelLang?.get(currentLang) ?: properties.buttonLabel ?: ""
                                val params = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                val addBtn: TextView =
                                    NetworkUtils.createButton(
                                        this,
                                        buttonName,
                                        ThemeColors.resolveColor(
                                            this,
                                            getString(R.string.ACCENT_COLOR)
                                        ),
                                        R.color.white,
                                        resources.getDimension(R.dimen._10sdp),
                                        startIcon = R.drawable.ic_add,
                                        background = R.drawable.round_rect_border_blue_shape
                                    ).apply {
                                        layoutParams = params
                                        DrawableCompat.wrap(compoundDrawables[0]).setTint(
                                            ThemeColors.resolveColor(
                                                this@OnBoardingActivity,
                                                getString(R.string.ACCENT_COLOR)
                                            )
                                        )
                                    }

                                // The properties check always passes inside this let block, so the
                                // group validation message is the one used.
                                val msg = if (userProfileFieldsItem.properties != null)
                                    resources.getString(
                                        R.string.PROFILE_GROUP_VALIDATION_MSG,
                                        AppUtils.getGroupValidationLimit(
                                            minLimit
                                        ),
                                        userProfileFieldsItem.properties!!.fieldTypeName
                                    ) else resources.getString(
                                        R.string.EDIT_PROFILE_ERROR_PREFIX,
                                        userProfileFieldsItem.fieldName
                                    )

                                val groupError = NetworkUtils.createTextView(
                                    this,
                                    msg,
                                    ContextCompat.getColor(this, R.color.color_ef574c), 0f,
                                    defTrue = true
                                )
                                binding.llRow9.addView(label)
                                binding.llRow9.addView(groupError)
                                binding.llRow9.addView(addRemoveGroupLl)
                                binding.llRow9.addView(addBtn)
                                groupError.visibility = View.GONE
                                userProfileFieldsItem.errorView = groupError
                                // Team numbers are compared with a null team counting as 0; the
                                // highest one decides how many rows to rebuild from saved values.
                                val selectedMember = userProfileFieldsItem.groupValueArray.maxByOrNull { it?.team ?: 0 }


                                // The team test groups as (team ?: 0) > 0, so a null highest team
                                // counts as 0 and falls to the default rows.
                                if (userProfileFieldsItem.groupValueArray.isNotEmpty() && selectedMember != null && selectedMember.team ?: 0 > 0) {
                                    // The row count is the highest team number when it exceeds
                                    // minLimit, otherwise minLimit, so at least the minimum rows
                                    // always appear. For example, a highest team of 5 with a
                                    // minimum of 2 gives five rows; a highest team of 1 with a
                                    // minimum of 3 gives three.
                                    val safeMinMax = (selectedMember.team
                                            ?: 0).takeIf { it > minLimit } ?: minLimit

                                    for (j in 1..safeMinMax) {
                                        // Rows up to minLimit are created with visible false and
                                        // rows beyond it with true, so the flag separates the
                                        // required rows from the extra ones.
                                        val visible = j > minLimit

                                        val fColl = userProfileFieldsItem.groupValueArray
                                        val teamViews = createGroupRow(
                                            userProfileFieldsItem,
                                            j,
                                            fColl,
                                            visible
                                        ) {
                                            LayoutTrimAction(
                                                addRemoveGroupLl,
                                                minLimit,
                                                addBtn
                                            ).invoke(
                                                it
                                            )
                                        }
                                        addRemoveGroupLl.addView(teamViews)

                                    }
                                } else {
                                    // With no saved group values, exactly minLimit empty rows are
                                    // built; with a minimum of 0 the range is empty and only the
                                    // add button is shown.
                                    for (j in 1..minLimit) {
                                        val fColl = ArrayList<GroupValueItem?>()

                                        val defaultView = createGroupRow(
                                            userProfileFieldsItem,
                                            j,
                                            fColl,
                                            false,
                                        ) {
                                            LayoutTrimRetryAction(
                                                addRemoveGroupLl,
                                                minLimit,
                                                addBtn
                                            ).invoke(
                                                it
                                            )
                                        }
                                        addRemoveGroupLl.addView(defaultView)
                                    }
                                }

                                addBtn.setOnClickListener(
                                    FieldAddClickListener(
                                        groupError,
                                        addRemoveGroupLl,
                                        this,
                                        userProfileFieldsItem,
                                        maxLimit,
                                        addBtn,
                                        minLimit
                                    )
                                )

                            }


                        } else if (userProfileFieldsItem.fieldTypeId.equals("11")) {
                            addCustomField(userProfileFieldsItem)
                        }

                        // The "4" field drives the fixed skills row; it is configured here in
                        // addition to any view added above for its type.
                        if (userProfileFields[i]!!.defaultFieldId == "4") {
                            if (userProfileFields.get(i)!!.isShow.equals(valueMatch.YES.toString(), true)
                            ) {
                                binding.tvLabel2.visibility = View.VISIBLE
                                binding.llRow5.visibility = View.VISIBLE
                                binding.tvLabel10.setOnClickListener(this)
                            } else {
                                binding.tvLabel2.visibility = View.GONE
                                binding.llRow5.visibility = View.GONE
                            }
                            binding.tvLabel2.text = userProfileFields.get(i)!!.fieldName
                            if (userProfileFields.get(i)!!.properties != null) {
                                if (userProfileFields.get(i)!!.properties!!.length?.max != null) {
                                    // The later min branch rebuilds the filter, so the final
                                    // filter uses both bounds only when min is read after max; if
                                    // only max is set, the filter keeps whatever minLength was
                                    // left from an earlier call, and toInt throws on a non-numeric
                                    // string.
                                    maxLength = userProfileFields.get(i)!!.properties!!.length!!.max!!.toInt()
                                    binding.etSkills.filters =
                                        arrayOf<InputFilter>(
                                            MinMaxInputFilter(
                                                minLength.toString(),
                                                maxLength.toString()
                                            )
                                        )
                                }
                                if (userProfileFields.get(i)!!.properties!!.length?.min != null) {
                                    minLength = userProfileFields.get(i)!!.properties!!.length!!.min!!.toInt()
                                    binding.etSkills.filters =
                                        arrayOf<InputFilter>(
                                            MinMaxInputFilter(
                                                minLength.toString(),
                                                maxLength.toString()
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            }
            // The heading is hidden whenever any field is shown, so this check only repeats that
            // when llRow9 ended up empty.
            if (binding.llRow9.childCount == 0) {
                binding.tvHeading.visibility = View.GONE
            }
        }
    }


}
