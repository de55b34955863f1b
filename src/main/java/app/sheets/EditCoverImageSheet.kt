/*
 * Shows a full-height bottom sheet where the user picks a cover from a grid of fetched covers, or
 * picks a gallery photo that is cropped and uploaded as a custom cover, then saves the choice as a
 * profile update. The current choice lives only in coverImageName and templateType. Grid taps, the
 * delete icon and update all change those two fields and then call refreshCoverPreview to redraw
 * the preview. A gallery pick passes through onActivityResult twice: the picker result starts a
 * UCrop crop, and the crop result hands the file to the host activity's uploadFile. On versions
 * from M up to, but not including, TIRAMISU, the storage permission is checked before the picker
 * opens.
 */
package app.sheets

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.yalantis.ucrop.UCrop
import app.adapters.CoverImageAdapter
import app.blockedusers.IntentFactory
import app.callback.ClickAndPermissionListener
import app.callback.LoadingCallback
import app.callback.ResultCallback
import app.databinding.ShimmerListBaseBinding
import app.response.BaseBindingActivity
import app.response.ResponseObserver
import app.response.ResponseObserver2
import app.util2.AppUtils
import app.util2.getFilePath
import eventconfig.CoverImageConfig
import theme.ThemeColors
import java.io.File

/**
 * The constructor arguments seed the current selection. A null argument becomes an empty string,
 * and an empty coverImageName means no cover is chosen, which hides the preview card.
 */
class EditCoverImageSheet(
    coverImageName: String?,
    templateType: String?
) : DetailBottomSheetBase(), View.OnClickListener, ClickAndPermissionListener {

    var coverImageName: String = coverImageName ?: ""
    /**
     * A value of "DEFAULT" makes refreshCoverPreview use the default CDN folder. Any other value,
     * including "CUSTOM" set by update, uses CoverImageConfig.coverImagePath instead.
     */
    var templateType: String = templateType ?: ""
    /**
     * These three are assigned in onCreateDialog. onDismiss, onCancel, refreshCoverPreview and
     * onClick read them, so they must not run before that.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: ShimmerListBaseBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var imageSelectionListener: ResultCallback? = null
    val coverImages = ArrayList<CoverImage>()
    val viewModel by viewModels<ProfileSettingViewModel>()
    /**
     * Matched in onRequestPermissionsResult to tell the storage request from any other permission
     * result.
     */
    val STORAGE_PERMISSION_CODE = 102
    /**
     * Matched in onActivityResult to tell the gallery picker's result apart from the
     * UCrop.REQUEST_CROP result.
     */
    val REQUEST_CODE_PICK_IMAGE = 103
    var croppedImagePath = ""
    /**
     * A fixed name in the cache directory, so every crop writes its output to the same file.
     */
    val SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage1.jpg"

    companion object {
        val TAG: String = EditCoverImageSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.run {
            // Clearing FLAG_DIM_BEHIND keeps the screen behind the sheet from being darkened.
            // onDismiss and onCancel clear it again.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_edit_cover_image, null, false
        )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        val contentView = layoutBottomSheetBinding.root
        // The behavior is looked up on the content view's parent, which exists only after
        // setContentView above. Moving this line before that call would leave no parent to look
        // up.
        bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View)
        val heightFull = Resources.getSystem().displayMetrics.heightPixels
        val height1by3 = Resources.getSystem().displayMetrics.heightPixels / 3
        // The peek height and the minimum height both equal the full display height. For example,
        // on a 2400-pixel-tall display both are 2400, so with STATE_EXPANDED the sheet opens
        // covering the whole screen.
        bottomSheetBehavior.peekHeight = heightFull
        contentView.minimumHeight = heightFull
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        layoutBottomSheetBinding.profileImage.apply {
            setOnClickListener {
                dismiss()
            }
        }

        // emptyState serves as the preview card. Its backgroundImage shows the delete icon, and
        // its click reaches onClick, which clears the selection.
        layoutBottomSheetBinding.emptyState.apply {
            backgroundImage.setImageResource(R.drawable.ic_delete)
            containerLayout.visibility = View.VISIBLE
            backgroundImage.setOnClickListener(this@EditCoverImageSheet)
        }
        // This runs before the grid adapter is set. clearAdapterSelection checks the adapter type,
        // so a non-DEFAULT initial cover does nothing to the grid at this point.
        refreshCoverPreview()

        layoutBottomSheetBinding.shimmerList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Tapping a grid item copies its name and type into the selection. A null item resets
            // both to empty strings, which hides the preview. onViewClick opens the gallery,
            // asking for storage permission first when the version range requires it.
            adapter = CoverImageAdapter(
                coverImages,
                requireActivity(), requireContext(),
                onItemClick = { cIMg ->
                    coverImageName = cIMg?.name ?: ""
                    templateType = cIMg?.isTemplateType ?: ""
                    refreshCoverPreview()
                },
                onViewClick = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Runtime permission checks apply only from M up to, but not including,
                        // TIRAMISU. Otherwise the picker opens straight away.
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                            // The answer arrives in onRequestPermissionsResult under
                            // STORAGE_PERMISSION_CODE.
                            requestPermissions(
                                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    STORAGE_PERMISSION_CODE
                            )
                        } else {
                            pickImageFromGallery()
                        }
                    } else {
                        pickImageFromGallery()
                    }
                }
            )
        }

        layoutBottomSheetBinding.progressButton.apply {
            // Gives the button the same styling that setSaveButtonLoading applies when loading is
            // false.
            AppUtils.updateButtonState(requireContext(), this, true)
            setOnClickListener(this@EditCoverImageSheet)
        }

        viewModel.run {
            // Both observers use the sheet as lifecycle owner and receive the sheet as their
            // callback target.
            coverImagesResponse.observe(this@EditCoverImageSheet, ResponseObserver2(this@EditCoverImageSheet))
            profileUpdateResponse.observe(this@EditCoverImageSheet, ResponseObserver<Any>(this@EditCoverImageSheet))
        }

        // The fetch is started only after both observers are attached.
        viewModel.fetchCoverImages(Request())
        return bottomSheet
    }

    /**
     * Builds the preview URL from the current selection. For example, templateType "DEFAULT" with
     * name "a.jpg" loads cdnBaseUrl + "cover_image/default/a.jpg". Any other type uses the
     * configured cover path and also clears the grid highlight. An empty name hides the card and
     * loads nothing.
     */
    fun refreshCoverPreview() {
        if (coverImageName.isEmpty()) {

            layoutBottomSheetBinding.emptyState.root.visibility = View.GONE

        } else {

            layoutBottomSheetBinding.emptyState.root.visibility = View.VISIBLE
            var imagePath = if(templateType == "DEFAULT") {

                "${Store.cdnBaseUrl}cover_image/default/${coverImageName}"
            } else {

                clearAdapterSelection()
                "${Store.cdnBaseUrl}${CoverImageConfig.coverImagePath}${coverImageName}"
            }

            AppUtils.loadImage(requireContext(), layoutBottomSheetBinding.emptyState.roundImage, null, imagePath)
        }
    }

    /** An uploaded cover (LoungeEventHandler): its file becomes the custom cover shown. */
    fun update(urlData: UrlListsItem) {
        // A null fileName becomes an empty string, and refreshCoverPreview then hides the preview
        // card.
        coverImageName = urlData.fileName ?: ""
        templateType = "CUSTOM"
        refreshCoverPreview()
    }

    /**
     * Sets selectedPosition to -1 and redraws every item. It does nothing while the adapter is
     * missing or is of another type.
     */
    fun clearAdapterSelection() {
        if (layoutBottomSheetBinding.shimmerList.adapter is CoverImageAdapter) {
            (layoutBottomSheetBinding.shimmerList.adapter as CoverImageAdapter).selectedPosition =
                -1
            layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            layoutBottomSheetBinding.progressButton.id -> {
                // Sends whatever the two fields hold at this moment. After the delete icon is
                // used, both values are empty strings.
                val profileUpdateRequest = ProfileUpdateRequest(
                            coverImage = coverImageName,
                        coverImageType = templateType)
                // The button is disabled here so it cannot send a second update while the request
                // is loading.
                setSaveButtonLoading(layoutBottomSheetBinding.progressButton, true)
                viewModel.updateProfile(Request(payload = Payload(profileUpdateRequest)))
            }

            // Clears both fields. refreshCoverPreview then hides the card, because the name is
            // empty, and the grid highlight is reset.
            layoutBottomSheetBinding.emptyState.backgroundImage.id -> {
                coverImageName = ""
                templateType = ""
                refreshCoverPreview()
                clearAdapterSelection()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.run {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.run {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * A null button is ignored. Loading disables the button and applies the false styling; not
     * loading re-enables it and applies the true styling.
     */
    fun setSaveButtonLoading(progressButton: ProgressButton?, isLoading: Boolean) {
        if(progressButton == null) {
            return
        }

        progressButton.isEnabled = !isLoading
        progressButton.setLoading(isLoading)
        if(isLoading) {
            AppUtils.updateButtonState(requireContext(), progressButton, false)
        } else {
            AppUtils.updateButtonState(requireContext(), progressButton, true)
        }
    }

    fun pickImageFromGallery() {

        try {
            // The permission is checked again here because this method is also reached from
            // onRequestPermissionsResult and from the grid. Without the grant, a three-second
            // snackbar is shown instead of the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val permission = activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                if (permission) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
                } else {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        requireActivity().window?.decorView as ViewGroup, 3000)
                }
            } else {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The crop result is tested first, then the UCrop error, then the picker result. A crop error
     * is ignored, and super runs for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

                val uri = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)

                if (uri != null) {
                    // The crop destination is a file URI in the cache, so its path is a plain file
                    // path that File can open.
                    croppedImagePath = uri.path ?: ""
                    if(croppedImagePath.isNotEmpty()) {
                        val file = File(croppedImagePath)

                        if (file.exists()) {

                            val imageFilePath: String = file.toString()
                            val imageType: String = MediaUploadType.COVER_IMAGE.toString()
                            val coverImageCallback = LoungeEventHandler(this)
                            val frameLayout = UiThreadCallback(this)

                            // The upload starts only when the host is a BaseBindingActivity. Under
                            // any other host, the cropped file is left unused.
                            if (activity is BaseBindingActivity<*>) {
                                (activity as BaseBindingActivity<*>).uploadFile(
                                    File(imageFilePath),
                                    "image/jpeg",
                                    imageType,
                                    coverImageCallback,
                                    frameLayout, true
                                )
                            }
                        }
                    }
                } else {
                    // Reached when the crop returns RESULT_OK but gives no output URI.
                    AppUtils.showSnackbar(
                        requireActivity(),
                        resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                        requireActivity().window.decorView as ViewGroup, 3000)
                }

            } else if (resultCode == UCrop.RESULT_ERROR) {

            } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data.data != null) {

                val selectedImage: Uri? = data.data

                if (selectedImage == null) {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                        requireActivity().window?.decorView as ViewGroup, 3000)
                } else {

                    selectedImage.apply {

                        // An empty path ends this block quietly, with no message and no crop.
                        val imagePath =
                            getFilePath(requireContext(), selectedImage)
                        if (imagePath.equals("", ignoreCase = true)) {
                            return@apply
                        }

                        val file = File(imagePath!!)
                        // A missing or zero-byte file shows a message instead of starting the
                        // crop.
                        if (!file.exists() || file.length() == 0L) {
                            AppUtils.showSnackbar(
                                requireActivity(),
                                resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG),
                                requireActivity().window.decorView as ViewGroup, 3000
                            )
                            return@apply
                        }

                        val destinationUri = Uri.fromFile(
                            File(activity?.cacheDir, SAMPLE_CROPPED_IMAGE_NAME)
                        )

                        val options = UCrop.Options()
                        options.setHideBottomControls(true)
                        options.setToolbarColor(ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_COLOR)))
                        options.setStatusBarColor(ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_COLOR)))
                        options.setCompressionQuality(100)
                        options.setToolbarWidgetColor(ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)))
                        options.setShowCropGrid(false)

                        // 860 by 220 reduces to 43 by 11 (both divided by 20), so the maximum
                        // output size matches the fixed crop ratio. The crop result comes back
                        // under UCrop.REQUEST_CROP.
                        UCrop.of(selectedImage, destinationUri)
                            .withAspectRatio(43f, 11f)
                            .withMaxResultSize(860, 220)
                            .withOptions(options)
                            .getIntent(requireContext()).let { startActivityForResult(it, UCrop.REQUEST_CROP) }
                    }
                }
            }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            STORAGE_PERMISSION_CODE -> {
                // An empty grantResults array is treated as a denial. On a grant,
                // pickImageFromGallery checks the permission once more and opens the picker.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImageFromGallery()
                } else {
                    // On a denial, an alert offers Settings or Cancel. Its onFinished callback
                    // opens this app's system details page, where the permission can be granted by
                    // hand.
                    AppUtils.showAlertDialog(requireActivity(), requireContext(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        object : LoadingCallback {
                            override fun onStarted() {

                            }

                            override fun onFinished() {
                                val intent = IntentFactory.createActionIntent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                )
                                // The "package" scheme with this app's package name tells
                                // ACTION_APPLICATION_DETAILS_SETTINGS which app's page to open.
                                val uriForIntent = Uri.fromParts(
                                    "package", requireActivity().packageName,
                                    null
                                )
                                intent.data = uriForIntent
                                startActivity(intent)
                            }

                        }
                    )
                }
            }
        }
    }
}
