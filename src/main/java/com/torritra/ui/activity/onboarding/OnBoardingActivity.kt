/*
 * Runs a multi-step onboarding form inside one activity and saves each step's answers to the
 * user's profile. onCreate fetches the event's state, then asks profileViewModel for the user's
 * profile fields, and the reply goes to OnBoardingObserver3. showProfileFields turns each
 * server-described field into views in the default or custom container, and the listeners it wires
 * write edits back into the UserProfileFieldsItem objects, which also hold each field's error
 * view. txtContinue and txtPrevious move currentStep through the section names kept in
 * screenValues; for most sections, updateUiForSection validates and sends the previous section's
 * values through profileViewModel.updateProfile, and it lowers currentStep again when validation
 * fails. Photos from the camera or gallery pass through uCrop and are uploaded as a profile or
 * cover image according to editingProfilePic, while upload fields take documents from the system
 * picker.
 */
package com.torritra.ui.activity.onboarding

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.InterestListAdapter
import app.callback.ClickAndPermissionListener
import app.callback.LocationCallback
import app.databinding.LayoutOnboardingBinding
import app.reflect.InputHolder
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.l_2
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupOption
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import app.callback.StateCallback
import onboarding.OnBoardingObserver3
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import onboarding.GroupValueWatcher
import onboarding.ProfileFieldWatcher
import onboarding.BindingActivity
import onboarding.CaptureClickListener
import onboarding.FieldClickListener
import onboarding.FieldFocusListener
import onboarding.ModeClickListener
import onboarding.NoOpIntCallback
import onboarding.OnBoardingUploadCallback
import onboarding.UploadResetClickListener
import onboarding.OptionListKt.addOptionValues
import onboarding.MaxLengthKt.getMaxLength
import onboarding.NumberCheckKt.isNumberMatch
import theme.ThemeColors
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat as ColorCompat
import app.text2.StringUtils
import onboarding.picker.GenderAdapter
import android.os.Build
import android.provider.MediaStore
import android.text.InputType
import android.view.ViewGroup
import com.torritra.di.Store
import com.torritra.models.onboarding.GroupValueItem
import eventconfig.CoverImageConfig
import onboarding.OnBoardingUploadRetryCallback
import onboarding.NoOpIntListener
import onboarding.ProfilePhotoUploadCallback
import onboarding.ProgressUpdateCallback
import onboarding.ValidationFocusListener
import app.util2.getFilePath
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.callback.ResultCallback
import androidx.core.graphics.ColorUtils
import app.dialog.YesNoBottomSheet
import app.response.fetchStateCall
import app.sheets.CountryBottomSheet
import app.sheets.CountryBottomSheet2
import app.sheets.CountryCodeBottomSheet
import app.ui.listeners.PopupGrandparentUtils
import app.ui.listeners.PopupParentUtils
import app.ui.listeners.PopupStyleUtils
import app.ui.listeners.PopupViewUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileUpdateRequest
import eventconfig.EventConfig
import onboarding.DismissViewEnabler
import onboarding.IndustrySelectCallback
import onboarding.ProfileSectionsCallback
import onboarding.PermissionPopupClickListener
import org.greenrobot.eventbus.Subscribe
import android.content.ContentValues
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.callback.LoadingCallback
import com.torritra.models.onboarding.CitiesItem
import onboarding.ManageFilesPermissionCallback
import org.greenrobot.eventbus.EventBus
import android.text.InputFilter
import android.view.Gravity
import androidx.core.graphics.drawable.DrawableCompat
import app.util2.MinMaxInputFilter
import onboarding.FieldAddClickListener
import onboarding.RemoveClickListener
import onboarding.FieldOptionsClickListener
import onboarding.FieldTextWatcher
import onboarding.LayoutTrimAction
import onboarding.LayoutTrimRetryAction
import androidx.core.view.isVisible
import com.torritra.models.onboarding.ProfilePictures
import onboarding.MinLengthKt.getMinLength
import android.util.Patterns
import app.adapters.CoverImageAdapter
import app.response.OnboardingTextSetter
import com.torritra.models.onboarding.Country
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

@Suppress("DEPRECATION", "LABEL_NAME_CLASH")
class OnBoardingActivity : BindingActivity<LayoutOnboardingBinding>("OnBoardingActivity"),
    View.OnFocusChangeListener, View.OnClickListener,
    LocationCallback, ClickAndPermissionListener {

    /**
     * The profile field that depends on the chosen country: onStateLoaded empties its value and
     * onRegionLoaded writes the chosen region's name into it.
     */
    @JvmField var selectedProfileField: UserProfileFieldsItem? = null
    /**
     * A fixed name, so every crop writes to the same file in cacheDir and replaces the previous
     * result; filePath is then pointed at that file.
     */
    val cropOutputFileName: String = "SampleCropImage.jpg"
    /**
     * Path of the last cropped image; uploadPhoto only uploads when a file exists at this path.
     */
    var filePath: String = ""

    /**
     * Hidden by onStateLoaded once a country is picked.
     */
    @JvmField var stateErrorView: TextView? = null
    /**
     * Hidden by onRegionLoaded once a region is picked.
     */
    @JvmField var regionErrorView: TextView? = null

    /**
     * Shows the chosen country's name; its text is read back as countryId when the basic profile
     * is submitted in updateUiForSection.
     */
    @JvmField var countryEditText: EditText? = null

    /**
     * Maps keys of the form "Screen<n>" to section names such as "Add Cover Image"; getScreenValue
     * reads it, and txtContinue and txtPrevious index it with currentStep.
     */
    @JvmField var screenValues = HashMap<String, String>()

    /**
     * Receives the chosen country's name as its fieldValue in onStateLoaded.
     */
    @JvmField var countryField: UserProfileFieldsItem? = null
    /**
     * Shows the chosen region's name; onStateLoaded clears it for a new country, and
     * updateUiForSection sends its text as stateId.
     */
    @JvmField var lastNameEditText: EditText? = null

    var titleView: TextView? = null
    var placeholderImage: ImageView? = null
    var primaryLayout: LinearLayout? = null
    var secondaryLayout: LinearLayout? = null

    /**
     * When empty, the edit-picture popup hides its remove row.
     */
    var mandatoryText: String = ""
    /**
     * Label text used for the industry heading, hint and error in showProfileFields, and as the
     * title of the industry bottom sheet.
     */
    var fieldLabel: String = ""
    /**
     * Lower bound for the phone input filter; showProfileFields replaces it, and maxLength below,
     * with the phone field's length properties when they are given, otherwise the filter is never
     * built.
     */
    var minLength: Int = 8
    var maxLength: Int = 20

    /**
     * The MediaStore entry created by openCamera; the camera writes into it and onActivityResult
     * reads it back under cameraRequestCode.
     */
    var photoUri: Uri? = null

    var adapter: InterestListAdapter? = null

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; any access before that throws, so
     * nothing may touch it from field initialisers.
     */
    lateinit var binding: LayoutOnboardingBinding

    /**
     * Request code for the camera intent started in openCamera and matched in onActivityResult.
     */
    val cameraRequestCode = 123

    /**
     * Request code used by checkStoragePermission and matched in onRequestPermissionsResult to
     * resume the camera or gallery flow.
     */
    val requestPermissionCode = 1

    /**
     * Remembers whether the pending storage request was for the camera; onRequestPermissionsResult
     * reads it and resets it to true, so a gallery request must set it false each time.
     */
    private var storageRequestForCamera = true

    var maxColumns = 4

    /**
     * Used as a permission request code: onRequestPermissionsResult treats a grant under this code
     * as a gallery request that, on Android R and later, also needs all-files access.
     */
    val contentLayoutId = 102

    /**
     * Request code for the image picker started in openGallery; its result is sent to startCrop.
     */
    val galleryRequestCode = 113

    /**
     * Assigned only by updateLayoutManager, whose four branches cover every tablet and orientation
     * combination, so it is set before recyclerViewInterest uses it.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * The two permissions of the camera flow; the first branch of onRequestPermissionsResult opens
     * the camera only when exactly two results are granted.
     */
    var cameraPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    @JvmField var isEditingCover = false

    var step = 1

    /**
     * Total number of onboarding steps: the divisor in updateProgress, the key to
     * getPercentFromStep, and the value at which txtContinue switches from advancing to finishing.
     */
    @JvmField var stepCount = 1

    /**
     * The user's loaded profile; its userProfileFields carry each field's value and error view,
     * and the submit methods read from and write to it.
     */
    @JvmField var profileSettingResponse: ProfileSettingResponse? = null
    val profileSectionsViewModel: ProfileSectionsViewModel by viewModels()

    var fieldValueMap: HashMap<String, String> = HashMap()
    /**
     * The last chosen country, passed to the state bottom sheet under "SelectedCountry" so states
     * can be offered for it.
     */
    @JvmField var countryStateItem: CountryStateItem? = null
    var region: RegionsItem? = null

    var userProfileFieldsItem: UserProfileFieldsItem? = null

    /**
     * Passed as EXTRA_MIME_TYPES in openFilePicker, so its entries narrow which documents the
     * picker offers.
     */
    var selectedSections: ArrayList<String> = arrayListOf()
    /**
     * Source list for the industry bottom sheet opened from edtIndustry.
     */
    @JvmField var industryItems = ArrayList<IndustryItem>()
    /**
     * Checked on the final Continue of the interest step: the names of the selected items are sent
     * as the chosen interests.
     */
    @JvmField var industries = ArrayList<IndustryItem>()


    /**
     * The event state from fetchStateCall in onCreate; its interest and industry mandatory flags
     * gate the interest submit and the industry check in updateUiForSection.
     */
    @JvmField var stateCallResponse3: StateCallResponse? = null

    var gender = ArrayList<Gender>()


    /**
     * Seeds isError in updateUiForSection, so while true the basic profile is never sent and
     * currentStep is lowered on every pass.
     */
    @JvmField var skipValidation = false
    @JvmField var pendingText = ""
    /**
     * Request code for the document picker in openFilePicker; onActivityResult uploads the chosen
     * file for a profile field.
     */
    val coverImageCount = 1001
    /**
     * Cover image file name, set through updateCoverImageName and sent by updateProfileName; an
     * empty name hides the cover preview in updateCoverImage.
     */
    var coverImageName = ""
    /**
     * "DEFAULT" makes updateCoverImage load from the default cover folder; any other value uses
     * the configured cover image path.
     */
    var coverImageSource = ""
    @JvmField val coverImages = ArrayList<CoverImage>()
    /**
     * Sent as isBoardingComplete with every profile update; only the final Continue sets it true,
     * and a failed mandatory interest check sets it back to false.
     */
    var finishPending = false
    var selectedStateId: String? = ""


    /**
     * With lookingForSelected, chooses which saver updateUiForSection runs when the interest or
     * looking-for section is entered.
     */
    @JvmField var interestSelected = false
    @JvmField var lookingForSelected = false
    var gender2 = ArrayList<Gender>()
    /**
     * Matched against "Cover", "Social", "Looking" and "Interest" on the final Continue to pick
     * the save call.
     */
    @JvmField var currentStepName = ""
    @JvmField var isPhotoPending = false
    var isFromSetting = false
    var activeSectionName = ""
    /**
     * Chooses the crop shape in startCrop and, after cropping, whether the image is uploaded as
     * the profile picture or as a cover image; imgEdit sets it true.
     */
    var editingProfilePic = false
    /**
     * Recorded when the "Basic Profile" section is shown.
     */
    @JvmField var currentSectionIndex = 0

    val profileViewModel: ProfileSettingViewModel by viewModels()


    companion object {
        const val REQUEST_CODE_ZERO = 0

        // Adds a label, an edit box with a character counter and a hidden error line for one
        // text-like profile field to container, and wires the watchers that keep the field's value
        // and error in step with the box. The counter shows when isLast is true or bit 0x100 of
        // fieldId is set, except for defaultFieldId "11"; for example, fieldId 0x100 with isLast
        // false still shows it. showProfileFields passes a drawable id in the containerId slot,
        // and the calendar drawable in the inputType slot for type "3", and both are handed to
        // createEditTextWithCounter as given.
        @JvmStatic
        fun addFieldViews(
            activity: OnBoardingActivity,
            field: UserProfileFieldsItem?,
            containerId: Int,
            inputType: Int,
            imeOptions: Int,
            maxLength: Int,
            highlightBackground: Boolean,
            outlineStroke: Boolean,
            container: LinearLayout,
            isLast: Boolean,
            fieldId: Int,
        ) {
            // The 0x100 bit of fieldId turns the counter on whatever isLast says
            var showCounter: Boolean = if ((fieldId and 0x100) != 0) true else isLast

            // The label carries "*" when the field is required, and the same text is reused for
            // the hint and the error message.
            val titleText = activity.getFieldLabel(field)

            val fieldTitle: TextView = NetworkUtils.createLabelView(
                activity,
                titleText,
                ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR)
                ),
                activity.resources.getDimension(R.dimen._10sdp), 0f, 0, 0, 0, false, 496
            )

            // Null when the field or its properties are missing; createEditTextWithCounter
            // receives it as is.
            val isNumber = field?.properties?.isNumber

            val inputField = NetworkUtils.createEditTextWithCounter(
                activity,
                isNumber,
                containerId,
                inputType,
                imeOptions,
                field?.fieldValue.toString(),
                titleText,
                maxLength,
                highlightBackground,
                outlineStroke,
                activity.resources.getDimension(R.dimen._1sdp), 0f, 2048
            )

            // The error line starts with the prefix message about this field; ProfileFieldWatcher
            // and FieldFocusListener get the same view to show or change.
            val errorMessage = activity.getString(
                R.string.EDIT_PROFILE_ERROR_PREFIX,
                titleText
            )

            val errorText = NetworkUtils.createLabelView(
                activity,
                errorMessage,
                R.color.color_ef574c,
                0f, 10f, 0, 0, 0, true, 224
            )

            // Order matters for the layout: label, then input, then error line, appended after
            // whatever the container already holds.
            container.addView(fieldTitle)
            container.addView(inputField)
            container.addView(errorText)

            // Fields with defaultFieldId "11" never show the counter, whatever fieldId and isLast
            // say.
            if (field?.defaultFieldId == "11") {
                showCounter = false
            }

            val editText = inputField.editTextView
            // Clears every InputFilter the factory set, so any length cap left on this box comes
            // only from updateMaxLength below, which only runs when the field has length
            // properties.
            editText?.filters = emptyArray()

            // Without a counter the box's right padding is cut to 6sdp so the text uses the freed
            // space; the other three paddings are kept.
            if (!showCounter) {
                inputField.counterView?.let {
                    val paddingTop = inputField.editTextView!!.paddingTop
                    val paddingBottom = inputField.editTextView!!.paddingBottom
                    val paddingStart = inputField.editTextView!!.paddingLeft
                    val paddingEnd = inputField.context.resources.getDimension(R.dimen._6sdp)
                        .toInt()
                    inputField.editTextView!!.setPadding(
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom
                    )
                    it.visibility = View.GONE
                }
            } else {
                // The non-null assertion throws if the factory built no counter view while the
                // counter is meant to show.
                inputField.counterView!!.visibility = View.VISIBLE
            }
            errorText.visibility = View.GONE

            // Storing the error view on the field lets updateUiForSection show it later when the
            // form is submitted.
            field?.errorView = errorText


            field?.errorView?.text = activity.getString(
                R.string.EDIT_PROFILE_ERROR_PREFIX,
                titleText
            )

            // Type "3" fields (the calendar-icon fields in showProfileFields) open
            // FieldClickListener on tap instead of being typed into.
            val isSpecialField = field?.fieldTypeId
                .equals("3")

            if (isSpecialField) {
                inputField.setDisable(false)
                inputField.setClickListener(
                    FieldClickListener(
                        activity,
                        inputField,
                        field,
                        errorText
                    )
                )
            }


            // ProfileFieldWatcher receives the field, its error line and the outline flag for
            // every edit of the box.
            inputField.editTextView!!.addTextChangedListener(
                ProfileFieldWatcher(
                    field,
                    errorText,
                    activity,
                    outlineStroke
                )
            )

            inputField.setText(field?.fieldValue.toString())

            if (field?.properties != null) {

                // A mutable holder so FieldFocusListener sees the unit word chosen below, DIGITS
                // for numeric fields and CHARACTERS otherwise.
                val inputTypeConfig = InputHolder<String>()
                inputTypeConfig.value = ""

                val isNumberField = isNumberMatch(field, "1", false, 2)

                inputTypeConfig.value = if (isNumberField) {
                    activity.getString(R.string.DIGITS)
                } else {
                    activity.getString(R.string.CHARACTERS)
                }

                field.properties?.let { props ->
                    props.length?.let {

                        // Example: a max length of "15" caps the box at 15; a missing or
                        // non-numeric max falls back to 10. No cap is applied at all when
                        // props.length is null.
                        val maxLengthValue = getMaxLength(field)

                        inputField.updateMaxLength(
                            maxLengthValue?.toIntOrNull() ?: 10
                        )

                        inputField.editTextView?.onFocusChangeListener =
                            FieldFocusListener(
                                field,
                                activity,
                                inputField,
                                errorText,
                                inputTypeConfig
                            )
                    }
                }
            }
        }

        // Builds one input of a group row and returns it. The returned box's background and stroke
        // follow checked and value unless bits 0x100 and 0x200 of optionValue force them on;
        // createFieldRow always passes 0, so only checked and value count. createFieldRow passes
        // the option's name in the fieldType slot and the saved value in the titleText slot, and
        // both go on to createEditTextDefault.
        @JvmStatic
        fun createTextField(
            activity: OnBoardingActivity,
            fieldType: String,
            titleText: String,
            textType: Int,
            viewType: String,
            field: UserProfileFieldsItem?,
            sectionCount: Int,
            source: String,
            section: GroupOption?,
            checked: Boolean,
            value: Boolean,
            optionValue: Int,
        ): EditText {

            // Bits 0x100 and 0x200 of optionValue force the background and the stroke on
            val showInput: Boolean = if ((optionValue and 0x100) != 0) true else checked
            val showError: Boolean = if ((optionValue and 0x200) != 0) true else value

            // The factory receives titleText before fieldType, so with createFieldRow's arguments
            // the saved value comes before the option's name.
            val input: EditText = NetworkUtils.createEditTextDefault(
                activity,
                0,
                0,
                1,
                titleText,
                fieldType,
                textType,
                showInput,
                showError,
                activity.resources.getDimension(R.dimen._5sdp), 0f, 1024
            )

            // Tags the box with the option id so it can be matched back to its group option.
            input.tag = source

            // Type "3" options open CaptureClickListener on tap, which receives the box, the
            // field, the option id and the row index.
            val isPhotoType = viewType == "3"

            if (isPhotoType) {
                input.setOnClickListener(
                    CaptureClickListener(
                        activity,
                        input,
                        field,
                        source,
                        sectionCount
                    )
                )
            }

            // GroupValueWatcher receives the field, the option id and the row index, so each edit
            // is tied to one option of one numbered row.
            input.addTextChangedListener(
                GroupValueWatcher(field, source, sectionCount)

            )
            return input
        }
    }

    /**
     * Starts uCrop on imageUri with the crop result written to the fixed file in cacheDir; the
     * result returns to onActivityResult under UCrop.REQUEST_CROP. The extras use uCrop's own key
     * names directly, so options and config are merged into one bundle before being attached to
     * the intent.
     */
    fun startCrop(imageUri: Uri, isImage: Boolean) {
        // Every crop targets this same cache file, so the output replaces the previous crop.
        var uCrop: Uri = Uri.fromFile(File(cacheDir, cropOutputFileName))
        val uCropIntent = Intent()
        val options = Bundle()
        options.putParcelable("com.yalantis.ucrop.InputUri", imageUri)
        options.putParcelable("com.yalantis.ucrop.OutputUri", uCrop)

        // Profile pictures are cropped square and capped at 200 by 200 pixels; other images use a
        // 43:11 frame capped at 860 by 220, the same ratio, since 860/220 equals 43/11.
        if (isImage) {
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 1f)
            options.putInt("com.yalantis.ucrop.MaxSizeX", 200)
            options.putInt("com.yalantis.ucrop.MaxSizeY", 200)
        } else {
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 43f)
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 11f)
            options.putInt("com.yalantis.ucrop.MaxSizeX", 860)
            options.putInt("com.yalantis.ucrop.MaxSizeY", 220)
        }

        // Hides the bottom controls and grid, keeps full compression quality, and colours the
        // toolbar and status bar with the theme's primary colour and the toolbar widgets with its
        // accent colour.
        val config = Bundle()
        config.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
        config.putInt("com.yalantis.ucrop.ToolbarColor", ThemeColors.resolveColor(this ,  getString(R.string.PRIMARY_COLOR)))
        config.putInt("com.yalantis.ucrop.StatusBarColor", ThemeColors.resolveColor(this ,  getString(R.string.PRIMARY_COLOR)))
        config.putInt("com.yalantis.ucrop.CompressionQuality", 100)
        config.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ThemeColors.resolveColor(this ,  getString(R.string.ACCENT_COLOR)))
        config.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)

        options.putAll(config)

        uCropIntent.setClass(this, UCropActivity::class.java)
        uCropIntent.putExtras(options)
        startActivityForResult(uCropIntent, UCrop.REQUEST_CROP)
    }


    /**
     * When filePath names an existing file, shows it in imgProfile through Glide and uploads it as
     * a PROFILE image with OnBoardingUploadCallback receiving the result; otherwise shows the text
     * placeholder with activeSectionName.
     */
    fun uploadPhoto(
    ) {
        if (File(filePath).exists()) {

            binding.txtProfilePlaceholder.visibility = View.GONE

            Glide.with(this).load(filePath)
                .into(binding.imgProfile)
            uploadFile(
                File(filePath),
                "image/png",
                MediaUploadType.PROFILE.toString(),
                OnBoardingUploadCallback(
                    this
                ),
                NoOpIntCallback(),
                true
            )

        } else {
            binding.txtProfilePlaceholder.visibility = View.VISIBLE
            binding.txtProfilePlaceholder.text = activeSectionName
        }
    }

    /** The picture popup's remove row: the picked picture is dropped and the placeholder shows. */
    fun openCoverImagePicker() {
        // Clearing filePath first means uploadPhoto finds no file, so it takes the placeholder
        // branch and nothing is uploaded.
        filePath = ""
        uploadPhoto()
    }

    fun openFilePicker() {

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {

            addCategory(Intent.CATEGORY_OPENABLE)

            type = "application/*"

            putExtra(
                Intent.EXTRA_MIME_TYPES,
                selectedSections.toTypedArray()
            )
        }

        startActivityForResult(intent, coverImageCount)
    }

    /**
     * Adds an upload row for a file field (type "11") to llCustomFieldContainer: a label, the file
     * input, a max-size line, a supported-types line and a hidden error. The input has an empty
     * state that starts a pick through ModeClickListener and a filled state that shows the stored
     * file name, and the delete icon resets to the empty state through UploadResetClickListener.
     */
    fun addUploadRow(field: UserProfileFieldsItem?) {

        val labelText = getFieldLabel(field)

        val label = NetworkUtils.createLabelView(
            this,
            labelText,
            ThemeColors.resolveColor(
                this ,  getString(R.string.ACCENT_COLOR)
            ),
            resources.getDimension(R.dimen._10sdp), 0f, 0, 0, 0, false, 496
        )

        // Holders filled by the lambdas given to inflateFileInput, so the inner views of the
        // inflated input can be wired below without looking them up by id.
        val emptyStateView = InputHolder<LinearLayout>()
        val filledStateView = InputHolder<LinearLayout>()
        val deleteIconView = InputHolder<ImageView>()
        val fileNameView = InputHolder<TextView>()

        val fileUploadView: View = NetworkUtils.inflateFileInput(
            this,
            { fileNameView.value = it },
            { filledStateView.value = it },
            { emptyStateView.value = it },
            { deleteIconView.value = it }
        )


        val errorHolder = getString(
            R.string.EDIT_PROFILE_ERROR_PREFIX,
            labelText
        )

        val error = NetworkUtils.createLabelView(
            this,
            errorHolder,
            ContextCompat.getColor(this, R.color.color_ef574c),
            0f, 0f, 0, 0, 0, false, 496
        )

        val label1 = NetworkUtils.createLabelView(
            this,
            labelText,
            ThemeColors.resolveColor(
                this ,  getString(R.string.ACCENT_COLOR), 50
            ),
            0f, 0f, 0, 0, 0, false, 496
        ).apply { maxLines = 2 }

        val label2 = NetworkUtils.createLabelView(
            this,
            labelText,
            ThemeColors.resolveColor(
                this ,  getString(R.string.ACCENT_COLOR), 50
            ),
            10f, 0f, 0, 0, 0, false, 496
        ).apply { maxLines = 2 }

        // Views are appended in this order after the rows already in the custom container.
        binding.llCustomFieldContainer.addView(label)
        binding.llCustomFieldContainer.addView(fileUploadView)
        binding.llCustomFieldContainer.addView(label1)
        binding.llCustomFieldContainer.addView(label2)

        binding.llCustomFieldContainer.addView(error)

        error.visibility = View.GONE

        field?.errorView = error

        // A stored value means a file was already uploaded, so the filled state with its name
        // shows instead of the empty state.
        if (field?.fieldValue.isNullOrEmpty()) {
            emptyStateView.value?.visibility = View.VISIBLE
            filledStateView.value?.visibility = View.GONE
        } else {
            emptyStateView.value?.visibility = View.GONE
            filledStateView.value?.visibility = View.VISIBLE
        }

        deleteIconView.value?.setOnClickListener(
            UploadResetClickListener(emptyStateView, filledStateView, field,REQUEST_CODE_ZERO)
        )

        filledStateView.value?.setOnClickListener(
            l_2(field,this)
        )

        fileNameView.value?.text = field?.fieldValue

        AppUtils.setCardBackground(
            this,
            fileUploadView,
            1
        )

        // This MIME list is handed to ModeClickListener before it is filled below; being the same
        // ArrayList, it already holds every allowed type by the time the user taps.
        val list = ArrayList<String>()

        emptyStateView.value?.setOnClickListener(
            ModeClickListener(
                this,
                deleteIconView,
                fileNameView,
                filledStateView,
                emptyStateView,
                field,
                list
            )
        )


        val properties = field?.properties

        properties?.let { props ->
            props.length

            props.fileTypes?.let { fileTypes ->
                val extensions = ArrayList<String>()

                for (type in fileTypes) {
                    if (type != null && type.value == true) {
                        when (type.name) {
                            "PDF" -> {
                                list.add("application/pdf")
                                extensions.add(".pdf")

                            }

                            "DOC" -> {
                                // The helper receives both extensions, the MIME list and the older
                                // Word type; the newer Word type is added on the next line.
                                addOptionValues(
                                    extensions,
                                    ".doc",
                                    ".docx",
                                    list,
                                    "application/msword"
                                )

                                list.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                            }

                            "IMAGE" -> {
                                list.add("image/*")
                                extensions.add(".png")
                                extensions.add(".jpg")
                                extensions.add(".jpeg")
                            }

                            "PPT" -> {

                                addOptionValues(
                                    extensions,
                                    ".ppt",
                                    ".pptx",
                                    list,
                                    "application/vnd.ms-powerpoint"
                                )

                                list.add("application/vnd.openxmlformats-officedocument.presentationml.presentation")
                            }

                            "EXCEL" -> {


                                addOptionValues(
                                    extensions,
                                    ".xls",
                                    ".csv",
                                    list,
                                    "application/vnd.ms-excel"
                                )

                                list.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                            }
                        }
                    }
                }

                // Joins the collected extensions with ", " into the supported-types message; with
                // no enabled types the list part is empty.
                label2.text = getString(
                    R.string.SUPPORTED_FILE_TYPES,
                    extensions.joinToString(", ")
                )

                // The size line names a 50 limit, matching the 50 MB check onActivityResult
                // applies before uploading a picked document.
                label1.text = getString(
                    R.string.MAX_FILE_SIZE_INFO,
                    AppUtils.getFileSizeLabel(50)
                )
            }
        }
    }


    /**
     * Set in onConfigurationChanged and read by updateLayoutManager to pick the interest grid's
     * column count.
     */
    var isLandscape = false


    /**
     * Its constants' names, "YES" and "NO", are compared ignoring case with the server's flag
     * strings.
     */
    enum class valueMatch { YES, NO }

    var stateLayout: LinearLayout? = null




    var stepNames: Array<String>? = null
    @JvmField var finishAction: String? = null

    /**
     * Adds a choice field (type "6" single, type "5" multiple) to linearLayoutStep as a title, an
     * option list, a hidden "other" text box and a hidden error. Options are turned into Gender
     * items with isSelected set from the saved value, an "Other" entry is appended when the field
     * allows it, and GenderAdapter shows them with GenderSelectionHandler handling taps.
     * editProfile true means a single choice kept in fieldValue; false means several choices kept
     * in fieldValueArray.
     */
    fun addProfileField(
        data: UserProfileFieldsItem?,
        editProfile: Boolean,
        linearLayoutStep: LinearLayout
    ) {
        /// setting up title
        val fieldNameText = getFieldLabel(data)
        val themeColor =
            ThemeColors.resolveColor(this, getString(R.string.ACCENT_COLOR))
        val appTextView = NetworkUtils.createLabelView(
            this,
            fieldNameText,
            themeColor,
            resources.getDimension(R.dimen._12sdp), 0f, 0, 0, 0, false, 496
        )

        /// recycler view
        val recyclerView = NetworkUtils.createRecyclerViewDefault(this, 0, 2)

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
        // The "other" box starts empty and hidden; it is only filled and shown when a saved value
        // matches no option.
        appEditText.setText("")
        appEditText.setVisibility(View.GONE)


        val errorView = NetworkUtils.createLabelView(
            this,
            getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameText),
            R.color.color_ef574c, 0f, 0f, 0, 0, 0, true, 240
        )
        linearLayoutStep.addView(appTextView)
        linearLayoutStep.addView(recyclerView)
        linearLayoutStep.addView(appEditText)
        linearLayoutStep.addView(errorView)
        errorView.setVisibility(View.GONE)
        data?.errorView = errorView

        // A field without options gets its views but no adapter, so its list stays empty.
        val optionsDataList = data?.options
        if (optionsDataList != null && optionsDataList.isNotEmpty()) {
            val languageCode = AppUtils.getLanguage(this)
            val genderList: ArrayList<Gender> = ArrayList()

            // Localised names are used when the field has optionsLang entries and a language code
            // is set; each entry falls back to its plain name when the language has no
            // translation.
            if (!data?.optionsLang.isNullOrEmpty() && languageCode.isNotEmpty()) {
                for (i in data?.optionsLang?.indices ?: emptyList()) {
                    val gender = Gender()
                    gender.name = data?.optionsLang?.get(i)?.nameLang?.get(languageCode) ?: data?.optionsLang?.get(i)?.name
                    // Single choice matches fieldValue exactly; multiple choice marks every option
                    // whose name is in fieldValueArray.
                    if (editProfile) {
                        if (data?.fieldValue == gender.name) {
                            gender.isSelected = true
                        }
                    } else {
                        val array = data?.fieldValueArray
                        array?.let {
                            if (it.contains(gender.name)) {
                                gender.isSelected = true
                            }
                        }
                    }
                    genderList.add(gender)
                }

            } else {
                // Without localisation, selection comes from selectedOptions instead, matched
                // ignoring case.
                val myFieldValueArray = ArrayList<Any?>()
                for (i in data?.options?.indices ?: emptyList()) {
                    val gender = Gender()
                    gender.name = (data?.options?.get(i).toString())
                    val selectedOptions: List<String?>? = data?.selectedOptions
                    if (editProfile) {
                        // select the first matching option and keep it as the field value
                        if (data != null && selectedOptions != null && selectedOptions.isNotEmpty()) {
                            for (selectedOption in selectedOptions.indices) {
                                // Example: options ["Yes", "No"] with selectedOptions ["yes"]
                                // select "Yes" and, in single mode, store "Yes" as fieldValue, the
                                // option's own spelling.
                                if (selectedOptions[selectedOption].equals(gender.name, true)
                                ) {
                                    gender.isSelected = true
                                    data.fieldValue = gender.name
                                    break
                                }
                            }
                        }
                    } else {
                        // collect every matching option into the field value array
                        if (data != null && selectedOptions != null && selectedOptions.isNotEmpty()) {
                            for (selectedOption in selectedOptions.indices) {
                                if (selectedOptions[selectedOption].equals(gender.name, true)
                                ) {
                                    gender.isSelected = true
                                    myFieldValueArray.add(gender.name)
                                }
                            }
                            // Reassigned on every option, always to the same growing list, so
                            // after the loop fieldValueArray holds every matched option name.
                            data.fieldValueArray = myFieldValueArray
                        }
                    }
                    genderList.add(gender)
                }
            }

            if (data != null) {
                // includeOtherOption "1" appends an "Other" entry after the regular options, so it
                // is always last in the list.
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

                            // A saved single value found among no options selects "Other" alone
                            // and shows the value in the text box for editing.
                            if (!isInList) {
                                genderOther.isSelected = true
                                if (genderList.size > 0) {
                                    val sizeOfGender = genderList.size
                                    for (pos in 0 until sizeOfGender) {
                                        genderList[pos].isSelected = false
                                    }
                                }
                                appEditText.setText(data.fieldValue)
                                appEditText.setVisibility(View.VISIBLE)
                            }
                        }
                    } else {
                        // In multiple mode only the first saved value is tested; when it matches
                        // no option, "Other" is selected next to any matched options, which stay
                        // selected.
                        if (data.fieldValueArray != null) {
                            val fieldValueArray = data.fieldValueArray
                            // a first value that matches no option is shown as "other" text
                            if (fieldValueArray != null && fieldValueArray.size > 0) {
                                val fieldValue: String? = fieldValueArray[0]?.toString()
                                val valueExistsInList = genderList.any { it.name == fieldValue }

                                if (!valueExistsInList) {
                                    genderOther.isSelected = true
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
            // The adapter and the text watcher share genderList, so a tap and typed "other" text
            // update the same items.
            recyclerView.setAdapter(genderAdapter)
        }
    }

    /**
     * Writes the completion percentage and colours the progress indicators, taking count as the
     * index of the current step from 0. Example with stepCount 4 and count 1: (1 + 1) * 100 / 4 =
     * 50, minus 25 from getPercentFromStep, gives "25%"; count 0 gives 0%.
     */
    fun updateProgress(count: Int) {
        var y = ((count + 1.0) * 100 / stepCount) - getPercentFromStep()
        val value: String = AppUtils.formatDouble(y, 0, 0)
        binding.txtProgress.setText("$value% ${resources.getString(R.string.PROFILE_COMPLETE)}")

        // Indicators 0 through count get the accent colour and later ones the primary colour, so
        // filled bars run from the left.
        var linearLayoutChildCount = binding.linProgress.getChildCount()
        if (linearLayoutChildCount > 0) {
            for (i in 0 until linearLayoutChildCount) {
                val child = binding.linProgress.getChildAt(i) as View
                val primaryColor = ThemeColors.resolveColor(
                    this,
                    getString(R.string.PRIMARY_COLOR)
                )
                var color: Int = primaryColor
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
     * One step's share of 100 for 2 to 5 steps, taken off updateProgress so the first step shows
     * about 0%; for example, with 3 steps, 100 / 3 - 33 is 0.33, shown as "0". Any other count
     * uses 20.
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
        // Interest grid columns: 8 on a landscape tablet, 6 on a portrait tablet, 4 on a landscape
        // phone, 2 on a portrait phone.
        if (AppUtils.isTablet(this) && isLandscape) {
            layoutManager = (
                GridLayoutManager(
                    this,
                    8
                )
            )
        } else if (AppUtils.isTablet(this) && !isLandscape) {
            layoutManager = (
                GridLayoutManager(
                    this,
                    6
                )
            )
        } else if (!AppUtils.isTablet(this) && isLandscape) {
            layoutManager = (
                GridLayoutManager(
                    this,
                    4
                )
            )
        } else if (!AppUtils.isTablet(this) && !isLandscape) {
            layoutManager = (
                GridLayoutManager(
                    this,
                    2
                )
            )
        }
        binding.recyclerViewInterest.setLayoutManager(layoutManager)
    }


    //checking Permission is Allowed or Not
    fun checkStoragePermission(isCamera: Boolean) {
        // Asks only for storage write permission when it is denied; the camera or gallery is
        // opened right away when it is already granted. The request is resumed in
        // onRequestPermissionsResult, which reads storageRequestForCamera to tell the two flows
        // apart.
        if (ColorCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Permission is not granted
            storageRequestForCamera = isCamera

            ActivityCompat.requestPermissions(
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
        // Offline, both the scroll view and the content are hidden and the no-internet panel is
        // filled in; online, the panel is hidden again. It is checked once in onCreate.
        if (!NetworkUtils.isNetworkConnected(this)) {
            binding.nestedScrollView.visibility = View.GONE
            binding.linContent.visibility = View.GONE
            binding.relNoInternet.visibility = View.VISIBLE
            // This local shadows the activity's binding inside this branch; from here on, binding
            // means the no-internet layout's binding.
            val binding = binding.layoutNoInternet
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
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.linContent.visibility = View.VISIBLE
            binding.relNoInternet.visibility = View.GONE
        }
    }

    /**
     * A member extension, so getSystemService resolves against the activity while windowToken
     * comes from the receiver view.
     */
    fun View.hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Picks the field's name for the app's language, falling back to fieldName and then to an
     * empty string, and appends "*" when isRequired equals "YES" ignoring case. Example: fieldName
     * "City" with isRequired "yes" gives "City*".
     */
    fun getFieldLabel(data: UserProfileFieldsItem?): String {
        val language = AppUtils.getLanguage(this)
        val rawLabel = if (language.isNotEmpty()) {
            data?.fieldNameLang?.get(language) ?: data?.fieldName
        } else {
            data?.fieldName
        }.orEmpty()
        return if (data?.isRequired.equals(valueMatch.YES.toString(), true)) {
            "$rawLabel*"
        } else {
            rawLabel
        }
    }

    /**
     * Index of the step on screen, used with getScreenValue; txtContinue raises it before
     * rendering, a failed submit lowers it again, and steps 0 and 1 block the back button.
     */
    @JvmField var currentStep = 0






    /**
     * Builds one numbered row of a group field (type "8"): a header with "<type name> <index>" and
     * an optional delete icon, then a label, an input and a hidden error for each group option.
     * Saved values are looked up in agendaData by option id and row number. onRemove is called
     * through RemoveClickListener with this row's index.
     */
    fun createFieldRow(
        item: UserProfileFieldsItem?,
        index: Int,
        agendaData: ArrayList<GroupValueItem>,
        isRemovable: Boolean,
        onRemove: (Int) -> Unit
    ): LinearLayout {
        // The container is tagged with its row number so code removing rows can find it.
        val container = NetworkUtils.createLinearLayoutDefault(
            this, 0, 0f, 0f, 10
        ).apply { tag = index }

        val labelLocaleKey = AppUtils.getLanguage(this)
        // The type name for the app's language, falling back to the plain type name and then to an
        // empty string.
        val labelText = item?.properties?.fieldTypeNameLang
            ?.get(labelLocaleKey)
            ?: item?.properties?.fieldTypeName.orEmpty()

        val headerLayout = NetworkUtils.createLinearLayout(this, 0, 0f, 30f)


        // Example: type name "Member" and index 2 give the header "Member 2".
        val teamLabel = NetworkUtils.createLabelView(
            this, "$labelText $index",
            ThemeColors.resolveColor(this, getString(R.string.PRIMARY_FONT_COLOR), 60),
            0f, 0f, 0, 0, 0, false, 496
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                leftMargin = resources.getDimension(R.dimen._10sdp).toInt()
            }
        }

        val deleteIcon = NetworkUtils.createImageView(
            this,
            R.drawable.ic_delete,
            R.drawable.rounded_cirlce_white,
            ThemeColors.resolveColor(this, getString(R.string.SECONDARY_FONT_COLOR)), 0, 0, 48
        ).apply {
            AppUtils.setViewBackgroundColor(
                this,
                ThemeColors.resolveColor(this@OnBoardingActivity, getString(R.string.ACCENT_COLOR))
            )
        }

        headerLayout.addView(teamLabel)
        // The icon is only added for removable rows, though its click listener is set either way.
        if (isRemovable) headerLayout.addView(deleteIcon)

        deleteIcon.setOnClickListener(RemoveClickListener(onRemove, index, 0))

        container.addView(headerLayout)

        // Null options are dropped; each remaining option adds its label, input and error line in
        // that order.
        item?.groupOptions?.filterNotNull()?.forEach { option ->
            val fieldValue = agendaData.find {
                it.id == option.id && it.team == index
            }

            // The "*" is added only for the exact string "YES", unlike getFieldLabel, which
            // ignores case.
            val fieldLabel = if (option.isRequired == "YES") "${option.fieldName}*" else option.fieldName

            val labelTextView = NetworkUtils.createLabelView(
                this, fieldLabel.orEmpty(),
                ThemeColors.resolveColor(this, getString(R.string.ACCENT_COLOR)),
                20f, 0f, 0, 0, 0, false, 496
            )

            val rawLabel = fieldLabel
            val errorText = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, rawLabel)

            val errorTextView = NetworkUtils.createLabelView(
                this, errorText,
                ContextCompat.getColor(this, R.color.color_ef574c),
                0f, 0f, 0, 0, 0, false, 496
            ).apply { maxLines = 3 }
            errorTextView.visibility = View.GONE


            container.addView(labelTextView)

            // The input type of the field depends on the option's field type
            var inputView: View? = null
            // "1" plain text, "3" tap-to-capture without a background, "7" web text, "9" email,
            // "10" number; any other type leaves inputView null, so the row gets the label and
            // error line but no input.
            when (option.fieldType.toString()) {
                "1" -> inputView = createTextField(
                    this,
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_CLASS_TEXT,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id.orEmpty(),
                    option,
                    true,
                    true,
                    0
                )

                "3" -> inputView = createTextField(
                    this,
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_CLASS_TEXT,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id.orEmpty(),
                    option,
                    false,
                    true,
                    0
                )

                "7" -> inputView = createTextField(
                    this,
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id.orEmpty(),
                    option,
                    true,
                    true,
                    0
                )

                "9" -> inputView = createTextField(
                    this,
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id.orEmpty(),
                    option,
                    true,
                    true,
                    0
                )

                "10" -> inputView = createTextField(
                    this,
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_CLASS_NUMBER,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id.orEmpty(),
                    option,
                    true,
                    true,
                    0
                )
            }

            // The error line is added after the input, or straight after the label when there is
            // no input.
            inputView?.let { container.addView(it) }
            container.addView(errorTextView)
            (inputView as? EditText)?.addTextChangedListener(ErrorClearingTextWatcher(item))
            (inputView as? EditText)?.onFocusChangeListener =
                ValidationFocusListener(option, InputHolder<EditText>().also { it.value = inputView as? EditText }, errorTextView, this)
        }

        return container
    }

    /**
     * Example: index 2 reads key "Screen2"; a step with no stored name gives an empty string,
     * which matches no section in updateUiForSection.
     */
    fun getScreenValue(index: Int): String {
        return if (screenValues.containsKey("Screen$index")) screenValues["Screen$index"]!! else ""
    }

    /**
     * True only when isLookingForMandatory equals "YES" ignoring case; a missing response or flag
     * gives false.
     */
    fun isLookingForMandatory(): Boolean {
        return stateCallResponse?.isLookingForMandatory.equals("YES", ignoreCase = true)
    }

    /**
     * Shows the cover preview when a name is set: "DEFAULT" covers load from the CDN's default
     * cover folder, and any other source first clears the grid selection, then loads from the
     * configured cover path. An empty name hides the preview and loads nothing.
     */
    fun updateCoverImage() {
        if (coverImageName.isNullOrEmpty()) {
            binding.layoutCoverImage.contentLayout.visibility = View.GONE
            return
        }

        binding.layoutCoverImage.contentLayout.visibility = View.VISIBLE

        val imageUrl = if (coverImageSource == "DEFAULT") {
            "${Store.cdnBaseUrl}cover_image/default/$coverImageName"
        } else {
            clearCoverImageSelection()
            "${Store.cdnBaseUrl}${CoverImageConfig.coverImagePath}$coverImageName"
        }

        AppUtils.loadImage(
            context = this,
            imageView = binding.layoutCoverImage.roundImage,
            view = null,
            url = imageUrl
        )
    }

    /**
     * Handles five results: a uCrop result is uploaded, camera and gallery images are checked for
     * size and sent to startCrop, and a picked document under 50 MB is uploaded. Anything with
     * uCrop's error code skips all handling, and the superclass is always called at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop result intent is assumed present; its output URI is a file URI, so its path
            // is the local file.
            val resultUri = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
            if (resultUri != null) {
                filePath = resultUri.path!!
                // The same crop result is uploaded as the profile picture or as a COVER_IMAGE,
                // with OnBoardingUploadRetryCallback receiving the cover upload's result.
                if(editingProfilePic){
                    uploadPhoto()
                }else{
                    uploadFile(
                        file = File(filePath),
                        mimeType = "image/png",
                        foldername = MediaUploadType.COVER_IMAGE.toString(),
                        OnBoardingUploadRetryCallback(this),
                        NoOpIntListener(),
                        isPresentationForOd = true
                    )
                }
            } else {
                val message = resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG)
                AppUtils.showToast(
                    this,
                    message,
                    window.decorView as ViewGroup,
                    3000
                )
            }
        } else if (resultCode != UCrop.RESULT_ERROR) {
            // Camera result: the picture was written to photoUri, so its file path is looked up
            // through MediaStore's DATA column.
            if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {

                if (photoUri != null) {
                    val path = photoUri!!.path
                    if (path != null) {
                        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                        var picturePath: String? = null

                        // A null cursor leaves picturePath null.
                        val cursor = contentResolver.query(photoUri!!, filePathColumn, null, null, null)
                        if (cursor != null) {
                            val columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0])
                            cursor.moveToFirst()
                            picturePath = cursor.getString(columnIndex)
                            cursor.close()
                        }

                        val selectedImageFile = File(picturePath)

                        // Zero-byte or missing files get an error message instead of a crop; the
                        // crop shape follows editingProfilePic.
                        if (selectedImageFile.exists() && selectedImageFile.length() != 0L) {
                            // Only set the image if the file size is valid
                            startCrop(photoUri!!, editingProfilePic)
                        } else {
                            val message = resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG)
                            AppUtils.showToast(
                                this,
                                message,
                                window.decorView as ViewGroup,
                                3000
                            )
                        }
                    }
                }
            } else if (resultCode == RESULT_OK && requestCode == galleryRequestCode) {
                // Gallery result: the picked URI is turned into a local path by getFilePath, and
                // an empty path does nothing.
                if (data != null && data.data != null) {
                    val selectedImage = data.data
                    if (selectedImage != null) {
                        val selectedImagePath = getFilePath(this, selectedImage)
                        if (!selectedImagePath.equals("", ignoreCase = true)) {
                            val selectedImageFile = File(selectedImagePath!!)

                            if (selectedImageFile.exists() && selectedImageFile.length() != 0L) {
                                // Only set the image if the file size is valid
                                startCrop(selectedImage, editingProfilePic)
                            } else {
                                val message = resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG)
                                AppUtils.showToast(
                                    this,
                                    message,
                                    window.decorView as ViewGroup,
                                    3000
                                )
                            }
                        }
                    } else {
                        val message = resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG)
                        AppUtils.showToast(
                            this,
                            message,
                            window.decorView as ViewGroup,
                            3000
                        )
                    }

                }
            } else if (requestCode == coverImageCount) {
                // Document result from openFilePicker; a cancelled pick brings no data, so the
                // path stays empty and nothing is uploaded.
                var filePath2 = ""

                // On Android N and later the URI's read permission is kept and the content is
                // copied to a local file; older versions read a path from the URI directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (data != null) {
                        data.data?.let { uri ->

                            contentResolver?.takePersistableUriPermission(
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )

                            filePath2 = AppUtils.copyUriToFile(this, uri).toString()

                        }
                    }
                } else if (data != null) {
                    filePath2 = getFilePath(this, data.data!!).toString()
                }

                // Example: a 52,428,800-byte file is exactly 50.0 MB and is refused; 49.9 MB is
                // uploaded.
                if (filePath2.isNotEmpty()) {
                    val file = File(filePath2)

                    // Only files below 50 MB are uploaded
                    if (file.length() / (1024 * 1024.0) < 50) {
                        // The MIME type comes from the content resolver; without one the upload is
                        // labelled as a PowerPoint file. Upload results go to
                        // ProfilePhotoUploadCallback and progress to ProgressUpdateCallback.
                        uploadFile(
                            file = file,
                            mimeType = data?.data?.let { contentResolver.getType(it) } ?: "application/vnd.ms-powerpoint",
                            foldername = MediaUploadType.USER_PROFILE_FIELD.toString(),
                            ProfilePhotoUploadCallback(this),
                            ProgressUpdateCallback(this),
                            isPresentationForOd = true
                        )

                    } else {
                        val message = getString(R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE)
                        AppUtils.showToast(
                            this,
                            message,
                            window.decorView as ViewGroup,
                            3000,
                            true
                        )
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back never leaves the activity from step 0 or 1; it only shows a message there.
     */
    override fun onBackPressed() {
        if (currentStep == 1 || currentStep == 0) {
            val message = resources.getString(R.string.ONBOARDING_INCOMPLETE_MSG)
            AppUtils.showToast(this, message, window?.decorView as ViewGroup, 3000)
        } else {
            // On later steps, back behaves as if txtPrevious had been clicked.
            binding.txtPrevious.performClick()
        }
    }

    val SELECT_PHOTO_REQUEST = 0
    /**
     * Options offered by the Looking For sheet.
     */
    @JvmField var genders = ArrayList<Gender?>()
    /**
     * Options offered by the Offering sheet.
     */
    @JvmField var genderOptions = ArrayList<Gender?>()

    /**
     * Records the new orientation before rebuilding the grid, since updateLayoutManager reads
     * isLandscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayoutManager()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Sets the status bar colour and icon contrast, inflates the layout, shows the offline panel
     * if needed, hooks the form buttons to onClick, then starts loading: event state first, then
     * the profile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.primaryColor(this)
        // Light icons on a dark status bar, dark icons on a light one
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // Example: a black bar has luminance 0, below 0.5, so the light-status-bar flag is cleared
        // and icons draw light; white gives 1 and the flag is set. Before Android M the flags are
        // left unchanged.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkStatusBar) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else systemUiVisibility
        // Must run before any binding access; the offline check on the next line already uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_onboarding)
        updateNoInternetView()
        // The form's buttons, handled by onClick
        binding.txtContinue.setOnClickListener(this)
        binding.txtPrevious.setOnClickListener(this)
        binding.frmCancel.setOnClickListener(this)
        binding.edtLookingFor.setOnClickListener(this)
        binding.edtOffering.setOnClickListener(this)
        binding.imgEdit.setOnClickListener(this)
        // The event's state (its onboarding features) comes first; then the user's profile is asked
        // for, and OnBoardingObserver3 builds the steps and the form from both.
        fetchStateCall(this, eventId = EventConfig.eventId, screenName = "OnBoardingActivity", stateCallback = object : StateCallback {
            override fun onStateCallSuccess(response: StateCallResponse) {
                stateCallResponse3 = response
                // The observer is registered before the profile request is sent, so the reply
                // cannot arrive without a receiver.
                observeReply(profileViewModel.profileSettingResponse, OnBoardingObserver3(this@OnBoardingActivity, 0))
                profileViewModel.updateUserProfileFields(Request(Payload(UserProfileFieldsItem())))
            }

            override fun onStateCallFailure(error: com.torritra.models.error.Error?) {}
        })
    }

    /**
     * Dispatches every click this activity listens to; the keyboard is hidden first for every tap.
     */
    override fun onClick(view: View) {
        view.hideKeyboard()
        when {
            //This is the logout button.
            view.id == R.id.frmCancel -> {
                YesNoBottomSheet(
                    getString(R.string.LOGOUT_CONFIRMATION_TITLE),
                    getString(R.string.LOGOUT_CONFIRMATION_MSG),
                    getString(R.string.LOGOUT),
                    getString(R.string.CANCEL))
                    .apply {
                        show(supportFragmentManager, YesNoBottomSheet.TAG)
                        listener = ProfileSectionsCallback(this@OnBoardingActivity)
                    }
            }
            // Builds a fresh option list with the item equal to the box's current text marked
            // selected; the chosen value is written to both profileSettingResponse and the box.
            view.id == R.id.edtOffering -> {
                val selectedSalutation = binding.edtOffering.text.toString()
                val list = ArrayList<Gender>()
                for (gender in genderOptions) {
                    list.add(Gender(gender?.name, selectedSalutation == gender?.name))
                }
                val countryCodeBottomSheet = CountryCodeBottomSheet(getString(R.string.OFFERING), list, selectedSalutation)
                countryCodeBottomSheet.show(
                    supportFragmentManager,
                    CountryCodeBottomSheet.TAG
                )
                countryCodeBottomSheet.setListener(
                    object : ResultCallback {
                        override fun onResult(value: Any?) {
                            profileSettingResponse?.offering = value.toString()
                            binding.edtOffering.setText(value.toString())
                        }
                    })
            }
            // Same as Offering, but from genders and written to lookingfor.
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
                countryCodeBottomSheet.setListener(
                    object : ResultCallback {
                        override fun onResult(value: Any?) {
                            profileSettingResponse?.lookingfor = value.toString()
                            binding.edtLookingFor.setText(value.toString())
                        }
                    })
            }
            // Before the last step, Continue advances and renders the next section, whose handler
            // in updateUiForSection saves the section being left; on the last step it saves the
            // current section with isBoardingComplete true.
            view.id == R.id.txtContinue -> {
                if (currentStep != stepCount) {
                    finishAction = ""
                    // Example: from step 2 of 4, currentStep becomes 3 and the section stored
                    // under "Screen3" is rendered.
                    updateUiForSection(getScreenValue(++currentStep), currentStep)
                } else {
                    // finishPending is sent as isBoardingComplete by whichever saver runs below.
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
                                    selectedIndustries.add(it.name?:"")
                                }
                            }
                            // With interests mandatory and none selected, the finish is undone:
                            // finishAction and finishPending are reset and a message asks for a
                            // choice.
                            if (stateCallResponse3?.isInterestMandatory.equals(
                                    "YES",
                                    true
                                ) && selectedIndustries.isEmpty()
                            ) {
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
                                // Only the selected interest names and the finish flag are set;
                                // every other slot of the request is null.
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
            // Stepping back renders the previous section through updateUiForSection, which runs
            // that section's handler again; for "Add Cover Image" that validates and sends the
            // basic profile once more. Any other section name ends the task's activities with
            // finishAffinity.
            view.id == R.id.txtPrevious -> {
                when {
                    getScreenValue(currentStep).equals("Interest", true) -> {
                        updateUiForSection(getScreenValue(--currentStep), currentStep)
                    }
                    getScreenValue(currentStep).equals("Looking for/Offering", true) -> {
                        updateUiForSection(getScreenValue(--currentStep), currentStep)
                    }
                    getScreenValue(currentStep).equals("Social Networking", true) -> {
                        updateUiForSection(getScreenValue(--currentStep), currentStep)
                    }
                    getScreenValue(currentStep).equals("Add Cover Image", true) -> {
                        updateUiForSection(getScreenValue(--currentStep), currentStep)
                    }
                    else -> finishAffinity()
                }
            }
            // Country and state pickers share CountryBottomSheet, told apart by the "cameFrom"
            // argument; the state picker also gets the current country.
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
                bundle.putSerializable("SelectedCountry", countryStateItem)
                countryBottomSheet.arguments = bundle
                countryBottomSheet.show(supportFragmentManager, CountryBottomSheet.TAG)
            }
            // The phone-code sheet reports back through countrySelectedListener, which lands in
            // onCountryLoaded.
            view.id == R.id.txtPhoneCode -> {
                val countryBottomSheet = CountryBottomSheet2()
                countryBottomSheet.countrySelectedListener = this
                val bundle = Bundle()
                countryBottomSheet.arguments = bundle
                countryBottomSheet.show(supportFragmentManager, CountryBottomSheet2.TAG)
            }
            // Opens the take, select and remove picture popup over the profile image with the
            // screen dimmed behind it. The edit button stays disabled until the popup is
            // dismissed, which re-enables it through DismissViewEnabler.
            view.id == R.id.imgEdit -> {
                editingProfilePic = true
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
                binding.frmProfileImage.getLocationInWindow(location)
                val y = location[1]
                val display_metrics = resources.displayMetrics
                val isTablet = resources.getBoolean(R.bool.isTablet)

                // Example: on a 1920-pixel phone screen the limit is 1920 * 2.2 / 3 = 1408;
                // tablets use 2.4 / 3 instead.
                val height: Int = run {
                    if (isTablet)
                        (((display_metrics.heightPixels * 2.4) / 3).toInt())
                    else
                        (((display_metrics.heightPixels * 2.2) / 3).toInt())
                }

                // Offsets the popup up by the anchor's height minus 20 pixels, so it covers most
                // of the anchor.
                val margin = binding.frmProfileImage.height - 20
                popupWindow.contentView.measuredHeight

                // If the anchor lies too low on the screen, show the popup higher up;
                // otherwise show it over the anchor
                if (binding.frmProfileImage.height + y > height) {
                    val yOffset: Int
                    if (isTablet)
                        yOffset = -300
                    else
                        yOffset = -400
                    popupWindow.showAsDropDown(
                        binding.frmProfileImage,
                        0,
                        yOffset
                    )
                } else {
                    popupWindow.showAsDropDown(
                        binding.frmProfileImage,
                        0,
                        -margin
                    )
                }
                // The popup's window root is a grandparent of the content after Lollipop MR1 and a
                // parent before it; its layout params are changed to dim what lies behind.
                val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    PopupGrandparentUtils.getContentGrandparent(popupWindow, "null cannot be cast to non-null type android.view.View") as View
                } else {
                    PopupParentUtils.getContentParent(popupWindow, "null cannot be cast to non-null type android.view.View") as View
                }
                val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as WindowManager.LayoutParams
                // Dims the screen behind the popup to 30%.
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = .3f
                (PopupViewUtils.updateLayoutAndFindView(wm, container, p, popupWindow, R.id.menuTakeProfilePic) as LinearLayout).apply {
                    val clmenuSelectProfilePic =
                        popupWindow.contentView.findViewById<View>(R.id.menuSelectProfilePic) as LinearLayout
                    val clmenuRemoveProfilePic =
                        popupWindow.contentView.findViewById<View>(R.id.menuRemoveProfilePic) as LinearLayout
                    // The remove row is hidden when mandatoryText is empty.
                    if (mandatoryText.equals("", true)) {
                        clmenuRemoveProfilePic.visibility = View.GONE
                    } else {
                        clmenuRemoveProfilePic.visibility = View.VISIBLE
                    }

                    // The take, select and remove rows get PermissionPopupClickListener modes 0, 1
                    // and 2.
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
                popupWindow.setOnDismissListener(
                    DismissViewEnabler(
                        view,
                        0
                    )
                )
            }
            // Industry choices use the industry list, titled with fieldLabel; the choice is
            // handled by IndustrySelectCallback.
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
                countryCodeBottomSheet.setListener(IndustrySelectCallback(this))
            }
        }
    }

    /**
     * Receives plain string events from EventBus while started; the text after the marker goes
     * into the matching view. Example: "Offering = Mentoring" sets edtOffering to "Mentoring".
     * Strings containing none of the markers are ignored.
     */
    @Subscribe
    fun onEvent(event: String) {
        when {
            event.contains("Phone code = ") -> binding.txtPhoneCode.setText(event.split("Phone code = ")[1])
            event.contains("LookingFor = ") -> binding.edtLookingFor.setText(event.split("LookingFor = ")[1])
            event.contains("Offering = ") -> binding.edtOffering.setText(event.split("Offering = ")[1])
        }
    }

    var countryLayout: LinearLayout? = null


    /**
     * Styles the focused field's card and scrolls the field into view. The phone card uses style 3
     * while focused and, after its text is trimmed on blur, style 1 when text remains or 0 when
     * blank; other views except the first-name box switch between 3 and 1.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {

        if (view.id == R.id.edtPhone) {

            if (hasFocus) {
                AppUtils.setCardBackground(this, binding.linPhone, 3)

            } else {

                var isAnyFieldEmpty = false
                if (view is EditText) {
                    view.setText(view.text.toString().trim())
                    isAnyFieldEmpty = view.text.isNotBlank()
                }
                if (isAnyFieldEmpty) {

                    AppUtils.setCardBackground(this, binding.linPhone, 1)

                } else {
                    AppUtils.setCardBackground(this, binding.linPhone, 0)

                }
            }
        } else {
            // The first-name box is skipped, so its card keeps its style on focus changes.
            if (view.id != binding.edtFirstName.editTextView?.id)
                if (hasFocus) {
                    AppUtils.setCardBackground(this, view, 3)
                } else {
                    AppUtils.setCardBackground(this, view, 1)
                }
        }
        // Shown views scroll to 30 pixels above their top, others to 100; the scroll runs 200 ms
        // later.
        var focusRequest = 100

        if (view.isShown) {
            focusRequest = 30
        }

        binding.nestedScrollView.postDelayed({
            // Scrolls the focused field into view
            binding.nestedScrollView.smoothScrollTo(0, view.top - focusRequest)
        }, 200)
    }

    /**
     * For requestPermissionCode: opens the camera when both camera-flow permissions are granted,
     * the gallery when the storage-only gallery request is granted, or the camera when both
     * permissions are already held anyway; otherwise it offers app settings with a message for the
     * camera or for storage. For contentLayoutId: opens the gallery when granted, also asking for
     * all-files access on Android R and later.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == requestPermissionCode) {
            // Read before the flag is reset to true, so the next request starts from the camera
            // default.
            val galleryRequested = !storageRequestForCamera
            storageRequestForCamera = true

            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else if (galleryRequested && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else if (grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                var permission = ""

                for (perm in permissions) {
                    permission = "$permission\n$perm"
                }
                // The list of requested permissions is joined into one string, so any request that
                // included the camera gets the camera message.
                if (permission.contains("CAMERA")) {
                    AppUtils.showPermissionDialog(this, this, resources.getString(R.string.PERMISSION_TITLE), resources.getString(R.string.CAMERA_PERMISSION_MSG), resources.getString(R.string.SETTINGS), resources.getString(R.string.CANCEL), object : LoadingCallback {
                        override fun onStarted() {

                        }

                        // Confirming the dialog opens this app's settings page so the permission
                        // can be granted there.
                        override fun onFinished() {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", this@OnBoardingActivity.packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    })
                } else {

                    AppUtils.showPermissionDialog(this, this, resources.getString(R.string.PERMISSION_TITLE), resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), resources.getString(R.string.SETTINGS), resources.getString(R.string.CANCEL), object : LoadingCallback {
                        override fun onStarted() {

                        }

                        override fun onFinished() {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", this@OnBoardingActivity.packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    })
                }

            }
        } else if (requestCode == contentLayoutId) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // On Android R and later the gallery also needs all-files access; without it, the
                // dialog leads to ManageFilesPermissionCallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager())
                        openGallery()
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        AppUtils.showPermissionDialog(this, this, resources.getString(R.string.PERMISSION_TITLE), getString(R.string.NEED_FILE_STORAGE_PERMISSION), resources.getString(R.string.SETTINGS), resources.getString(R.string.CANCEL), ManageFilesPermissionCallback(this))
                    }
                } else {
                    openGallery()
                }


            } else {

                AppUtils.showPermissionDialog(this, this, resources.getString(R.string.PERMISSION_TITLE), resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), resources.getString(R.string.SETTINGS), resources.getString(R.string.CANCEL), object : LoadingCallback {
                    override fun onStarted() {

                    }

                    override fun onFinished() {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", this@OnBoardingActivity.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                })

            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Registered only between onStart and onStop, so onEvent only runs while the activity is
     * visible.
     */
    public override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Creates an empty MediaStore image named after the current milliseconds and has the camera
     * write into it; photoUri keeps the entry for onActivityResult.
     */
    fun openCamera() {
        val timeStamp = System.currentTimeMillis()
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val imageFileName = "$timeStamp.jpg"

        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, imageFileName)
        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(cameraIntent, cameraRequestCode)
    }

    /**
     * Writes the loaded city's name into the city box.
     */
    override fun onCityLoaded(item: CitiesItem) {
        binding.edtCity.editTextView?.setText(item.name)
    }

    /**
     * Opens the image picker when storage write permission is held, or always before Android M;
     * without permission it only shows a message. Any exception thrown while starting the picker
     * is caught and dropped, so no picker appears.
     */
    fun openGallery() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, galleryRequestCode)
                } else {
                    AppUtils.showToast(this, resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), window!!.decorView as ViewGroup, 3000)

                }

            } else {

                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, galleryRequestCode)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Stores the chosen country, shows its name and copies it into countryField, hides the state
     * error, and puts the globe icon on the city box.
     */
    override fun onStateLoaded(countryStateItem: CountryStateItem) {
        this.countryStateItem = countryStateItem
        countryEditText?.setText(countryStateItem.countryName)
        // A new country clears the dependent field held in lastNameEditText, and its value.
        lastNameEditText?.setText("")
        selectedProfileField?.fieldValue = ""
        countryField?.fieldValue = this.countryStateItem?.countryName
        stateErrorView?.visibility = View.GONE
        binding.edtCity.editTextView?.let {
            AppUtils.setCompoundDrawables(this, it, R.drawable.ic_globe, 0)
        }
    }

    /**
     * Builds the basic-profile form from the server's field list. Fields not used in onboarding,
     * or not shown, are skipped; default fields go into the default container and custom ones into
     * the custom container. Each field type ("1" to "4", "5", "6", "8", "11") gets its own
     * builder, and a field with defaultFieldId "4" also drives the phone row.
     */
    fun showProfileFields(userProfileFields: List<UserProfileFieldsItem?>?) {
        binding.linIndustry.visibility = View.VISIBLE
        // The industry heading, hint and error share one label, with "*" when industry is
        // mandatory for the event.
        val mandatoryVisibility = stateCallResponse?.isIndustryMandatory.equals("YES", true)
        var industry = fieldLabel
        if (mandatoryVisibility)
            industry = "$industry*"
        binding.tvIndustry.text = industry
        binding.edtIndustry.hint = industry
         binding.txtIndustryErr.text = resources.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, industry)
        if (!userProfileFields.isNullOrEmpty()) {
            for (i in userProfileFields.indices) {
                val userProfileFieldsItem: UserProfileFieldsItem? =
                    userProfileFields[i]
                if (userProfileFieldsItem != null && userProfileFieldsItem.isUseInOnoarding.equals(
                        valueMatch.YES.toString(), true
                    )
                ) {
                    if (userProfileFieldsItem.isShow.equals(valueMatch.YES.toString(), true)) {
                        binding.tvCustomField.visibility = View.GONE
                        // Default fields go into llDefaultFieldContainer and custom ones into
                        // llCustomFieldContainer, whose child count decides the heading visibility.
                        val llRow: LinearLayout = if (userProfileFieldsItem.isDefault.equals(
                                valueMatch.YES.toString(), true
                            )
                        ) binding.llDefaultFieldContainer else binding.llCustomFieldContainer
                        val fieldTypeId = userProfileFieldsItem.fieldTypeId
                        if (fieldTypeId.equals("1")) {
                            val defaultId = userProfileFieldsItem.defaultFieldId
                            // defaultFieldId "1" and "2" get the smiley icon, "7" the postcard,
                            // "8" the organisation icon, and others none; "1" also sets the title
                            // to the greeting followed by the field's value, for example "Hello
                            // Sam".
                            val iconId: Int = if (defaultId == "1" || defaultId == "2") {
                                if (defaultId == "1") {
                                    val heading: String =
                                        """${this.resources.getString(R.string.HELLO)} ${userProfileFieldsItem.fieldValue}"""
                                    val subHeading = resources.getString(R.string.ON_BOARDING_SUB_HEADING)
                                    binding.txtTitle.text = heading
                                    binding.txtDetail.text = subHeading
                                }
                                R.drawable.ic_smily
                            } else if (defaultId == "7") {
                                R.drawable.ic_postcard
                            } else if (defaultId == "8") {
                                R.drawable.ic_organization
                            } else {
                                0
                            }
                            // Type "1" fields get an outlined box with a counter; type "2" below
                            // differs only in having no outline stroke.
                            addFieldViews(
                                this,
                                userProfileFieldsItem,
                                iconId,
                                0,
                                1,
                                1,
                                true,
                                true,
                                llRow,
                                true,
                                0
                            )
                        } else if (fieldTypeId.equals("2")) {
                            addFieldViews(
                                this,
                                userProfileFieldsItem,
                                0,
                                0,
                                1,
                                1,
                                true,
                                false,
                                llRow,
                                true,
                                0
                            )
                        } else if (fieldTypeId.equals("3")) {
                            // Type "3" fields pass the calendar drawable and 4 as the max length;
                            // addFieldViews turns them into tap-only boxes.
                            addFieldViews(
                                this,
                                userProfileFieldsItem,
                                0,
                                R.drawable.ic_calendar,
                                1,
                                4,
                                false,
                                true,
                                llRow,
                                true,
                                0
                            )
                        } else if (fieldTypeId.equals("6")) {
                            // Type "6" is a single choice and type "5" a multiple choice, both
                            // built by addProfileField.
                            addProfileField(userProfileFieldsItem, true, llRow)
                        } else if (fieldTypeId.equals("5")) {
                            addProfileField(userProfileFieldsItem, false, llRow)
                        } else if (fieldTypeId.equals("4")) {
                            // Type "4" is a dropdown: a tap-only box with a down arrow, a hidden
                            // "other" box and a hidden error.
                            val isDefAuthField = userProfileFieldsItem.isDefault.equals(
                                valueMatch.YES.toString(), true
                            )
                            val fieldLabel = getFieldLabel(userProfileFieldsItem)
                            val tvLabel = NetworkUtils.createLabelView(
                                this,
                                fieldLabel,
                                ThemeColors.resolveColor(
                                    this,
                                    getString(R.string.ACCENT_COLOR)
                                ),
                                resources.getDimension(R.dimen._1sdp), 0f, 0, 0, 0, false, 496
                            )
                            val defaultId = userProfileFieldsItem.defaultFieldId
                            // defaultFieldId "9", "10" and "11" show the globe icon at the start
                            // of the box.
                            val resourceId =
                                if (defaultId == "9" || defaultId == "10" || defaultId == "11") R.drawable.ic_globe else 0
                            val edtInput = NetworkUtils.createEditTextDefault(
                                this,
                                resourceId,
                                R.drawable.ic_down_arrow,
                                1,
                                userProfileFieldsItem.fieldValue.toString(),
                                fieldLabel,
                                1,
                                false,
                                true,
                                0f, 0f, 1024
                            )
                            val otherInput = NetworkUtils.createEditTextDefault(
                                this,
                                0,
                                0,
                                1,
                                userProfileFieldsItem.fieldValue.toString(),
                                fieldLabel,
                                1,
                                true,
                                true,
                                10f, 0f, 1024
                            )
                            otherInput.setText("")
                            otherInput.visibility = View.GONE
                            val errorForDrop =
                                getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldLabel)
                            val errorTv = NetworkUtils.createLabelView(
                                this,
                                errorForDrop,
                                R.color.color_ef574c,
                                0f, 0f, 0, 0, 0, true, 240
                            )
                            // Only the first selected option is taken, and it also becomes
                            // fieldValue.
                            val selectedOptions = userProfileFieldsItem.selectedOptions
                            if (!selectedOptions.isNullOrEmpty()) {
                                for (a in selectedOptions.indices) {
                                    edtInput.setText(selectedOptions[a])
                                    userProfileFieldsItem.fieldValue = selectedOptions[a]
                                    // Only the first selected option is applied
                                    break
                                }
                            }
                            // A "10" field is skipped entirely, phone handling included, unless a
                            // "9" field exists and is not hidden.
                            if (userProfileFieldsItem.defaultFieldId == "10") {
                                val profileItem: UserProfileFieldsItem? =
                                    profileSettingResponse?.userProfileFields?.firstOrNull {
                                        it?.defaultFieldId == "9"
                                    }
                                if (profileItem == null || profileItem.isShow.equals(valueMatch.NO.toString(), true))
                                    continue
                            }
                            llRow.addView(tvLabel)
                            llRow.addView(edtInput)
                            llRow.addView(otherInput)
                            llRow.addView(errorTv)
                            errorTv.visibility = View.GONE
                            userProfileFieldsItem.errorView = errorTv
                            // Default dropdowns also get FieldClickListener; when options exist,
                            // the FieldOptionsClickListener set below replaces it, since a view
                            // keeps one click listener.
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
                                val key: String = AppUtils.getLanguage(this)
                                val finalOptions: ArrayList<Gender> = arrayListOf()
                                // Plain option names are used without optionsLang or without a
                                // language code; otherwise localised names, each falling back to
                                // its plain name.
                                if (userProfileFieldsItem.optionsLang.isNullOrEmpty() || key.isEmpty()) {
                                    for (l in options.indices) {
                                        val gender = Gender()
                                        gender.name = options[l].toString()
                                        if (userProfileFieldsItem.fieldValue == gender.name) gender.isSelected = true
                                        finalOptions.add(gender)
                                    }
                                } else {
                                    val optionsLang = userProfileFieldsItem.optionsLang!!
                                    for (l in optionsLang.indices) {
                                        val gender = Gender()
                                        gender.name =
                                            userProfileFieldsItem.optionsLang!![l]?.nameLang?.get(key)
                                                ?: userProfileFieldsItem.optionsLang!![l]?.name
                                        if (userProfileFieldsItem.fieldValue == gender.name) gender.isSelected = true
                                        finalOptions.add(gender)
                                    }
                                }

                                // Handle additional properties
                                val properties = userProfileFieldsItem.properties
                                properties?.let {
                                    // includeBlank "1" adds a "None" entry; a saved value that
                                    // matches no option selects it and shows "None" in the box.
                                    if (it.includeBlank == "1") {
                                        val blankValue = Gender().apply {
                                            name = getString(R.string.NONE)
                                        }
                                        if (userProfileFieldsItem.fieldValue?.isNotEmpty() == true) {
                                            val selectedOption = finalOptions.find { option ->
                                                option.name == userProfileFieldsItem.fieldValue
                                            }
                                            if (selectedOption == null) {
                                                blankValue.isSelected = true
                                                finalOptions.forEach { option ->
                                                    option.isSelected = false
                                                }
                                                edtInput.setText(getString(R.string.NONE))
                                            }
                                        }
                                        finalOptions.add(blankValue)
                                    }
                                    // Runs after the blank check, so "None" is already in the
                                    // list. Example: with both options on and a saved value
                                    // "Chess" that matches nothing, "None" is selected first, then
                                    // "Other" takes over: every entry including "None" is
                                    // deselected, the box shows "Other" and the "other" box shows
                                    // "Chess".
                                    if (it.includeOtherOption == "1") {
                                        val otherValue = Gender().apply {
                                            name = getString(R.string.OTHER)
                                        }

                                        if (userProfileFieldsItem.fieldValue?.isNotEmpty() == true) {
                                            val selectedOption = finalOptions.find { option ->
                                                option.name == userProfileFieldsItem.fieldValue
                                            }
                                            if (selectedOption == null) {
                                                otherValue.isSelected = true
                                                finalOptions.forEach { option ->
                                                    option.isSelected = false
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
                                // Typing in the "other" box goes to FieldTextWatcher with the
                                // field and its error line.
                                otherInput.addTextChangedListener(FieldTextWatcher(userProfileFieldsItem, this, errorTv))
                            }
                        } else if (fieldTypeId.equals("8")) {
                            val strFieldName = getFieldLabel(userProfileFieldsItem)
                            val properties = userProfileFieldsItem.properties
                            properties?.let {
                                // Group field limits: a missing or non-numeric min or max counts
                                // as 0.
                                val minLimit: Int = properties.length?.min?.toIntOrNull() ?: 0
                                val maxLimit: Int = properties.length?.max?.toIntOrNull() ?: 0
                                val label: TextView? = NetworkUtils.createLabelView(
                                    this, strFieldName,
                                    ThemeColors.resolveColor(
                                        this,
                                        getString(R.string.PRIMARY_FONT_COLOR)
                                    ),
                                    18F, 20F, R.font.circular_std_bold, 0, 0, false, 448
                                )

                                val addRemoveGroupLl: LinearLayout =
                                    NetworkUtils.createLinearLayoutDefault(
                                        this, 0,
                                        10f, 0f, 10
                                    )
                                val currentLang: String = AppUtils.getLanguage(
                                    this
                                )
                                // Button text for the app's language, falling back to the plain
                                // button label and then to an empty string.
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
                                        resources.getDimension(R.dimen._10sdp), 0f,
                                        R.drawable.ic_add,
                                        R.drawable.round_rect_border_blue_shape, 32
                                    ).apply {
                                        layoutParams = params
                                        DrawableCompat.wrap(compoundDrawables[0]).setTint(
                                            ThemeColors.resolveColor(
                                                this@OnBoardingActivity,
                                                getString(R.string.ACCENT_COLOR)
                                            )
                                        )
                                    }

                                // The error names the minimum row count and the type name when
                                // properties exist; it is always the case inside this block, so
                                // the fallback text is never used here.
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

                                val groupError = NetworkUtils.createLabelView(
                                    this,
                                    msg,
                                    ContextCompat.getColor(this, R.color.color_ef574c), 0f, 0f, 0, 0, 0, true, 240
                                )
                                binding.llCustomFieldContainer.addView(label)
                                binding.llCustomFieldContainer.addView(groupError)
                                binding.llCustomFieldContainer.addView(addRemoveGroupLl)
                                binding.llCustomFieldContainer.addView(addBtn)
                                groupError.visibility = View.GONE
                                userProfileFieldsItem.errorView = groupError
                                // The highest saved row number shows how many rows were filled
                                // before.
                                val selectedMember = userProfileFieldsItem.groupValueArray.maxByOrNull { it?.team ?: 0 }


                                // The elvis binds tighter than the comparison, so this reads as a
                                // row number above 0.
                                if (userProfileFieldsItem.groupValueArray.isNotEmpty() && selectedMember != null && selectedMember.team ?: 0 > 0) {
                                    val safeMinMax = (selectedMember.team
                                            ?: 0).takeIf { it > minLimit } ?: minLimit

                                    // Example: minLimit 2 and a highest saved row of 3 build rows
                                    // 1 to 3, and only row 3, being above the minimum, gets a
                                    // delete icon; a highest row of 1 still builds 2 rows.
                                    for (j in 1..safeMinMax) {
                                        val visible = j > minLimit

                                        val fColl = userProfileFieldsItem.groupValueArray
                                        val teamViews = createFieldRow(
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
                                    // Without saved rows, the minimum number of empty rows is
                                    // built, none removable; a minimum of 0 builds none.
                                    for (j in 1..minLimit) {
                                        val fColl = ArrayList<GroupValueItem>()

                                        val defaultView = createFieldRow(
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

                                // The add button receives the container, the min and max limits
                                // and the error line, so it can add rows within the limits.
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
                            addUploadRow(userProfileFieldsItem)
                        }

                        // Checked for every shown field, whatever its type: the phone row's
                        // visibility and label follow this field.
                        if (userProfileFields[i]!!.defaultFieldId == "4") {
                            if (userProfileFields.get(i)!!.isShow.equals(valueMatch.YES.toString(), true)
                            ) {
                                binding.tvPhone.visibility = View.VISIBLE
                                binding.linPhone.visibility = View.VISIBLE
                                binding.txtPhoneCode.setOnClickListener(this)
                            } else {
                                binding.tvPhone.visibility = View.GONE
                                binding.linPhone.visibility = View.GONE
                            }
                            binding.tvPhone.text = userProfileFields.get(i)!!.fieldName
                            if (userProfileFields.get(i)!!.properties != null) {
                                if (userProfileFields.get(i)!!.properties!!.length?.max != null) {
                                    // Example: a max of "15" with no min builds the filter as
                                    // ("8", "15") with the default minimum; when both are given
                                    // the filter is rebuilt with both.
                                    maxLength = userProfileFields.get(i)!!.properties!!.length!!.max!!.toInt()
                                    binding.edtPhone.filters =
                                        arrayOf<InputFilter>(
                                            MinMaxInputFilter(
                                                minLength.toString(),
                                                maxLength.toString()
                                            )
                                        )
                                }
                                if (userProfileFields.get(i)!!.properties!!.length?.min != null) {
                                    minLength = userProfileFields.get(i)!!.properties!!.length!!.min!!.toInt()
                                    binding.edtPhone.filters =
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
            // when llCustomFieldContainer ended up empty.
            if (binding.llCustomFieldContainer.childCount == 0) {
                binding.tvCustomField.visibility = View.GONE
            }
        }
    }

    /**
     * Renders or saves according to the section being entered. "Basic Profile" only shows that
     * step; "Add Cover Image" validates the basic-profile fields and sends them; "Social
     * Networking", "Looking for/Offering" and "Interest" send the earlier step through
     * updateProfileName, submitSocialLinks or submitRequiredFields. Continue is made clickable
     * again afterwards.
     */
    fun updateUiForSection(sectionName: String?, sectionIndex: Int) {
        when {
            sectionName.equals("Basic Profile", ignoreCase = true) -> {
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
                // The country and region boxes' texts are sent as countryId and stateId.
                val countryId = countryEditText?.text.toString()
                val stateId = lastNameEditText?.text.toString()
                // edtCity, edtPhone, txtPhoneCode and edtIndustry feed hobbies, website, faqUrl and
                // headline. Hobbies is read here but never placed into the request.
                val hobbies = binding.edtCity.editTextView?.text.toString().trim()
                val website = binding.edtPhone.text.toString().trim()
                val faqUrl = binding.txtPhoneCode.text.toString().trim()
                val headline = binding.edtIndustry.text.toString().trim()

                //handle error for truly required fields
                var isError = skipValidation
                if (binding.edtIndustry.isVisible) {
                    stateCallResponse3?.let {
                        if (it.isIndustryMandatory.equals("YES", ignoreCase = true)) {
                            if (binding.edtIndustry.text.toString().trim().isEmpty()) {
                                binding.txtIndustryErr.visibility = View.VISIBLE
                                // The error branch below moves back a step once for this pass.
                                isError = true
                            }
                        }
                    }
                }

                profileSettingResponse?.firstName = firstName
                profileSettingResponse?.lastName = lastName

                // Single values are keyed by field id in textMap; group rows go into multiTextMap,
                // keyed by field id.
                val textMap = HashMap<String?, Any?>()
                val multiTextMap = HashMap<String, Any?>()

                //collect field data for submission
                val userProfileFields = profileSettingResponse?.userProfileFields
                if (userProfileFields != null) {
                    for (item in userProfileFields) {
                        when {
                            // Fields not used in onboarding are neither collected nor checked.
                            item?.isUseInOnoarding.equals("NO", ignoreCase = true) -> {}
                            item?.fieldTypeId == "5" -> {
                                // Multiple-choice fields send their whole array; a required one
                                // fails when the array is empty or holds any empty entry.
                                textMap[item.id] = item.fieldValueArray
                                if (item.isRequired == "YES") {
                                    if (item.fieldValueArray.isNullOrEmpty()) {
                                        item.errorView?.visibility = View.VISIBLE
                                        isError = true
                                    } else {
                                        for (fieldValue in item.fieldValueArray!!) {
                                            if (fieldValue?.toString().isNullOrEmpty()) {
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
                                multiTextMap[fieldId] = item.groupValueArray
                                if (item.isRequired == "YES") {
                                    if (item.groupValueArray.isNullOrEmpty()) {
                                        // Show error if group field is required and the array is empty
                                        item.errorView?.visibility = View.VISIBLE
                                        isError = true
                                    } else {
                                        // A group field without length properties skips the rest
                                        // of this item's checks.
                                        if (item.properties?.length == null) {
                                            // No validation properties, proceed
                                            continue
                                        }

                                        // Example: with a minimum of 2, one saved row fails; two
                                        // rows pass only if every row has a value. getMinLength
                                        // must give a number here, as the result is asserted
                                        // non-null and converted.
                                        val currentLength = item.groupValueArray.size
                                        val minLength = getMinLength(item)!!.toInt()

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
                            // Text-like types: a required empty value fails with the prefix
                            // message; a filled value of type "1" or "2" with length properties
                            // must lie within them.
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
                                        // The unit word names DIGITS for number fields and
                                        // CHARACTERS otherwise, for the error message.
                                        val value = if (isNumberMatch(item, "1", false, 2)) getString(R.string.DIGITS)
                                        else getString(R.string.CHARACTERS)

                                        val currentLength = item.fieldValue?.length
                                        if (item.properties?.length == null) continue

                                        // Example: min 3 and max 20 with "ab" fails, since 2 is
                                        // below 3; a missing max counts as unlimited and a missing
                                        // min as 0. The message names the minimum, or 3 when it is
                                        // missing.
                                        if (currentLength != null
                                            && currentLength <= (getMaxLength(item)?.toIntOrNull() ?: Int.MAX_VALUE)
                                            && currentLength >= (getMinLength(item)?.toIntOrNull() ?: 0)
                                        ) continue

                                        val min = getMinLength(item)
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
                                    // Optional text fields are only checked for length when
                                    // filled, with the same bounds and message as required ones.
                                    if (item.fieldValue.isNullOrEmpty()) continue
                                    if (item.fieldTypeId != "1" && item.fieldTypeId != "2" || item.properties == null) continue

                                    val fieldValue = if (isNumberMatch(item, "1", false, 2)) getString(R.string.DIGITS)
                                    else getString(R.string.CHARACTERS)

                                    val currentLength = item.fieldValue?.length
                                    if (item.properties?.length == null) continue


                                    if (currentLength != null
                                        && currentLength <= (getMaxLength(item)?.toIntOrNull() ?: Int.MAX_VALUE)
                                        && currentLength >= (getMinLength(item)?.toIntOrNull() ?: 0)
                                    ) continue

                                    val min = (getMinLength(item))
                                    val minCastedAsValidationNeeded = min?.toIntOrNull() ?: 3
                                    val max = (getMaxLength(item))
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
                            // Link fields (type "7") are neither collected nor checked here;
                            // submitSocialLinks handles them.
                            item?.fieldTypeId == "7" -> {
                                continue
                            }
                            else -> {
                                // Other types are sent as is; a required one fails when its
                                // trimmed value is empty.
                                textMap[item?.id] = item?.fieldValue
                                if (item?.isRequired == "YES") {
                                    if (item.fieldValue?.trim().isNullOrEmpty()) {
                                        if (item.defaultFieldId == "10") {
                                            if (binding.edtPhone.isVisible) {
                                                // A visible phone field shows the error and marks the form as failed
                                                item.errorView?.visibility = View.VISIBLE
                                                isError = true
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
                // isError starts from skipValidation, so the request is only sent when that flag
                // is false and every check passed.
                if (isError.not() && skipValidation.not()) {
                    val profilePictures: ProfilePictures? = profileSettingResponse?.profilePictures
                    // Arguments are positional in ProfileUpdateRequest's constructor order; the
                    // field values go in the last slot and the group rows as multiTextMap.
                    val createProfileUpdateRequest = ProfileUpdateRequest(
                        lastName, null,
                        gender,
                        null,
                        countryId,
                        profilePictures,
                        multiTextMap as HashMap<String, ArrayList<GroupValueItem>>,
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
                        textMap as HashMap<String, Any>
                    )
                    profileViewModel.updateProfile(Request(Payload(createProfileUpdateRequest)))
                } else {
                    // Undoes the step advance made by Continue, so the user stays on the
                    // basic-profile step.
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

            // Example: entering this section with lookingForSelected true saves social links;
            // otherwise the cover image is saved.
            sectionName.equals("Looking for/Offering", ignoreCase = true) -> {
                if (lookingForSelected) {
                    submitSocialLinks()
                } else {
                    updateProfileName()
                }
            }

            // Entering "Interest" saves Looking For and Offering when interestSelected is true,
            // else social links when lookingForSelected is true, else the cover image.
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
        binding.txtContinue.isClickable = true
    }

    /**
     * Writes the chosen country's dial code into the phone-code view.
     */
    override fun onCountryLoaded(country: Country) {
        binding.txtPhoneCode.text = country.dialCode
    }

    override fun onRegionLoaded(region: RegionsItem) {
        this.region = region
        lastNameEditText?.setText(region.name)
        selectedProfileField?.fieldValue = this.region?.name
        regionErrorView?.visibility = View.GONE
        // Once a region is chosen, edtCity becomes editable by touch, and its click listener is
        // removed so a tap no longer goes to that handler.
        binding.edtCity.editTextView?.isFocusable = true
        binding.edtCity.editTextView?.isClickable = true
        binding.edtCity.editTextView?.isFocusableInTouchMode = true
        binding.edtCity.editTextView?.setOnClickListener(null)
    }

    /**
     * Selected position -1 leaves no cover in the grid marked as chosen; nothing happens unless
     * the grid holds a CoverImageAdapter.
     */
    fun clearCoverImageSelection() {
        if (binding.rvCoverImages.adapter is CoverImageAdapter) {
            val adapter = binding.rvCoverImages.adapter as CoverImageAdapter
            adapter.selectedPosition = -1
            binding.rvCoverImages.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows only the basic-profile panel and scrolls to the top. txtPrevious is hidden, so back on
     * this step goes only through onBackPressed, which blocks it on steps 0 and 1.
     */
    fun showIndustryStep() {
        // Steps count from 1 and the bar's indicators from 0, so this step's indicator is
        // currentStep - 1.
        updateProgress(currentStep - 1)
        binding.linOnBoardingProgress.visibility = View.VISIBLE
        binding.llOnboardHeader.visibility = View.VISIBLE
        binding.nestedScrollView.fullScroll(View.FOCUS_UP)
        binding.txtPrevious.visibility = View.GONE
        AppUtils.styleTextButton(this, binding.txtContinue, true)
        OnboardingTextSetter.model(this, R.string.CONTINUE, binding.txtContinue)
        binding.linSocialConection.visibility = View.GONE
        binding.linInterests.visibility = View.GONE
        binding.linLookingForSomething.visibility = View.GONE
        binding.linCoverImage.visibility = View.GONE
        binding.linBasicProfile.visibility = View.VISIBLE
        binding.llCustomParent.visibility = View.VISIBLE
        // Industry views show when the event has an "industry" feature marked active; the loop
        // stops at the first active one.
        if (!stateCallResponse?.features.isNullOrEmpty()) {
            val featureCount = stateCallResponse?.features?.size!!
            for (i in 0 until featureCount) {
                if (stateCallResponse?.features!![i]?.type?.equals("industry", true)!!) {
                    if (stateCallResponse?.features!![i]?.isActive.equals(
                            "YES",
                            true
                        )
                    ) {
                        binding.linIndustry.visibility = View.VISIBLE
                        binding.edtIndustry.visibility = View.VISIBLE
                        binding.tvIndustry.visibility = View.VISIBLE
                        break
                    }
                }
            }
        }
    }


    fun updateCoverImageName(coverImageName: String) {
        // updateProfileName then sends it as the cover image name.
        this.coverImageName = coverImageName
    }


    /**
     * Sends only the cover image source, name and finish flag; every other profile value is left
     * out of this request.
     */
    fun updateProfileName() {
        profileViewModel.updateProfile(
            Request(
                Payload(
                    ProfileUpdateRequest(
                        coverImageType = coverImageSource,
                        coverImage = coverImageName,
                        isBoardingComplete = finishPending
                    )
                )
            )
        )
    }



    /**
     * Checks Looking For and Offering when the event makes them mandatory, then sends both texts
     * with the finish flag.
     */
    fun submitRequiredFields() {
        var flag1 = true
        var flag2 = true
        // Both checks run on their own, so when both fields are empty both errors show and
        // currentStep is lowered once.
        if (isLookingForMandatory()) {
            if (binding.edtLookingFor.text.toString().trim().length == 0) {
                binding.txtLookingErr.text =
                    getString(R.string.PLEASE_SELECT_AN_OPTION)
                binding.txtLookingErr.visibility = View.VISIBLE
                // The first failed required field lowers currentStep by one to undo the step advance.
                currentStep--
                flag2 = false
            }
        }
        if (isLookingForMandatory()) {
            if (binding.edtOffering.text.toString().trim().length == 0) {
                binding.txtOfferingErr.text =
                    getString(R.string.PLEASE_SELECT_AN_OPTION)
                if (flag2) currentStep--
                binding.txtOfferingErr.visibility = View.VISIBLE
                flag1 = false
            }
        }
        // Both error lines are only cleared when both checks pass.
        if (flag2 && flag1) {
            binding.txtLookingErr.visibility = View.GONE
            binding.txtOfferingErr.visibility = View.GONE
            // Positional request: the finish flag comes after 21 nulls, and Looking For and
            // Offering are the last two slots.
            profileViewModel.updateProfile(
                Request(
                    Payload(
                        ProfileUpdateRequest(
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, finishPending, null,
                            binding.edtLookingFor.text.toString(),
                            binding.edtOffering.text.toString()
                        )
                    )
                )
            )
        }
    }

    /**
     * Checks every visible link field (type "7") and sends all of them as one map keyed by field
     * id, together with the URL properties already stored on profileSettingResponse. An empty
     * required link fails; a filled link must match the web URL pattern.
     */
    fun submitSocialLinks() {
        var hasErrors = false
        val dynamicFieldValues = HashMap<String?, String?>()
        profileSettingResponse?.userProfileFields?.let { fields ->
            fields.forEach { field ->
                // Only visible link fields (type "7") are collected and checked as URLs
                if (field?.isShow?.equals(valueMatch.YES.toString(), true) == true && field.fieldTypeId == "7") {
                    dynamicFieldValues[field.id] = field.fieldValue
                    if (field.isRequired == "YES" && (field.fieldValue.isNullOrEmpty())) {
                        field.errorView?.visibility = View.VISIBLE
                        hasErrors = true
                    }
                    if (!field.fieldValue.isNullOrEmpty()) {
                        val isValidUrl = if (field.isDefault == "YES") {
                            when {
                                field.defaultFieldId.equals("13") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    // The site name is matched ignoring case, and the URL pattern
                                    // is matched against a lower-cased copy.
                                    field.fieldValue?.contains(
                                        "facebook", ignoreCase = true
                                    ) == true &&
                                            Patterns.WEB_URL.matcher(
                                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                            ).matches()
                                }

                                field.defaultFieldId.equals("14") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    field.fieldValue?.contains(
                                        "linkedin", ignoreCase = true
                                    ) == true &&
                                            Patterns.WEB_URL.matcher(
                                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                            ).matches()
                                }

                                field.defaultFieldId.equals("15") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    field.fieldValue?.contains(
                                        "twitter", ignoreCase = true
                                    ) == true &&
                                            Patterns.WEB_URL.matcher(
                                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                            ).matches()
                                }

                                field.defaultFieldId.equals("16") -> {
                                    field.errorView?.text =
                                        getString(R.string.MUST_BE_VALID_LINK, field.fieldName)
                                    field.fieldValue?.contains(
                                        "instagram", ignoreCase = true
                                    ) == true &&
                                            Patterns.WEB_URL.matcher(
                                                field.fieldValue.orEmpty().lowercase(Locale.ROOT)
                                            ).matches()
                                }

                                // Default field "12" and all custom link fields need only a URL
                                // match; non-default fields get the generic invalid-website
                                // message.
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
                        if (!isValidUrl) {
                            field.errorView?.visibility = View.VISIBLE
                            hasErrors = true
                        }
                    }
                }
            }
        }
        // Failure lowers currentStep once, no matter how many links failed, and shows one message
        // for the whole form.
        if (hasErrors) {
            currentStep--
            AppUtils.showMessage(
                this,
                getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING),
                window.decorView as ViewGroup,
                3000
            )
        } else {
            // Each link property is sent from profileSettingResponse as stored; the typed values
            // travel in userProfileFields.
            profileViewModel.updateProfile(
                Request(
                    Payload(
                        ProfileUpdateRequest(
                            linkdinUrl = profileSettingResponse?.linkdinUrl,
                            instagramLink = profileSettingResponse?.instagramLink,
                            twitterUrl = profileSettingResponse?.twitterUrl,
                            facebookUrl = profileSettingResponse?.facebookUrl,
                            isBoardingComplete = finishPending,
                            website = profileSettingResponse?.website,
                            userProfileFields = dynamicFieldValues as HashMap<String, Any>
                        )
                    )
                )
            )
        }
    }
}
