package com.torritra.ui.activity.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.a0_2
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.InterestListAdapter
import app.bundle.PermissionUtils
import app.callback.ClickAndPermissionListener
import app.callback.LocationCallback
import androidx.core.content.ContextCompat as ColorCompat
import app.databinding.ProfileFormBinding
import app.text2.StringUtils
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem
import onboarding.BindingActivity
import onboarding.picker.GenderAdapter
import theme.ThemeColors

class OnBoardingActivity : BindingActivity(),
    View.OnFocusChangeListener, View.OnClickListener, LocationCallback,
    ClickAndPermissionListener {

    private lateinit var binding: ProfileFormBinding
    private lateinit var layoutManager: GridLayoutManager
    private var isLandscape = false
    private lateinit var adapter: InterestListAdapter

    private var profileSettingResponse: ProfileSettingResponse? = null
    private var countryStateItem: CountryStateItem? = null

    enum class valueMatch { YES, NO }

    private var stateLayout: LinearLayout? = null

    private var stepCount = 0

    private var filePath: String? = null

    private val contentLayoutId = 0
    private val galleryRequestCode = 0
    private val requestPermissionCode = 0

    private var stepNames: Array<String>? = null
    private var finishAction: String? = null

    fun addProfileField(
        data: UserProfileFieldsItem?,
        editProfile: Boolean,
        linearLayoutStep: LinearLayout
    ) {
        /// setting up title
        val fieldNameText = getFieldLabel(data)
        val themeColor =
            ThemeColors.resolveColor(this, getString(R.string.ACCENT_COLOR))
        val appTextView = NetworkUtils.createTextView(
            this,
            fieldNameText,
            themeColor,
            resources.getDimension(R.dimen._12sdp)
        )

        /// recycler view
        val recyclerView = NetworkUtils.createRecyclerView(this)

        // Text Field
        val fieldValue: String = data?.fieldValue.toString()
        val hint = getString(R.string.OTHER)
        val bottomMargin = resources.getDimension(R.dimen._5sdp)
        val textSize = resources.getDimension(R.dimen._16sdp)
        val appEditText = NetworkUtils.createEditText(
            this,
            0,
            0,
            1,
            fieldValue,
            hint,
            1,
            true,
            true,
            bottomMargin,
            textSize
        )
        // The text box starts empty and hidden whatever was passed to createEditText. It is shown
        // only when "other" is selected.
        appEditText.setText("")
        appEditText.setVisibility(View.GONE)


        // The message is built from the field label, which already carries the trailing "*" when
        // the field is required.
        val errorView = NetworkUtils.createTextView(
            this,
            getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameText),
            R.color.color_ef574c, 0f, isBold = true
        )
        // The order added here is the order shown: label, options, "other" text box, error
        // message.
        linearLayoutStep.addView(appTextView)
        linearLayoutStep.addView(recyclerView)
        linearLayoutStep.addView(appEditText)
        linearLayoutStep.addView(errorView)
        errorView.setVisibility(View.GONE)
        // The field item keeps a reference to its own error view, so it can be shown or hidden
        // later without searching the layout.
        data?.errorView = errorView

        val optionsDataList = data?.options
        // With no options the label, list, text box and error view are still added, but no adapter
        // or text watcher is attached.
        if (optionsDataList != null && optionsDataList.isNotEmpty()) {
            val languageCode = AppUtils.getLanguage(this)
            val genderList: ArrayList<Gender> = ArrayList()

            // Translated option names are used only when optionsLang has entries and a language is
            // set. A missing translation falls back to the plain name for that option.
            if (!data?.optionsLang.isNullOrEmpty() && languageCode.isNotEmpty()) {
                for (i in data?.optionsLang?.indices ?: emptyList()) {
                    val gender = Gender()
                    gender.name = data?.optionsLang?.get(i)?.nameLang?.get(languageCode) ?: data?.optionsLang?.get(i)?.name
                    if (editProfile) {
                        // In edit mode the match against fieldValue is exact and case-sensitive.
                        // The other branch below compares ignoring case.
                        if (data?.fieldValue == gender.name) {
                            gender.selected = true
                        }
                    } else {
                        val array = data?.fieldValueArray
                        array?.let {
                            if (it.contains(gender.name)) {
                                gender.selected = true
                            }
                        }
                    }
                    genderList.add(gender)
                }

            } else {
                // This list is rebuilt across every option, and fieldValueArray is replaced on
                // each pass. After the loop it holds every option that matched any selected value.
                val myFieldValueArray = ArrayList<Any?>()
                for (i in data?.options?.indices ?: emptyList()) {
                    val gender = Gender()
                    gender.name = (data?.options?.get(i).toString())
                    val selectedOptions: MutableList<String>? = data?.selectedOptions
                    if (editProfile) {
                        // select the first matching option and keep it as the field value
                        if (data != null && selectedOptions != null && selectedOptions.isNotEmpty()) {
                            for (selectedOption in selectedOptions.indices) {
                                if (StringUtils.equalsIgnoreCase(
                                        selectedOptions[selectedOption],
                                        gender.name,
                                        true
                                    )
                                ) {
                                    gender.selected = true
                                    // Storing the matched option name rewrites fieldValue in the
                                    // option list's own spelling, so the exact match in the
                                    // "other" check below finds it.
                                    data.fieldValue = gender.name
                                    break
                                }
                            }
                        }
                    } else {
                        // collect every matching option into the field value array
                        if (data != null && selectedOptions != null && selectedOptions.isNotEmpty()) {
                            for (selectedOption in selectedOptions.indices) {
                                if (StringUtils.equalsIgnoreCase(
                                        selectedOptions[selectedOption],
                                        gender.name,
                                        true
                                    )
                                ) {
                                    gender.selected = true
                                    myFieldValueArray.add(gender.name)
                                }
                            }
                            data.fieldValueArray = myFieldValueArray
                        }
                    }
                    genderList.add(gender)
                }
            }

            if (data != null) {
                // The extra "other" entry is added only when the field's properties carry
                // includeOtherOption equal to "1". It always goes last, after the real options.
                if (data.properties?.includeOtherOption == "1") {
                    val genderOther = Gender()
                    genderOther.name = getString(R.string.OTHER)
                    if (editProfile) {
                        if (data.fieldValue != null && data.fieldValue?.length != 0) {
                            var isInList = false
                            // a value that matches no option is shown as "other" text

                            for (i in genderList) {
                                if (i.name == data.fieldValue) {
                                    isInList = true
                                    break
                                }
                            }

                            // A saved value that equals no option name clears every option and
                            // selects "other" instead. The raw value goes into the text box, so it
                            // is kept and stays editable.
                            if (!isInList) {
                                genderOther.selected = true
                                if (genderList.size > 0) {
                                    val sizeOfGender = genderList.size
                                    for (pos in 0 until sizeOfGender) {
                                        genderList[pos].selected = false
                                    }
                                }
                                appEditText.setText(data.fieldValue)
                                appEditText.setVisibility(View.VISIBLE)
                            }
                        }
                    } else {
                        if (data.fieldValueArray != null) {
                            val fieldValueArray = data.fieldValueArray
                            // a first value that matches no option is shown as "other" text
                            if (fieldValueArray != null && fieldValueArray.size > 0) {
                                // Only the first stored value is checked against the options;
                                // later entries in fieldValueArray never switch "other" on.
                                val fieldValue: String? = fieldValueArray[0]?.toString()
                                val valueExistsInList = genderList.any { it.name == fieldValue }

                                if (!valueExistsInList) {
                                    genderOther.selected = true
                                    val firstItem = fieldValueArray[0]?.toString()
                                    appEditText.setText(firstItem)
                                    appEditText.setVisibility(View.VISIBLE)
                                }
                            }
                        }
                    }
                    genderList.add(genderOther)
                }
            }
            /*Update Recyclerview values*/
            val genderAdapter = GenderAdapter(
                this,
                genderList,
                editProfile,
                GenderSelectionHandler(
                    editProfile,
                    this,
                    appEditText,
                    data,
                    errorView,
                    genderList
                )
            )
            /*AddTextListner*/
            appEditText.addTextChangedListener(
                ProfileFieldTextWatcher(
                    editProfile, data,
                    genderList,
                    errorView
                )
            )
            recyclerView.setAdapter(genderAdapter)
        }
    }

    fun updateProgress(count: Int) {
        // Subtracting one step's share makes the first step read as zero. With 4 steps, count 0
        // gives 1*100/4 - 25 = 0 and count 3 gives 100 - 25 = 75, so the figure only reaches 100
        // if count goes one past the last step.
        var y = ((count + 1.0) * 100 / stepCount) - getPercentFromStep()
        val value: String = AppUtils.formatDouble(y, 0, 0)
        binding.tvLabel13.setText("$value% ${resources.getString(R.string.PROFILE_COMPLETE)}")

        var linearLayoutChildCount = binding.llRow6.getChildCount()
        if (linearLayoutChildCount > 0) {
            for (i in 0 until linearLayoutChildCount) {
                val child = binding.llRow6.getChildAt(i) as View
                val primaryColor = ThemeColors.resolveColor(
                    this,
                    getString(R.string.PRIMARY_COLOR)
                )
                var color: Int = primaryColor
                // Every indicator up to and including the current step takes the accent color;
                // those after it keep the primary color.
                if (i <= count) {
                    val accentColor = ThemeColors.resolveColor(
                        this,
                        getString(R.string.ACCENT_COLOR)
                    )
                    color = accentColor
                }
                child.background = a0_2.a(
                    color,
                    resources.getDimension(R.dimen._500sdp),
                    0,
                    color,
                    0
                )
            }
        }
    }

    /**
     * Returns the percent one step is worth for 2 to 5 steps. Any other count, including 0 or 1,
     * falls back to 20, so the result of updateProgress no longer matches the step size there.
     */
    private fun getPercentFromStep(): Double {
        return when (stepCount) {
            5.0.toInt() -> 20.0
            4.0.toInt() -> 25.0
            3.0.toInt() -> 33.0
            2.0.toInt() -> 50.0
            else -> 20.0
        }
    }

    // orientation
    fun updateLayoutManager() {
        // Column count depends on device and orientation: tablet landscape 8, tablet portrait 6,
        // phone landscape 4, phone portrait 2.
        if (AppUtils.isTablet(this) && isLandscape) {
            setLayoutManager(
                GridLayoutManager(
                    this,
                    8
                )
            )
        } else if (AppUtils.isTablet(this) && !isLandscape) {
            setLayoutManager(
                GridLayoutManager(
                    this,
                    6
                )
            )
        } else if (!AppUtils.isTablet(this) && isLandscape) {
            setLayoutManager(
                GridLayoutManager(
                    this,
                    4
                )
            )
        } else if (!AppUtils.isTablet(this) && !isLandscape) {
            setLayoutManager(
                GridLayoutManager(
                    this,
                    2
                )
            )
        }
        // This reads the layoutManager field, so setLayoutManager must store its argument there or
        // an older manager stays attached.
        binding.rvList.setLayoutManager(layoutManager)
    }


    //checking Permission is Allowed or Not
    fun checkStoragePermission(isCamera: Boolean) {
        // Camera and gallery both need write access to storage first. When it is denied, a request
        // is made and nothing opens here; the chosen action has to be run again once the result
        // comes back.
        if (ColorCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Permission is not granted

            PermissionUtils.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), requestPermissionCode
            )
        } else {
            // Permission has already been granted
            if (isCamera) {
                openCamera()
            } else {
                openGallery()
            }
        }
    }

    // update view wuith offline
    fun updateNoInternetView() {
        // Offline, the form and content are hidden and only the bottom area with the no-internet
        // message shows. Online, this is reversed.
        if (!NetworkUtils.isNetworkConnected(this)) {
            binding.scrollView.visibility = View.GONE
            binding.llContent.visibility = View.GONE
            binding.rlBottom.visibility = View.VISIBLE
            // From here, binding refers to the no-internet layout and hides the activity's binding
            // for the rest of this block.
            val binding = binding.noInternetLayout
            val headerText = getString(R.string.NO_INTERNET_CONNECTION)
            val contentText = getString(R.string.NO_INTERNET_DESCRIPTION)
            binding.apply {
                // Set the image, title, and subtitle
                imageView.setImageResource(R.drawable.ic_no_internet)
                titleText.text = headerText
                subtitleText.text =
                    contentText
            }


        } else {
            binding.scrollView.visibility = View.VISIBLE
            binding.llContent.visibility = View.VISIBLE
            binding.rlBottom.visibility = View.GONE
        }
    }

    fun View.hideKeyboard() {
        // Uses the activity's input method service with the receiver view's window token.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    fun getAdapter(): InterestListAdapter {
        return adapter
    }

    fun getFieldLabel(data: UserProfileFieldsItem?): String {
        val language = AppUtils.getLanguage(this)
        // When a language is set, its translated name is used, falling back to fieldName. A null
        // item gives an empty label.
        val rawLabel = if (language.isNotEmpty()) {
            data?.fieldNameLang?.get(language) ?: data?.fieldName
        } else {
            data?.fieldName
        }.orEmpty()
        // Required fields get a "*" suffix on their label. The check compares isRequired against
        // "YES" ignoring case, and a null value counts as not required.
        return if (StringUtils.equalsIgnoreCase(data?.isRequired, valueMatch.YES.toString(), true)) {
            "$rawLabel*"
        } else {
            rawLabel
        }
    }

}
