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
import app.databinding.ProfileFormBinding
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
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import onboarding.ActivityInjectable
import onboarding.BaseOnboardingFragment
import onboarding.BindingActivity
import onboarding.CaptureClickListener
import onboarding.FieldClickListener
import onboarding.FieldFocusListener
import onboarding.ModeClickListener
import onboarding.NoOpIntCallback
import onboarding.OnBoardingUploadCallback
import onboarding.UploadResetClickListener
import onboarding.addOptionValues
import onboarding.getMaxLength
import onboarding.isNumberMatch
import theme.ThemeColors

@Suppress("DEPRECATION", "LABEL_NAME_CLASH")
class OnBoardingActivity : BindingActivity<ProfileFormBinding>("OnBoardingActivity"),
    View.OnFocusChangeListener, View.OnClickListener,
    LocationCallback, ClickAndPermissionListener {

    private var selectedProfileField: UserProfileFieldsItem? = null
    private val cropOutputFileName: String = "SampleCropImage.jpg"
    private var filePath: String = ""

    private var stateErrorView: TextView? = null
    private var regionErrorView: TextView? = null

    private var countryEditText: EditText? = null

    var screenValues = HashMap<String, String>()

    private var countryField: UserProfileFieldsItem? = null
    private var lastNameEditText: EditText? = null

    private var titleView: TextView? = null
    private var placeholderImage: ImageView? = null
    private var primaryLayout: LinearLayout? = null
    private var secondaryLayout: LinearLayout? = null

    private var mandatoryText: String = ""
    private var fieldLabel: String = ""
    private var minLength: Int = 8
    private var maxLength: Int = 20

    private var photoUri: Uri? = null

    private var adapter: InterestListAdapter? = null

    lateinit var binding: ProfileFormBinding

    private val cameraRequestCode = 123

    private val requestPermissionCode = 1

    private var maxColumns = 4

    private val contentLayoutId = 102

    private val galleryRequestCode = 113

    private lateinit var layoutManager: GridLayoutManager

    private var cameraPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    var isEditingCover = false

    private var step = 1

    private var stepCount = 1

    private var profileSettingResponse: ProfileSettingResponse? = null
    private val profileSectionsViewModel: ProfileSectionsViewModel by viewModels()

    private var fieldValueMap: HashMap<String, String> = HashMap()
    private var countryStateItem: CountryStateItem? = null
    private var region: RegionsItem? = null

    private var userProfileFieldsItem: UserProfileFieldsItem? = null

    private var selectedSections: ArrayList<String> = arrayListOf()
    private var industryItems = ArrayList<IndustryItem>()
    private var industries = ArrayList<IndustryItem>()


    private var stateCallResponse3: StateCallResponse? = null

    private var gender = ArrayList<Gender>()


    private var skipValidation = false
    private var pendingText = ""
    private val coverImageCount = 1001
    private var coverImageName = ""
    private var coverImageSource = ""
    private val coverImages = ArrayList<CoverImage>()
    private var finishPending = false
    private var selectedStateId: String? = ""


    private var interestSelected = false
    private var lookingForSelected = false
    private var gender2 = ArrayList<Gender>()
    private var currentStepName = ""
    private var isPhotoPending = false
    private var isFromSetting = false
    private var activeSectionName = ""
    private var editingProfilePic = false
    private var currentSectionIndex = 0

    private val profileViewModel: ProfileSettingViewModel by viewModels()


    companion object {
        const val ZERO_CODE = 0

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

            val titleText = activity.getFieldLabel(field)

            val fieldTitle: TextView = NetworkUtils.createTextView(
                context = activity,
                text = titleText,
                textColor = ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR)
                ),
                textSize = activity.resources.getDimension(R.dimen._10sdp)
            )

            val isNumber = field?.properties?.isNumber

            val inputField = NetworkUtils.createCounterEditText(
                context = activity,
                isNumber = isNumber,
                containerId = containerId,
                showLabel = inputType,
                showError = imeOptions,
                hintText = field?.fieldValue.toString(),
                fieldType = titleText,
                texttype = maxLength,
                fillBackground = highlightBackground,
                strokeEnabled = outlineStroke,
                cornerRadius = activity.resources.getDimension(R.dimen._1sdp)
            )

            val errorMessage = activity.getString(
                R.string.EDIT_PROFILE_ERROR_PREFIX,
                titleText
            )

            val errorText = NetworkUtils.createTextView(
                activity,
                errorMessage,
                R.color.color_ef574c,
                0f, 10f, 0, 0, 0, true
            )

            container.addView(fieldTitle)
            container.addView(inputField)
            container.addView(errorText)

            // A field whose defaultFieldId is "11" never shows the counter, even when the 0x100
            // bit or isLast asks for it.
            if (field?.defaultFieldId == "11") {
                showCounter = false
            }

            val editText = inputField.editText
            // This clears any input filters on the inner EditText. A length limit is only
            // reapplied below through updateMaxLength when properties.length is set.
            editText?.filters = emptyArray()

            // When the counter is hidden, the end padding is set to _6sdp so the text does not
            // keep the space reserved for the counter. Top, bottom and left padding are kept as
            // they are.
            if (!showCounter) {
                inputField.counterView?.let {
                    val paddingTop = inputField.editText!!.paddingTop
                    val paddingBottom = inputField.editText!!.paddingBottom
                    val paddingStart = inputField.editText!!.paddingLeft
                    val paddingEnd = inputField.context.resources.getDimension(R.dimen._6sdp)
                        .toInt()
                    inputField.editText!!.setPadding(
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom
                    )
                    it.visibility = View.GONE
                }
            } else {
                // counterView is assumed to exist when the counter is shown; a null here throws.
                inputField.counterView!!.visibility = View.VISIBLE
            }
            errorText.visibility = View.GONE

            field?.errorView = errorText


            field?.errorView?.text = activity.getString(
                R.string.EDIT_PROFILE_ERROR_PREFIX,
                titleText
            )

            // A null field gives a null fieldTypeId, and equals on it is false, so a missing field
            // is never treated as type "3".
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


            // The watcher is attached before setText, so it also runs for the initial value.
            inputField.editTextView!!.addTextChangedListener(
                BaseOnboardingFragment(
                    field,
                    errorText,
                    activity,
                    outlineStroke
                )
            )

            // A null field or fieldValue becomes the literal text "null" through toString, both
            // here and in the hint.
            inputField.setText(field?.fieldValue.toString())

            if (field?.properties != null) {

                val inputTypeConfig = InputHolder<String>()
                inputTypeConfig.value = ""

                // The isNumberMatch result picks the DIGITS or CHARACTERS wording passed to the
                // focus listener.
                val isNumberField = isNumberMatch(field, "1", false, 2)

                inputTypeConfig.value = if (isNumberField) {
                    activity.getString(R.string.DIGITS)
                } else {
                    activity.getString(R.string.CHARACTERS)
                }

                field.properties?.let { props ->
                    props.length?.let {

                        val maxLengthValue = getMaxLength(field)

                        // If getMaxLength gives null or a value that is not an integer, the limit
                        // falls back to 10.
                        inputField.updateMaxLength(
                            maxLengthValue?.toIntOrNull() ?: 10
                        )

                        // The focus listener is only installed when properties.length is non-null.
                        // Fields without a length get no focus-time check.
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

            val input: EditText = NetworkUtils.createEditText(
                context = activity,
                showIcon = 0,
                showLabel = 0,
                fullLength = 1,
                hintText = titleText,
                fieldType = fieldType,
                texttype = textType,
                fillBackground = showInput,
                strokeEnabled = showError,
                cornerRadius = activity.resources.getDimension(R.dimen._5sdp)
            )

            // The tag carries source so later code can tell which input this is.
            input.tag = source

            val isPhotoType = viewType == "3"

            // Only viewType "3" makes the field open the capture flow on click.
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

            input.addTextChangedListener(
                ActivityInjectable(field, source, sectionCount)

            )
            return input
        }
    }

    fun startCrop(imageUri: Uri, isImage: Boolean) {
        // Every crop writes to the same file in cacheDir, so each new crop overwrites the previous
        // result.
        var uCrop: Uri = Uri.fromFile(File(cacheDir, cropOutputFileName))
        val uCropIntent = Intent()
        val options = Bundle()
        options.putParcelable("com.yalantis.ucrop.InputUri", imageUri)
        options.putParcelable("com.yalantis.ucrop.OutputUri", uCrop)

        // A profile image is cropped 1:1 with a 200x200 limit. Anything else is cropped 43:11 with
        // an 860x220 limit, which is the same 43:11 ratio scaled by 20.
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

        val config = Bundle()
        config.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
        config.putInt("com.yalantis.ucrop.ToolbarColor", ThemeColors.resolveColor(this ,  getString(R.string.PRIMARY_COLOR)))
        config.putInt("com.yalantis.ucrop.StatusBarColor", ThemeColors.resolveColor(this ,  getString(R.string.PRIMARY_COLOR)))
        config.putInt("com.yalantis.ucrop.CompressionQuality", 100)
        config.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ThemeColors.resolveColor(this ,  getString(R.string.ACCENT_COLOR)))
        config.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)

        // The config keys are merged into the same bundle, so one set of extras carries both the
        // URIs and the styling.
        options.putAll(config)

        uCropIntent.setClass(this, UCropActivity::class.java)
        uCropIntent.putExtras(options)
        // The result comes back under UCrop.REQUEST_CROP.
        startActivityForResult(uCropIntent, UCrop.REQUEST_CROP)
    }


    fun uploadPhoto(
    ) {
        // When no file exists at filePath, nothing is uploaded and activeSectionName is shown in
        // place of the image.
        if (File(filePath).exists()) {

            binding.textViews.visibility = View.GONE

            Glide.with(this).load(filePath)
                .into(binding.ivProfile)
            // The file is sent as "image/png" whatever its real format is.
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
            binding.textViews.visibility = View.VISIBLE
            binding.textViews.text = activeSectionName
        }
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

    fun addUploadRow(field: UserProfileFieldsItem?) {

        val labelText = getFieldLabel(field)

        val label = NetworkUtils.createTextView(
            context = this,
            text = labelText,
            textColor = ThemeColors.resolveColor(
                this ,  getString(R.string.ACCENT_COLOR)
            ),
            textSize = resources.getDimension(R.dimen._10sdp)
        )

        val emptyStateView = InputHolder<LinearLayout>()
        val filledStateView = InputHolder<LinearLayout>()
        val deleteIconView = InputHolder<ImageView>()
        val fileNameView = InputHolder<TextView>()

        // The factory reports its inner views through these callbacks. The holders stay null if a
        // callback is never invoked, which is why every use below is null-safe.
        val fileUploadView: View = NetworkUtils.createFileUploadView(
            context = this,
            fieldText = { fileNameView.value = it },
            emptyStateText = { filledStateView.value = it },
            uploadIconContainer = { emptyStateView.value = it },
            deleteIcon = { deleteIconView.value = it }
        )


        val errorHolder = getString(
            R.string.EDIT_PROFILE_ERROR_PREFIX,
            labelText
        )

        val error = NetworkUtils.createTextView(
            context = this,
            text = errorHolder,
            textColor = R.color.color_ef574c,
            textSize = 0f
        )

        val label1 = NetworkUtils.createTextView(
            context = this,
            text = labelText,
            textColor = ThemeColors.resolveColor(
                this ,  getString(R.string.ACCENT_COLOR), 50
            ),
            textSize = 0.toFloat(),
            lines = 2,
            topMargin = 0
        )

        val label2 = NetworkUtils.createTextView(
            context = this,
            text = labelText,
            textColor = ThemeColors.resolveColor(
                this ,  getString(R.string.ACCENT_COLOR), 50
            ),
            textSize = 0.toFloat(),
            lines = 2,
            topMargin = 10
        )

        binding.llRow9.addView(label)
        binding.llRow9.addView(fileUploadView)
        binding.llRow9.addView(label1)
        binding.llRow9.addView(label2)

        binding.llRow9.addView(error)

        // The error view starts hidden; it is stored on the field so validation elsewhere can show
        // it.
        error.visibility = View.GONE

        field?.errorView = error

        // A null or empty fieldValue shows the empty upload state; any stored value shows the
        // filled state with that value as the file name.
        if (field?.fieldValue.isNullOrEmpty()) {
            emptyStateView.value?.visibility = View.VISIBLE
            filledStateView.value?.visibility = View.GONE
        } else {
            emptyStateView.value?.visibility = View.GONE
            filledStateView.value?.visibility = View.VISIBLE
        }

        deleteIconView.value?.setOnClickListener(
            UploadResetClickListener(emptyStateView, filledStateView, field,ZERO_CODE)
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

        // Only fileTypes entries whose value is true add MIME types here. With no fileTypes the
        // list stays empty.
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

                // A null entry or one whose value is not true is skipped. A name other than PDF,
                // DOC, IMAGE, PPT or EXCEL adds nothing.
                for (type in fileTypes) {
                    if (type != null && type.value == true) {
                        when (type.name) {
                            "PDF" -> {
                                list.add("application/pdf")
                                extensions.add(".pdf")

                            }

                            "DOC" -> {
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

                                // This sheet type is added after the older Excel type and the .xls
                                // and .csv extensions, so EXCEL adds two MIME types.
                                list.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                            }
                        }
                    }
                }

                // The label lists extensions in the order the enabled types appear in fileTypes,
                // e.g. ".pdf, .png, .jpg, .jpeg" for PDF then IMAGE.
                label2.text = getString(
                    R.string.SUPPORTED_FILE_TYPES,
                    extensions.joinToString(", ")
                )

                // This text is only set when fileTypes is non-null. The figure 50 is fixed here
                // and does not come from the field's properties.
                label1.text = getString(
                    R.string.MAX_FILE_SIZE_INFO,
                    AppUtils.getFileSizeLabel(50)
                )
            }
        }
    }

}
