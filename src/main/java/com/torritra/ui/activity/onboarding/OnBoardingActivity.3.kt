package com.torritra.ui.activity.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.callback.ClickAndPermissionListener
import app.callback.LocationCallback
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.yalantis.ucrop.UCrop
import app.databinding.ProfileFormBinding
import eventconfig.CoverImageConfig
import java.io.File
import onboarding.BindingActivity
import onboarding.CoverImageUploadCallback
import onboarding.NoOpIntListener
import onboarding.ProfilePhotoUploadCallback
import onboarding.ProgressUpdateCallback
import onboarding.ValidationFocusListener
import theme.ThemeColors
import app.util2.AppUtils
import app.util2.FilePathResolver
import views.createImageView
import views.createLinearLayout
import views.createTextView

/**
 * Hosts the onboarding profile form. It handles photo, cover image and document picks returned
 * through onActivityResult, and it blocks leaving the first two steps.
 */
class OnBoardingActivity : BindingActivity(), View.OnFocusChangeListener, View.OnClickListener,
    LocationCallback, ClickAndPermissionListener {

    lateinit var binding: ProfileFormBinding
    lateinit var filePath: String
    lateinit var screenValues: HashMap<String, String>
    var currentStep = 0
    var region: RegionsItem? = null
    lateinit var profileViewModelLazy: Lazy<ProfileSettingViewModel>
    var activeSectionName: String? = null

    lateinit var fieldValueMap: HashMap<String, String>

    val cameraRequestCode = 0
    val galleryRequestCode = 0
    val coverImageCount = 0
    var coverImageName: String? = null
    var coverImageSource: String? = null
    var isEditingCover = false
    var editingProfilePic = false

    var titleView: TextView? = null
    var placeholderImage: ImageView? = null

    var photoUri: Uri? = null

    var stateCallResponse: StateCallResponse? = null

    /**
     * Builds one removable group block for entry number index. It has a header label, an optional
     * delete icon, and a label, input and hidden error line for each option.
     */
    fun createFieldRow(
        item: UserProfileFieldsItem?,
        index: Int,
        agendaData: ArrayList<GroupValueItem>,
        isRemovable: Boolean,
        onRemove: (Int) -> Unit
    ): LinearLayout {
        // The index is stored as the tag so a row can be found again by its entry number.
        val container = createLinearLayout(
            context = this,
            marginTop = 0f
        ).apply { tag = index }

        val labelLocaleKey = AppUtils.getLocalizedFieldKey(this)
        // Uses the localized field name when one exists for the current locale key, otherwise the
        // default name, otherwise an empty string.
        val labelText = item?.properties?.fieldTypeNameLang
            ?.get(labelLocaleKey)
            ?: item?.properties?.fieldTypeName.orEmpty()

        val headerLayout = createLinearLayout(this, 0, 0f, 30f)


        val teamLabel = createTextView(
            text = "$labelText $index",
            textColor = ThemeColors.resolveColor(this, getString(R.string.PRIMARY_FONT_COLOR), 60),
            paddingStart = 0f
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                leftMargin = resources.getDimension(R.dimen._10sdp).toInt()
            }
        }

        val deleteIcon = createImageView(
            context = this,
            imageRes = R.drawable.ic_delete,
            backgroundRes = R.drawable.rounded_cirlce_white,
            tintColor = ThemeColors.resolveColor(this, getString(R.string.SECONDARY_FONT_COLOR))
        ).apply {
            AppUtils.setViewBackgroundColor(
                this,
                ThemeColors.resolveColor(this@OnBoardingActivity, getString(R.string.ACCENT_COLOR))
            )
        }

        headerLayout.addView(teamLabel)
        // The delete icon is only added for removable rows, but its click listener is attached
        // either way.
        if (isRemovable) headerLayout.addView(deleteIcon)

        deleteIcon.setOnClickListener { onRemove(index) }

        container.addView(headerLayout)

        item?.groupOptions?.forEach { option ->
            val fieldValue = agendaData.find {
                // Previously saved values are matched by option id and by the entry number, so
                // each repeated entry shows its own values.
                it.id == option.id && it.team == index
            }

            // Required options get a trailing asterisk. The same text is also used in the error
            // message.
            val fieldLabel = if (option.isRequired == "YES") "${option.fieldName}*" else option.fieldName

            val labelTextView = createTextView(
                text = fieldLabel.orEmpty(),
                textColor = ThemeColors.resolveColor(this, getString(R.string.ACCENT_COLOR)),
                paddingStart = 20f
            )

            val rawLabel = fieldLabel
            val errorText = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, rawLabel)

            val errorTextView = createTextView(
                text = errorText,
                textColor = R.color.color_ef574c,
                paddingStart = 0f,
                lines = 3
            )
            // Errors start hidden. ValidationFocusListener shows them when focus leaves the field.
            errorTextView.visibility = View.GONE


            container.addView(labelTextView)

            // The input type of the field depends on the option's field type
            var inputView: View? = null
            // Field types 1, 3, 7, 9 and 10 produce an input. For any other type, inputView stays
            // null and the option shows only its label and error line.
            when (option.fieldType.toString()) {
                "1" -> inputView = createInputField(
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_CLASS_TEXT,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id,
                    option
                )

                "3" -> inputView = createInputField(
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_CLASS_TEXT,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id,
                    option,
                    false
                )

                "7" -> inputView = createInputField(
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id,
                    option
                )

                "9" -> inputView = createInputField(
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id,
                    option
                )

                "10" -> inputView = createInputField(
                    option.fieldName.orEmpty(),
                    fieldValue?.fieldValue ?: "",
                    InputType.TYPE_CLASS_NUMBER,
                    option.fieldType.toString(),
                    item,
                    index,
                    option.id,
                    option
                )
            }

            // The input must be added before its error line, so the message appears directly below
            // the field.
            container.addView(inputView)
            container.addView(errorTextView)
            (inputView as? EditText)?.addTextChangedListener(ErrorClearingTextWatcher(item))
            (inputView as? EditText)?.onFocusChangeListener =
                ValidationFocusListener(option, inputView, errorTextView, this)
        }

        return container
    }

    fun getProfileViewModel(): ProfileSettingViewModel {
        return profileViewModelLazy.value
    }

    /**
     * Returns an empty string when there is no "Screen<index>" entry.
     */
    fun getScreenValue(index: Int): String {
        return if (screenValues.containsKey("Screen$index")) screenValues["Screen$index"]!! else ""
    }

    fun isLookingForMandatory(): Boolean {
        // True only for a case-insensitive "YES". A null response gives false.
        return stateCallResponse?.isLookingForMandatory.equals("YES", ignoreCase = true)
    }

    /**
     * With no cover image name, the cover layout is hidden and nothing is loaded.
     */
    fun updateCoverImage() {
        if (coverImageName.isNullOrEmpty()) {
            binding.loader.coverImageLayout.visibility = View.GONE
            return
        }

        binding.loader.coverImageLayout.visibility = View.VISIBLE

        // "DEFAULT" images are served from the fixed default folder. Any other source uses the
        // configured cover image path.
        val imageUrl = if (coverImageSource == "DEFAULT") {
            "${Store.cdnBaseUrl}cover_image/default/$coverImageName"
        } else {
            // Clears the cover selection before the uploaded image is shown.
            clearCoverImageSelection()
            "${Store.cdnBaseUrl}${CoverImageConfig.coverImagePath}$coverImageName"
        }

        AppUtils.loadImage(
            context = this,
            imageView = binding.loader.imgCover,
            placeholderRes = null,
            url = imageUrl
        )
    }

    /**
     * Crop results are checked first. The other picker results are only looked at when the result
     * is not a UCrop error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop output uri is assumed to be present in the returned data whenever the
            // result is OK.
            val resultUri = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
            if (resultUri != null) {
                filePath = resultUri.path!!
                // The same crop flow serves both the profile photo and the cover image.
                // editingProfilePic decides where the result goes.
                if(editingProfilePic){
                    uploadProfilePic()
                }else{
                    uploadFile(
                        file = File(filePath),
                        mimeType = "image/png",
                        foldername = MediaUploadType.COVER_IMAGE.toString(),
                        CoverImageUploadCallback(this),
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
            // cameraRequestCode, galleryRequestCode and coverImageCount are all 0, so which branch
            // runs depends only on this order and on resultCode.
            if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {

                if (photoUri != null) {
                    val path = photoUri!!.path
                    if (path != null) {
                        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                        var picturePath: String? = null

                        // The file path is read from the MediaStore DATA column of the captured
                        // photo's uri. If the query returns no cursor, picturePath stays null.
                        val cursor = contentResolver.query(photoUri!!, filePathColumn, null, null, null)
                        if (cursor != null) {
                            val columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0])
                            // The move result is not checked, so this assumes the query matched at
                            // least one row.
                            cursor.moveToFirst()
                            picturePath = cursor.getString(columnIndex)
                            cursor.close()
                        }

                        val selectedImageFile = File(picturePath)

                        // A missing or zero-byte file shows an error instead of being used. This
                        // guards against a capture that produced an empty file.
                        if (selectedImageFile.exists() && selectedImageFile.length() != 0L) {
                            // Only set the image if the file size is valid
                            setCoverImageFromUri(photoUri!!, editingProfilePic)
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
                if (data != null && data.data != null) {
                    val selectedImage = data.data
                    if (selectedImage != null) {
                        val selectedImagePath = AppUtils.getFilePathFromUri(selectedImage, this)
                        // An empty resolved path gives no feedback at all. Only a null uri shows
                        // the retry message.
                        if (!selectedImagePath.equals("", ignoreCase = true)) {
                            val selectedImageFile = File(selectedImagePath!!)

                            if (selectedImageFile.exists() && selectedImageFile.length() != 0L) {
                                // Only set the image if the file size is valid
                                setCoverImageFromUri(selectedImage, editingProfilePic)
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
                var filePath2 = ""

                // From API 24 the picked document is granted persistent read access and copied to
                // a local file. Older versions resolve a direct file path instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (data != null) {
                        data.data?.let { uri ->

                            contentResolver?.takePersistableUriPermission(
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )

                            // toString() on a null result would give the text "null", which is not
                            // empty and so passes the later check.
                            filePath2 = AppUtils.copyUriToFile(this, uri).toString()

                        }
                    }
                } else if (data != null) {
                    filePath2 = FilePathResolver.getFilePath(this, data.data!!).toString()
                }

                // filePath2 stays empty when no uri came back, and then nothing is uploaded.
                if (filePath2.isNotEmpty()) {
                    val file = File(filePath2)

                    // Only files below 50 MB are uploaded
                    if (file.length() / (1024 * 1024.0) < 50) {
                        uploadFile(
                            file = file,
                            mimeType = "application/vnd.ms-powerpoint",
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

        // The superclass always receives the result, even after it has been handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Steps 0 and 1 cannot be left with back. The user is shown a message instead.
        if (currentStep == 1 || currentStep == 0) {
            val message = resources.getString(R.string.ONBOARDING_INCOMPLETE_MSG)
            AppUtils.showToast(this, message, window?.decorView as ViewGroup, 3000)
        } else {
            // On later steps, back behaves as if tvLabel11 had been clicked.
            binding.tvLabel11.performClick()
        }
    }



}
